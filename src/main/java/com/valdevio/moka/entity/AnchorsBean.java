package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class AnchorsBean {

    /**
     * AnchorsList.DataBean.data holds these, so Gson fills them from keys of the same names; sex
     * is 0 when absent.
     */
    private String cover_img_url;
    private String nickname;
    private int sex;
    private String anchor_type;
    private String item_id;

    public String getCover_img_url() {
        return cover_img_url;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getAnchor_type() {
        return anchor_type;
    }

    public String getItem_id() {
        return item_id;
    }
}
