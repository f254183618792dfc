/*
 * Binds nine fields of MyDynamicActivity: title bar, tip image and text, save text, llShiming,
 * list, empty-state layout and refresh layout. Clicks on back, save and make are routed to
 * onViewClicked(View). The make view has no field in the activity, so this binding holds the only
 * reference used to detach its listener in unbind(), which may run once.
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
 * Binds the views of MyDynamicActivity to its fields and click handlers; every lookup is required.
 */
public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  /**
   * Only the three clickable views are held; the display-only fields need no listener cleanup.
   */
  private View ivBackView;
  private View tvSaveView;
  private View tvMakeView;

  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one required step, which throws on a
    // missing id or a wrong type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivTipImg = Utils.findRequiredViewAsType(source, R.id.iv_tip_img, "field 'ivTipImg'", ImageView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    // Looked up as a plain View because only its click is needed; the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_make, "method 'onViewClicked'");
    tvMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the handler with back and save, so the activity must branch on the view id to
        // tell make apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind() throw.
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.ivTipImg = null;
    target.tvTipTitle = null;
    target.tvSave = null;
    target.llShiming = null;
    target.rvMain = null;
    target.llNoItem = null;
    target.slMain = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    // tv_make is detached here even though the activity has no field for it.
    tvMakeView.setOnClickListener(null);
    tvMakeView = null;
  }
}
