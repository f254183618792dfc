/*
 * Carries status, message and a data object of contact details: contact_name, phone and wxid, int
 * show_phone and show_wxid values, and two wxid_qrcode strings. Gson fills the private fields, and
 * getters are the only access.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getUsercontact (POST Usercontact/apiGet), parsed by Gson from the
 * response's result.
 */
public class TonggaoContactResult {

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

        private String contact_name;
        /**
         * show_phone and show_wxid are ints, so each is 0 when its key is absent.
         */
        private int show_phone;
        private String phone;
        private String wxid;
        private int show_wxid;
        /**
         * wxid_qrcode_url and wxid_qrcode are separate keys and separate fields; filling one does
         * not fill the other.
         */
        private String wxid_qrcode_url;
        private String wxid_qrcode;

        public String getContact_name() {
            return contact_name;
        }

        public int getShow_phone() {
            return show_phone;
        }

        public String getPhone() {
            return phone;
        }

        public String getWxid() {
            return wxid;
        }

        public int getShow_wxid() {
            return show_wxid;
        }

        public String getWxid_qrcode_url() {
            return wxid_qrcode_url;
        }

        public String getWxid_qrcode() {
            return wxid_qrcode;
        }
    }
}
