// Stand-in for the com.youth.banner 1.4 API's com.youth.banner.listener.OnBannerListener.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the tapped image in the list given to setImages */
    void OnBannerClick(int position);
}
