/*
 * Holds status, message and a DataBean with invite_code, invite_count, invite_coin and rule, all
 * read-only and all kept as strings. Counts therefore arrive as text and need parsing, for example
 * Integer.parseInt("12"), before any arithmetic.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getInviteIndex (POST invite/apiInviteIndex), parsed by Gson from the
 * response's result.
 */
public class InviteInfo {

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

        private String invite_code;
        private String invite_count;
        private String invite_coin;
        private String rule;

        public String getInvite_code() {
            return invite_code;
        }

        public String getInvite_count() {
            return invite_count;
        }

        public String getInvite_coin() {
            return invite_coin;
        }

        public String getRule() {
            return rule;
        }
    }
}
