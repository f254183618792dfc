/*
 * Holds status, message and a data object with pub_visible, a hot list, a cates list whose entries
 * each own a child list, a nested message and a target_minapp object. Gson fills the private
 * fields by reflection, and callers walk the tree through getters only, for example
 * getData().getCates().get(0).getChild().
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTonggaoCate (POST tonggaojob/apiGetCate), parsed by Gson from the
 * response's result.
 */
public class TonggaoCateIndex {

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

        private int pub_visible;
        private List<HotBean> hot;
        private List<CatesBean> cates;
        /**
         * A second message key inside data, separate from the top-level message; each getter
         * returns only the one at its own level.
         */
        private String message;
        private Target_minappBean target_minapp;

        public int getPub_visible() {
            return pub_visible;
        }

        public List<HotBean> getHot() {
            return hot;
        }

        public List<CatesBean> getCates() {
            return cates;
        }

        public String getMessage() {
            return message;
        }

        public Target_minappBean getTarget_minapp() {
            return target_minapp;
        }

        /**
         * HotBean and ChildBean share item_id and tag_name but differ in their third int,
         * is_online versus is_hot, so they stay separate types.
         */
        public static class HotBean {

            private int item_id;
            private int is_online;
            private String tag_name;

            public int getItem_id() {
                return item_id;
            }

            public int getIs_online() {
                return is_online;
            }

            public String getTag_name() {
                return tag_name;
            }
        }

        public static class CatesBean {

            /**
             * Null when a category entry has no child key; an entry with "child":[] gives an empty
             * list instead.
             */
            private List<ChildBean> child;
            private String icon;
            private String name;

            public List<ChildBean> getChild() {
                return child;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public static class ChildBean {

                private int item_id;
                private int is_hot;
                private String tag_name;

                public int getItem_id() {
                    return item_id;
                }

                public int getIs_hot() {
                    return is_hot;
                }

                public String getTag_name() {
                    return tag_name;
                }
            }
        }

        /**
         * target_minapp is null when absent, so getTarget_minapp() must be checked before reading
         * app_id, url or title.
         */
        public static class Target_minappBean {

            private String app_id;
            private String url;
            private String title;

            public String getApp_id() {
                return app_id;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
