/*
 * Groups the content of one share, meaning title, text, image URL, link and mini-program path,
 * with two improve-info flags and their message; with getters only, nothing in this class can
 * change a value once it is set.
 */
package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class ShareDataBean {

    private String title;
    private String wxminapp_path;
    private String content;
    private String imgurl;
    private String url;
    /**
     * Both flags are raw ints; this class attaches no meaning or order to them.
     */
    private int is_improve_info;
    private int is_must_improve;
    /**
     * Text kept beside the two flags; null when never set.
     */
    private String not_improve_msg;

    public String getTitle() {
        return title;
    }

    public String getWxminapp_path() {
        return wxminapp_path;
    }

    public String getContent() {
        return content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_improve_info() {
        return is_improve_info;
    }

    public int getIs_must_improve() {
        return is_must_improve;
    }

    public String getNot_improve_msg() {
        return not_improve_msg;
    }
}
