/*
 * Describes the user about to be reported: the top level carries status, message and data, and
 * data wraps one user_info object with display fields. Gson fills each private field by key name,
 * and absent objects stay null, so reaching a name takes getData().getUser_info() with a null
 * check at each step.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getReportUserInfo (POST Jubao/apiBeforeJubao), parsed by Gson from the
 * response's result.
 */
public class ReportUserInfo {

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
         * Null when the response has no user_info object.
         */
        private User_infoBean user_info;

        public User_infoBean getUser_info() {
            return user_info;
        }

        public static class User_infoBean {

            private String avatar;
            private boolean isvip;
            private String nickname;
            private String identity;
            private String city;
            private int sex;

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

            public String getCity() {
                return city;
            }

            public int getSex() {
                return sex;
            }
        }
    }
}
