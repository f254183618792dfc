/*
 * Models the detail of one contact item. There is an outer status and message, then a DataBean
 * with its own status and status_desc, a user's profile fields and a ContactBean. Gson fills each
 * level separately, so the inner and outer status values are independent.
 */
package com.valdevio.moka.entity;

/**
 * Result of several ApiManager calls (agreeContact, getReceiveContactDetails), parsed by Gson from
 * the response's result.
 */
public class ReceiveContactDetails {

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

    public static class DataBean {
        /**
         * The inner status and status_desc describe the item and are separate from the outer
         * status. An absent inner status reads 0.
         */
        private int status;
        private String status_desc;
        private String content;
        private String user_id;
        private String avatar;
        /**
         * isvip defaults to false when the key is absent.
         */
        private boolean isvip;
        private String nickname;
        private int sex;
        private String realidentity;
        /**
         * ispledge and realcompany are ints read as 0 when missing, while realidentity is a
         * string.
         */
        private int ispledge;
        private int realcompany;
        private String identity;
        private String city_name;
        /**
         * uonlinetime is passed through as a string.
         */
        private String uonlinetime;
        /**
         * contact is null when omitted, so read its fields only after a null check.
         */
        private ContactBean contact;

        public int getStatus() {
            return status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getContent() {
            return content;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public String getRealidentity() {
            return realidentity;
        }

        public int getIspledge() {
            return ispledge;
        }

        public int getRealcompany() {
            return realcompany;
        }

        public String getIdentity() {
            return identity;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getUonlinetime() {
            return uonlinetime;
        }

        public ContactBean getContact() {
            return contact;
        }

        /**
         * All four contact fields are strings, and any may be null.
         */
        public static class ContactBean {
            private String contact_name;
            private String phone;
            private String wxid;
            private String wxid_qrcode_url;

            public String getContact_name() {
                return contact_name;
            }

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
}
