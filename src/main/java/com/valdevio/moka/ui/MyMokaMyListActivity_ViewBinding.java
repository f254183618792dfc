/*
 * Connects MyMokaMyListActivity's layout to its fields. The constructor looks up seven views by id
 * and stores them on the target. Clicks on the back, add and make views all go to the target's one
 * onViewClicked handler, which must tell them apart by the view it receives. Those three views are
 * also kept here, so unbind can remove their listeners after it nulls the target's fields.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of MyMokaMyListActivity to its fields and click handlers; every lookup is
 * required.
 */
public class MyMokaMyListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mean the bindings are already
   * cleared.
   */
  private MyMokaMyListActivity target;

  private View viewIvAddClick;
  private View viewIvBackClick;
  private View viewTvMakeClick;

  public MyMokaMyListActivity_ViewBinding(MyMokaMyListActivity target) {
    // Lookups run against the window's decor view, so the content view must already be set. A
    // missing id or a view of the wrong type makes Butter Knife's required lookups throw, and the
    // message names the field.
    this(target, target.getWindow().getDecorView());
  }

  public MyMokaMyListActivity_ViewBinding(final MyMokaMyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_make, "field 'tvMake' and method 'onViewClicked'");
    target.tvMake = Utils.castView(view, R.id.tv_make, "field 'tvMake'", TextView.class);
    viewTvMakeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMokaMyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind fail the check above.
    this.target = null;

    target.ivBack = null;
    target.ivAdd = null;
    target.rvMain = null;
    target.slMain = null;
    target.rlTitle = null;
    target.llNoItem = null;
    target.tvMake = null;

    // Removing each listener drops the anonymous class that captured the activity, so a view that
    // outlives the activity no longer refers to it.
    viewIvAddClick.setOnClickListener(null);
    viewIvAddClick = null;
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewTvMakeClick.setOnClickListener(null);
    viewTvMakeClick = null;
  }
}
