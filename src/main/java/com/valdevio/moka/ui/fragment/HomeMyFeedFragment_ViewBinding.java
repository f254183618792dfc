/*
 * Binds HomeMyFeedFragment's list, refresh layout and the ll_no_item and tv_no_item views from the
 * given root view; nothing here handles clicks. unbind() nulls the four fields and throws if
 * called again, because the first call clears target.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of HomeMyFeedFragment to its fields; every lookup is required.
 */
public class HomeMyFeedFragment_ViewBinding implements Unbinder {
  private HomeMyFeedFragment target;

  public HomeMyFeedFragment_ViewBinding(final HomeMyFeedFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException with the quoted field
    // name, so a layout change fails at bind time.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_item, "field 'tvNoItem'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMyFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.slMain = null;
    target.llNoItem = null;
    target.tvNoItem = null;
  }
}
