/*
 * Fills twelve view fields of AccountLoginActivity from a root view and attaches a debounced
 * listener to ten views. Each listener forwards the clicked view to the activity's
 * onViewClicked(View), so one handler tells them apart by id. Every clickable view is also kept in
 * a ...ClickView field here, because tv_forget_pw has no activity field and the rest are nulled in
 * the activity before unbind() detaches the listeners. unbind() clears the activity fields, then
 * the ten listeners, and may be called once.
 */
package com.valdevio.moka.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds AccountLoginActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class AccountLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(); a null value marks the binding as
   * released.
   */
  private AccountLoginActivity target;

  /**
   * Kept only so unbind() can detach each listener. Until then, each listener holds the activity
   * through its captured target.
   */
  private View tvKefuClickView;
  private View imgCancleClickView;
  private View imgPswordClickView;
  private View tvForgetPwClickView;
  private View tvLoginClickView;
  private View ivWeixinLoginClickView;
  private View ivBackClickView;
  private View ivSelectXieyiClickView;
  private View tvUserAgreementClickView;
  private View tvYinsiAgreementClickView;

  /**
   * Uses the window's decor view as root, so ids are searched across the whole window. Call it
   * after setContentView(), or the required lookups throw.
   */
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. The source view must contain every id below, because all of the lookups are
   * required.
   */
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so one reference serves the typed field, the listener and
    // ivBackClickView. castView throws IllegalStateException if the widget is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // A second click is ignored until the listener re-enables on a later main-thread turn. doClick
    // passes the clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs are bound without listeners.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_cancle, "field 'imgCancle' and method 'onViewClicked'");
    target.imgCancle = Utils.castView(view, R.id.img_cancle, "field 'imgCancle'", ImageView.class);
    imgCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_psword, "field 'imgPsword' and method 'onViewClicked'");
    target.imgPsword = Utils.castView(view, R.id.img_psword, "field 'imgPsword'", ImageView.class);
    imgPswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin_login, "field 'ivWeixinLogin' and method 'onViewClicked'");
    target.ivWeixinLogin = Utils.castView(view, R.id.iv_weixin_login, "field 'ivWeixinLogin'", ImageView.class);
    ivWeixinLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_xieyi, "field 'ivSelectXieyi' and method 'onViewClicked'");
    target.ivSelectXieyi = Utils.castView(view, R.id.iv_select_xieyi, "field 'ivSelectXieyi'", ImageView.class);
    ivSelectXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi_agreement, "field 'tvYinsiAgreement' and method 'onViewClicked'");
    target.tvYinsiAgreement = Utils.castView(view, R.id.tv_yinsi_agreement, "field 'tvYinsiAgreement'", TextView.class);
    tvYinsiAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only; clicks are wired on iv_select_xieyi, not on this layout.
    target.llSelectXieyi = Utils.findRequiredViewAsType(source, R.id.ll_select_xieyi, "field 'llSelectXieyi'", LinearLayout.class);
    // Bound only for its click, since the description names no field. This reference is the only
    // one unbind() can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_pw, "method 'onViewClicked'");
    tvForgetPwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() throw at the check above instead of failing on
    // the already-null click views.
    this.target = null;

    target.ivBack = null;
    target.tvKefu = null;
    target.etPhone = null;
    target.imgCancle = null;
    target.etPass = null;
    target.imgPsword = null;
    target.tvLogin = null;
    target.ivWeixinLogin = null;
    target.ivSelectXieyi = null;
    target.tvUserAgreement = null;
    target.tvYinsiAgreement = null;
    target.llSelectXieyi = null;

    // All ten click views have their listeners removed here, including tv_forget_pw, which has no
    // activity field. The order does not depend on the order of binding.
    tvKefuClickView.setOnClickListener(null);
    tvKefuClickView = null;
    imgCancleClickView.setOnClickListener(null);
    imgCancleClickView = null;
    imgPswordClickView.setOnClickListener(null);
    imgPswordClickView = null;
    tvForgetPwClickView.setOnClickListener(null);
    tvForgetPwClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    ivWeixinLoginClickView.setOnClickListener(null);
    ivWeixinLoginClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivSelectXieyiClickView.setOnClickListener(null);
    ivSelectXieyiClickView = null;
    tvUserAgreementClickView.setOnClickListener(null);
    tvUserAgreementClickView = null;
    tvYinsiAgreementClickView.setOnClickListener(null);
    tvYinsiAgreementClickView = null;
  }
}
