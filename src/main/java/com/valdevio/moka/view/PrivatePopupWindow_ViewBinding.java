/*
 * Connects the popup's four clickable text views to PrivatePopupWindow.onViewClicked and later
 * disconnects them. The constructor looks up each view in the inflated content, keeps it in a
 * field and sets a click listener that forwards the clicked view. unbind removes those listeners
 * and drops the references. unbind may run once; a second call throws IllegalStateException.
 */
package com.valdevio.moka.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds PrivatePopupWindow's views to its fields and routes the clickable ones to onViewClicked.
 */
public class PrivatePopupWindow_ViewBinding implements Unbinder {
  private PrivatePopupWindow target;

  /**
   * The clicked views are kept only so unbind can remove their listeners again.
   */
  private View tvAgreeClickView;
  private View tvRefuseClickView;
  private View tvUserAgreementClickView;
  private View tvYinsiAgreementClickView;

  public PrivatePopupWindow_ViewBinding(final PrivatePopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, with a message naming the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    tvAgreeClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of quick taps does not
    // repeat the action; the handler tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onViewClicked'");
    tvRefuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi_agreement, "method 'onViewClicked'");
    tvYinsiAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivatePopupWindow target = this.target;
    // Clearing target first marks the binding as released, which is what makes a second unbind
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvAgreeClickView.setOnClickListener(null);
    tvAgreeClickView = null;
    tvRefuseClickView.setOnClickListener(null);
    tvRefuseClickView = null;
    tvUserAgreementClickView.setOnClickListener(null);
    tvUserAgreementClickView = null;
    tvYinsiAgreementClickView.setOnClickListener(null);
    tvYinsiAgreementClickView = null;
  }
}
