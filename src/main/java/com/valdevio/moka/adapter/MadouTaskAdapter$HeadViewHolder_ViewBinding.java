/*
 * Attaches a section header's icon and title to a MadouTaskAdapter.HeadViewHolder by id. unbind
 * removes both fields and the holder link, and a second unbind throws.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MadouTaskAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private MadouTaskAdapter.HeadViewHolder target;

  /**
   * Both lookups throw if the header view lacks the id or the view has a different type.
   */
  public MadouTaskAdapter$HeadViewHolder_ViewBinding(MadouTaskAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MadouTaskAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
