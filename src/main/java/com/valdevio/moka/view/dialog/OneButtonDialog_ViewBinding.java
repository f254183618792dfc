/*
 * Fills OneButtonDialog's five view fields from a source view. It attaches debounced listeners on
 * the close icon and the action button that call onViewClicked. The clickable views are also kept
 * locally so unbind() can detach their listeners after nulling the fields. unbind() throws on a
 * second call.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class OneButtonDialog_ViewBinding implements Unbinder {
  private OneButtonDialog target;

  private View ivCloseView;
  private View tvButtonView;

  public OneButtonDialog_ViewBinding(OneButtonDialog target) {
    // Uses the dialog window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OneButtonDialog_ViewBinding(final OneButtonDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The flag icon and both labels are plain fields with no listener; setContent writes into
    // them.
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    tvButtonView = view;
    // Debouncing ignores another click until the main thread handles a posted reset, so a quick
    // double tap on the button usually calls the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'tvLable1'", TextView.class);
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'tvLable2'", TextView.class);
  }

  @Override
  public void unbind() {
    final OneButtonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.ivClose = null;
    target.ivFlag = null;
    target.tvButton = null;
    target.tvLable1 = null;
    target.tvLable2 = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
