/*
 * Links HomeFragment's view fields to the views with matching ids in its layout, and sends taps on
 * the permission button to HomeFragment.onViewClicked. The constructor throws if any listed view
 * is missing or has the wrong type. unbind reverses everything, and it can run only once.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after target.tvPermissionButton
   * has been set to null.
   */
  private View tvPermissionButtonView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    View view;
    // The view is looked up once as a plain View because it serves both as the bound field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    tvPermissionButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.scrollViewNoItem = Utils.findRequiredViewAsType(source, R.id.scroll_view_no_item, "field 'scrollViewNoItem'", NestedScrollView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
    target.scrollViewNoItem = null;
    target.slMain = null;

    // Detaching the listener releases the anonymous listener's hold on the fragment.
    tvPermissionButtonView.setOnClickListener(null);
    tvPermissionButtonView = null;
  }
}
