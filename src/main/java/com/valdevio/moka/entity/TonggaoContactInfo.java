/*
 * A flat response with status, subable, subable_tip, message, phone and wxid at the top level,
 * beside a to_user object holding avatar, nickname, identity, sex and city_name. Gson fills the
 * fields by reflection, and callers only read them.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getTonggaoRegIndex (POST Tonggaojobreg/apiRegIndex), parsed by Gson from the
 * response's result.
 */
public class TonggaoContactInfo {

    private int status;
    private int subable;
    /**
     * Null if the to_user key is absent, so reading its fields needs a null check on getTo_user()
     * first.
     */
    private To_userBean to_user;
    private String phone;
    private String wxid;
    private String subable_tip;
    private String message;

    public int getStatus() {
        return status;
    }

    public int getSubable() {
        return subable;
    }

    public To_userBean getTo_user() {
        return to_user;
    }

    public String getPhone() {
        return phone;
    }

    public String getWxid() {
        return wxid;
    }

    public String getSubable_tip() {
        return subable_tip;
    }

    public String getMessage() {
        return message;
    }

    public static class To_userBean {

        private String avatar;
        private String nickname;
        private String identity;
        /**
         * sex is an int, so a missing key gives 0.
         */
        private int sex;
        private String city_name;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIdentity() {
            return identity;
        }

        public int getSex() {
            return sex;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
