/*
 * Connects the menu's three text views to ZuopinBottomWindow.onViewClicked and later disconnects
 * them. The constructor finds each view in the inflated content, keeps it and sets a forwarding
 * click listener, and unbind removes the listeners and drops the views. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.valdevio.moka.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds ZuopinBottomWindow's views to its fields and routes the clickable ones to onViewClicked.
 */
public class ZuopinBottomWindow_ViewBinding implements Unbinder {
  private ZuopinBottomWindow target;

  /**
   * Kept only so unbind can remove their listeners again.
   */
  private View tvUpImageClickView;
  private View tvUpVideoClickView;
  private View tvCancelClickView;

  public ZuopinBottomWindow_ViewBinding(final ZuopinBottomWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, with a message naming the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_up_image, "method 'onViewClicked'");
    tvUpImageClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; onViewClicked tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_video, "method 'onViewClicked'");
    tvUpVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZuopinBottomWindow target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvUpImageClickView.setOnClickListener(null);
    tvUpImageClickView = null;
    tvUpVideoClickView.setOnClickListener(null);
    tvUpVideoClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
