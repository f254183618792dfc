/*
 * Lists targets, each with a title, target_id and icon, plus an is_artist int, under data
 * alongside status and message.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getYuedanAllTarget (POST Yuedan/getAllTarget), parsed by Gson from the
 * response's result.
 */
public class YuedanAllTargetIndex {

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

        private List<TargetBean> target;
        /**
         * An int flag; 0 when the key is absent.
         */
        private int is_artist;

        public List<TargetBean> getTarget() {
            return target;
        }

        public int getIs_artist() {
            return is_artist;
        }

        /**
         * title and target_id have setters, so entries can be rewritten after parsing, while icon
         * has a getter only; target is null when absent, so guard it before iterating.
         */
        public static class TargetBean {

            private String title;
            private String target_id;
            private String icon;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
