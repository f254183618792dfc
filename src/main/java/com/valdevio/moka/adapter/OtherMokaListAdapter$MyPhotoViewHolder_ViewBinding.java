/*
 * Binds the eleven views of an OtherMokaListAdapter entry row to MyPhotoViewHolder fields and
 * releases them on unbind. The constructor stores each typed view found under its id in source.
 * unbind nulls the stored target and then every field, so it works only once per binding.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class OtherMokaListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private OtherMokaListAdapter.MyPhotoViewHolder target;

  @UiThread
  public OtherMokaListAdapter$MyPhotoViewHolder_ViewBinding(
      OtherMokaListAdapter.MyPhotoViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, when the id is absent from item_other_moka or the
    // view is of another class; all eleven ids must therefore exist in the layout.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvMakeMokaNumber = Utils.findRequiredViewAsType(source, R.id.tv_make_moka_number, "field 'tvMakeMokaNumber'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.rlAddMoka = Utils.findRequiredViewAsType(source, R.id.rl_add_moka, "field 'rlAddMoka'", RelativeLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherMokaListAdapter.MyPhotoViewHolder target = this.target;
    // A second unbind throws here, and the target is cleared before its fields so the check stays
    // reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.line = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.tvMakeMokaNumber = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvTime = null;
    target.llItem = null;
    target.line1 = null;
    target.rlAddMoka = null;
    target.line2 = null;
  }
}
