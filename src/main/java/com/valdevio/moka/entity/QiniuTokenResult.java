package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getQiniuToken (POST Qiniu/get_access_token), parsed by Gson from the
 * response's result.
 */
public class QiniuTokenResult {

    private DataBean data;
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
