/*
 * Binds WalletActivity's thirteen views. Four of them (tvFabu, ivBack, tvGoRecharge, tvGoCharge)
 * send clicks to onViewClicked(View) along with the clicked view; the rest, including a
 * RecyclerView and a MySettingScrollView, are only stored. All lookups happen in the constructor,
 * and a missing id or wrong class throws IllegalStateException there. Private references to the
 * four clickable views let unbind detach their listeners after nulling every activity field, and
 * unbind throws if called twice.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MySettingScrollView;

/**
 * Binds the views of WalletActivity to its fields and click handlers; every lookup is required.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; checked to reject repeated calls.
   */
  private WalletActivity target;

  /**
   * These four references mirror the activity's clickable fields and last only until unbind
   * removes their listeners.
   */
  private View tvFabuView;

  private View ivBackView;

  private View tvGoRechargeView;

  private View tvGoChargeView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Lookups assign fields one at a time, so if this id is missing the constructor throws before
    // any later field is set.
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    // Debounced: clicks on any debounced view are ignored until a reset posted by the first click
    // runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_balance, "field 'tvRechargeBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_recharge, "field 'tvGoRecharge' and method 'onViewClicked'");
    target.tvGoRecharge = Utils.castView(view, R.id.tv_go_recharge, "field 'tvGoRecharge'", TextView.class);
    tvGoRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvUnCharge = Utils.findRequiredViewAsType(source, R.id.tv_un_charge, "field 'tvUnCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_charge, "field 'tvGoCharge' and method 'onViewClicked'");
    target.tvGoCharge = Utils.castView(view, R.id.tv_go_charge, "field 'tvGoCharge'", TextView.class);
    tvGoChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // scrollView must be declared in the layout as MySettingScrollView or a subclass, or the cast
    // check throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MySettingScrollView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind fails with IllegalStateException.
    this.target = null;

    target.tvFabu = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvRechargeBalance = null;
    target.tvGoRecharge = null;
    target.tvBalance = null;
    target.tvUnCharge = null;
    target.tvGoCharge = null;
    target.tvCharge = null;
    target.rvMain = null;
    target.scrollView = null;
    target.llNoItem = null;

    // Only the four views given listeners are detached; removing them drops the listeners'
    // captured reference to the activity.
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGoRechargeView.setOnClickListener(null);
    tvGoRechargeView = null;
    tvGoChargeView.setOnClickListener(null);
    tvGoChargeView = null;
  }
}
