/*
 * Carries one banner entry: an image URL, a type, a URL, an appid, and a nested data part with
 * needlogin, title and item_id. The class has only getters, so its values come in through
 * reflection, and an unset int reads as 0.
 */
package com.valdevio.moka.entity;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class BannerBean {

    private String imgUrl;
    private DataBean data;
    private int type;
    private String url;
    private String appid;

    public String getImgUrl() {
        return imgUrl;
    }

    public DataBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getAppid() {
        return appid;
    }

    public static class DataBean {

        private int needlogin;
        private String title;
        private String item_id;

        public int getNeedlogin() {
            return needlogin;
        }

        public String getTitle() {
            return title;
        }

        public String getItem_id() {
            return item_id;
        }
    }
}
