package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that MyFeedActivity, PersonIndexFeedFragment reads; ApiManager.getPersonIndexFeed
 * returns it.
 */
public class PersonIndexFeed {

    /** ResponseProcess reads the status of every result. */
    private int status;
    private Long nexttime;
    private List<DataBean> data;

    public Long getNexttime() {
        return nexttime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private List<ImageUrlBean> imgurl;

        public String getContent() {
            return content;
        }

        public List<ImageUrlBean> getImgurl() {
            return imgurl;
        }
    }
}
