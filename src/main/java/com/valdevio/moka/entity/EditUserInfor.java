/*
 * Holds a user profile that Gson fills from JSON by reflection. No constructor or setter is
 * present, so after parsing the object is only read through its getters. The profile can come in
 * two places: flat on this object, or nested under data. The two levels carry different sets of
 * keys, so a reader must use the level the response actually fills. Any key missing from the JSON
 * leaves its field at the Java default: null for strings and lists, and 0 for the int sex.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getEditUserInfor (POST User/editUserInfor), parsed by Gson from the
 * response's result.
 */
public class EditUserInfor {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    /**
     * This is the nested copy of the profile. It is null when the JSON has no data object, so
     * callers must check it for null before reading from it.
     */
    private DataBean data;
    private String nickname;
    private String avatar;
    /**
     * This is 0 when the key is missing, and a reader cannot tell that apart from a 0 the response
     * sent.
     */
    private int sex;
    private String birthday;
    private String identity;
    /**
     * The province_name, city_name and area_name fields sit beside province, city and area as
     * separate keys, and nothing in this class keeps each pair in step.
     */
    private String province_name;
    private String city_name;
    private String area_name;
    private String province;
    private String city;
    private String area;
    private String phone;
    private String wxid;
    private String intro;

    public DataBean getData() {
        return data;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdentity() {
        return identity;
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

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPhone() {
        return phone;
    }

    public String getWxid() {
        return wxid;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * This is the second copy of the profile. It has keys the flat level lacks (homeimg,
     * sub_identity and realname), and it has no area or wxid field.
     */
    public static class DataBean {

        private String nickname;
        private String homeimg;
        private String avatar;
        private int sex;
        private String birthday;
        private String identity;
        private String city_name;
        private String area_name;
        /**
         * The getter returns this list itself, so a change a caller makes shows up in later reads.
         * It is null if the key is absent.
         */
        private List<String> sub_identity;
        private String province;
        private String city;
        private String province_name;
        private String phone;
        private String intro;
        private String realname;

        public String getNickname() {
            return nickname;
        }

        public String getHomeimg() {
            return homeimg;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getIdentity() {
            return identity;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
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

        public String getProvince_name() {
            return province_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIntro() {
            return intro;
        }

        public String getRealname() {
            return realname;
        }
    }
}
