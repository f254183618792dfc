/*
 * Binds the back image, refresh layout, list and empty-state layout of MyFeedActivity, with clicks
 * on the back image calling the activity's no-argument onViewClicked(). unbind() clears the four
 * fields and the one listener, and throws on a second call.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of MyFeedActivity to its fields and click handlers; every lookup is required.
 */
public class MyFeedActivity_ViewBinding implements Unbinder {
  private MyFeedActivity target;

  private View ivBackView;

  public MyFeedActivity_ViewBinding(MyFeedActivity target) {
    // The decor-view root needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public MyFeedActivity_ViewBinding(final MyFeedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so it cannot tell click sources apart; that works only
        // because back is the one view wired to it.
        target.onViewClicked();
      }
    });
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.slMain = null;
    target.rvMain = null;
    target.llNoItem = null;

    // Removing the listener drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
