/*
 * Binds VerticalMokaModelActivity's back button, ViewPager, title and three indicator images to
 * its fields. Only ivBack gets a click listener, and it calls onViewClicked() with no argument, so
 * that handler gets no view to inspect. Lookups throw IllegalStateException on a missing id or
 * wrong class. unbind clears the six fields and the one listener, and throws if called again.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds VerticalMokaModelActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class VerticalMokaModelActivity_ViewBinding implements Unbinder {
  private VerticalMokaModelActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View ivBackClickView;

  public VerticalMokaModelActivity_ViewBinding(VerticalMokaModelActivity target) {
    // Needs the content view already set, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VerticalMokaModelActivity_ViewBinding(final VerticalMokaModelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings here, the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.vpMoka = Utils.findRequiredViewAsType(source, R.id.vp_moka, "field 'vpMoka'", ViewPager.class);
    target.tvMokaTitle = Utils.findRequiredViewAsType(source, R.id.tv_moka_title, "field 'tvMokaTitle'", TextView.class);
    target.ivIndicator1 = Utils.findRequiredViewAsType(source, R.id.iv_indicator1, "field 'ivIndicator1'", ImageView.class);
    target.ivIndicator2 = Utils.findRequiredViewAsType(source, R.id.iv_indicator2, "field 'ivIndicator2'", ImageView.class);
    target.ivIndicator3 = Utils.findRequiredViewAsType(source, R.id.iv_indicator3, "field 'ivIndicator3'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerticalMokaModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws.
    this.target = null;

    target.ivBack = null;
    target.vpMoka = null;
    target.tvMokaTitle = null;
    target.ivIndicator1 = null;
    target.ivIndicator2 = null;
    target.ivIndicator3 = null;

    // The pager, title and indicators had no listener, so this is the only one to remove.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
