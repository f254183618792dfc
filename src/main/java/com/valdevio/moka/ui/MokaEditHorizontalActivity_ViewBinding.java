/*
 * Binds the horizontal edit screen's views into the activity's fields, including its seek bar,
 * scroll view, four switch buttons with their rows and a second overlay group. Clicks on six of
 * these views are forwarded to the activity's one onViewClicked method. The constructor does the
 * lookups top to bottom and keeps its own handle on every view that gets a listener. unbind then
 * nulls each activity field and detaches those listeners, so the views stop holding the activity.
 * The layout must already be attached before construction, and unbind may run only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;
import com.valdevio.moka.view.MyHorizontalScrollView;
import com.valdevio.moka.view.SwitchButton;

public class MokaEditHorizontalActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check there turns a second call into an IllegalStateException.
   */
  private MokaEditHorizontalActivity target;

  /**
   * These six fields mirror exactly the views given click listeners below, so unbind can reach
   * them after the activity's own fields are cleared.
   */
  private View view7f090251;

  private View view7f090360;

  private View view7f0907e8;

  private View view7f0903f5;

  private View view7f0903f4;

  private View view7f090861;

  public MokaEditHorizontalActivity_ViewBinding(MokaEditHorizontalActivity activity) {
    // Binds against the decor view, so it only works after the activity has set its content view.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup throws on a missing id or incompatible class, so the layout must contain every id
   * listed here. An exception midway leaves earlier fields assigned but no binder to clear them.
   */
  public MokaEditHorizontalActivity_ViewBinding(final MokaEditHorizontalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click lands in the same onViewClicked, which must branch on the id of v.
        // DebouncingOnClickListener ignores further clicks that come before it re-enables.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_color, "field 'llChangeColor' and method 'onViewClicked'");
    target.llChangeColor = Utils.castView(view, R.id.ll_change_color, "field 'llChangeColor'", LinearLayout.class);
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar and the other views bound with findRequiredViewAsType get no listener from this
    // class, so any change handling has to be attached by the activity itself.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f0907e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMoka = Utils.findRequiredViewAsType(source, R.id.rl_moka, "field 'rlMoka'", RelativeLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyHorizontalScrollView.class);
    // Cast to RelativeLayout, so the element with this id must be a RelativeLayout or subclass. A
    // different layout type fails the cast during construction.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    // The image inside the show-xcode row has no listener. Only its container llShowXcode, bound
    // next, receives clicks.
    target.ivShowXcode = Utils.findRequiredViewAsType(source, R.id.iv_show_xcode, "field 'ivShowXcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_xcode, "field 'llShowXcode' and method 'onViewClicked'");
    target.llShowXcode = Utils.castView(view, R.id.ll_show_xcode, "field 'llShowXcode'", LinearLayout.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_setting, "field 'llShowSetting' and method 'onViewClicked'");
    target.llShowSetting = Utils.castView(view, R.id.ll_show_setting, "field 'llShowSetting'", LinearLayout.class);
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four SwitchButton views are only looked up here. Any toggle logic is outside this
    // binder, and their rows are bound separately as plain RelativeLayouts.
    target.switchBlackorwhite = Utils.findRequiredViewAsType(source, R.id.switch_blackorwhite, "field 'switchBlackorwhite'", SwitchButton.class);
    target.switchBirthday = Utils.findRequiredViewAsType(source, R.id.switch_birthday, "field 'switchBirthday'", SwitchButton.class);
    target.switchSanwei = Utils.findRequiredViewAsType(source, R.id.switch_sanwei, "field 'switchSanwei'", SwitchButton.class);
    target.switchErweima = Utils.findRequiredViewAsType(source, R.id.switch_erweima, "field 'switchErweima'", SwitchButton.class);
    target.llMokaSetting = Utils.findRequiredViewAsType(source, R.id.ll_moka_setting, "field 'llMokaSetting'", LinearLayout.class);
    target.rlBlackorwhite = Utils.findRequiredViewAsType(source, R.id.rl_blackorwhite, "field 'rlBlackorwhite'", RelativeLayout.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.rlSanwei = Utils.findRequiredViewAsType(source, R.id.rl_sanwei, "field 'rlSanwei'", RelativeLayout.class);
    target.rlErweima = Utils.findRequiredViewAsType(source, R.id.rl_erweima, "field 'rlErweima'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.lineBirthday = Utils.findRequiredViewAsType(source, R.id.line_birthday, "field 'lineBirthday'", ImageView.class);
    target.lineSanwei = Utils.findRequiredViewAsType(source, R.id.line_sanwei, "field 'lineSanwei'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rlMokaHorizontal = Utils.findRequiredViewAsType(source, R.id.rl_moka_horizontal, "field 'rlMokaHorizontal'", ChildClickableReLayoutLayout.class);
    target.ivYindao = Utils.findRequiredViewAsType(source, R.id.iv_yindao, "field 'ivYindao'", ImageView.class);
    // tvSureYindao is bound without a listener, while tvYindaoSure just below is clickable. The
    // two ids are distinct and both must be present.
    target.tvSureYindao = Utils.findRequiredViewAsType(source, R.id.tv_sure_yindao, "field 'tvSureYindao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yindao_sure, "field 'tvYindaoSure' and method 'onViewClicked'");
    target.tvYindaoSure = Utils.castView(view, R.id.tv_yindao_sure, "field 'tvYindaoSure'", TextView.class);
    view7f090861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlYindao = Utils.findRequiredViewAsType(source, R.id.rl_yindao, "field 'rlYindao'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MokaEditHorizontalActivity target = this.target;
    // Copying to a local before clearing lets the remaining lines null the activity's fields after
    // this binder has already given up its reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty-one fields, including views without listeners, leaves the activity with
    // no references into the released layout.
    target.ivBack = null;
    target.llChangeColor = null;
    target.seekBar = null;
    target.tvSure = null;
    target.rlMoka = null;
    target.svMain = null;
    target.llTop = null;
    target.ivShowXcode = null;
    target.llShowXcode = null;
    target.llShowSetting = null;
    target.switchBlackorwhite = null;
    target.switchBirthday = null;
    target.switchSanwei = null;
    target.switchErweima = null;
    target.llMokaSetting = null;
    target.rlBlackorwhite = null;
    target.rlBirthday = null;
    target.rlSanwei = null;
    target.rlErweima = null;
    target.tv = null;
    target.bar = null;
    target.ivRight = null;
    target.lineBirthday = null;
    target.lineSanwei = null;
    target.ivBg = null;
    target.rlMain = null;
    target.rlMokaHorizontal = null;
    target.ivYindao = null;
    target.tvSureYindao = null;
    target.tvYindaoSure = null;
    target.rlYindao = null;

    // Each setOnClickListener(null) releases the listener that captured the activity. These calls
    // assume construction finished, since none of the view fields is null-checked.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
    view7f0907e8.setOnClickListener(null);
    view7f0907e8 = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f090861.setOnClickListener(null);
    view7f090861 = null;
  }
}
