/*
 * Binds DiscoverFragment's list, refresh layout, the ll_shiming tip block, the empty-list views
 * and rl_news from the given root view. Taps on tv_save and tv_sign_up go to onViewClicked with
 * the tapped view. Only those two views get listeners and are kept here. unbind() nulls the
 * fragment's ten fields, detaches both listeners and fails on a second call.
 */
package com.valdevio.moka.ui.fragment;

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
 * Binds the views of DiscoverFragment to its fields and click handlers; every lookup is required.
 */
public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated call is caught.
   */
  private DiscoverFragment target;

  private View tvSaveView;
  private View tvSignUpView;

  /**
   * The root to search is passed in; every id below must be inside source, or findRequiredView
   * throws IllegalStateException naming the field.
   */
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.ivTipImg = Utils.findRequiredViewAsType(source, R.id.iv_tip_img, "field 'ivTipImg'", ImageView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view on, so onViewClicked tells tv_save and tv_sign_up
        // apart by it.
        target.onViewClicked(p0);
      }
    });
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_item, "field 'tvNoItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slMain = null;
    target.rvMain = null;
    target.llShiming = null;
    target.ivTipImg = null;
    target.tvTipTitle = null;
    target.tvSave = null;
    target.llNoItem = null;
    target.tvNoItem = null;
    target.tvSignUp = null;
    target.rlNews = null;

    // Detaching the listeners drops their reference to the fragment captured as target, then the
    // stored views are released.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
  }
}
