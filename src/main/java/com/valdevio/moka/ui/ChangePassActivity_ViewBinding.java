/*
 * Binds ChangePassActivity's password-change screen to the activity's fields from a root view: a
 * back image, a phone label, a code input, a get-code button, two new-password inputs and a submit
 * button. Back, get-code and submit clicks all go to the activity's onViewClicked with the clicked
 * view as argument. The constructor binds everything. unbind releases it a single time, and
 * calling it twice throws.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of ChangePassActivity to its fields and click handlers; every lookup is required.
 */
public class ChangePassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both to null the activity's fields and
   * to guard against a second call.
   */
  private ChangePassActivity target;

  private View ivBackView;

  private View tvGetCodeView;

  private View tvSubmitView;

  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    // Uses the decor view as the search root, which only works once setContentView has already
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing, findRequiredView throws an IllegalStateException. If it is not an
    // ImageView, castView throws one. Either message names the field and method quoted in the
    // description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which finds and casts in one step
    // because the raw View does not have to be kept.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
    target.etPassRepeat = Utils.findRequiredViewAsType(source, R.id.et_pass_repeat, "field 'etPassRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has run
    // again, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    // Reads target into a local before clearing the field, so the nulling below still has the
    // activity while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPhone = null;
    target.etVerifyCode = null;
    target.tvGetCode = null;
    target.etNewPass = null;
    target.etPassRepeat = null;
    target.tvSubmit = null;

    // Removing the listeners drops the anonymous objects that captured the activity, so the views
    // no longer keep it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
