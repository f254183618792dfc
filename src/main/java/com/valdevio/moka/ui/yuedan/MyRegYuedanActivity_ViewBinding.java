/*
 * Binds nine views of MyRegYuedanActivity from a root view and forwards clicks on two of them, the
 * back icon and the permission button, to the activity's onViewClicked. unbind nulls the fields,
 * removes those two listeners, and throws if called a second time.
 */
package com.valdevio.moka.ui.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of MyRegYuedanActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class MyRegYuedanActivity_ViewBinding implements Unbinder {
  private MyRegYuedanActivity target;

  /**
   * Kept only so unbind can remove the listeners after the activity's fields are cleared.
   */
  private View viewIvBackClick;
  private View viewTvPermissionButtonClick;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this runs.
   */
  public MyRegYuedanActivity_ViewBinding(MyRegYuedanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRegYuedanActivity_ViewBinding(final MyRegYuedanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // Debounced, so a quick second tap before the library re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    viewTvPermissionButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    // tvFabu is bound with no listener in this binding, unlike the two routed views, so taps on it
    // reach no handler set here.
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRegYuedanActivity target = this.target;
    // Guard: this.target is nulled just below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.rvMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
    target.tvFabu = null;

    // Removing the listeners drops their captured reference to target, so views kept elsewhere do
    // not hold the activity.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewTvPermissionButtonClick.setOnClickListener(null);
    viewTvPermissionButtonClick = null;
  }
}
