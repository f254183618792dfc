/*
 * Connects SettingsActivity to its layout. The constructor fills fourteen view fields and attaches
 * a debouncing listener to sixteen clickable views, all of which call onViewClicked with the
 * clicked view. Each clickable view is also kept in a private field of this binder, including
 * seven with no field in the activity, so unbind can detach every listener. The one-argument
 * constructor searches the window's decor view, so setContentView must have run first. unbind may
 * run once: it nulls the activity's fields, then clears and drops each kept view.
 */
package com.valdevio.moka.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of SettingsActivity to its fields and click handlers; every lookup is required.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null as already unbound.
   */
  private SettingsActivity target;

  /**
   * Each saved view is the exact view whose listener was set, so unbind can clear it even when the
   * activity has no matching field.
   */
  private View ivBackView;

  private View rlLoginPassView;

  private View rlPhoneNumView;

  private View rlCleanCacheView;

  private View rlCheckUpdateView;

  private View rlAdviceView;

  private View rlAboutUsView;

  private View tvLogoutView;

  private View rlDataSettingView;

  private View rlZmtView;

  private View rlAddressView;

  private View rlPersonManageView;

  private View rlChangeContactView;

  private View rlYinsiSettingView;

  /**
   * These two are found by literal int ids rather than R.id names. The lookup succeeds only while
   * those values are ids present in the inflated layout.
   */
  private View view2131298039;

  private View view2131297994;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with the quoted text, which names the field and
    // method that expected the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, across all views bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type with no listener; findRequiredViewAsType throws if the
    // view is missing or of another class.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_login_pass, "field 'rlLoginPass' and method 'onViewClicked'");
    target.rlLoginPass = Utils.castView(view, R.id.rl_login_pass, "field 'rlLoginPass'", RelativeLayout.class);
    rlLoginPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone_num, "field 'rlPhoneNum' and method 'onViewClicked'");
    target.rlPhoneNum = Utils.castView(view, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
    rlPhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache' and method 'onViewClicked'");
    target.rlCleanCache = Utils.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'", RelativeLayout.class);
    rlCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'onViewClicked'");
    target.rlCheckUpdate = Utils.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'", RelativeLayout.class);
    rlCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_advice, "field 'rlAdvice' and method 'onViewClicked'");
    target.rlAdvice = Utils.castView(view, R.id.rl_advice, "field 'rlAdvice'", RelativeLayout.class);
    rlAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data_setting, "field 'rlDataSetting' and method 'onViewClicked'");
    target.rlDataSetting = Utils.castView(view, R.id.rl_data_setting, "field 'rlDataSetting'", RelativeLayout.class);
    rlDataSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFindNew = Utils.findRequiredViewAsType(source, R.id.iv_find_new, "field 'ivFindNew'", ImageView.class);
    // This view and those after it have no activity field. They are kept only in this binder so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.rl_zmt, "method 'onViewClicked'");
    rlZmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_manage, "method 'onViewClicked'");
    rlPersonManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_contact, "method 'onViewClicked'");
    rlChangeContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi_setting, "method 'onViewClicked'");
    rlYinsiSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, 2131298039, "method 'onViewClicked'");
    view2131298039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297994, "method 'onViewClicked'");
    view2131297994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are released first, so it keeps no references to the bound layout
    // after unbinding.
    target.ivBack = null;
    target.tvCacheSize = null;
    target.tvVersion = null;
    target.rlLoginPass = null;
    target.tvNoPass = null;
    target.rlPhoneNum = null;
    target.rlCleanCache = null;
    target.rlCheckUpdate = null;
    target.tvPhone = null;
    target.rlAdvice = null;
    target.rlAboutUs = null;
    target.tvLogout = null;
    target.rlDataSetting = null;
    target.ivFindNew = null;

    // Listeners are removed through this binder's saved views, which covers the seven views that
    // have no activity field.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLoginPassView.setOnClickListener(null);
    rlLoginPassView = null;
    rlPhoneNumView.setOnClickListener(null);
    rlPhoneNumView = null;
    rlCleanCacheView.setOnClickListener(null);
    rlCleanCacheView = null;
    rlCheckUpdateView.setOnClickListener(null);
    rlCheckUpdateView = null;
    rlAdviceView.setOnClickListener(null);
    rlAdviceView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlDataSettingView.setOnClickListener(null);
    rlDataSettingView = null;
    rlZmtView.setOnClickListener(null);
    rlZmtView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlPersonManageView.setOnClickListener(null);
    rlPersonManageView = null;
    rlChangeContactView.setOnClickListener(null);
    rlChangeContactView = null;
    rlYinsiSettingView.setOnClickListener(null);
    rlYinsiSettingView = null;
    view2131298039.setOnClickListener(null);
    view2131298039 = null;
    view2131297994.setOnClickListener(null);
    view2131297994 = null;
  }
}
