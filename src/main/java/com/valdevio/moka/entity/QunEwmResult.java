/*
 * Holds the group QR code response: status and message, plus a DataBean with a title and two QR
 * code strings, filled by Gson and read through getters only.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getTonggaoGetGroupQrcode (POST Tonggaojob/apiGetGroupQrcode), parsed by
 * Gson from the response's result.
 */
public class QunEwmResult {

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

        private String title;
        /**
         * qrcode_url and qrcode are separate fields, and either may be null if the server omits
         * it.
         */
        private String qrcode_url;
        private String qrcode;

        public String getTitle() {
            return title;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
