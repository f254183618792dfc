/*
 * Looks up the pay popup's eight required views in the source view and stores each in the popup's
 * fields. Taps on four of them (tv_sub, rl_zhifubao, rl_weixin, tv_pay) go to the popup's single
 * onViewClicked handler. Those four views are also kept here so unbind can detach their listeners.
 * The constructor needs a source view that already holds the popup's layout, and unbind clears
 * everything and may run only once.
 */
package com.valdevio.moka.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of CrtditPayPopupWindow to its fields and click handlers; every lookup is required.
 */
public class CrtditPayPopupWindow_ViewBinding implements Unbinder {
  /**
   * The popup being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private CrtditPayPopupWindow target;

  private View tvSubView;

  private View rlZhifubaoView;

  private View rlWeixinView;

  private View tvPayView;

  /**
   * findRequiredView throws if source lacks an id, and castView or findRequiredViewAsType throw if
   * the view has another type, so a layout change fails here at once instead of leaving a null
   * field.
   */
  public CrtditPayPopupWindow_ViewBinding(final CrtditPayPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // and passes the tapped view on so onViewClicked can tell the four views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onViewClicked'");
    target.rlZhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    rlZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not clickable, so only the field is set and no view is kept for unbind.
    target.lineZhifubao = Utils.findRequiredViewAsType(source, R.id.line_zhifubao, "field 'lineZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineWeixin = Utils.findRequiredViewAsType(source, R.id.line_weixin, "field 'lineWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
  }

  @Override
  public void unbind() {
    CrtditPayPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw; the popup's fields are then nulled
    // so it no longer holds the views, and the listeners are removed from the kept views.
    this.target = null;

    target.tvSub = null;
    target.rlZhifubao = null;
    target.lineZhifubao = null;
    target.rlWeixin = null;
    target.lineWeixin = null;
    target.tvPay = null;
    target.ivZhifubao = null;
    target.ivWeixin = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
