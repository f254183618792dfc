/*
 * Assigns MyRegTonggaoFragment's five @BindView fields from views found by id under the source
 * root, and nulls them again in unbind. It sets no click listeners, so unbind has only fields to
 * clear.
 */
package com.valdevio.moka.ui.fragment.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MyRegTonggaoFragment_ViewBinding implements Unbinder {
  private MyRegTonggaoFragment target;

  /**
   * Each lookup throws if its id is missing or the view is not of the listed type, so the layout
   * passed in must hold all five ids.
   */
  public MyRegTonggaoFragment_ViewBinding(MyRegTonggaoFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRegTonggaoFragment target = this.target;
    // A null target marks an earlier unbind. The fragment calls unbind from onDestroyView, so a
    // second call on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.rlMain = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.llNoItem = null;
  }
}
