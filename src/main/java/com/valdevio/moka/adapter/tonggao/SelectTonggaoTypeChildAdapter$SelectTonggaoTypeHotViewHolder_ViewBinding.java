/*
 * Ties the hot marker, the label and the container of a child-category row holder to its fields,
 * and clears them again. The constructor fills the three fields from the row view. unbind empties
 * them and throws if called twice.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SelectTonggaoTypeChildAdapter$SelectTonggaoTypeHotViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after the first unbind, and that null is what rejects a
   * repeat call.
   */
  private SelectTonggaoTypeChildAdapter.SelectTonggaoTypeHotViewHolder target;

  public SelectTonggaoTypeChildAdapter$SelectTonggaoTypeHotViewHolder_ViewBinding(
      SelectTonggaoTypeChildAdapter.SelectTonggaoTypeHotViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has a different type.
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlMian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rlMian'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectTonggaoTypeChildAdapter.SelectTonggaoTypeHotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHot = null;
    target.tvType = null;
    target.rlMian = null;
  }
}
