/*
 * Holds the banner list reply: status and message beside data, whose banner list holds entries of
 * type, url, appid and imgUrl. Gson builds the nested objects from the matching JSON objects, and
 * a missing data or banner key leaves that getter returning null.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getBannerList (POST banner/apiGetList), parsed by Gson from the response's
 * result.
 */
public class BannerResult {

    private int status;
    private DataBean data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Inside this file the name BannerBean means this nested class, not the top-level entity
     * BannerBean, which also carries a data part that this one lacks.
     */
    public static class BannerBean {

        private int type;
        private String url;
        private String appid;
        private String imgUrl;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getAppid() {
            return appid;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    public static class DataBean {

        private List<BannerBean> banner;

        public List<BannerBean> getBanner() {
            return banner;
        }
    }
}
