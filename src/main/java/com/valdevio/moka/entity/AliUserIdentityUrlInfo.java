package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getAliUserIdentityUrl (POST Realnamealipay/getAliUserIdentityUrl), parsed
 * by Gson from the response's result.
 */
public class AliUserIdentityUrlInfo {

    /**
     * Gson fills these by field name; an absent key leaves status at 0 and data or message null.
     */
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
         * url is null when the data object has no url key.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
