/*
 * Carries a status, a message and, under data, an int subable flag, its tip text and a list of
 * name-and-id tags. All of these are read-only after Gson parses them.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getAddindex (POST Zuopin/apiAddindex), parsed by Gson from the response's
 * result.
 */
public class GzTagInfo {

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
         * This int flag is 0 when the key is missing. The subable_tip field is a separate string
         * that nothing in this class ties to the flag's value.
         */
        private int subable;
        private String subable_tip;
        private List<TagsBean> tags;

        public int getSubable() {
            return subable;
        }

        public String getSubable_tip() {
            return subable_tip;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class TagsBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
