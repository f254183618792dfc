/*
 * Connects HomeNewTonggaoFragment's view fields to views found under a root view, and routes
 * clicks on the permission button to onViewClicked. Each required view is looked up by id and type
 * and assigned to the target. The button is stored separately so its listener can be removed
 * later. unbind nulls every bound field and the target, and throws IllegalStateException if it is
 * called a second time.
 */
package com.valdevio.moka.ui.fragment.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class HomeNewTonggaoFragment_ViewBinding implements Unbinder {
  private HomeNewTonggaoFragment target;

  private View view2131298192;

  public HomeNewTonggaoFragment_ViewBinding(final HomeNewTonggaoFragment target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    // The button is looked up and cast in separate steps because the same view also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    view2131298192 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeNewTonggaoFragment target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
    target.slMain = null;

    // Removing the listener stops a later click from calling back into the released fragment.
    view2131298192.setOnClickListener(null);
    view2131298192 = null;
  }
}
