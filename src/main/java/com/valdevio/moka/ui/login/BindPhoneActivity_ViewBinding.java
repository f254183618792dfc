/*
 * Fills eight view fields of BindPhoneActivity (three text inputs and five clickable views) and
 * attaches debounced listeners to six views. Each listener forwards to onViewClicked(View), so the
 * activity dispatches by the clicked view's id. The tv_kefu view is wired for clicks but has no
 * activity field, so the reference kept here is the only one unbind() can use to detach it.
 * unbind() may run once and clears the fields before the listeners.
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
 * Binds BindPhoneActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * One retained reference per clickable view. unbind() needs them because each listener captures
   * the activity as target.
   */
  private View tvKefuClickView;
  private View imgPswordClickView;
  private View imgCancleClickView;
  private View tvVerifyCodeClickView;
  private View ivBackClickView;
  private View tvLoginClickView;

  /**
   * Searches the whole window through the decor view, so it must follow setContentView(); any
   * missing id throws IllegalStateException.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field if the id is absent or
    // belongs to another widget class.
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    // A plain View is fetched first so the same reference becomes the typed field, the listener's
    // host and tvVerifyCodeClickView.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeClickView = view;
    // Debounced: a second click before the listener re-enables is dropped, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_psword, "field 'imgPsword' and method 'onViewClicked'");
    target.imgPsword = Utils.castView(view, R.id.img_psword, "field 'imgPsword'", ImageView.class);
    imgPswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, so no cast is made and no activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    tvKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call throws above rather than reaching the already-null click
    // views below.
    this.target = null;

    target.etPass = null;
    target.tvVerifyCode = null;
    target.etVerifyCode = null;
    target.etPhone = null;
    target.imgCancle = null;
    target.tvLogin = null;
    target.imgPsword = null;
    target.ivBack = null;

    // Each of the six listeners is removed and its reference dropped, so no view keeps the
    // activity reachable through this binding.
    tvKefuClickView.setOnClickListener(null);
    tvKefuClickView = null;
    imgPswordClickView.setOnClickListener(null);
    imgPswordClickView = null;
    imgCancleClickView.setOnClickListener(null);
    imgCancleClickView = null;
    tvVerifyCodeClickView.setOnClickListener(null);
    tvVerifyCodeClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
