/*
 * Binds WalletRechargeActivity's thirteen views. ivBack, rlZhifubao, rlWeixin and tvSubmit forward
 * clicks to onViewClicked(View), while tvFabu and the others are only stored. Each lookup is
 * required and throws IllegalStateException on a missing id or wrong class. Private references to
 * the four clickable views let unbind remove their listeners after it nulls all thirteen activity
 * fields, and unbind rejects a second call.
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
 * Binds the views of WalletRechargeActivity to its fields and click handlers; every lookup is required.
 */
public class WalletRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which throws if it finds it already null.
   */
  private WalletRechargeActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View ivBackView;

  private View rlZhifubaoView;

  private View rlWeixinView;

  private View tvSubmitView;

  public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
    // The decor view is the search root, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
    this.target = target;

    View view;
    // tvFabu is stored without a listener, so this binding does not route its clicks to
    // onViewClicked.
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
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
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvMadouSum = Utils.findRequiredViewAsType(source, R.id.tv_madou_sum, "field 'tvMadouSum'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // Only the rlZhifubao and rlWeixin layouts get listeners; the ivZhifubao and ivWeixin images
    // do not.
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onViewClicked'");
    target.rlZhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    rlZhifubaoView = view;
    // Debounced so a rapid second tap is ignored until the posted reset runs; the clicked view is
    // passed so the handler can tell the clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tvItemInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws instead of touching nulled references.
    this.target = null;

    target.tvFabu = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvTotal = null;
    target.tvMadouSum = null;
    target.rvMain = null;
    target.ivZhifubao = null;
    target.rlZhifubao = null;
    target.ivWeixin = null;
    target.rlWeixin = null;
    target.tvSubmit = null;
    target.tvItemInfo = null;

    // The four listeners are removed because each captures the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
