/*
 * Holds the reply to getPledgecash: status and message, and under data a payitem of item_id and
 * price, an ispledge int, refund_title, an isvip boolean, and show_alipay and show_wxpay as
 * Strings. Gson fills the fields, and they are read through getters.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getPledgecash (POST Pledgecash/apiPledgecashIndex), parsed by Gson from the
 * response's result.
 */
public class DanbaoInfo {

    private DataBean data;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private PayitemBean payitem;
        private int ispledge;
        private String refund_title;
        private boolean isvip;
        /**
         * show_alipay and show_wxpay are Strings, not booleans. A JSON true or 1 is kept as the
         * text "true" or "1", so callers compare text.
         */
        private String show_alipay;
        private String show_wxpay;

        public PayitemBean getPayitem() {
            return payitem;
        }

        public int getIspledge() {
            return ispledge;
        }

        public String getRefund_title() {
            return refund_title;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public String getShow_alipay() {
            return show_alipay;
        }

        public String getShow_wxpay() {
            return show_wxpay;
        }

        public static class PayitemBean {

            private String item_id;
            /**
             * price is a String, so a JSON number like 9.9 is stored as "9.9" and keeps its digits
             * with no float rounding.
             */
            private String price;

            public String getItem_id() {
                return item_id;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
