package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getTonggaoBeforeRefresh (POST Tonggaojob/apiBeforeRefresh), parsed by Gson
 * from the response's result.
 */
public class RefreshIndex {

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
         * An int, so an absent key reads as 0 coins, the same as a sent 0.
         */
        private int need_coin;

        public int getNeed_coin() {
            return need_coin;
        }
    }
}
