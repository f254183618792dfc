package com.valdevio.moka.entity;

import java.util.List;

/**
 * One post of a page of posts (ListPage): its id, text, time, photos and, for a video post, the cover.
 * The feed results' DataBean rows are this shape.
 */
public class FeedRow {

    private String item_id;
    private String content;
    private String timetext;
    /**
     * imgurl is null, not empty, when the key is missing. cover is null for posts that send none.
     */
    private List<ImageUrlBean> imgurl;
    private String cover;

    /**
     * There are no setters, so the values stay as parsed.
     */
    public String getItem_id() {
        return item_id;
    }

    public String getContent() {
        return content;
    }

    public String getTimetext() {
        return timetext;
    }

    public List<ImageUrlBean> getImgurl() {
        return imgurl;
    }

    public String getCover() {
        return cover;
    }
}
