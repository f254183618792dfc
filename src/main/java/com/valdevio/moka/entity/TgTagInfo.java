package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTgtag (POST Mokadata/apiGetTgtag), parsed by Gson from the response's
 * result.
 */
public class TgTagInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * With a wildcard element type, Gson does not build TagsBean here. JSON objects come back
         * as generic maps and numbers as Double.
         */
        private List<?> tags;

        public List<?> getTags() {
            return tags;
        }

        /**
         * Shaped like TgTagBean, but not the element type of the tags field.
         */
        public static class TagsBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
