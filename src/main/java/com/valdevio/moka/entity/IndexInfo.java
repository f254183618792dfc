package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that IndexFragment reads; ApiManager.getIndexInfo returns it.
 */
public class IndexInfo {

    /** ResponseProcess reads the status of every result. */
    private int status;
    /**
     * banner is null when the response lacks it.
     */
    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class BannerBean {

        /**
         * type is a String, so Gson accepts a number or text for it.
         */
        private String type;
        /**
         * Camel-cased, so the JSON key must be imgUrl exactly.
         */
        private String imgUrl;

        public String getType() {
            return type;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
