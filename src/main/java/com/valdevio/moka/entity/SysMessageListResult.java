/*
 * Models a page of system messages: the top level holds status, message and a data wrapper with
 * the row list, a boxed nexttime and a count. Each message row may carry an action, made of
 * action_code and action_name plus an action_data object whose fields hold a path, URL, title and
 * item id. Gson fills all of these by key name and leaves absent objects null.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getSysmsgIndex (POST Message/apiGetSysmsgIndex), parsed by Gson from the
 * response's result.
 */
public class SysMessageListResult {

    private int status;
    private DataBeanX data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * Boxed, so it is null when absent.
         */
        private Long nexttime;
        private int count;

        public List<DataBean> getData() {
            return data;
        }

        public Long getNexttime() {
            return nexttime;
        }

        public int getCount() {
            return count;
        }

        public static class DataBean {

            private String title;
            private String addtime;
            private String content;
            private String action_name;
            /**
             * Int viewtime defaults to 0 when absent, so an absent value and a real zero read the
             * same.
             */
            private int viewtime;
            private String action_code;
            /**
             * Null when the message has no action_data object, so check it before reading its
             * fields.
             */
            private Action_dataBean action_data;

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }

            public String getAction_name() {
                return action_name;
            }

            public int getViewtime() {
                return viewtime;
            }

            public String getAction_code() {
                return action_code;
            }

            public Action_dataBean getAction_data() {
                return action_data;
            }

            public static class Action_dataBean {

                /**
                 * All five action fields are Strings, including item_id, and each stays null when
                 * its key is absent.
                 */
                private String origin_app_id;
                private String path;
                private String title;
                private String url;
                private String item_id;

                public String getOrigin_app_id() {
                    return origin_app_id;
                }

                public String getPath() {
                    return path;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public String getItem_id() {
                    return item_id;
                }
            }
        }
    }
}
