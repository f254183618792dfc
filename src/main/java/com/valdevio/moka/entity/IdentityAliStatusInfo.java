/*
 * Holds a result status and message plus a DataBean. The DataBean holds its own status, a need_pay
 * int, an optional PayitemBean, realname and idnumber strings, img_sfzzm and img_sfzfm with their
 * matching _key strings, and a list of ImgsBean entries that each pair a url with a key. Callers
 * reach all of it through getData and check it, and payitem and imgs inside it, for null. Every
 * class has getters only.
 */
package com.valdevio.moka.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Result of ApiManager.getRealnameIndex (POST Realnamealipay/apiRealnameIndex), parsed by Gson
 * from the response's result.
 */
public class IdentityAliStatusInfo {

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
         * This status belongs to the data object and is separate from the result status above.
         * Both default to 0 when absent.
         */
        private int status;
        private int need_pay;
        private PayitemBean payitem;
        private String realname;
        private String idnumber;
        private String img_sfzzm;
        private String img_sfzfm;
        private List<ImgsBean> imgs;
        private String img_sfzzm_key;
        private String img_sfzfm_key;

        public int getStatus() {
            return status;
        }

        public int getNeed_pay() {
            return need_pay;
        }

        public PayitemBean getPayitem() {
            return payitem;
        }

        public String getRealname() {
            return realname;
        }

        public String getIdnumber() {
            return idnumber;
        }

        public String getImg_sfzzm() {
            return img_sfzzm;
        }

        public String getImg_sfzfm() {
            return img_sfzfm;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public String getImg_sfzzm_key() {
            return img_sfzzm_key;
        }

        public String getImg_sfzfm_key() {
            return img_sfzfm_key;
        }

        public static class PayitemBean {

            private int realname_count;
            /**
             * BigDecimal keeps the price exactly as the JSON number gives it, so 9.90 stays 9.90
             * rather than the nearest double. Compare prices with compareTo, because equals also
             * checks scale and treats 9.9 and 9.90 as different.
             */
            private BigDecimal realname_price;
            private int pay_item_id;

            public int getRealname_count() {
                return realname_count;
            }

            public BigDecimal getRealname_price() {
                return realname_price;
            }

            public int getPay_item_id() {
                return pay_item_id;
            }
        }

        public static class ImgsBean {

            private String url;
            private String key;

            public String getUrl() {
                return url;
            }

            public String getKey() {
                return key;
            }
        }
    }
}
