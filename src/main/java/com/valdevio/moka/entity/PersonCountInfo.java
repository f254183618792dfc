/*
 * Holds the response carrying a user's view and follow counts and three message strings: Gson
 * fills status, message and a nested DataBean by reflection, and callers read them through getters
 * only, since no setters exist. Fields absent from the JSON keep Java defaults, so status reads 0
 * and data reads null.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getPersonCountInfo (POST User/getUserIndexCount), parsed by Gson from the
 * response's result.
 */
public class PersonCountInfo {

    private int status;
    /** Read by ResponseProcess from every result. */
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All four counts are kept as text, so a caller must parse them before any arithmetic or
         * comparison.
         */
        private String viewed_count;
        private String followed_count;
        private String follow_count;
        private String view_count;
        /**
         * The three message fields pass through as received; a missing key leaves null.
         */
        private String tonggao_msg;
        private String yuedan_msg;
        private String contact_msg;

        public String getViewed_count() {
            return viewed_count;
        }

        public String getFollowed_count() {
            return followed_count;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getView_count() {
            return view_count;
        }

        public String getTonggao_msg() {
            return tonggao_msg;
        }

        public String getYuedan_msg() {
            return yuedan_msg;
        }

        public String getContact_msg() {
            return contact_msg;
        }
    }
}
