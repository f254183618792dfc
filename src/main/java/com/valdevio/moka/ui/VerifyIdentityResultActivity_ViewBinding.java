/*
 * Binds VerifyIdentityResultActivity's six views. ivBack, ivKefu and tvEdit are wired to
 * onViewClicked(View), while tvTitle, ivStatus and tvContent are only stored. A missing id or
 * wrong widget class throws IllegalStateException from the constructor. unbind clears all six
 * activity fields, detaches the three listeners through the private references kept here, and
 * throws if called again.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of VerifyIdentityResultActivity to its fields and click handlers; every lookup is required.
 */
public class VerifyIdentityResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which uses it to reject a second call.
   */
  private VerifyIdentityResultActivity target;

  private View ivBackView;

  private View ivKefuView;

  private View tvEditView;

  public VerifyIdentityResultActivity_ViewBinding(VerifyIdentityResultActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyIdentityResultActivity_ViewBinding(final VerifyIdentityResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so rapid repeat clicks are ignored until a reset posted on the main thread runs.
    // The clicked view is passed on so onViewClicked can tell ivBack, ivKefu and tvEdit apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyIdentityResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated call fails fast.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivKefu = null;
    target.ivStatus = null;
    target.tvContent = null;
    target.tvEdit = null;

    // The listeners capture the activity, so they are removed to stop the views from holding it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
