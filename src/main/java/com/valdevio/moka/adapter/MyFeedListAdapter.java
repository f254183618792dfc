/*
 * Lists a user's posts through FeedRowAdapter, passing true as its third constructor argument, as
 * MyPhotoListAdapter and MyVideoListAdapter do.
 */
package com.valdevio.moka.adapter;

import android.content.Context;

import com.valdevio.moka.entity.PersonIndexFeed;

import java.util.List;

/**
 * 我的帖子：每行一张图（首图或视频封面）、内容和发布时间，设置按钮删除该帖
 */
public class MyFeedListAdapter extends FeedRowAdapter<PersonIndexFeed.DataBean> {

    public MyFeedListAdapter(Context context, List<PersonIndexFeed.DataBean> list) {
        super(context, list, true);
    }
}
