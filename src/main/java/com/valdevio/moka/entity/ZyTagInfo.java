/*
 * Models tag groups: data holds a list of TagsBeanX, each a group name with a list of tags; status
 * and message have no getters here.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getZytag (POST Mokadata/apiGetZytag), parsed by Gson from the response's
 * result.
 */
public class ZyTagInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TagsBeanX> tags;

        public List<TagsBeanX> getTags() {
            return tags;
        }

        public static class TagsBeanX {

            private String name;
            /**
             * Declared as List<?>, so Gson fills it with its own generic values, maps for JSON
             * objects and Double for numbers, not with the nested TagsBean class.
             */
            private List<?> tags;

            public String getName() {
                return name;
            }

            public List<?> getTags() {
                return tags;
            }

            /**
             * Has setters, so code can fill it by hand as well as read it.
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

        /**
         * A separate class from TagsBeanX.TagsBean, though both hold a name and an int id.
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

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
