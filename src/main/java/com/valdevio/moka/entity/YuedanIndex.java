/*
 * Models the data for adding an item: an all_city_visible int flag, a need_coin amount and a list
 * of selectable tags, each a name and an id, beside status and message; fields have getters only
 * and take Gson's defaults when absent.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getYuedanAddIndex (POST Yuedan/apiAddIndex), parsed by Gson from the
 * response's result.
 */
public class YuedanIndex {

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

        private int all_city_visible;
        /**
         * A String, so any arithmetic on it needs parsing first.
         */
        private String need_coin;
        private List<TagsBean> tags;

        public int getAll_city_visible() {
            return all_city_visible;
        }

        public String getNeed_coin() {
            return need_coin;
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
