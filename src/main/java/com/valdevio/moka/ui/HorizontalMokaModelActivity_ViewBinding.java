/*
 * Binds HorizontalMokaModelActivity's back button, tab strip and pager through ButterKnife and
 * clears them again in unbind. Only iv_back is clickable, and its handler calls the no-argument
 * onViewClicked, so the call itself does not say which view was tapped.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.moka.R;

/**
 * Binds HorizontalMokaModelActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class HorizontalMokaModelActivity_ViewBinding implements Unbinder {
  private HorizontalMokaModelActivity target;

  /**
   * Kept so unbind can detach the listener after target.ivBack has been nulled.
   */
  private View ivBackClickView;

  /**
   * Searches the activity's decor view, so the layout must be set before binding.
   */
  public HorizontalMokaModelActivity_ViewBinding(HorizontalMokaModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HorizontalMokaModelActivity_ViewBinding(final HorizontalMokaModelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // topTab and vpMain are display-only; findRequiredViewAsType throws IllegalStateException if
    // either id is missing or holds another class.
    target.topTab = Utils.findRequiredViewAsType(source, R.id.top_tab, "field 'topTab'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HorizontalMokaModelActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.topTab = null;
    target.vpMain = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
