/*
 * Binds nine view fields of the fragment from its root view and wires one click: the close icon
 * calls the fragment's no-argument onViewClicked(). The close icon's view is also kept in this
 * binding so unbind() can detach its listener, which holds the fragment through the captured
 * target. Construction must follow inflation. unbind() clears the fields, then the listener, and
 * may run once.
 */
package com.valdevio.moka.ui.fragment.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of YuedanManageFragment to its fields and routes their clicks;
 * unbind() releases them.
 */
public class YuedanManageFragment_ViewBinding implements Unbinder {
  private YuedanManageFragment target;

  /**
   * Close icon kept for unbind(). The fragment's ivClose is nulled first, so this is the only
   * handle left for removing the listener.
   */
  private View viewIvCloseClick;

  public YuedanManageFragment_ViewBinding(final YuedanManageFragment target, View source) {
    this.target = target;

    View view;
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    // Fetched as a plain View so one reference serves the typed field, the listener and
    // viewIvCloseClick. A missing id throws IllegalStateException that names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvCloseClick = view;
    // The debounced listener drops clicks that arrive before its posted re-enable runs on the main
    // thread, so a fast double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YuedanManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
    target.ivClose = null;
    target.tvInfo = null;
    target.rlInfo = null;
    target.rvMain = null;
    target.slMain = null;

    // Without this, the view's listener would keep a reference to the fragment after unbind.
    viewIvCloseClick.setOnClickListener(null);
    viewIvCloseClick = null;
  }
}
