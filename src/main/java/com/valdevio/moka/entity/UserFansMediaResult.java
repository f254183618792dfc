/*
 * Maps a status, a message and data, which holds one media_info block with two logo URLs and a
 * fans_data list of FansDataBean entries from this package.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getUserFansMedia (POST Userfans/apiUserFansMedia), parsed by Gson from the
 * response's result.
 */
public class UserFansMediaResult {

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

    public static class DataBean {

        private MediaInfoBean media_info;
        /**
         * Null when the key is absent and empty for an empty JSON array, so guard both cases
         * before iterating.
         */
        private List<FansDataBean> fans_data;

        public MediaInfoBean getMedia_info() {
            return media_info;
        }

        public List<FansDataBean> getFans_data() {
            return fans_data;
        }

        public static class MediaInfoBean {

            private String logo_show;
            private String logo_mini;

            public String getLogo_show() {
                return logo_show;
            }

            public String getLogo_mini() {
                return logo_mini;
            }
        }
    }
}
