/*
 * Connects MyPhotoListActivity's back and make views, list, refresh layout and empty-state layout
 * to its fields by id, and sends clicks on both clickable views to the target's onViewClicked. The
 * two clickable views are kept so unbind can remove their listeners after nulling the five target
 * fields. unbind works once; a second call throws.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of MyPhotoListActivity to its fields and click handlers; every lookup is required.
 */
public class MyPhotoListActivity_ViewBinding implements Unbinder {
  private MyPhotoListActivity target;

  /**
   * Held only so unbind can detach the listener; the target's own ivBack field is nulled
   * separately.
   */
  private View ivBackView;
  private View tvMakeView;

  public MyPhotoListActivity_ViewBinding(MyPhotoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPhotoListActivity_ViewBinding(final MyPhotoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming ivBack if the layout lacks iv_back, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_make, "field 'tvMake' and method 'onViewClicked'");
    target.tvMake = Utils.castView(view, R.id.tv_make, "field 'tvMake'", TextView.class);
    tvMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every lookup here, this one is required, so the layout must contain ll_no_item even
    // when the empty state is never shown.
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPhotoListActivity target = this.target;
    // A second unbind lands here, because the line below has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvMain = null;
    target.slMain = null;
    target.tvMake = null;
    target.llNoItem = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMakeView.setOnClickListener(null);
    tvMakeView = null;
  }
}
