/*
 * Fills six view fields of the fragment from the given root: a list, its swipe-refresh container,
 * an empty-state layout and three permission views. unbind() nulls them again. No click handling
 * is wired here, so there are no listeners to release. The constructor must run after inflation,
 * and unbind() works once.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of SendWorkContactFragment to its fields and routes their clicks;
 * unbind() releases them.
 */
public class SendWorkContactFragment_ViewBinding implements Unbinder {
  private SendWorkContactFragment target;

  public SendWorkContactFragment_ViewBinding(final SendWorkContactFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // The layout must use the AndroidX SwipeRefreshLayout class under this id, or the typed lookup
    // throws IllegalStateException.
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SendWorkContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeat unbind() into the exception above.
    this.target = null;

    target.rvMain = null;
    target.slMain = null;
    target.llNoItem = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
  }
}
