package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getWalletRecord (POST Wallet/apiRecordMoney), parsed by Gson from the
 * response's result.
 */
public class WalletRecordResult {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The records sit under data.data, a list inside the data object; an empty JSON array
         * gives an empty list.
         */
        private List<DataBeanX> data;
        /**
         * Boxed Long: null when the key is missing or null, so unboxing it without a check throws
         * NullPointerException.
         */
        private Long nexttime;

        public List<DataBeanX> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public static class DataBeanX {

            private String content;
            /** "+" for money in, "-" for money out. */
            private String isadd;
            /** Yuan, e.g. "12.5". */
            private String money;
            private String timetext;

            public String getContent() {
                return content;
            }

            public String getIsadd() {
                return isadd;
            }

            public String getMoney() {
                return money;
            }

            public String getTimetext() {
                return timetext;
            }
        }
    }
}
