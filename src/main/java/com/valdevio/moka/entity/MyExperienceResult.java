package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that MyExperienceListActivity reads; no method of the current ApiManager returns
 * it.
 */
public class MyExperienceResult {

    private List<DataBean> data;
    private Long nexttime;

    public List<DataBean> getData() {
        return data;
    }

    public Long getNexttime() {
        return nexttime;
    }

    public static class DataBean {

    }
}
