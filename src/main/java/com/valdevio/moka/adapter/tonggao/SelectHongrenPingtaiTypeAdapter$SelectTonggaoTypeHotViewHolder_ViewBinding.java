/*
 * Ties the image and the label of a platform-type row holder to its fields, and clears them again.
 * The constructor fills the fields from the row view. unbind empties them and refuses a second
 * call.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SelectHongrenPingtaiTypeAdapter$SelectTonggaoTypeHotViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which marks the binding as used up.
   */
  private SelectHongrenPingtaiTypeAdapter.SelectTonggaoTypeHotViewHolder target;

  public SelectHongrenPingtaiTypeAdapter$SelectTonggaoTypeHotViewHolder_ViewBinding(
      SelectHongrenPingtaiTypeAdapter.SelectTonggaoTypeHotViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has a different type.
    target.ivHongrenTonggaoType = Utils.findRequiredViewAsType(source, R.id.iv_hongren_tonggao_type, "field 'ivHongrenTonggaoType'", ImageView.class);
    target.tvHongrenTonggaoType = Utils.findRequiredViewAsType(source, R.id.tv_hongren_tonggao_type, "field 'tvHongrenTonggaoType'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectHongrenPingtaiTypeAdapter.SelectTonggaoTypeHotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHongrenTonggaoType = null;
    target.tvHongrenTonggaoType = null;
  }
}
