/*
 * Wires ErrorDataActivity's two text fields and its confirm button through ButterKnife, then
 * undoes that wiring in unbind so the activity stops holding views and the button stops holding a
 * listener.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds ErrorDataActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class ErrorDataActivity_ViewBinding implements Unbinder {
  private ErrorDataActivity target;

  private View tvSureClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public ErrorDataActivity_ViewBinding(ErrorDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorDataActivity_ViewBinding(final ErrorDataActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Looked up once and kept in tvSureClickView because unbind must reach the same view to clear
    // its listener after target.tvSure has been nulled.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ErrorDataActivity target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvSure = null;

    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
