/*
 * Attaches the three views of a detail row to a holder's fields by id, and detaches them again on
 * unbind. The constructor fills the fields at once. Unbind may follow only once, since a second
 * call finds the target already cleared and throws.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class TonggaoDetailContentAdapter$TonggaoDetailContentViewHolder_ViewBinding implements Unbinder {
  private TonggaoDetailContentAdapter.TonggaoDetailContentViewHolder target;

  public TonggaoDetailContentAdapter$TonggaoDetailContentViewHolder_ViewBinding(
      TonggaoDetailContentAdapter.TonggaoDetailContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the row,
    // so the layout must contain all three.
    target.tvContentKey = Utils.findRequiredViewAsType(source, R.id.tv_content_key, "field 'tvContentKey'", TextView.class);
    target.tvContentContent = Utils.findRequiredViewAsType(source, R.id.tv_content_content, "field 'tvContentContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TonggaoDetailContentAdapter.TonggaoDetailContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentKey = null;
    target.tvContentContent = null;
    target.llContent = null;
  }
}
