/*
 * Holds the reply to getBaseUserInfo2: status and message, the profile fields at the top level,
 * and the same profile again under data, where it also has sub_identity but no area. Gson fills
 * each copy only from its own level of the JSON. A value sent only inside data therefore reads as
 * null from the top-level getter, and the reverse also holds.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getBaseUserInfo2 (POST User/addUserInfor), parsed by Gson from the
 * response's result.
 */
public class BaseUserInfo2 {

    /** Read by ResponseProcess from the result (status -999..-996 end the session or open the error page). */
    private int status;
    private String message;
    private String avatar;
    private String nickname;
    /**
     * sex is an int, so an absent or null key leaves 0.
     */
    private int sex;
    private String birthday;
    private String province_name;
    private String city_name;
    private String area_name;
    private String identity;
    private String province;
    private String city;
    private String area;
    /**
     * data is a separate object. When the reply has no data key it stays null, so callers of
     * getData() must check it before reading the nested copy.
     */
    private DataBean data;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getIdentity() {
        return identity;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        private int sex;
        private String birthday;
        private String province_name;
        private String city_name;
        private String area_name;
        private String identity;
        /**
         * sub_identity is a list of plain strings. It is null when the key is absent and empty
         * when the JSON sends [].
         */
        private List<String> sub_identity;
        private String province;
        private String city;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getIdentity() {
            return identity;
        }

        public List<String> getSub_identity() {
            return sub_identity;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
