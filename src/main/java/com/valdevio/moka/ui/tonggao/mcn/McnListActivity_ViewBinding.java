/*
 * Binds McnListActivity's view fields to views looked up by id under a root view, and wires the
 * back and join icons to the activity's onClick through debouncing listeners. unbind reverses all
 * of this. Every lookup is required and throws if the id is absent, so binding must happen after
 * the activity's content view is set.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class McnListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it and uses null to detect a second call.
   */
  private McnListActivity target;

  private View ivBackView;

  private View ivMcnJoinView;

  @UiThread
  public McnListActivity_ViewBinding(McnListActivity target) {
    // With no root given, lookups run against the window's decor view, which contains the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McnListActivity_ViewBinding(final McnListActivity target, View source) {
    this.target = target;

    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_sys_message, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable view is kept so unbind can remove its listener after the field is nulled.
    ivBackView = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mcn_join, "field 'ivMcnJoin' and method 'onClick'");
    target.ivMcnJoin = Utils.castView(view, R.id.iv_mcn_join, "field 'ivMcnJoin'", ImageView.class);
    ivMcnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    McnListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views.
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
    target.rvMain = null;
    target.slMain = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMcnJoin = null;
    target.rlTitle = null;

    // Removing the listeners stops the views from calling back into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMcnJoinView.setOnClickListener(null);
    ivMcnJoinView = null;
  }
}
