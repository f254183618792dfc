/*
 * Looks up five required views under the fragment's root by id, checks each against its widget
 * class and stores it in the matching fragment field; no click listener is attached anywhere.
 * Construct it after the layout is inflated; unbind() then nulls the same fields and may be called
 * only once.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of ReceiveWorkContactFragment to its fields and routes their clicks;
 * unbind() releases them.
 */
public class ReceiveWorkContactFragment_ViewBinding implements Unbinder {
  private ReceiveWorkContactFragment target;

  public ReceiveWorkContactFragment_ViewBinding(final ReceiveWorkContactFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing from source or the
    // view has another class; the same holds for each lookup below.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveWorkContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() hits the check above and throws.
    this.target = null;

    target.rvMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
  }
}
