/*
 * Carries the status and message of a contact lookup, plus a data block with a phone number, a
 * wxid and the URL of its QR code image.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getTonggaoUserContact (POST Tonggaojobreg/apiGetJoinUserContact), parsed by
 * Gson from the response's result.
 */
public class UserContactInfo {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Left null by Gson when the response has no data key, so check getData() before reading any
     * field.
     */
    public static class DataBean {

        private String phone;
        private String wxid;
        private String wxid_qrcode_url;

        public String getPhone() {
            return phone;
        }

        public String getWxid() {
            return wxid;
        }

        public String getWxid_qrcode_url() {
            return wxid_qrcode_url;
        }
    }
}
