/*
 * Binds the eight views of AddressAdapter.AddressViewHolder by resource id and nulls them on
 * unbind. These are the default badge, tag, name, phone, address, edit icon, rlBg background and
 * rlRect layout. Utils.findRequiredViewAsType throws with the field's name in its message when an
 * id is absent from the item layout, so a mismatch fails when the holder is created rather than
 * later on a bind.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    private AddressAdapter.AddressViewHolder target;

    public AddressAdapter$AddressViewHolder_ViewBinding(AddressAdapter.AddressViewHolder target, View source) {
        this.target = target;

        target.tvDefauled = Utils.findRequiredViewAsType(source, R.id.tv_defauled, "field 'tvDefauled'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAdressContent = Utils.findRequiredViewAsType(source, R.id.tv_adress_content, "field 'tvAdressContent'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
    }

    @Override
    public void unbind() {
        AddressAdapter.AddressViewHolder target = this.target;
        // target is cleared on the first call, so unbinding twice throws. The view fields are then
        // nulled on the old target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDefauled = null;
        target.tvTag = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAdressContent = null;
        target.ivEdit = null;
        target.rlBg = null;
        target.rlRect = null;
    }
}
