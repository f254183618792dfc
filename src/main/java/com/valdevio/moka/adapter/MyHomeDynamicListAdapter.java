/*
 * Lists home-page feed items through FeedRowAdapter, with false as the third constructor argument.
 */
package com.valdevio.moka.adapter;

import android.content.Context;

import com.valdevio.moka.entity.HomeFeedInfo;

import java.util.List;

/**
 * 个人主页的动态列表：每行一张图（首图或视频封面）、内容和发布时间，点行看详情（交给监听器）
 */
public class MyHomeDynamicListAdapter extends FeedRowAdapter<HomeFeedInfo.DataBean> {

    public MyHomeDynamicListAdapter(Context context, List<HomeFeedInfo.DataBean> list) {
        super(context, list, false);
    }

    @Override
    protected void rowClick(String itemId, int position) {
        // With no listener registered, a row click does nothing. Otherwise the clicked row's item
        // id and position go straight to it.
        if (listener != null) {
            listener.onClick(itemId, position);
        }
    }
}
