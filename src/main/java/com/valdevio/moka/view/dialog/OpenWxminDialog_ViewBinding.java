/*
 * Connects OpenWxminDialog's title, confirm and close views to its fields, and sends clicks on the
 * confirm and close views to the dialog's onViewClicked. unbind undoes all of this. Each lookup is
 * required, so binding must happen after the dialog's content view is set, or ButterKnife throws
 * for the missing id. The two saved View fields exist only so unbind can remove the listeners it
 * attached.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class OpenWxminDialog_ViewBinding implements Unbinder {
  private OpenWxminDialog target;

  private View tvSureView;

  private View ivCloseView;

  public OpenWxminDialog_ViewBinding(OpenWxminDialog target) {
    // The one-argument form uses the dialog window's decor view as the search root, so ids
    // anywhere in the dialog layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public OpenWxminDialog_ViewBinding(final OpenWxminDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Each listener passes the clicked view through, and onViewClicked branches on its id. The
    // debouncing base drops a repeat click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OpenWxminDialog target = this.target;
    // unbind works only once. target is cleared before anything else, so a second call throws
    // instead of writing into a dialog that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSure = null;
    target.ivClose = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
