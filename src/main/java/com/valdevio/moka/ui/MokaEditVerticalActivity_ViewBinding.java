/*
 * Binds MokaEditVerticalActivity's edit screen, all found under one root view. It covers top and
 * bottom RelativeLayouts, four RelativeLayout setting rows and four SwitchButton views, a
 * VerticalSeekBar and a MyVerticalScrollView, and the moka layouts and background. It also covers
 * a yindao group of an image, a text, a confirm text and a layout. Seven views send clicks to
 * onViewClicked(View): ivBack, ivCancle, llChangeColor, llShowSetting, llShowXcode, tvSure and
 * tvYindaoSure. The constructor fills 31 activity fields and keeps the seven clickable views here;
 * unbind clears both and throws if run twice.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;
import com.valdevio.moka.view.MyVerticalScrollView;
import com.valdevio.moka.view.SwitchButton;
import com.valdevio.moka.view.VerticalSeekBar;

/**
 * Binds MokaEditVerticalActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class MokaEditVerticalActivity_ViewBinding implements Unbinder {
  private MokaEditVerticalActivity target;

  /**
   * Held only so unbind can reach the seven click-wired views.
   */
  private View ivBackClickView;

  private View ivCancleClickView;

  private View llChangeColorClickView;

  private View llShowSettingClickView;

  private View llShowXcodeClickView;

  private View tvSureClickView;

  private View tvYindaoSureClickView;

  public MokaEditVerticalActivity_ViewBinding(MokaEditVerticalActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MokaEditVerticalActivity_ViewBinding(final MokaEditVerticalActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable view, findRequiredView throws IllegalStateException if the id is absent
    // and castView throws if the class differs; both messages quote the field name.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is forwarded so one handler serves all seven sources.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_xcode, "field 'llShowXcode' and method 'onViewClicked'");
    target.llShowXcode = Utils.castView(view, R.id.ll_show_xcode, "field 'llShowXcode'", LinearLayout.class);
    llShowXcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_setting, "field 'llShowSetting' and method 'onViewClicked'");
    target.llShowSetting = Utils.castView(view, R.id.ll_show_setting, "field 'llShowSetting'", LinearLayout.class);
    llShowSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTop and the four rl setting rows that follow are display-only; the switches are bound
    // separately below as SwitchButton fields.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlBlackorwhite = Utils.findRequiredViewAsType(source, R.id.rl_blackorwhite, "field 'rlBlackorwhite'", RelativeLayout.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.rlSanwei = Utils.findRequiredViewAsType(source, R.id.rl_sanwei, "field 'rlSanwei'", RelativeLayout.class);
    target.rlErweima = Utils.findRequiredViewAsType(source, R.id.rl_erweima, "field 'rlErweima'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_change_color, "field 'llChangeColor' and method 'onViewClicked'");
    target.llChangeColor = Utils.castView(view, R.id.ll_change_color, "field 'llChangeColor'", LinearLayout.class);
    llChangeColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids must be the app's SwitchButton class in the layout; any other view class there
    // fails the cast at bind time.
    target.switchBlackorwhite = Utils.findRequiredViewAsType(source, R.id.switch_blackorwhite, "field 'switchBlackorwhite'", SwitchButton.class);
    target.switchBirthday = Utils.findRequiredViewAsType(source, R.id.switch_birthday, "field 'switchBirthday'", SwitchButton.class);
    target.switchSanwei = Utils.findRequiredViewAsType(source, R.id.switch_sanwei, "field 'switchSanwei'", SwitchButton.class);
    target.switchErweima = Utils.findRequiredViewAsType(source, R.id.switch_erweima, "field 'switchErweima'", SwitchButton.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llMokaSetting = Utils.findRequiredViewAsType(source, R.id.ll_moka_setting, "field 'llMokaSetting'", LinearLayout.class);
    target.rlMokaVertical = Utils.findRequiredViewAsType(source, R.id.rl_moka_vertical, "field 'rlMokaVertical'", RelativeLayout.class);
    // ivBack1 is display-only, unlike ivBack, which has a listener.
    target.ivBack1 = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
    // ivCancle is wired for clicks although it is bound between display-only views; its place in
    // the lookup sequence has no effect.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onViewClicked'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    ivCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // seekBar and svMain use the app's VerticalSeekBar and MyVerticalScrollView classes, so the
    // layout must declare those classes.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", VerticalSeekBar.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyVerticalScrollView.class);
    // rlMokaHomeVertical is typed as ChildClickableReLayoutLayout and gets no listener here.
    target.rlMokaHomeVertical = Utils.findRequiredViewAsType(source, R.id.rl_moka_home_vertical, "field 'rlMokaHomeVertical'", ChildClickableReLayoutLayout.class);
    target.ivYindao = Utils.findRequiredViewAsType(source, R.id.iv_yindao, "field 'ivYindao'", ImageView.class);
    target.tvYindao = Utils.findRequiredViewAsType(source, R.id.tv_yindao, "field 'tvYindao'", TextView.class);
    // tvYindaoSure is the only clickable view in the yindao group; ivYindao, tvYindao and rlYindao
    // are display-only.
    view = Utils.findRequiredView(source, R.id.tv_yindao_sure, "field 'tvYindaoSure' and method 'onViewClicked'");
    target.tvYindaoSure = Utils.castView(view, R.id.tv_yindao_sure, "field 'tvYindaoSure'", TextView.class);
    tvYindaoSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlYindao = Utils.findRequiredViewAsType(source, R.id.rl_yindao, "field 'rlYindao'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlMoka = Utils.findRequiredViewAsType(source, R.id.rl_moka, "field 'rlMoka'", RelativeLayout.class);
    // ivShowXcode gets no listener of its own; only llShowXcode, bound earlier, takes clicks.
    target.ivShowXcode = Utils.findRequiredViewAsType(source, R.id.iv_show_xcode, "field 'ivShowXcode'", ImageView.class);
    target.lineSanwei = Utils.findRequiredViewAsType(source, R.id.line_sanwei, "field 'lineSanwei'", ImageView.class);
  }

  @Override
  public void unbind() {
    MokaEditVerticalActivity target = this.target;
    // If target is already null, unbind ran before, and the check turns a repeated call into a
    // clear IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 activity fields are nulled so the activity stops referencing its views.
    target.ivBack = null;
    target.llShowXcode = null;
    target.llShowSetting = null;
    target.tvSure = null;
    target.rlTop = null;
    target.rlBlackorwhite = null;
    target.rlBirthday = null;
    target.rlSanwei = null;
    target.rlErweima = null;
    target.llChangeColor = null;
    target.switchBlackorwhite = null;
    target.switchBirthday = null;
    target.switchSanwei = null;
    target.switchErweima = null;
    target.rlBottom = null;
    target.llMokaSetting = null;
    target.rlMokaVertical = null;
    target.ivBack1 = null;
    target.ivCancle = null;
    target.seekBar = null;
    target.svMain = null;
    target.rlMokaHomeVertical = null;
    target.ivYindao = null;
    target.tvYindao = null;
    target.tvYindaoSure = null;
    target.rlYindao = null;
    target.rlMain = null;
    target.ivBg = null;
    target.rlMoka = null;
    target.ivShowXcode = null;
    target.lineSanwei = null;

    // The seven listeners are removed in field declaration order rather than binding order; each
    // view is handled on its own, so the order does not matter.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCancleClickView.setOnClickListener(null);
    ivCancleClickView = null;
    llChangeColorClickView.setOnClickListener(null);
    llChangeColorClickView = null;
    llShowSettingClickView.setOnClickListener(null);
    llShowSettingClickView = null;
    llShowXcodeClickView.setOnClickListener(null);
    llShowXcodeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    tvYindaoSureClickView.setOnClickListener(null);
    tvYindaoSureClickView = null;
  }
}
