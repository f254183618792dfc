package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that ModelBaseFragment reads; no method of the current ApiManager returns it.
 */
public class ModelBaseResult {

    private Long nexttime;
    private List<DataBean> data;

    public Long getNexttime() {
        return nexttime;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Declares no fields, so Gson drops every key of each data element and only the list's size
     * and nexttime carry anything.
     */
    public static class DataBean {

    }
}
