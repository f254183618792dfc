package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getUserSign (POST user/get_sign), parsed by Gson from the response's
 * result.
 */
public class UserSignResult {

    private int status;
    /**
     * Null when the reply has no data object; check it before reading sign.
     */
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

        private String sign;

        public String getSign() {
            return sign;
        }
    }
}
