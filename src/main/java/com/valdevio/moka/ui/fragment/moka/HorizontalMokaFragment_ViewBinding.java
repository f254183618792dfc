/*
 * Assigns HorizontalMokaFragment's tabLayout and vpMain from the inflated layout and sets them
 * back to null on unbind.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.moka.R;

public class HorizontalMokaFragment_ViewBinding implements Unbinder {
  private HorizontalMokaFragment target;

  public HorizontalMokaFragment_ViewBinding(HorizontalMokaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HorizontalMokaFragment target = this.target;
    // target is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpMain = null;
  }
}
