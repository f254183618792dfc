package com.valdevio.moka.entity;

/**
 * Response result that HomeV2Fragment, HomeV3Fragment reads; ApiManager.getIndexUserInfo returns
 * it.
 */
public class UserIndexInfo {

    /** ResponseProcess reads the status of every result. */
    private int status;
    /**
     * 0 when the key is missing or null, so absence cannot be told apart from a sent 0.
     */
    private int sendmoka;
    /**
     * Null when the reply has no user object.
     */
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
