/*
 * Connects the popup's fields to views in its inflated layout and wires both rows' clicks to
 * onViewClicked, and unbind undoes all of it. The constructor looks up each id in source and fails
 * if a view is missing or has the wrong type. It keeps the clickable views so their listeners can
 * be cleared later.
 */
package com.valdevio.moka.view.tonggao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class PopupTonggaoMoneyModeWindow_ViewBinding implements Unbinder {
  private PopupTonggaoMoneyModeWindow target;

  private View rlHasMoneyClickView;
  private View rlHasZengpinClickView;

  public PopupTonggaoMoneyModeWindow_ViewBinding(PopupTonggaoMoneyModeWindow target, View source) {
    this.target = target;

    target.tvHas = Utils.findRequiredViewAsType(source, R.id.tv_has, "field 'tvHas'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_has_money, "field 'rlHasMoney' and method 'onViewClicked'");
    target.rlHasMoney = Utils.castView(view, R.id.rl_has_money, "field 'rlHasMoney'", RelativeLayout.class);
    rlHasMoneyClickView = view;
    // Debounced so a quick double tap reaches onViewClicked once. The view itself is passed, which
    // lets onViewClicked tell the two rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoHas = Utils.findRequiredViewAsType(source, R.id.tv_no_has, "field 'tvNoHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_has_zengpin, "field 'rlHasZengpin' and method 'onViewClicked'");
    target.rlHasZengpin = Utils.castView(view, R.id.rl_has_zengpin, "field 'rlHasZengpin'", RelativeLayout.class);
    rlHasZengpinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopupTonggaoMoneyModeWindow target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHas = null;
    target.rlHasMoney = null;
    target.tvNoHas = null;
    target.rlHasZengpin = null;

    // Listeners are removed from the kept views because the target's own field references have
    // just been nulled.
    rlHasMoneyClickView.setOnClickListener(null);
    rlHasMoneyClickView = null;
    rlHasZengpinClickView.setOnClickListener(null);
    rlHasZengpinClickView = null;
  }
}
