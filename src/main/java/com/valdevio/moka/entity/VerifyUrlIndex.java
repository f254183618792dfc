/*
 * Wraps a face-verification response: status and message, and a data block with the QR code URL to
 * show and the name of the company's legal person.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getFaceVerifyUrl (POST Realcompany/getFaceVerifyQrcodeUrl), parsed by Gson
 * from the response's result.
 */
public class VerifyUrlIndex {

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

    /**
     * Null when data is absent, so read status before using it.
     */
    public static class DataBean {

        private String qrcode_url;
        private String legal_person_name;

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getLegal_person_name() {
            return legal_person_name;
        }
    }
}
