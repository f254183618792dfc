/*
 * Wires LoginActivity to its layout. The constructor looks up four views, stores three in the
 * activity's fields, and routes clicks on all four to onViewClicked through debouncing listeners;
 * unbind reverses both. tv_account_login has no activity field and is kept only in this binder, so
 * its listener can still be cleared. The one-argument constructor searches the window's decor
 * view, so setContentView must have run first.
 */
package com.valdevio.moka.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds LoginActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private LoginActivity target;

  private View ivCloseClickView;
  private View llLoginClickView;
  private View tvUserAgreementClickView;
  private View tvAccountLoginClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from the layout, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks on any view bound this way until the
    // main thread re-enables clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginClickView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_account_login, "method 'onViewClicked'");
    tvAccountLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llLogin = null;
    target.tvUserAgreement = null;

    // Listeners are cleared through the views this binder saved rather than the activity fields,
    // so tv_account_login, which has no field, is released too.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    llLoginClickView.setOnClickListener(null);
    llLoginClickView = null;
    tvUserAgreementClickView.setOnClickListener(null);
    tvUserAgreementClickView = null;
    tvAccountLoginClickView.setOnClickListener(null);
    tvAccountLoginClickView = null;
  }
}
