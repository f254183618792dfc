/*
 * Connects the view fields of HomeFeedAdapter.HomeVideoViewHolder to the row's views and releases
 * them later. It matches the photo-row binding, except that a single video player takes the place
 * of the nine photo slots and their container. The constructor binds and unbind() clears, each
 * once.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.RoundImgView;

/**
 * Binds the views of HomeFeedAdapter.HomeVideoViewHolder; unbind() undoes it and may run only once.
 */
public class HomeFeedAdapter$HomeVideoViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind() sets it to null.
     */
    private HomeFeedAdapter.HomeVideoViewHolder target;

    public HomeFeedAdapter$HomeVideoViewHolder_ViewBinding(HomeFeedAdapter.HomeVideoViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws
        // IllegalStateException, and any fields assigned before the failure stay set.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvSeen = Utils.findRequiredViewAsType(source, R.id.tv_seen, "field 'tvSeen'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The view at video_player must be a MyJzvdStd, or a subclass of it, for the cast to
        // succeed.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.llZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
        target.llSeen = Utils.findRequiredViewAsType(source, R.id.ll_seen, "field 'llSeen'", LinearLayout.class);
        target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeFeedAdapter.HomeVideoViewHolder target = this.target;
        // Guards against a second unbind(), which finds target already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor field for field; keep both lists in step whenever a field is
        // added or removed.
        target.tvName = null;
        target.tvProfession = null;
        target.tvSeen = null;
        target.ivAvatar = null;
        target.ivRealname = null;
        target.tvTag = null;
        target.tvContent = null;
        target.videoPlayer = null;
        target.tvZan = null;
        target.ivZan = null;
        target.llZan = null;
        target.tvFocus = null;
        target.ivFocus = null;
        target.llSeen = null;
        target.llFocus = null;
        target.ivMore = null;
    }
}
