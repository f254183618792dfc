/*
 * Looks up ReceiveContactActivity's back icon, info row, list and empty-state layout under a root
 * view and stores them in the activity's fields. It wires the two clickable views to the
 * activity's single onViewClicked handler. unbind undoes both steps and may run only once per
 * binding.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of ReceiveContactActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class ReceiveContactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private ReceiveContactActivity target;

  /**
   * Kept here because unbind nulls target.ivBack before it detaches this view's listener.
   */
  private View viewIvBackClick;
  private View viewRlInfoClick;

  /**
   * Uses the window's decor view as the lookup root, so call it only after the activity has set
   * its content view, or the first required lookup throws.
   */
  public ReceiveContactActivity_ViewBinding(ReceiveContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveContactActivity_ViewBinding(final ReceiveContactActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the id is absent; castView then
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    viewRlInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveContactActivity target = this.target;
    // Without this check, a second call would dereference listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlInfo = null;
    target.rvMain = null;
    target.llNoItem = null;

    // The anonymous listener captures target, so detaching it drops this view's hold on the
    // activity.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewRlInfoClick.setOnClickListener(null);
    viewRlInfoClick = null;
  }
}
