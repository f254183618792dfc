/*
 * Binds MadouRechargeActivity's screen: two RelativeLayout rows, each with its own image, a list,
 * a recharge text, four numbered text views, a background image and the ivSelectXieyi image, all
 * found under one root view. Five views send clicks to onViewClicked(View): the two rows, the back
 * image, the recharge text and ivSelectXieyi. The handler receives the clicked view so it can
 * branch on it. The view for each click-wired id is held here until unbind detaches its listener,
 * and unbind may run only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of MadouRechargeActivity to its fields and click handlers; every lookup is required.
 */
public class MadouRechargeActivity_ViewBinding implements Unbinder {
  private MadouRechargeActivity target;

  /**
   * These five fields exist only so unbind can reach the click-wired views again.
   */
  private View rlWeixinView;

  private View rlZhifubaoView;

  private View ivBackView;

  private View tvRechargeView;

  private View ivSelectXieyiView;

  public MadouRechargeActivity_ViewBinding(MadouRechargeActivity target) {
    // Delegates with the decor view as root, so the lookups see the full window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MadouRechargeActivity_ViewBinding(final MadouRechargeActivity target, View source) {
    this.target = target;

    View view;
    // ivWeixin is bound for display only; clicks are wired to rlWeixin, bound just after.
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    // findRequiredView followed by castView keeps both the raw View for the listener and the typed
    // RelativeLayout for the activity; either step throws IllegalStateException if the id is
    // absent or the class differs.
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, so the activity must tell the views apart by
        // the View argument.
        target.onViewClicked(p0);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onViewClicked'");
    target.rlZhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    rlZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 to tv4 are display-only text views with no listener.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.ivMadouBg = Utils.findRequiredViewAsType(source, R.id.iv_madou_bg, "field 'ivMadouBg'", ImageView.class);
    // ivSelectXieyi is both an activity field and a click source, unlike the display-only images
    // bound above.
    view = Utils.findRequiredView(source, R.id.iv_select_xieyi, "field 'ivSelectXieyi' and method 'onViewClicked'");
    target.ivSelectXieyi = Utils.castView(view, R.id.iv_select_xieyi, "field 'ivSelectXieyi'", ImageView.class);
    ivSelectXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MadouRechargeActivity target = this.target;
    // A null target means unbind already ran; throwing here makes a double unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeixin = null;
    target.rlWeixin = null;
    target.ivZhifubao = null;
    target.rlZhifubao = null;
    target.rvMain = null;
    target.ivBack = null;
    target.tvRecharge = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ivMadouBg = null;
    target.ivSelectXieyi = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views
    // stop referencing the activity.
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    ivSelectXieyiView.setOnClickListener(null);
    ivSelectXieyiView = null;
  }
}
