package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getMyFeedList (POST Feed/apiMyList, read by MyFeedActivity) and
 * ApiManager.getPersonIndexFeed (read by PersonIndexFeedFragment), parsed by Gson from the response's result.
 */
public class PersonIndexFeed {

    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;
    private Long nexttime;
    private List<DataBean> data;

    public Long getNexttime() {
        return nexttime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String item_id;
        private String content;
        private String timetext;
        private List<ImageUrlBean> imgurl;
        private String cover;

        public String getItem_id() {
            return item_id;
        }

        public String getContent() {
            return content;
        }

        public String getTimetext() {
            return timetext;
        }

        public List<ImageUrlBean> getImgurl() {
            return imgurl;
        }

        public String getCover() {
            return cover;
        }
    }
}
