/*
 * Connects MyTonggaosActivity's views to nine target fields and routes clicks on the back, save
 * and make views to the target's single onViewClicked. The make view is wired for clicks only,
 * with no target field. All three clickable views are kept here so unbind can remove their
 * listeners once the target's fields are nulled. Every lookup is required, and unbind may run only
 * once.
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
 * Binds the views of MyTonggaosActivity to its fields and click handlers; every lookup is required.
 */
public class MyTonggaosActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: unbind sets it to null and refuses to run again afterwards.
   */
  private MyTonggaosActivity target;

  private View viewIvBackClick;
  private View viewTvSaveClick;
  private View viewTvMakeClick;

  public MyTonggaosActivity_ViewBinding(MyTonggaosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTonggaosActivity_ViewBinding(final MyTonggaosActivity target, View source) {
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
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups from here to tvTipTitle are plain typed lookups with no click handling, so they
    // need no entry in unbind's listener section.
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    target.ivTipImg = Utils.findRequiredViewAsType(source, R.id.iv_tip_img, "field 'ivTipImg'", ImageView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    // The description names only the method, so a missing tv_make is reported against
    // onViewClicked. Because no target field is assigned, this binding holds the only reference it
    // needs to clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_make, "method 'onViewClicked'");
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
    MyTonggaosActivity target = this.target;
    // Throws on a repeat call because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.rvMain = null;
    target.tvSave = null;
    target.llNoItem = null;
    target.llShiming = null;
    target.slMain = null;
    target.ivTipImg = null;
    target.tvTipTitle = null;

    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewTvSaveClick.setOnClickListener(null);
    viewTvSaveClick = null;
    // This listener is removed even though the view was never stored on the target; otherwise its
    // captured reference to the activity would remain.
    viewTvMakeClick.setOnClickListener(null);
    viewTvMakeClick = null;
  }
}
