/*
 * Finds the back, horizontal and vertical image views under a root view, stores each in the
 * activity's field and sends its clicks to the activity's one onViewClicked(View). The three views
 * are also held here so unbind(), which may run only once, can detach their listeners and clear
 * every reference.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds MokaModelIndexActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class MokaModelIndexActivity_ViewBinding implements Unbinder {
  private MokaModelIndexActivity target;

  private View ivBackClickView;

  private View ivHorizontalClickView;

  private View ivVerticalClickView;

  /**
   * Searches from the window's decor view, so the activity must have set its content view first,
   * or the required lookups throw.
   */
  public MokaModelIndexActivity_ViewBinding(MokaModelIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MokaModelIndexActivity_ViewBinding(final MokaModelIndexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // A debounced click is dropped while an earlier one is still waiting to be re-enabled on the
    // main thread, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this handler, so the activity must tell them apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_horizontal, "field 'ivHorizontal' and method 'onViewClicked'");
    target.ivHorizontal = Utils.castView(view, R.id.iv_horizontal, "field 'ivHorizontal'", ImageView.class);
    ivHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vertical, "field 'ivVertical' and method 'onViewClicked'");
    target.ivVertical = Utils.castView(view, R.id.iv_vertical, "field 'ivVertical'", ImageView.class);
    ivVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MokaModelIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHorizontal = null;
    target.ivVertical = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivHorizontalClickView.setOnClickListener(null);
    ivHorizontalClickView = null;
    ivVerticalClickView.setOnClickListener(null);
    ivVerticalClickView = null;
  }
}
