package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getAliPayInfo (POST pay/AliAppPayOrder), parsed by Gson from the response's
 * result.
 */
public class AliInfo {

    /**
     * Gson fills these by field name, so an absent key leaves status at 0 and data or message
     * null.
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

        private String order;

        public String getOrder() {
            return order;
        }
    }
}
