/*
 * Gson fills the top-level fields and the nested data object from matching JSON keys; with getters
 * only, the object stays as parsed.
 */
package com.valdevio.moka.entity;

/**
 * Result of several ApiManager calls (accountLogin, bindUser, loginPhone and 1 more), parsed by
 * Gson from the response's result.
 */
public class LoginResult {

    /**
     * Primitive int, so a response without status reads 0.
     */
    private int status;
    private String s_id;
    private String user_id;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getS_id() {
        return s_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Second copies of s_id and user_id, read from the nested data object; Gson sets these
         * apart from the top-level pair, so the two can differ or one be null.
         */
        private String s_id;
        private String user_id;
        private String title;
        private String content;

        public String getS_id() {
            return s_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
