/*
 * Holds the base-data reply, all of it under data: nickname, avatar, sex, birthday, the region as
 * two sets of strings, body numbers, shoe and identity. It has no status or message field, so Gson
 * drops those keys if the reply sends them.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getBaseData (POST User/apiGetBaseData), read by EditPersonActivity.
 */
public class BaseDataInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String nickname;
        private String avatar;
        private int sex;
        private String birthday;
        /**
         * Region appears twice, as these three name strings and as province, city and area further
         * down. Gson fills each from its own key, so one of a pair can be set while the other
         * stays null.
         */
        private String province_name;
        private String city_name;
        private String area_name;
        /**
         * Height, weight, the three bwh values and shoe are ints: a missing or null key leaves 0,
         * a JSON string such as "170" is parsed to 170, and text that is no whole number makes
         * Gson fail the whole parse.
         */
        private int height;
        private int weight;
        private int bwh_b;
        private int bwh_w;
        private int bwh_h;
        private int shoe;
        private String identity;
        private String province;
        private String city;
        private String area;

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

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public int getBwh_b() {
            return bwh_b;
        }

        public int getBwh_w() {
            return bwh_w;
        }

        public int getBwh_h() {
            return bwh_h;
        }

        public int getShoe() {
            return shoe;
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
    }
}
