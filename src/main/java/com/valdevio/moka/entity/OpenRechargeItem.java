/*
 * Maps a response whose data holds a price list and a coin value; each price entry has an id, a
 * needed coin amount and a title.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getOpenTonggaoGetPrice (POST Tonggaojob/apiGetPrice), parsed by Gson from
 * the response's result.
 */
public class OpenRechargeItem {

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

        private List<PriceListBean> price_list;
        private String coin;

        public List<PriceListBean> getPrice_list() {
            return price_list;
        }

        public String getCoin() {
            return coin;
        }

        public static class PriceListBean {

            private String item_id;
            /**
             * Coin amounts, here and in coin, are text, so comparing "100" with "90" as strings
             * puts 100 first; parse them before ordering.
             */
            private String need_coin;
            private String title;

            public String getItem_id() {
                return item_id;
            }

            public String getNeed_coin() {
                return need_coin;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
