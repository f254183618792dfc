/*
 * Connects a tag row's view holder to the views inside its inflated item layout and releases them
 * later. The constructor looks up the title text, the chip flow layout and the row container by id
 * and writes them into the holder's fields. unbind clears those fields again and may run only once
 * per binding.
 */
package com.valdevio.moka.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SeletePopupPersonActivity$TagListAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private SeletePopupPersonActivity.TagListAdapter.TagViewHolder target;

  public SeletePopupPersonActivity$TagListAdapter$TagViewHolder_ViewBinding(
      SeletePopupPersonActivity.TagListAdapter.TagViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeletePopupPersonActivity.TagListAdapter.TagViewHolder target = this.target;
    // A second unbind finds target already null and stops here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flowLayout = null;
    target.llSelect = null;
  }
}
