/*
 * Ties the online marker, the label and the container of a hot-category row holder to its fields,
 * and clears them again. The constructor fills the fields from the row view. unbind nulls them
 * once and throws if called again.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SelectTonggaoTypeHotAdapter$SelectTonggaoTypeHotViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls it so that a second unbind is detected.
   */
  private SelectTonggaoTypeHotAdapter.SelectTonggaoTypeHotViewHolder target;

  public SelectTonggaoTypeHotAdapter$SelectTonggaoTypeHotViewHolder_ViewBinding(
      SelectTonggaoTypeHotAdapter.SelectTonggaoTypeHotViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has a different type.
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlMian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rlMian'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectTonggaoTypeHotAdapter.SelectTonggaoTypeHotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOnline = null;
    target.tvType = null;
    target.rlMian = null;
  }
}
