/*
 * Carries, under data, four coin amounts as strings, the viewer's VIP state, a safety tip, the
 * other user's profile (avatar, nickname, sex, identity, city, verification and pledge flags,
 * online time, user id) and a contact block with name, wxid, phone, QR code URL and two show
 * flags. Every field comes from the JSON by name; an absent key leaves null, 0 or false.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getYuedanMeetIndex (POST Yuedanmeet/apiMeetIndex), parsed by Gson from the
 * response's result.
 */
public class YuedanBaoming {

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

        private SafeTipBean safe_tip;
        /**
         * need_coin, coin, vip_coin and origin_coin are strings; any arithmetic or comparison on
         * them needs parsing, which fails on null or non-numeric text.
         */
        private String need_coin;
        private String coin;
        private String vip_coin;
        private String origin_coin;
        private boolean isvip;
        /**
         * self_vip is an int while isvip is a boolean; Gson converts by the declared type, so a
         * change to either must match the server's values.
         */
        private int self_vip;
        private String avatar;
        private String nickname;
        private int sex;
        private String identity;
        private String city_name;
        private int realname;
        private String realidentity;
        private int ispledge;
        private int realcompany;
        private String uonlinetime;
        private ContactBean contact;
        private String user_id;

        public SafeTipBean getSafe_tip() {
            return safe_tip;
        }

        public String getNeed_coin() {
            return need_coin;
        }

        public String getCoin() {
            return coin;
        }

        public String getVip_coin() {
            return vip_coin;
        }

        public String getOrigin_coin() {
            return origin_coin;
        }

        public boolean isIsvip() {
            return isvip;
        }

        /**
         * Returns the int self_vip despite the is prefix, so callers compare it with a number
         * rather than use it as a condition.
         */
        public int isSelf_vip() {
            return self_vip;
        }

        public String getAvatar() {
            return avatar;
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

        public ContactBean getContact() {
            return contact;
        }

        public String getUser_id() {
            return user_id;
        }

        public static class ContactBean {

            private String contact_name;
            private String wxid;
            /**
             * show_wxid and show_phone are int flags kept apart from the wxid and phone values,
             * which stay as received whatever the flag holds.
             */
            private int show_wxid;
            private String phone;
            private int show_phone;
            private String wxid_qrcode_url;

            public String getContact_name() {
                return contact_name;
            }

            public String getWxid() {
                return wxid;
            }

            public int getShow_wxid() {
                return show_wxid;
            }

            public String getPhone() {
                return phone;
            }

            public int getShow_phone() {
                return show_phone;
            }

            public String getWxid_qrcode_url() {
                return wxid_qrcode_url;
            }
        }
    }
}
