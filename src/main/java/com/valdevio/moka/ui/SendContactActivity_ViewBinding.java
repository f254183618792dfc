/*
 * Looks up the back icon, the main list and the empty-state layout in the given root view and
 * stores them in the activity's fields, and sends back-icon taps to its no-argument onViewClicked;
 * unbind then nulls those fields, detaches the listener and can run only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of SendContactActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class SendContactActivity_ViewBinding implements Unbinder {
  private SendContactActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's field has been
   * cleared.
   */
  private View viewIvBackClick;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first.
   */
  public SendContactActivity_ViewBinding(SendContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendContactActivity_ViewBinding(final SendContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendContactActivity target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvMain = null;
    target.llNoItem = null;

    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
  }
}
