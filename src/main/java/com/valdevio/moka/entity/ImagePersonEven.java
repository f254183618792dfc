/*
 * Carries a list of PersonImgInfo.DataBean.PersonimgBean as a BaseResultEvent; the constructor
 * keeps the given reference rather than a copy, and getResult returns that same list, null
 * included.
 */
package com.valdevio.moka.entity;

import cn.finalteam.rxgalleryfinal.rxbus.event.BaseResultEvent;

import java.util.List;

public class ImagePersonEven implements BaseResultEvent {

    private final List<PersonImgInfo.DataBean.PersonimgBean> mediaResultList;

    public ImagePersonEven(List<PersonImgInfo.DataBean.PersonimgBean> mediaResultList) {
        this.mediaResultList = mediaResultList;
    }

    public List<PersonImgInfo.DataBean.PersonimgBean> getResult() {
        return mediaResultList;
    }
}
