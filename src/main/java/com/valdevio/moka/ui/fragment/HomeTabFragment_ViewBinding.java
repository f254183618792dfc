/*
 * Links HomeTabFragment's view fields to the views with matching ids in its layout, and sends taps
 * on the filter button (ll_change) to HomeTabFragment.onViewClicked. The constructor throws if any
 * listed view is missing or has the wrong type. unbind clears each field and detaches the
 * listener, and a second call throws.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.view.NoScrollVp;

public class HomeTabFragment_ViewBinding implements Unbinder {
  private HomeTabFragment target;

  /**
   * Holds the filter button so its listener can be removed in unbind after target.llChange has
   * been set to null.
   */
  private View llChangeView;

  public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
    this.target = target;

    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    View view;
    // Looked up as a plain View first because the same view is both a bound field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    llChangeView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so the filter screen is not opened twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.ivTabTran = Utils.findRequiredViewAsType(source, R.id.iv_tab_tran, "field 'ivTabTran'", ImageView.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", RelativeLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollVp.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeTabFragment target = this.target;
    // Guards against a second unbind; target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChange = null;
    target.ivChange = null;
    target.llChange = null;
    target.tabLayout = null;
    target.ivTabTran = null;
    target.homeTab = null;
    target.vpMain = null;
    target.rlMain = null;

    // Removing the listener releases the anonymous listener's reference to the fragment.
    llChangeView.setOnClickListener(null);
    llChangeView = null;
  }
}
