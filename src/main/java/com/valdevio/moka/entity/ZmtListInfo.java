/*
 * Models a list of groups: data wraps a list of fansBean, each with item_id, logo, logo_none,
 * name, name_uni and howget_img strings plus its own list of Fans_dataBean records. Each record
 * holds ids, nickname, follow_count, an int status and time strings. Every class exposes getters
 * only, so the structure comes entirely from Gson matching JSON keys to field names.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getUserFans (POST Userfans/apiUserFansIndex), parsed by Gson from the
 * response's result.
 */
public class ZmtListInfo {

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
         * The list sits in a data key inside the top-level data, so reading it takes
         * getData().getData().
         */
        private List<fansBean> data;

        public List<fansBean> getData() {
            return data;
        }

        /**
         * The lowercase class name does not matter to Gson; only field names are matched against
         * JSON keys.
         */
        public static class fansBean {

            /**
             * Null when the group has no fans_data key, which differs from an empty list.
             */
            private List<Fans_dataBean> fans_data;
            private String item_id;
            private String logo;
            private String logo_none;
            private String name;
            private String name_uni;
            private String howget_img;

            public List<Fans_dataBean> getFans_data() {
                return fans_data;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getLogo() {
                return logo;
            }

            public String getLogo_none() {
                return logo_none;
            }

            public String getName() {
                return name;
            }

            public String getName_uni() {
                return name_uni;
            }

            public String getHowget_img() {
                return howget_img;
            }

            public static class Fans_dataBean {

                /**
                 * updatetime and addtime are Strings, read as whatever text or number the JSON
                 * gives.
                 */
                private String updatetime;
                private String nickname;
                private String media_item_id;
                private String item_id;
                /**
                 * id, uid, user_id, item_id and media_item_id are distinct keys, each mapped only
                 * to its own field.
                 */
                private String id;
                private String follow_count;
                /**
                 * The record's own status, separate from the top-level status of the result.
                 */
                private int status;
                private String user_id;
                private String uid;
                private String addtime;
                private String timetext;

                public String getUpdatetime() {
                    return updatetime;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getMedia_item_id() {
                    return media_item_id;
                }

                public String getItem_id() {
                    return item_id;
                }

                public String getId() {
                    return id;
                }

                public String getFollow_count() {
                    return follow_count;
                }

                public int getStatus() {
                    return status;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getUid() {
                    return uid;
                }

                public String getAddtime() {
                    return addtime;
                }

                public String getTimetext() {
                    return timetext;
                }
            }
        }
    }
}
