/*
 * Binds SignDialog's close and invite views and sends clicks on both to the dialog's
 * onViewClicked. unbind clears them again. The id tv_close is cast to ImageView, so the layout
 * must declare an ImageView for it, or castView throws. Both ids are required and must be in the
 * layout before binding. The two saved View references exist only so unbind can detach the
 * listeners.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SignDialog_ViewBinding implements Unbinder {
  private SignDialog target;

  private View tvCloseView;

  private View tvInviteView;

  public SignDialog_ViewBinding(SignDialog target) {
    // The dialog window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public SignDialog_ViewBinding(final SignDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    tvCloseView = view;
    // The clicked view is forwarded so the dialog can branch on its id. Repeated rapid taps are
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignDialog target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvInvite = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
