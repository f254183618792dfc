/*
 * Holds the detail of one received meet request: a top-level status, message and a single
 * DataBean, which nests a SafeTipBean and a ContactBean built from sub-objects of the same JSON.
 * Gson fills the private fields by key name, so the getters only expose parsed values. A
 * sub-object absent from the response leaves its field null, and absent numbers or flags read as 0
 * or false.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getReceiveYuedanMeetDetail (POST Yuedanmeet/apiGetItem), parsed by Gson
 * from the response's result.
 */
public class RecieveYuedanResult {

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
         * Shared SafeTipBean type, built here from the nested safe_tip object and null when that
         * object is absent.
         */
        private SafeTipBean safe_tip;
        private String avatar;
        private boolean isvip;
        private String nickname;
        private int sex;
        private String identity;
        private String city_name;
        private int realname;
        private String realidentity;
        private int ispledge;
        private int realcompany;
        private String uonlinetime;
        private String timetext;
        private String content;
        private String yp_content;
        private String yuedan_id;
        /**
         * Null when the response has no contact object, so every getContact() chain needs a null
         * check.
         */
        private ContactBean contact;
        private int status;
        private String user_id;
        /**
         * Kept as a String, while RefreshIndex reads its need_coin as an int, so numeric use here
         * needs a parse that can fail on non-digit text.
         */
        private String need_coin;

        public SafeTipBean getSafe_tip() {
            return safe_tip;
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

        public String getIdentity() {
            return identity;
        }

        public String getCity_name() {
            return city_name;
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

        public String getTimetext() {
            return timetext;
        }

        public String getContent() {
            return content;
        }

        public String getYp_content() {
            return yp_content;
        }

        public String getYuedan_id() {
            return yuedan_id;
        }

        public ContactBean getContact() {
            return contact;
        }

        public int getStatus() {
            return status;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNeed_coin() {
            return need_coin;
        }

        public static class ContactBean {

            private String contact_name;
            private String phone;
            /**
             * Flags stored as raw ints beside the values they accompany; this class applies no
             * rule between show_phone and phone, or between show_wxid and wxid.
             */
            private int show_phone;
            private String wxid;
            private int show_wxid;
            /**
             * Two QR code fields are kept side by side, and each is filled only from its own key.
             */
            private String wxid_qrcode_url;
            private String wxid_qrcode;

            public String getContact_name() {
                return contact_name;
            }

            public String getPhone() {
                return phone;
            }

            public int getShow_phone() {
                return show_phone;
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
}
