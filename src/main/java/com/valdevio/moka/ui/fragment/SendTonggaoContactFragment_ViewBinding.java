/*
 * Fills the fragment's list, empty-state layout and empty-state text fields from its root view,
 * failing fast if any id is missing. unbind() nulls them again and is allowed once.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of SendTonggaoContactFragment to its fields; every lookup is required.
 */
public class SendTonggaoContactFragment_ViewBinding implements Unbinder {
  private SendTonggaoContactFragment target;

  public SendTonggaoContactFragment_ViewBinding(final SendTonggaoContactFragment target, View source) {
    this.target = target;

    // Required lookup: a missing id or a wrong widget class throws IllegalStateException that
    // names the quoted field.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_item, "field 'tvNoItem'", TextView.class);
  }

  @Override
  public void unbind() {
    SendTonggaoContactFragment target = this.target;
    // Guards against a second unbind(), since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.llNoItem = null;
    target.tvNoItem = null;
  }
}
