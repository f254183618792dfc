/*
 * Binds DataEditActivity's profile-editing screen from a root view. It covers the cover, area and
 * avatar rows, the name input, two switches, text for sex, birthday, identity, height, weight,
 * shape and shoes, and two tag flow layouts with their empty-state texts and tag rows. It also
 * binds back, home and person images. Sixteen views route clicks to the activity's onViewClicked
 * with the clicked view. Seven of these are also activity fields; nine are held only here. The
 * constructor binds everything, and unbind undoes it once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.SwitchButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of DataEditActivity to its fields and click handlers; every lookup is required.
 */
public class DataEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; the anonymous listeners use the final
   * constructor parameter, not this field.
   */
  private DataEditActivity target;

  /**
   * One holder per clickable view. The area, identity, sex, birth, shoes, height, weight, shape
   * and submit views have no activity field, so these holders are the only references unbind has
   * to them.
   */
  private View ivBackView;

  private View tvNoTgView;

  private View tvNoZyView;

  private View rlAreaView;

  private View llTgTagView;

  private View rlIdentityView;

  private View rlSexView;

  private View rlBirthView;

  private View llZyTagView;

  private View rlAvatarView;

  private View rlShoesView;

  private View rlHeightView;

  private View rlWeightView;

  private View rlShapeView;

  private View rlCoverView;

  private View tvSubmitView;

  public DataEditActivity_ViewBinding(DataEditActivity target) {
    // Binds against the decor view, so setContentView must have run first; otherwise the first
    // lookup, tv_cover, throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing or mistyped view throws. The fields and listeners
   * set before that point stay in place, and no binding object is returned to unbind them.
   */
  public DataEditActivity_ViewBinding(final DataEditActivity target, View source) {
    this.target = target;

    View view;
    // tvCover and tvArea only display text; taps on those rows arrive through rl_cover and
    // rl_area, which are bound separately below.
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // For views that are both field and click source, the raw View from findRequiredView is kept
    // for unbind, and the checked cast of the same view goes into the activity field.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks the found view against the requested class, so changing ll_root or ll_photo
    // in the layout to a view that is not a LinearLayout fails here at bind time, not later at
    // use.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    // The avatar is bound as a RoundImgView and both switches as SwitchButton; a layout view of
    // any class that is not one of these, or a subclass of it, makes the cast throw.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.switchBirth = Utils.findRequiredViewAsType(source, R.id.switch_birth, "field 'switchBirth'", SwitchButton.class);
    target.switchShape = Utils.findRequiredViewAsType(source, R.id.switch_shape, "field 'switchShape'", SwitchButton.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
    // flow_zy and flow_tg are TagFlowLayout views from the flowlayout library; they are fields
    // only and get no click listener here.
    target.flowZy = Utils.findRequiredViewAsType(source, R.id.flow_zy, "field 'flowZy'", TagFlowLayout.class);
    target.flowTg = Utils.findRequiredViewAsType(source, R.id.flow_tg, "field 'flowTg'", TagFlowLayout.class);
    // The two empty-state texts, tv_no_zy and tv_no_tg, and the two tag rows, ll_zy_tag and
    // ll_tg_tag, are each both a field and a click source, so the activity can show or hide them
    // and also react to taps.
    view = Utils.findRequiredView(source, R.id.tv_no_zy, "field 'tvNoZy' and method 'onViewClicked'");
    target.tvNoZy = Utils.castView(view, R.id.tv_no_zy, "field 'tvNoZy'", TextView.class);
    tvNoZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_tg, "field 'tvNoTg' and method 'onViewClicked'");
    target.tvNoTg = Utils.castView(view, R.id.tv_no_tg, "field 'tvNoTg'", TextView.class);
    tvNoTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zy_tag, "field 'llZyTag' and method 'onViewClicked'");
    target.llZyTag = Utils.castView(view, R.id.ll_zy_tag, "field 'llZyTag'", LinearLayout.class);
    llZyTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tg_tag, "field 'llTgTag' and method 'onViewClicked'");
    target.llTgTag = Utils.castView(view, R.id.ll_tg_tag, "field 'llTgTag'", LinearLayout.class);
    llTgTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack's click also goes to onViewClicked; this binding attaches no separate back handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHome and ivPerson are plain fields with no listener, so taps on them never reach
    // onViewClicked through this binding.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, so the view is required to exist but is never stored
    // in the activity; a missing rl_area produces an error that mentions only onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_identity, "method 'onViewClicked'");
    rlIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth, "method 'onViewClicked'");
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shoes, "method 'onViewClicked'");
    rlShoesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_height, "method 'onViewClicked'");
    rlHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onViewClicked'");
    rlWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shape, "method 'onViewClicked'");
    rlShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit is bound for clicks only, so the activity has no field through which to reach the
    // submit view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataEditActivity target = this.target;
    // A repeated unbind throws here before touching anything, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 26 fields the constructor assigned, in the same order, so the activity keeps no
    // view references after unbind.
    target.tvCover = null;
    target.tvArea = null;
    target.rlAvatar = null;
    target.llRoot = null;
    target.llPhoto = null;
    target.ivAvatar = null;
    target.etName = null;
    target.switchBirth = null;
    target.switchShape = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvIdentity = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvShape = null;
    target.tvShoes = null;
    target.flowZy = null;
    target.flowTg = null;
    target.tvNoZy = null;
    target.tvNoTg = null;
    target.llZyTag = null;
    target.llTgTag = null;
    target.ivBack = null;
    target.ivHome = null;
    target.ivPerson = null;
    target.rlCover = null;

    // Detaches all 16 listeners, including the nine on views the activity never held, and drops
    // each holder so this object no longer references the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNoTgView.setOnClickListener(null);
    tvNoTgView = null;
    tvNoZyView.setOnClickListener(null);
    tvNoZyView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    llTgTagView.setOnClickListener(null);
    llTgTagView = null;
    rlIdentityView.setOnClickListener(null);
    rlIdentityView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
    llZyTagView.setOnClickListener(null);
    llZyTagView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlShoesView.setOnClickListener(null);
    rlShoesView = null;
    rlHeightView.setOnClickListener(null);
    rlHeightView = null;
    rlWeightView.setOnClickListener(null);
    rlWeightView = null;
    rlShapeView.setOnClickListener(null);
    rlShapeView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
