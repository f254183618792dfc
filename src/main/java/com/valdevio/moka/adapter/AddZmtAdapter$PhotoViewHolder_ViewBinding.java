/*
 * Binds the four views of AddZmtAdapter.PhotoViewHolder from the item view by resource id, and
 * nulls them again on unbind. Utils.findRequiredViewAsType throws with the field's name when an id
 * is absent, so the row layout must contain all four.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;

public class AddZmtAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
    private AddZmtAdapter.PhotoViewHolder target;

    public AddZmtAdapter$PhotoViewHolder_ViewBinding(AddZmtAdapter.PhotoViewHolder target, View source) {
        this.target = target;

        target.ivZmtAvatar = Utils.findRequiredViewAsType(source, R.id.iv_zmt_avatar, "field 'ivZmtAvatar'", RoundedImageView.class);
        target.tvZmtName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_name, "field 'tvZmtName'", TextView.class);
        target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
        target.llZmt = Utils.findRequiredViewAsType(source, R.id.ll_zmt, "field 'llZmt'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddZmtAdapter.PhotoViewHolder target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of touching
        // the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivZmtAvatar = null;
        target.tvZmtName = null;
        target.ivArrowRight = null;
        target.llZmt = null;
    }
}
