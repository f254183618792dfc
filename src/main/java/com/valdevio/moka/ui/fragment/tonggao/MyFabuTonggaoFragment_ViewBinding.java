/*
 * Assigns MyFabuTonggaoFragment's view fields from views found by id under the given root, and
 * sends taps on the close image to the fragment's onViewClicked. unbind undoes both. The
 * constructor needs a source view that holds every listed id, and unbind may run only once after
 * it.
 */
package com.valdevio.moka.ui.fragment.tonggao;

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

public class MyFabuTonggaoFragment_ViewBinding implements Unbinder {
  private MyFabuTonggaoFragment target;

  /**
   * Holds the close view so unbind can remove the click listener it was given in the constructor.
   */
  private View view7f090265;

  public MyFabuTonggaoFragment_ViewBinding(final MyFabuTonggaoFragment target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The close view is looked up once and used twice: it is cast into ivClose and gets the click
    // listener. A missing id fails here with a message that names both uses.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090265 = view;
    // DebouncingOnClickListener ignores a second click delivered before it re-enables itself, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFabuTonggaoFragment target = this.target;
    // this.target is cleared before any field, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.rlMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.llNoItem = null;
    target.tvInfo = null;
    target.ivClose = null;
    target.rlInfo = null;
    target.tvPermissionButton = null;

    // The listener is removed before the reference is dropped, so the close view no longer reaches
    // the fragment through it.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
