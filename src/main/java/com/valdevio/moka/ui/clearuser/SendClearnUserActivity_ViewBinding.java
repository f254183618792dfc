/*
 * Connects the activity's annotated fields to views found under a root view and routes clicks on
 * four of them to onViewClicked, then undoes all of it in unbind. ButterKnife.bind(this) in
 * onCreate reaches this class through the single-argument constructor. Every lookup is required,
 * so a missing view or a view of the wrong type fails at bind time rather than later. Click views
 * are kept in fields only so unbind can detach their listeners, and unbind works once: a second
 * call throws.
 */
package com.valdevio.moka.ui.clearuser;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SendClearnUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private SendClearnUserActivity target;

  private View ivBackClickView;
  private View tvGetCodeClickView;
  private View tvSubmitClickView;
  private View tvExitClickView;

  public SendClearnUserActivity_ViewBinding(SendClearnUserActivity target) {
    // The decor view holds the whole content tree, so every ID inflated by setContentView is
    // found; the binding must therefore happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SendClearnUserActivity_ViewBinding(final SendClearnUserActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a rapid
    // double tap cannot fire two code requests or two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use a combined find-and-cast and are not kept for unbind.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
    target.ivTonggaoIcon = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_icon, "field 'ivTonggaoIcon'", ImageView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendClearnUserActivity target = this.target;
    // Guards against a second unbind, since the click view fields are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvGetCode = null;
    target.etVerifyCode = null;
    target.tvSubmit = null;
    target.tvPhone = null;
    target.tvTitle = null;
    target.rlMain = null;
    target.ivTonggaoIcon = null;
    target.tvTipTitle = null;
    target.tvTipContent = null;
    target.tvExit = null;
    target.llShiming = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    tvExitClickView.setOnClickListener(null);
    tvExitClickView = null;
  }
}
