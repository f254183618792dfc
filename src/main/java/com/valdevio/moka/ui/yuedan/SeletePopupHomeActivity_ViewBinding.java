/*
 * Fills the activity's view fields from one root view, casting each to its declared type. Five of
 * the views (back, area row, restart, confirm and city select) are hooked to the activity's
 * onViewClicked through debounced listeners. The three TagFlowLayout fields come from the com.zhy
 * flow layout library and are cast to that type like any other widget. unbind() may be called only
 * once; it nulls every field on the activity and detaches the five listeners.
 */
package com.valdevio.moka.ui.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of SeletePopupHomeActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class SeletePopupHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats null as already cleared.
   */
  private SeletePopupHomeActivity target;

  /**
   * The five clickable views, kept so unbind() can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View viewIvBackClick;
  private View viewRlAreaClick;
  private View viewTvRestartClick;
  private View viewTvSureClick;
  private View viewTvCitySelectClick;

  /**
   * Searches the whole window through the decor view, so the activity's content must already be
   * set before this binding is made.
   */
  public SeletePopupHomeActivity_ViewBinding(SeletePopupHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required. A missing view or a wrong class throws IllegalStateException carrying
   * the quoted description, and it stops binding partway with the earlier fields already set.
   */
  public SeletePopupHomeActivity_ViewBinding(final SeletePopupHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // Debounced: after one click, clicks on any debounced view are ignored until a re-enable task
    // posted to the clicked view runs. So taps on tvRestart and tvSure in quick succession inside
    // that window do not both reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    viewRlAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIndentySelect = Utils.findRequiredViewAsType(source, R.id.ll_indenty_select, "field 'llIndentySelect'", LinearLayout.class);
    target.llSexSelect = Utils.findRequiredViewAsType(source, R.id.ll_sex_select, "field 'llSexSelect'", LinearLayout.class);
    target.llModeSelect = Utils.findRequiredViewAsType(source, R.id.ll_mode_select, "field 'llModeSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    viewTvRestartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TagFlowLayout, so the layout at flow_layou_sex must be that class or a subclass.
    // Like the other flow layouts, it gets no listener from this binding.
    target.flowLayouSex = Utils.findRequiredViewAsType(source, R.id.flow_layou_sex, "field 'flowLayouSex'", TagFlowLayout.class);
    target.tvIndentyTitle = Utils.findRequiredViewAsType(source, R.id.tv_indenty_title, "field 'tvIndentyTitle'", TextView.class);
    target.tvSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_sex_title, "field 'tvSexTitle'", TextView.class);
    target.flowLayoutIndenty = Utils.findRequiredViewAsType(source, R.id.flow_layout_indenty, "field 'flowLayoutIndenty'", TagFlowLayout.class);
    target.tvModeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mode_title, "field 'tvModeTitle'", TextView.class);
    target.flowLayoutMode = Utils.findRequiredViewAsType(source, R.id.flow_layout_mode, "field 'flowLayoutMode'", TagFlowLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The last listener attached. A missing rl_city_select on the following line would still abort
    // the binding after all five listeners are in place.
    view = Utils.findRequiredView(source, R.id.tv_city_select, "field 'tvCitySelect' and method 'onViewClicked'");
    target.tvCitySelect = Utils.castView(view, R.id.tv_city_select, "field 'tvCitySelect'", TextView.class);
    viewTvCitySelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_city_select, "field 'rlCitySelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SeletePopupHomeActivity target = this.target;
    // Guards against a second unbind(): target is nulled on the first call, so a repeat call
    // throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.rlTitle = null;
    target.llCity = null;
    target.tvArea = null;
    target.rlArea = null;
    target.llIndentySelect = null;
    target.llSexSelect = null;
    target.llModeSelect = null;
    target.tvRestart = null;
    target.tvSure = null;
    target.flowLayouSex = null;
    target.tvIndentyTitle = null;
    target.tvSexTitle = null;
    target.flowLayoutIndenty = null;
    target.tvModeTitle = null;
    target.flowLayoutMode = null;
    target.tvLocation = null;
    target.tvCitySelect = null;
    target.rlCitySelect = null;

    // Removing the listeners frees each view from the activity that its anonymous listener
    // captured. All five fields were set by the constructor, so none is null here.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewRlAreaClick.setOnClickListener(null);
    viewRlAreaClick = null;
    viewTvRestartClick.setOnClickListener(null);
    viewTvRestartClick = null;
    viewTvSureClick.setOnClickListener(null);
    viewTvSureClick = null;
    viewTvCitySelectClick.setOnClickListener(null);
    viewTvCitySelectClick = null;
  }
}
