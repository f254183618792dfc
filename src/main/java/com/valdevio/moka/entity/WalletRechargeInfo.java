package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getWalletRechargeInfo (POST Wallet/apiRechargeIndex), parsed by Gson from
 * the response's result.
 */
public class WalletRechargeInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String money_recharge;
        private List<PayitemBean> payitem;

        public String getMoney_recharge() {
            return money_recharge;
        }

        public List<PayitemBean> getPayitem() {
            return payitem;
        }

        public static class PayitemBean {

            /**
             * count and award are text here, unlike the int award in VipIndex, so arithmetic needs
             * parsing first.
             */
            private String count;
            private String award;
            private String item_id;

            public String getCount() {
                return count;
            }

            public String getAward() {
                return award;
            }

            public String getItem_id() {
                return item_id;
            }
        }
    }
}
