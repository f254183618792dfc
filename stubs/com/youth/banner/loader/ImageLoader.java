// Stand-in for the com.youth.banner 1.4 API's com.youth.banner.loader.ImageLoader: the app's code
// that puts one of the banner's images (whatever it passed to setImages) into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
