/*
 * Finds the time, price and selection views of a RechargeViewHolder by id when ButterKnife.bind
 * runs in its constructor, and nulls them in unbind.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class OpenMessageRechargeItemAdapter$RechargeViewHolder_ViewBinding implements Unbinder {
    private OpenMessageRechargeItemAdapter.RechargeViewHolder target;

    public OpenMessageRechargeItemAdapter$RechargeViewHolder_ViewBinding(OpenMessageRechargeItemAdapter.RechargeViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the layout lacks the id or holds a different view class.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }


    @Override
    public void unbind() {
        OpenMessageRechargeItemAdapter.RechargeViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the null check and throws.
        this.target = null;

        target.tvTime = null;
        target.tvPrice = null;
        target.ivSelect = null;
    }
}
