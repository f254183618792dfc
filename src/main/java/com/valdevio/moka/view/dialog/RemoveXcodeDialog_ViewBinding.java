/*
 * Binds RemoveXcodeDialog's close icon, invite text and content text. Clicks on the close icon and
 * invite text go to the dialog's onViewClicked. The content text only gets a field assignment and
 * no listener. All three ids are required and must be present in the layout set before binding.
 * unbind releases the fields and removes the two listeners through the View references saved here.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class RemoveXcodeDialog_ViewBinding implements Unbinder {
  private RemoveXcodeDialog target;

  private View ivCloseView;

  private View tvInviteView;

  public RemoveXcodeDialog_ViewBinding(RemoveXcodeDialog target) {
    // The whole dialog window, through its decor view, is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public RemoveXcodeDialog_ViewBinding(final RemoveXcodeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Both listeners pass the clicked view on, so the dialog picks its action by id. The
    // debouncing base ignores rapid repeat taps.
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
    // This view is display-only, so it is looked up and cast in one step and no reference is kept
    // for unbind.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RemoveXcodeDialog target = this.target;
    // target is cleared before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvInvite = null;
    target.tvContent = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
