/*
 * Maps the recharge response onto nested beans: data carries tip lines, the purchasable items and
 * two payment-display values, each item kept as the server's text with no conversion.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMadouRechargeItemList (POST coin/apiCoinPayIndex), parsed by Gson from
 * the response's result.
 */
public class MadouRechargeItem {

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

        private List<String> tips;
        /**
         * Null, not empty, when the payitems key is missing.
         */
        private List<PayitemsBean> payitems;
        /**
         * These values are Strings, not booleans, so a caller tests the text itself; an absent key
         * leaves null rather than false.
         */
        private String show_alipay;
        private String show_wxpay;

        public List<String> getTips() {
            return tips;
        }

        public List<PayitemsBean> getPayitems() {
            return payitems;
        }

        public String getShow_alipay() {
            return show_alipay;
        }

        public String getShow_wxpay() {
            return show_wxpay;
        }

        public static class PayitemsBean {

            private String item_id;
            /**
             * discount, count and price stay text; any arithmetic needs parsing by the caller
             * first, and a missing key yields null.
             */
            private String discount;
            private String count;
            private String price;
            private String intro;

            public String getItem_id() {
                return item_id;
            }

            public String getDiscount() {
                return discount;
            }

            public String getCount() {
                return count;
            }

            public String getPrice() {
                return price;
            }

            public String getIntro() {
                return intro;
            }
        }
    }
}
