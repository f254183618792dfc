/*
 * Binds RealidentityDialog's icon, title, action text and close text to its fields. Only the
 * action and close views get click listeners, and both call onViewClicked. Every id is required:
 * binding fails at once if the inflated layout lacks one, so this must run after setContentView.
 * unbind clears the dialog's fields and detaches both listeners using the two View references kept
 * here.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class RealidentityDialog_ViewBinding implements Unbinder {
  private RealidentityDialog target;

  private View tvRealNameView;

  private View tvCloseView;

  public RealidentityDialog_ViewBinding(RealidentityDialog target) {
    // The dialog window's decor view is the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public RealidentityDialog_ViewBinding(final RealidentityDialog target, View source) {
    this.target = target;

    View view;
    target.ivRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivRenzheng'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onViewClicked'");
    target.tvRealName = Utils.castView(view, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    tvRealNameView = view;
    // Both listeners forward the clicked view, so the dialog distinguishes action from close by
    // view id. Debouncing stops a double tap from firing twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RealidentityDialog target = this.target;
    // The target is nulled first, so a repeated unbind fails with this exception rather than
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRenzheng = null;
    target.tvTitle = null;
    target.tvRealName = null;
    target.tvClose = null;

    tvRealNameView.setOnClickListener(null);
    tvRealNameView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
