package com.valdevio.moka.adapter;

import android.content.Context;

import com.valdevio.moka.entity.MyDynamicInfo;

import java.util.List;

/**
 * 我的动态：每行一张图（首图或视频封面）、内容和发布时间；点行看详情，点设置按钮删除
 */
public class MyDynamicListAdapter extends FeedRowAdapter<MyDynamicInfo.DataBean> {

    public MyDynamicListAdapter(Context context, List<MyDynamicInfo.DataBean> list) {
        super(context, list, true);
    }

    /**
     * Accepts only the sub-interface, which is what the cast in rowClick relies on.
     */
    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        super.setOnItemSettingsClickListener(listener);
    }

    @Override
    protected void rowClick(String itemId, int position) {
        // The cast holds only when the listener was set through this class's setter. Nothing
        // happens when no listener is set.
        if (listener != null) {
            ((OnItemSettingsClickListener) listener).click(itemId, position);
        }
    }

    /**
     * onClick: the settings button of the row with this item id; click: the row itself (its item id).
     */
    public interface OnItemSettingsClickListener extends FeedRowAdapter.OnItemSettingsClickListener {
        void click(String itemId, int position);
    }
}
