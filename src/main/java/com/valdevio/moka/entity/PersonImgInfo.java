/*
 * Wraps a list of images returned by the server. Status and message sit at the top, and a
 * DataBean's personimg list holds one PersonimgBean per image.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of several ApiManager calls (getPersonimg, getSavePersonimg), parsed by Gson from the
 * response's result.
 */
public class PersonImgInfo {

    private int status;
    /** Read by ResponseProcess from every result. */
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent, while an empty JSON array gives an empty list.
         */
        private List<PersonimgBean> personimg;

        public List<PersonimgBean> getPersonimg() {
            return personimg;
        }

        public static class PersonimgBean {

            /**
             * Each image carries a url, a bigurl and a key, and the setters let callers build or
             * edit entries outside parsing.
             */
            private String url;
            private String bigurl;
            private String key;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getBigurl() {
                return bigurl;
            }

            public void setBigurl(String bigurl) {
                this.bigurl = bigurl;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }
}
