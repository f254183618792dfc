/*
 * A Butter Knife binding that searches the dialog's decor view, so it must be created after the
 * content view is set. It fills the target's fields and routes confirm clicks to onViewClicked;
 * unbind clears both and works only once.
 */
package com.valdevio.moka.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the ConfirmDialog2 title, content and button, and sends the button's clicks to
 * onViewClicked. view.dialog.ConfirmDialog2 (a subclass) is bound by this binding too.
 */
public class ConfirmDialog2_ViewBinding implements Unbinder {
  private ConfirmDialog2 target;

  private View tvConfirmView;

  public ConfirmDialog2_ViewBinding(ConfirmDialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmDialog2_ViewBinding(final ConfirmDialog2 target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or of another type, and name the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops clicks that arrive too quickly, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;

    // Removing the listener releases its reference to the dialog.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
