package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMyFeedList (POST Feed/apiMyList, read by MyFeedActivity) and
 * ApiManager.getPersonIndexFeed (read by PersonIndexFeedFragment), parsed by Gson from the response's result.
 */
public class PersonIndexFeed extends ListPage<PersonIndexFeed.DataBean> {

    /**
     * This named subclass fixes ListPage's type argument, which Gson can read at runtime to build
     * the rows.
     */
    public static class DataBean extends FeedRow {
    }
}
