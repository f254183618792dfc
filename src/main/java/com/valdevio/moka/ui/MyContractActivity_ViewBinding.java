/*
 * Finds the back button, title, action text, tab layout and pager under a root view and stores
 * them in the activity's fields. Only the back button and the action text get click listeners, and
 * both forward to onViewClicked(View). unbind() clears the five fields and detaches those two
 * listeners, and may run only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of MyContractActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class MyContractActivity_ViewBinding implements Unbinder {
  private MyContractActivity target;

  /**
   * Held only so unbind() can remove the listeners; views without a click handler need no entry
   * here.
   */
  private View viewIvBackClick;
  private View viewTvFabuClick;

  public MyContractActivity_ViewBinding(MyContractActivity target) {
    // The decor-view root requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyContractActivity_ViewBinding(final MyContractActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, throwing when the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    viewTvFabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyContractActivity target = this.target;
    // A second unbind() fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.tabLayout = null;
    target.vpMain = null;

    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewTvFabuClick.setOnClickListener(null);
    viewTvFabuClick = null;
  }
}
