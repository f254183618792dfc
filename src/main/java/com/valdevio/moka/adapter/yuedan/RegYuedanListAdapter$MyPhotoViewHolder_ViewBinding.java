/*
 * Connects each view field of a RegYuedanListAdapter.MyPhotoViewHolder to its widget in an item
 * layout, and detaches those fields again later. The constructor looks up every id under the given
 * source view and stores the typed result in the holder. unbind clears the same fields and can
 * succeed only once per binding object.
 */
package com.valdevio.moka.adapter.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

public class RegYuedanListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields are bound; a null value means unbind has already run.
     */
    private RegYuedanListAdapter.MyPhotoViewHolder target;

    public RegYuedanListAdapter$MyPhotoViewHolder_ViewBinding(RegYuedanListAdapter.MyPhotoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found under source or the view is not
        // of the given class; the quoted field name is used in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvBaomingRemark = Utils.findRequiredViewAsType(source, R.id.tv_baoming_remark, "field 'tvBaomingRemark'", TextView.class);
        target.llBaomingRemark = Utils.findRequiredViewAsType(source, R.id.ll_baoming_remark, "field 'llBaomingRemark'", LinearLayout.class);
        target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
        // tvBaomingState is looked up as an ImageView, which matches the field's declared type in
        // the holder.
        target.tvBaomingState = Utils.findRequiredViewAsType(source, R.id.tv_baoming_state, "field 'tvBaomingState'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RegYuedanListAdapter.MyPhotoViewHolder target = this.target;
        // target is copied to a local and the field is nulled before the views are cleared, so a
        // second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLocation = null;
        target.rlTitle = null;
        target.tvContent = null;
        target.tvBaomingRemark = null;
        target.llBaomingRemark = null;
        target.rlRect = null;
        target.tvBaomingState = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.rlBottom = null;
    }
}
