package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that IndexFragment reads; no method of the current ApiManager returns it.
 */
public class IndexInfo {

    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class BannerBean {

        private String type;
        private String imgUrl;

        public String getType() {
            return type;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
