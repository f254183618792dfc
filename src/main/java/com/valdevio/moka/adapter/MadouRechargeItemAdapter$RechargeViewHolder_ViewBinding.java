/*
 * Looks up the four views of a recharge row by id and stores them on a
 * MadouRechargeItemAdapter.RechargeViewHolder. unbind clears those fields and forgets the holder,
 * and it throws if called a second time.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MadouRechargeItemAdapter$RechargeViewHolder_ViewBinding implements Unbinder {
  private MadouRechargeItemAdapter.RechargeViewHolder target;

  /**
   * Each lookup throws if the id is not found in source or the view has a different type.
   */
  public MadouRechargeItemAdapter$RechargeViewHolder_ViewBinding(
      MadouRechargeItemAdapter.RechargeViewHolder target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'tvInfor'", TextView.class);
    // iv_hot is bound as a TextView, matching the holder field that displays the discount text.
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", TextView.class);
  }

  @Override
  public void unbind() {
    MadouRechargeItemAdapter.RechargeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvPrice = null;
    target.tvInfor = null;
    target.ivHot = null;
  }
}
