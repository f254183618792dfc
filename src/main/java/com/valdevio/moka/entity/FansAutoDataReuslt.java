/*
 * Carries a status, a message and a data object parsed by Gson, all with getters only. The data
 * object holds an int visibility flag, a nickname, and fans and like counts stored as strings.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getFansAutoData (POST Userfans/apiAutoFetchFansCount), parsed by Gson from
 * the response's result.
 */
public class FansAutoDataReuslt {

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

        /**
         * This is an int flag rather than a boolean, and a missing key reads as 0.
         */
        private int auto_get_fans_visible;
        private String nickname;
        /**
         * The fans_count and like_count fields are Strings, so callers must parse them before
         * comparing or summing them.
         */
        private String fans_count;
        private String like_count;

        public int getAuto_get_fans_visible() {
            return auto_get_fans_visible;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getLike_count() {
            return like_count;
        }
    }
}
