/*
 * Binds the five child views of a RechargeViewHolder row to its fields and clears them on unbind.
 * The constructor looks up each id in the row view and casts it to the field's type, failing if
 * the layout lacks one. unbind drops the stored holder first, so a second call throws, then nulls
 * every field the constructor set.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class VipRechargeItemAdapter$RechargeViewHolder_ViewBinding implements Unbinder {
  private VipRechargeItemAdapter.RechargeViewHolder target;

  public VipRechargeItemAdapter$RechargeViewHolder_ViewBinding(
      VipRechargeItemAdapter.RechargeViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNewPriceDanwei = Utils.findRequiredViewAsType(source, R.id.tv_new_price_danwei, "field 'tvNewPriceDanwei'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvOldePrice = Utils.findRequiredViewAsType(source, R.id.tv_olde_price, "field 'tvOldePrice'", TextView.class);
    // The hot label is resolved as a TextView, matching the type declared on the holder field.
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", TextView.class);
  }

  @Override
  public void unbind() {
    VipRechargeItemAdapter.RechargeViewHolder target = this.target;
    // target is null only after a previous unbind, which makes repeat calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvNewPriceDanwei = null;
    target.tvNewPrice = null;
    target.tvOldePrice = null;
    target.ivHot = null;
  }
}
