/*
 * Binds HomeTonggaoFragment's annotated view fields by id from the inflated layout, and sends
 * clicks on ll_change and iv_mcn_join to its onViewClicked through debouncing listeners. The
 * constructor does every lookup and wiring step. unbind() nulls the fields and detaches the
 * listeners, and it works once per binding, since a second call throws.
 */
package com.valdevio.moka.ui.fragment.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.view.NoScrollVp;

public class HomeTonggaoFragment_ViewBinding implements Unbinder {
  private HomeTonggaoFragment target;

  /**
   * Kept so unbind can detach their click listeners after the fragment's fields are nulled.
   */
  private View viewLlChange;
  private View viewIvMcnJoin;

  public HomeTonggaoFragment_ViewBinding(final HomeTonggaoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description when the id is missing or the view
    // has another type, so the layout must contain every bound id.
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    // ll_change is looked up once and serves as both field and click target, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    viewLlChange = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
    target.ivTabTran = Utils.findRequiredViewAsType(source, R.id.iv_tab_tran, "field 'ivTabTran'", ImageView.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", RelativeLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollVp.class);
    view = Utils.findRequiredView(source, R.id.iv_mcn_join, "field 'ivMcnJoin' and method 'onViewClicked'");
    target.ivMcnJoin = Utils.castView(view, R.id.iv_mcn_join, "field 'ivMcnJoin'", ImageView.class);
    viewIvMcnJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled first, so a second unbind meets null and throws
    // instead of clearing twice.
    HomeTonggaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChange = null;
    target.ivChange = null;
    target.llChange = null;
    target.tabLayout = null;
    target.ivTabTran = null;
    target.homeTab = null;
    target.vpMain = null;
    target.ivMcnJoin = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llPermission = null;
    target.rlMain = null;

    // Removing the listeners stops the views from calling back into the fragment once its bindings
    // are cleared.
    viewLlChange.setOnClickListener(null);
    viewLlChange = null;
    viewIvMcnJoin.setOnClickListener(null);
    viewIvMcnJoin = null;
  }
}
