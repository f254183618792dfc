package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMyPhotoList (POST Photo/apiMyList), parsed by Gson from the response's
 * result.
 */
public class MyPhotoResult extends ListPage<MyPhotoResult.DataBean> {

    /**
     * This named subclass gives Gson a concrete class for ListPage's type parameter.
     */
    public static class DataBean extends FeedRow {
    }
}
