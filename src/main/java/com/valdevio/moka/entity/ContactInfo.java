/*
 * Holds the contact-coin reply: status and message, and under data the coin amounts, a self_vip
 * flag, a to_user block of profile fields and a contact block with contact name, phone, wxid and a
 * QR code URL. Gson fills it by reflection, and the classes offer only getters. Absent keys leave
 * null, 0 or false.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getContactInfo (POST Contactcoin/apiContactIndex), parsed by Gson from the
 * response's result.
 */
public class ContactInfo {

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

        /**
         * need_coin and return_coin are ints, while has_coin, vip_coin and origin_coin are
         * Strings. To compare them, parse the strings first: a has_coin of "30" against a
         * need_coin of 20 gives 30 >= 20. A JSON number sent to a String field is stored as its
         * text.
         */
        private int need_coin;
        private int return_coin;
        private String has_coin;
        private String vip_coin;
        private String origin_coin;
        private To_userBean to_user;
        private int self_vip;
        /**
         * contact is null when the reply has no contact key, so guard getContact() before reading
         * phone or wxid.
         */
        private ContactBean contact;

        public int getNeed_coin() {
            return need_coin;
        }

        public int getReturn_coin() {
            return return_coin;
        }

        public String getHas_coin() {
            return has_coin;
        }

        public String getVip_coin() {
            return vip_coin;
        }

        public String getOrigin_coin() {
            return origin_coin;
        }

        public To_userBean getTo_user() {
            return to_user;
        }

        public int getSelf_vip() {
            return self_vip;
        }

        public ContactBean getContact() {
            return contact;
        }

        public static class To_userBean {

            private String avatar;
            /**
             * isvip is a boolean whose getter is named isIsvip(). Gson ignores getters, so that
             * name has no effect on parsing, and a missing key leaves false.
             */
            private boolean isvip;
            private String nickname;
            private String identity;
            private String city_name;
            private int sex;
            /**
             * realname, ispledge and realcompany are ints while realidentity is a String, and each
             * absent int reads 0.
             */
            private int realname;
            private String realidentity;
            private int ispledge;
            private int realcompany;
            private String uonlinetime;
            /**
             * user_id is a String, so a numeric JSON id such as 42 arrives as "42".
             */
            private String user_id;

            public String getAvatar() {
                return avatar;
            }

            public boolean isIsvip() {
                return isvip;
            }

            public String getNickname() {
                return nickname;
            }

            public String getIdentity() {
                return identity;
            }

            public String getCity_name() {
                return city_name;
            }

            public int getSex() {
                return sex;
            }

            public int getRealname() {
                return realname;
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

            public String getUonlinetime() {
                return uonlinetime;
            }

            public String getUser_id() {
                return user_id;
            }
        }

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
