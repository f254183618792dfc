/*
 * Two click callbacks, one for pinning to top and one for commenting.
 */
package com.valdevio.moka.infor;

public interface InterfaceSetTopApi {

    /**
     * 点击置顶
     */
    void onClick();

    /**
     * 点击评论
     */
    void onRemarkClick();

}
