/*
 * Lists a user's video posts through FeedRowAdapter, with true as the third constructor argument;
 * all row handling is inherited.
 */
package com.valdevio.moka.adapter;

import android.content.Context;

import com.valdevio.moka.entity.MyVideoResult;

import java.util.List;

/**
 * 我的视频动态：每行视频封面、描述和发布时间，设置按钮删除
 */
public class MyVideoListAdapter extends FeedRowAdapter<MyVideoResult.DataBean> {

    public MyVideoListAdapter(Context context, List<MyVideoResult.DataBean> list) {
        super(context, list, true);
    }
}
