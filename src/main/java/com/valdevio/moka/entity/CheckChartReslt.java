/*
 * Holds the reply to getCheckChat: status and message, and under data a need_action int and a coin
 * value. coin is a String, so a JSON number such as 5 arrives as the text "5" and must be parsed
 * before any arithmetic.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getCheckChat (POST chat/check_visible), parsed by Gson from the response's
 * result.
 */
public class CheckChartReslt {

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

        private int need_action;
        private String coin;

        public int getNeed_action() {
            return need_action;
        }

        public String getCoin() {
            return coin;
        }
    }
}
