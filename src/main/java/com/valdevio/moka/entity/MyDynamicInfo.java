package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMyFeed (POST Feed/apiMyFeed), parsed by Gson from the response's result.
 */
public class MyDynamicInfo extends ListPage<MyDynamicInfo.DataBean> {

    /**
     * This named subclass gives Gson a concrete class for ListPage's type parameter.
     */
    public static class DataBean extends FeedRow {
    }
}
