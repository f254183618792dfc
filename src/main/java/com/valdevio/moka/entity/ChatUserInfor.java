/*
 * Holds the chat user-info reply: status and message, and under data a user's nickname, avatar,
 * sex, identity, city name, name_remark, a blacklist flag and an optional top_tips block of msg,
 * url and title. Gson fills every field by reflection, and the fields are read through getters
 * only.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getChatUserInfo (POST user/get_info), parsed by Gson from the response's
 * result.
 */
public class ChatUserInfor {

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
         * top_tips is a nested object. When its key is missing or null, getTop_tips() returns
         * null, so check it before reading msg, url or title.
         */
        private Top_tipsBean top_tips;
        private String nickname;
        private String avatar;
        private int sex;
        private String identity;
        private String city_name;
        private String name_remark;
        /**
         * is_in_black_list is an int, so a missing key reads as 0.
         */
        private int is_in_black_list;

        public Top_tipsBean getTop_tips() {
            return top_tips;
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

        public String getIdentity() {
            return identity;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getName_remark() {
            return name_remark;
        }

        public int getIs_in_black_list() {
            return is_in_black_list;
        }

        public static class Top_tipsBean {

            private String msg;
            private String url;
            private String title;

            public String getMsg() {
                return msg;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
