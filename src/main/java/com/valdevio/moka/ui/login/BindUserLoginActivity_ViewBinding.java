/*
 * Binds four view fields of BindUserLoginActivity and sends clicks on the back icon and the login
 * text to onViewClicked(View), which switches on the clicked view's id. Both clickable views are
 * also kept here, so unbind() can detach their listeners after nulling the fields. unbind() works
 * once.
 */
package com.valdevio.moka.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds BindUserLoginActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class BindUserLoginActivity_ViewBinding implements Unbinder {
  private BindUserLoginActivity target;

  private View ivBackClickView;
  private View tvLoginClickView;

  /**
   * Uses the decor view as root, so call it after setContentView(); a missing id throws
   * IllegalStateException.
   */
  public BindUserLoginActivity_ViewBinding(BindUserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindUserLoginActivity_ViewBinding(final BindUserLoginActivity target, View source) {
    this.target = target;

    View view;
    // The same View reference becomes ivBack, carries the listener and is kept in ivBackClickView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Debounced: clicks that arrive before the listener re-enables are dropped, so a double tap on
    // back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input fields only, with no listeners.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindUserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind() throw above rather than reach the null click
    // views.
    this.target = null;

    target.ivBack = null;
    target.tvPhone = null;
    target.etPass = null;
    target.tvLogin = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
