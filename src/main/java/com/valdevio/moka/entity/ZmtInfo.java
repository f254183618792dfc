/*
 * Models one record in two parts: media_info carries a name, logo, how-to text and image, url,
 * tags, an auto_get_visible flag and an item_id, while fans holds a nickname, counts, prices and
 * flags. Every count, price and flag in fans is a String, while auto_get_visible and the item_id
 * in fans' tags are ints. All classes expose getters only, and missing keys leave Gson's defaults.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getUserFansItem (POST Userfans/apiGetUserFansItem), parsed by Gson from the
 * response's result.
 */
public class ZmtInfo {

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
         * Either part can be null on its own when its key is missing, so each needs its own check
         * before use.
         */
        private Media_infoBean media_info;
        private FansBean fans;

        public Media_infoBean getMedia_info() {
            return media_info;
        }

        public FansBean getFans() {
            return fans;
        }

        public static class Media_infoBean {

            private String name;
            private String logo_show;
            private String howget_msg;
            private String url;
            private List<TagBean> tag;
            /**
             * An int flag, unlike the String flags in FansBean.
             */
            private int auto_get_visible;
            /**
             * A String here, but an int in FansBean.TagsBean.
             */
            private String item_id;
            private String howget_img;

            public String getName() {
                return name;
            }

            public String getLogo_show() {
                return logo_show;
            }

            public String getHowget_msg() {
                return howget_msg;
            }

            public String getUrl() {
                return url;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            public int getAuto_get_visible() {
                return auto_get_visible;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getHowget_img() {
                return howget_img;
            }
        }

        /**
         * Counts and prices are Strings; Gson also reads a JSON number into a String field as its
         * text, so both forms parse, and numeric work needs parsing.
         */
        public static class FansBean {

            /**
             * Two separate string fields, url_data and url, each read from its own key.
             */
            private String url_data;
            private String url;
            private List<TagsBean> tags;
            private String nickname;
            private String follow_count;
            private String like_count;
            /**
             * A String, not a boolean; compare it as text.
             */
            private String is_open_store;
            private String video_price;
            private String live_price;
            private String pub_price;
            private String share_price;
            private String is_brand_partner;
            private String ad_price;

            public String getUrl_data() {
                return url_data;
            }

            public String getUrl() {
                return url;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public String getNickname() {
                return nickname;
            }

            public String getFollow_count() {
                return follow_count;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getIs_open_store() {
                return is_open_store;
            }

            public String getVideo_price() {
                return video_price;
            }

            public String getLive_price() {
                return live_price;
            }

            public String getPub_price() {
                return pub_price;
            }

            public String getShare_price() {
                return share_price;
            }

            public String getIs_brand_partner() {
                return is_brand_partner;
            }

            public String getAd_price() {
                return ad_price;
            }

            /**
             * Holds only an int item_id; other keys in a tag object are ignored.
             */
            public static class TagsBean {

                private int item_id;

                public int getItem_id() {
                    return item_id;
                }
            }
        }
    }
}
