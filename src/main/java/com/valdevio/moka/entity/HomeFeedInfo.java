package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getUserMoreFeed (POST Userhome/apiGetMoreFeed), parsed by Gson from the
 * response's result.
 */
public class HomeFeedInfo extends ListPage<HomeFeedInfo.DataBean> {

    /**
     * Adds no fields of its own; every row field comes from FeedRow.
     */
    public static class DataBean extends FeedRow {
    }
}
