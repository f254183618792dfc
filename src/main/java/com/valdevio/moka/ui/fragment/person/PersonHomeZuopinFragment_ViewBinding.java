/*
 * Binds the fragment's view fields to the views found by id in the given root view and routes
 * clicks on the publish button to onViewClicked through a debouncing listener. unbind clears every
 * bound field and the click listener, and a second call throws.
 */
package com.valdevio.moka.ui.fragment.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class PersonHomeZuopinFragment_ViewBinding implements Unbinder {
  private PersonHomeZuopinFragment target;

  /**
   * The button is kept here so unbind can remove its click listener after the fragment field is
   * cleared.
   */
  private View tvPermissionButtonView;

  public PersonHomeZuopinFragment_ViewBinding(final PersonHomeZuopinFragment target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    // One lookup supplies both the field and the click target, and the description names both in
    // any error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    tvPermissionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.scrollViewNoItem = Utils.findRequiredViewAsType(source, R.id.scroll_view_no_item, "field 'scrollViewNoItem'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PersonHomeZuopinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of clearing things twice.
    this.target = null;

    target.rvMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.llNoItem = null;
    target.tvPermissionButton = null;
    target.scrollViewNoItem = null;

    tvPermissionButtonView.setOnClickListener(null);
    tvPermissionButtonView = null;
  }
}
