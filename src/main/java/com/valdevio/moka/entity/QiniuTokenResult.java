package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getQiniuToken (POST Qiniu/get_access_token), parsed by Gson from the
 * response's result.
 */
public class QiniuTokenResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;
    /**
     * uptoken appears both here and inside data. Gson fills each from its own key, so a response
     * may set either one or both.
     */
    private String uptoken;

    public DataBean getData() {
        return data;
    }

    public String getUptoken() {
        return uptoken;
    }

    public static class DataBean {

        private String uptoken;

        public String getUptoken() {
            return uptoken;
        }
    }
}
