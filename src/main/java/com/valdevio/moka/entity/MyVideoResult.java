package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMyVideoList (POST Video/apiMyList), parsed by Gson from the response's
 * result.
 */
public class MyVideoResult extends ListPage<MyVideoResult.DataBean> {

    /**
     * This named subclass gives Gson a concrete class for ListPage's type parameter.
     */
    public static class DataBean extends FeedRow {
    }
}
