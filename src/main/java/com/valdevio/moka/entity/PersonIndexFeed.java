package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that MyFeedActivity, PersonIndexFeedFragment reads; no method of the current
 * ApiManager returns it.
 */
public class PersonIndexFeed {

    private Long nexttime;
    private List<DataBean> data;

    public Long getNexttime() {
        return nexttime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

    }
}
