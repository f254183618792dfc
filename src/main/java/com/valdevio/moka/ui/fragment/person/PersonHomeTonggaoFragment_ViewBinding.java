/*
 * Connects the @BindView fields of PersonHomeTonggaoFragment to views looked up by id in the
 * inflated root, and sends clicks on tv_permission_button to onViewClicked. ButterKnife.bind in
 * the fragment creates it and returns it as the Unbinder. unbind reverses each step: it clears the
 * fragment's view fields, removes the click listener and drops the fragment reference, so a second
 * call throws.
 */
package com.valdevio.moka.ui.fragment.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class PersonHomeTonggaoFragment_ViewBinding implements Unbinder {
  private PersonHomeTonggaoFragment target;

  /**
   * Held separately so unbind can still remove the listener after the fragment's button field has
   * been nulled.
   */
  private View tvPermissionButtonView;

  @UiThread
  public PersonHomeTonggaoFragment_ViewBinding(final PersonHomeTonggaoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent from source or
    // the view has another type.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    tvPermissionButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives in quick
    // succession, so onViewClicked runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.scrollViewNoItem = Utils.findRequiredViewAsType(source, R.id.scroll_view_no_item, "field 'scrollViewNoItem'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonHomeTonggaoFragment target = this.target;
    // target is cleared first, so each binding can be released only once and a repeated unbind
    // fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.llNoItem = null;
    target.tvPermissionButton = null;
    target.scrollViewNoItem = null;

    // Removing the listener stops clicks from reaching the fragment through a view that may
    // outlive this binding.
    tvPermissionButtonView.setOnClickListener(null);
    tvPermissionButtonView = null;
  }
}
