/*
 * Models a user home page. data carries the profile shown (avatar, cover image, nickname, sex,
 * identity, location, intro), the view, follower and like counts, tabs, share data, company fields
 * and several state flags. Gson sets each private field by name from the JSON, and any key the
 * server omits keeps the Java default: null for strings, lists and beans, 0 for ints, false for
 * booleans.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getUserHome (POST Userhome/apiGetIndex), parsed by Gson from the response's
 * result.
 */
public class UserHomeResult {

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

        private String avatar;
        private String homeimg;
        /**
         * The flags use two types: isvip, isself and isfollow are booleans while ispledge,
         * realcompany, isartist and islike are ints, and Gson converts by the declared type, so
         * changing one must match what the server sends.
         */
        private boolean isvip;
        private String nickname;
        private int sex;
        private String realidentity;
        private int ispledge;
        private int realcompany;
        private String identity;
        private String province_name;
        private String city_name;
        private String intro;
        /**
         * The three counts are strings and are only passed through; any arithmetic on them needs
         * parsing, which fails on null or non-numeric text.
         */
        private String view_count;
        private String followed_count;
        private String like_count;
        /**
         * Null when tabs is absent, so check it before iterating.
         */
        private List<String> tabs;
        private String user_id;
        private ShareDataBean share_data;
        private int isartist;
        private boolean isself;
        private boolean isfollow;
        private String uonlinetime;
        private int islike;
        private String company_id;
        private String company_name;

        public String getAvatar() {
            return avatar;
        }

        public String getHomeimg() {
            return homeimg;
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

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getIntro() {
            return intro;
        }

        public String getView_count() {
            return view_count;
        }

        public String getFollowed_count() {
            return followed_count;
        }

        public String getLike_count() {
            return like_count;
        }

        public List<String> getTabs() {
            return tabs;
        }

        public String getUser_id() {
            return user_id;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public int getIsartist() {
            return isartist;
        }

        public boolean isIsself() {
            return isself;
        }

        public boolean isIsfollow() {
            return isfollow;
        }

        public String getUonlinetime() {
            return uonlinetime;
        }

        public int getIslike() {
            return islike;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }
    }
}
