/*
 * Binds the two views VerticalMokaFragment uses, tab_layout and vp_main, into its fields when
 * ButterKnife.bind runs, and nulls them in unbind; target is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.view.CustomViewpager;

public class VerticalMokaFragment_ViewBinding implements Unbinder {
  private VerticalMokaFragment target;

  public VerticalMokaFragment_ViewBinding(VerticalMokaFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", CustomViewpager.class);
  }

  @Override
  public void unbind() {
    VerticalMokaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpMain = null;
  }
}
