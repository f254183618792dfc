/*
 * Lists a user's photo posts through FeedRowAdapter, passing true as its third constructor
 * argument, like the other own-content lists.
 */
package com.valdevio.moka.adapter;

import android.content.Context;

import com.valdevio.moka.entity.MyPhotoResult;

import java.util.List;

/**
 * 我的照片动态：每行首图、描述和发布时间，设置按钮删除
 */
public class MyPhotoListAdapter extends FeedRowAdapter<MyPhotoResult.DataBean> {

    public MyPhotoListAdapter(Context context, List<MyPhotoResult.DataBean> list) {
        super(context, list, true);
    }
}
