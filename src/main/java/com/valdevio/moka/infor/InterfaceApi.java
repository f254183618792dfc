/*
 * Callback for an item click, given its position and a tag string.
 */
package com.valdevio.moka.infor;

public interface InterfaceApi {

    /**
     * Item的点击
     */
    void onClick(int position,String tag);


}
