/*
 * Gson model for the coin-usage list: a status and message plus data.coinuse. Each coinuse entry
 * carries a title, an intro and a count, all kept as the strings sent.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMadouUsageList (POST coin/apiCoinUse), parsed by Gson from the
 * response's result.
 */
public class MadouUsageResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    /**
     * Null when the reply has no data object, since Gson leaves absent fields null.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Likewise null, not empty, when coinuse is absent.
         */
        private List<CoinuseBean> coinuse;

        public List<CoinuseBean> getCoinuse() {
            return coinuse;
        }

        public static class CoinuseBean {

            private String title;
            private String intro;
            private String count;

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
