/*
 * Connects the view fields of HomeWorksListAdapter.MyPhotoViewHolder to the row's views by id,
 * casts each to its declared type, and releases them in unbind(). The holder keeps the references
 * between the two calls, and unbind() may run only once.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

/**
 * Binds the views of HomeWorksListAdapter.MyPhotoViewHolder; unbind() undoes it and may run only once.
 */
public class HomeWorksListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind(); null means the bindings have
     * been released.
     */
    private HomeWorksListAdapter.MyPhotoViewHolder target;

    public HomeWorksListAdapter$MyPhotoViewHolder_ViewBinding(HomeWorksListAdapter.MyPhotoViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw IllegalStateException,
        // whose message uses the quoted field text; any fields bound before it stay assigned.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
        // All nine slots, iv_photo1 to iv_photo9, must be RoundCornerImageView views in the row
        // layout, because each one is looked up separately.
        target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
        target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
        target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
        target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", RoundCornerImageView.class);
        target.ivPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_photo5, "field 'ivPhoto5'", RoundCornerImageView.class);
        target.ivPhoto6 = Utils.findRequiredViewAsType(source, R.id.iv_photo6, "field 'ivPhoto6'", RoundCornerImageView.class);
        target.ivPhoto7 = Utils.findRequiredViewAsType(source, R.id.iv_photo7, "field 'ivPhoto7'", RoundCornerImageView.class);
        target.ivPhoto8 = Utils.findRequiredViewAsType(source, R.id.iv_photo8, "field 'ivPhoto8'", RoundCornerImageView.class);
        target.ivPhoto9 = Utils.findRequiredViewAsType(source, R.id.iv_photo9, "field 'ivPhoto9'", RoundCornerImageView.class);
        // The view at line must be an ImageView for this cast to succeed.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeWorksListAdapter.MyPhotoViewHolder target = this.target;
        // A repeat unbind() finds target null here and throws instead of clearing the fields a
        // second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls exactly the fields set in the constructor so the holder no longer holds the views;
        // both lists must change together.
        target.tvTitle = null;
        target.tvTag = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.tvContent = null;
        target.rlPhoto = null;
        target.tvTime = null;
        target.tvYueduliang = null;
        target.ivPhoto1 = null;
        target.ivPhoto2 = null;
        target.ivPhoto3 = null;
        target.ivPhoto4 = null;
        target.ivPhoto5 = null;
        target.ivPhoto6 = null;
        target.ivPhoto7 = null;
        target.ivPhoto8 = null;
        target.ivPhoto9 = null;
        target.line = null;
    }
}
