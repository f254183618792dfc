/*
 * Connects McnJoinDialog to its layout. The constructor looks up each view id in the source view
 * and stores the view in the dialog's field. It attaches a debounced click listener that forwards
 * to onClick for the close icon, the confirm text and the root layout. Those three views are kept
 * in local fields so unbind() can detach their listeners later. unbind() can run once; a second
 * call throws IllegalStateException.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class McnJoinDialog_ViewBinding implements Unbinder {
  private McnJoinDialog target;

  private View ivCloseView;
  private View tvSureView;
  private View llMainView;

  public McnJoinDialog_ViewBinding(McnJoinDialog target) {
    // This form searches the dialog window's decor view, so it only works after setContentView has
    // placed the layout there.
    this(target, target.getWindow().getDecorView());
  }

  public McnJoinDialog_ViewBinding(final McnJoinDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMcnName = Utils.findRequiredViewAsType(source, R.id.et_mcn_name, "field 'etMcnName'", EditText.class);
    target.etMcnPhone = Utils.findRequiredViewAsType(source, R.id.et_mcn_phone, "field 'etMcnPhone'", EditText.class);
    target.etMcnCompanyName = Utils.findRequiredViewAsType(source, R.id.et_mcn_company_name, "field 'etMcnCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout has no field on the dialog, so only its listener reference is kept here.
    view = Utils.findRequiredView(source, R.id.ll_main, "method 'onClick'");
    llMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final McnJoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.ivClose = null;
    target.etMcnName = null;
    target.etMcnPhone = null;
    target.etMcnCompanyName = null;
    target.tvSure = null;

    // The listeners are removed so these views no longer hold references back to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llMainView.setOnClickListener(null);
    llMainView = null;
  }
}
