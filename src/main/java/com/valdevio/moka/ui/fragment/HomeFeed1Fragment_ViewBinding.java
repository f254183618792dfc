/*
 * Binds HomeFeed1Fragment's list, refresh layout, ll_shiming tip block and empty-list views from
 * the given root, and sends a tap on tv_save to the fragment's no-argument onViewClicked. tv_save
 * is the only view with a listener, so it is the only view kept here. unbind() nulls the eight
 * fields, removes that listener, and throws if called again.
 */
package com.valdevio.moka.ui.fragment;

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
 * Binds the views of HomeFeed1Fragment to its fields and click handlers; every lookup is required.
 */
public class HomeFeed1Fragment_ViewBinding implements Unbinder {
  private HomeFeed1Fragment target;

  /**
   * Kept so unbind() can clear the listener after the fragment's tvSave field has been nulled.
   */
  private View tvSaveView;

  public HomeFeed1Fragment_ViewBinding(final HomeFeed1Fragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.ivTipImg = Utils.findRequiredViewAsType(source, R.id.iv_tip_img, "field 'ivTipImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is dropped because the handler takes no argument; tv_save is the only view wired to
        // it here.
        target.onViewClicked();
      }
    });
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_item, "field 'tvNoItem'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFeed1Fragment target = this.target;
    // target is nulled right after the check, so a second unbind() throws instead of touching
    // tvSaveView, which is by then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.slMain = null;
    target.tvTipTitle = null;
    target.ivTipImg = null;
    target.tvSave = null;
    target.llShiming = null;
    target.llNoItem = null;
    target.tvNoItem = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
