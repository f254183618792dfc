package com.valdevio.moka.entity;

/**
 * Response result that HomeV2Fragment, HomeV3Fragment reads; no method of the current ApiManager
 * returns it.
 */
public class UserIndexInfo {

    private int sendmoka;
    private UserBean user;

    public int getSendmoka() {
        return sendmoka;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {

        private String homeimg;
        private String user_id;

        public String getHomeimg() {
            return homeimg;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
