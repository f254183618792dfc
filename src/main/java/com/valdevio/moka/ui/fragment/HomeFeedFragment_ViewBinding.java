/*
 * Binds HomeFeedFragment's rv_main list and sl_main refresh layout from the given root view with
 * no click handling. unbind() nulls both fields and throws if it runs a second time.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of HomeFeedFragment to its fields; every lookup is required.
 */
public class HomeFeedFragment_ViewBinding implements Unbinder {
  private HomeFeedFragment target;

  public HomeFeedFragment_ViewBinding(final HomeFeedFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // is of another type.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.slMain = null;
  }
}
