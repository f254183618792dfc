/*
 * Carries a status, a message and data parsed by Gson. The data holds two int flags, has_url and
 * is_url_correct, and the url string, and all of them are read-only after parsing.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getUserFansCheckUrl (POST Userfans/apiCheckUrl), parsed by Gson from the
 * response's result.
 */
public class FansCheckUrlResut {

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
         * Both flags read as 0 when their key is missing.
         */
        private int has_url;
        private int is_url_correct;
        private String url;

        public int getHas_url() {
            return has_url;
        }

        public int getIs_url_correct() {
            return is_url_correct;
        }

        public String getUrl() {
            return url;
        }
    }
}
