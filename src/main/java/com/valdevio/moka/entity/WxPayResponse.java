/*
 * Wraps a payment order response: status and message, and data.order with seven string fields
 * (appid, partnerid, prepayid, packageX, noncestr, timestamp, sign) passed through as received.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getWxPayInfo (POST pay/WechatAppPayOrder), parsed by Gson from the
 * response's result.
 */
public class WxPayResponse {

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
         * Null when order is absent, and data itself may be null, so both need checks before
         * reading a field.
         */
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword, so the field is named packageX; with no annotation here,
             * Gson's default naming matches it to a JSON key spelled packageX.
             */
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
