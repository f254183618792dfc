/*
 * Holds the reply to getTonggaoAppraiseTag: a status and a message, and under data two lists of
 * tags, bad and good, each tag an item_id and a name. Gson fills the private fields by reflection
 * and the classes offer only getters, so a key missing from the JSON leaves null for strings and
 * lists, and 0 for status.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTonggaoAppraiseTag (POST Tonggaojobreg/apiGetAppraiseTag), parsed by
 * Gson from the response's result.
 */
public class AppraiseTagIndex {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BadBean> bad;
        private List<GoodBean> good;

        public List<BadBean> getBad() {
            return bad;
        }

        public List<GoodBean> getGood() {
            return good;
        }

        /**
         * BadBean and GoodBean have the same two fields but are separate types, so a list of one
         * cannot be passed where the other is expected.
         */
        public static class BadBean {

            private String item_id;
            private String name;

            public String getItem_id() {
                return item_id;
            }

            public String getName() {
                return name;
            }
        }

        public static class GoodBean {

            private String item_id;
            private String name;

            public String getItem_id() {
                return item_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
