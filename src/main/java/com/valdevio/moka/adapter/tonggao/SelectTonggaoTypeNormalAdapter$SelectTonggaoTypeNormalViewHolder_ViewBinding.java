/*
 * Ties the icon, the label and the container of a category row holder to its fields, and clears
 * them again. The constructor fills them from the row view. unbind nulls them once and throws on a
 * repeat call.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SelectTonggaoTypeNormalAdapter$SelectTonggaoTypeNormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, so a second call is rejected.
   */
  private SelectTonggaoTypeNormalAdapter.SelectTonggaoTypeNormalViewHolder target;

  public SelectTonggaoTypeNormalAdapter$SelectTonggaoTypeNormalViewHolder_ViewBinding(
      SelectTonggaoTypeNormalAdapter.SelectTonggaoTypeNormalViewHolder target, View source) {
    this.target = target;

    target.ivYuedanType = Utils.findRequiredViewAsType(source, R.id.iv_yuedan_type, "field 'ivYuedanType'", ImageView.class);
    target.tvYuedanType = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_type, "field 'tvYuedanType'", TextView.class);
    // Here rl_mian must be a LinearLayout. The lookup throws if the row's view with that id has
    // another type or is absent.
    target.rlMian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rlMian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectTonggaoTypeNormalAdapter.SelectTonggaoTypeNormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivYuedanType = null;
    target.tvYuedanType = null;
    target.rlMian = null;
  }
}
