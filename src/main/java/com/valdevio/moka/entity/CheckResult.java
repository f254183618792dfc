/*
 * Holds the reply to getCheckSubMoka: status and message, and under data two int flags, isartist
 * and has_sub_user. Both stay 0 when their key is absent, and a numeric string such as "1" is
 * parsed to 1.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getCheckSubMoka (POST MokaDatasub/apiCheckSubMoka), parsed by Gson from the
 * response's result.
 */
public class CheckResult {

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

        private int isartist;
        private int has_sub_user;

        public int getIsartist() {
            return isartist;
        }

        public int getHas_sub_user() {
            return has_sub_user;
        }
    }
}
