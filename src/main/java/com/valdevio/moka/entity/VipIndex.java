/*
 * Models the VIP page: the viewer's avatar and nickname, an isvip int, the end time of the current
 * membership, a list of purchasable items with title, price, original price and award, an intro
 * image with its size, a list of tips, and two show flags kept as strings.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getVipIndex (POST Vip/apiVipIndex), parsed by Gson from the response's
 * result.
 */
public class VipIndex {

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

        /**
         * Both show flags are strings, not booleans, so readers compare text; an absent key leaves
         * null.
         */
        private String show_alipay;
        private String show_wxpay;
        private int isvip;
        private UserBean user;
        private List<PayitemBean> payitem;
        private VipBean vip;
        /**
         * Width and height default to 0 when absent, so a ratio built from them needs a zero check
         * before dividing.
         */
        private int intro_img_height;
        private int intro_img_width;
        private String intro_img_url;
        private List<String> tips;

        public String getShow_alipay() {
            return show_alipay;
        }

        public String getShow_wxpay() {
            return show_wxpay;
        }

        public int getIsvip() {
            return isvip;
        }

        public UserBean getUser() {
            return user;
        }

        public List<PayitemBean> getPayitem() {
            return payitem;
        }

        public VipBean getVip() {
            return vip;
        }

        public int getIntro_img_height() {
            return intro_img_height;
        }

        public int getIntro_img_width() {
            return intro_img_width;
        }

        public String getIntro_img_url() {
            return intro_img_url;
        }

        public List<String> getTips() {
            return tips;
        }

        public static class PayitemBean {

            private String item_id;
            private String title;
            /**
             * Prices are strings and are shown as received; any sum or comparison needs parsing,
             * which fails on null or non-numeric text.
             */
            private String price;
            private String price_original;
            private int award;

            public String getItem_id() {
                return item_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getPrice_original() {
                return price_original;
            }

            public int getAward() {
                return award;
            }
        }

        public static class UserBean {

            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }

        public static class VipBean {

            /**
             * A long, so values beyond int range still parse; 0 when vip is present without
             * endtime, and vip itself is null when absent.
             */
            private long endtime;

            public long getEndtime() {
                return endtime;
            }
        }
    }
}
