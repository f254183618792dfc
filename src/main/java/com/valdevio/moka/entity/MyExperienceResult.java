package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMyExperienceList (POST Workexp/apiMyWorkexp): one page of the user's
 * work experience items and the cursor of the next page.
 */
public class MyExperienceResult {

    private List<DataBean> data;
    /**
     * Boxed Long, so a response without nexttime leaves it null rather than 0.
     */
    private Long nexttime;

    public List<DataBean> getData() {
        return data;
    }

    public Long getNexttime() {
        return nexttime;
    }

    public static class DataBean {

        private String item_id;
        private String content;
        private List<ImgurlBean> imgurl;

        public String getItem_id() {
            return item_id;
        }

        public String getContent() {
            return content;
        }

        public List<ImgurlBean> getImgurl() {
            return imgurl;
        }

        /**
         * Each image keeps only url; Gson drops any other key the entry carries.
         */
        public static class ImgurlBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
