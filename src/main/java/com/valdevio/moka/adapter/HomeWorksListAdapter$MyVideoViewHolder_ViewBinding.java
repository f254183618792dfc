/*
 * Connects HomeWorksListAdapter.MyVideoViewHolder's fields to the row's views and releases them
 * later. It binds the same text fields and divider as the photo-row binding, with one video player
 * in place of the photo slots.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;

/**
 * Binds the views of HomeWorksListAdapter.MyVideoViewHolder; unbind() undoes it and may run only once.
 */
public class HomeWorksListAdapter$MyVideoViewHolder_ViewBinding implements Unbinder {
    private HomeWorksListAdapter.MyVideoViewHolder target;

    public HomeWorksListAdapter$MyVideoViewHolder_ViewBinding(HomeWorksListAdapter.MyVideoViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and throws IllegalStateException on a missing id or the wrong
        // view class, leaving any earlier fields assigned.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The view at video_player must be a MyJzvdStd for the cast to succeed.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeWorksListAdapter.MyVideoViewHolder target = this.target;
        // This guard makes a second unbind() fail, because the first call already set target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the same fields the constructor set, so the holder drops its references to the
        // views.
        target.tvTitle = null;
        target.tvTag = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.tvContent = null;
        target.videoPlayer = null;
        target.tvTime = null;
        target.tvYueduliang = null;
        target.line = null;
    }
}
