/*
 * Gson fills status and message plus a data object carrying a title and a nested contact with
 * contact_name, wxid and phone, all as text.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMcnBeforeReg (POST Mcn/beforeReg), parsed by Gson from the response's
 * result.
 */
public class McnRegInfo {

    /**
     * Primitive int, so an absent status reads 0.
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

        private String title;
        /**
         * Null when the response has no contact object, so getContact() must be checked before
         * reading its fields.
         */
        private ContactBean contact;

        public String getTitle() {
            return title;
        }

        public ContactBean getContact() {
            return contact;
        }

        public static class ContactBean {

            private String contact_name;
            private String wxid;
            /**
             * phone is a String, so it keeps any leading zeros or symbols as sent.
             */
            private String phone;

            public String getContact_name() {
                return contact_name;
            }

            public String getWxid() {
                return wxid;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
