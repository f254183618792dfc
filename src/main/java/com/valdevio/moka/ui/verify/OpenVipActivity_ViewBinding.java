/*
 * Wires the VIP-opening screen's layout into OpenVipActivity. The constructor looks up each view
 * by resource id and writes it into the activity's field. The five clickable views also get a
 * debouncing listener that forwards to the activity's single onViewClicked handler. Those five
 * views are kept in fields of this binder as well, because unbind needs them again to detach the
 * listeners after it has nulled the activity's fields. A binder is meant to be built once, after
 * the layout is set, and unbound once.
 */
package com.valdevio.moka.ui.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;

/**
 * Binds the views of OpenVipActivity to its fields and click handlers; every lookup is required.
 */
public class OpenVipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, so a null here marks the binding as
   * cleared and makes a second unbind throw.
   */
  private OpenVipActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other retained View fields
   * below serve their views the same way.
   */
  private View ivBackView;

  private View ivSelectXieyiView;

  private View tvSubView;

  private View tvFabuView;

  private View tvRechargeView;

  /**
   * Searches the window's decor view, so it succeeds only after the activity has set its content
   * view; before that, the first required lookup throws.
   */
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw IllegalStateException with this description in the
    // message, and castView throws likewise when the view is not an ImageView. A layout mismatch
    // therefore fails at bind time, not later as a null or cast error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view through, so
    // one onViewClicked serves ivBack, ivSelectXieyi, tvSub, tvFabu and tvRecharge. It captures
    // target, so the view holds the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not retained, since
    // unbind only has to null the activity's field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'ivTitleLine'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_xieyi, "field 'ivSelectXieyi' and method 'onViewClicked'");
    target.ivSelectXieyi = Utils.castView(view, R.id.iv_select_xieyi, "field 'ivSelectXieyi'", ImageView.class);
    ivSelectXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUndanbao = Utils.findRequiredViewAsType(source, R.id.ll_undanbao, "field 'llUndanbao'", LinearLayout.class);
    target.ivVipImg = Utils.findRequiredViewAsType(source, R.id.iv_vip_img, "field 'ivVipImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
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
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.ivAvatarOpen = Utils.findRequiredViewAsType(source, R.id.iv_avatar_open, "field 'ivAvatarOpen'", RoundedImageView.class);
    target.tvNameOpen = Utils.findRequiredViewAsType(source, R.id.tv_name_open, "field 'tvNameOpen'", TextView.class);
    target.tvOpenTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_title, "field 'tvOpenTitle'", TextView.class);
    target.rlUnopen = Utils.findRequiredViewAsType(source, R.id.rl_unopen, "field 'rlUnopen'", RelativeLayout.class);
    target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears the target before anything else, so a repeated unbind hits the guard below
    // instead of touching an already released activity.
    OpenVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor must be nulled here, so that the activity stops
    // holding the views once unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivTitleLine = null;
    target.rlTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.rvRecharge = null;
    target.ivSelectXieyi = null;
    target.tvSub = null;
    target.llUndanbao = null;
    target.ivVipImg = null;
    target.tvFabu = null;
    target.tvRecharge = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ivAvatarOpen = null;
    target.tvNameOpen = null;
    target.tvOpenTitle = null;
    target.rlUnopen = null;
    target.rlOpen = null;

    // The anonymous listeners hold the activity through the captured target, so a view that
    // outlives the screen would keep the activity alive unless its listener is removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSelectXieyiView.setOnClickListener(null);
    ivSelectXieyiView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
