package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getWorkexpItem (POST Workexp/apiGetWorkexpItem), parsed by Gson from the
 * response's result.
 */
public class releaseInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        /**
         * imgurl is written without an underscore or capital, unlike img_url and imgUrl elsewhere;
         * Gson matches this exact key.
         */
        private List<ImgurlBean> imgurl;

        public String getContent() {
            return content;
        }

        public List<ImgurlBean> getImgurl() {
            return imgurl;
        }

        public static class ImgurlBean {

            /**
             * bigurl, url and key are three separate keys of one image, and any of them may be
             * null when absent.
             */
            private String bigurl;
            private String url;
            private String key;

            public String getBigurl() {
                return bigurl;
            }

            public String getUrl() {
                return url;
            }

            public String getKey() {
                return key;
            }
        }
    }
}
