/*
 * Connects each view field of HomeFeedAdapter.HomePhotoViewHolder to its view inside the row, and
 * later releases them. The constructor looks up every field by id under the given source view and
 * casts it to the declared type. unbind() clears the same fields so the holder stops referencing
 * the views. The two calls must come in that order, once each.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

/**
 * Binds the views of HomeFeedAdapter.HomePhotoViewHolder; unbind() undoes it and may run only once.
 */
public class HomeFeedAdapter$HomePhotoViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value marks the bindings as cleared.
     */
    private HomeFeedAdapter.HomePhotoViewHolder target;

    public HomeFeedAdapter$HomePhotoViewHolder_ViewBinding(HomeFeedAdapter.HomePhotoViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is not found under source or
        // the view is not of the requested class; the quoted text names the field in that message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvSeen = Utils.findRequiredViewAsType(source, R.id.tv_seen, "field 'tvSeen'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The nine photo slots are bound one by one, so the row layout must contain iv_photo1
        // through iv_photo9, each a RoundCornerImageView.
        target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
        target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
        target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
        target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", RoundCornerImageView.class);
        target.ivPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_photo5, "field 'ivPhoto5'", RoundCornerImageView.class);
        target.ivPhoto6 = Utils.findRequiredViewAsType(source, R.id.iv_photo6, "field 'ivPhoto6'", RoundCornerImageView.class);
        target.ivPhoto7 = Utils.findRequiredViewAsType(source, R.id.iv_photo7, "field 'ivPhoto7'", RoundCornerImageView.class);
        target.ivPhoto8 = Utils.findRequiredViewAsType(source, R.id.iv_photo8, "field 'ivPhoto8'", RoundCornerImageView.class);
        target.ivPhoto9 = Utils.findRequiredViewAsType(source, R.id.iv_photo9, "field 'ivPhoto9'", RoundCornerImageView.class);
        target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.llZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
        target.llSeen = Utils.findRequiredViewAsType(source, R.id.ll_seen, "field 'llSeen'", LinearLayout.class);
        target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
        // ivMore is the last lookup; a failure at any earlier step stops the constructor and
        // leaves the fields before it already assigned.
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeFeedAdapter.HomePhotoViewHolder target = this.target;
        // A second unbind() reaches this point with target already null and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before nulling the fields is what lets the check above catch
        // a repeat call.
        this.target = null;

        // Every field set in the constructor is nulled here, so a holder that outlives its row
        // does not keep the views alive; any field added later must be added both here and in the
        // constructor.
        target.tvName = null;
        target.tvProfession = null;
        target.tvSeen = null;
        target.ivAvatar = null;
        target.ivRealname = null;
        target.tvTag = null;
        target.tvContent = null;
        target.ivPhoto1 = null;
        target.ivPhoto2 = null;
        target.ivPhoto3 = null;
        target.ivPhoto4 = null;
        target.ivPhoto5 = null;
        target.ivPhoto6 = null;
        target.ivPhoto7 = null;
        target.ivPhoto8 = null;
        target.ivPhoto9 = null;
        target.rlPhoto = null;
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
