/*
 * Binds EditPersonActivity's profile form from a root view into the activity's fields. It covers a
 * back image, root layout, submit text, avatar row and image, name input, and rows for sex,
 * birthday, area, identity, height, weight, shape and shoes with their value texts. Twelve views
 * send clicks to the activity's onViewClicked with the clicked view. Eleven of these are also
 * activity fields; the save image is held only here. The constructor binds everything, and unbind
 * undoes it once.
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

/**
 * Binds the views of EditPersonActivity to its fields and click handlers; every lookup is required.
 */
public class EditPersonActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone, and a further unbind
   * throws.
   */
  private EditPersonActivity target;

  /**
   * Twelve holders, one per clickable view, kept so unbind can detach each listener; ivSaveView is
   * the only one whose view has no activity field.
   */
  private View ivBackView;

  private View rlSexView;

  private View rlBirthView;

  private View rlAvatarView;

  private View rlAreaView;

  private View rlIdentityView;

  private View rlHeightView;

  private View rlWeightView;

  private View rlShapeView;

  private View rlShoesView;

  private View tvSubmitView;

  private View ivSaveView;

  public EditPersonActivity_ViewBinding(EditPersonActivity target) {
    // Searches the decor view, so setContentView must come first or the first required lookup,
    // iv_back, throws.
    this(target, target.getWindow().getDecorView());
  }

  public EditPersonActivity_ViewBinding(final EditPersonActivity target, View source) {
    // Binding stops at the first missing or mistyped view, so earlier fields and listeners stay
    // set with no binding object to release them.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // tv_submit is both a field and a click source, so the activity can change the submit view and
    // also handle its tap in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar row takes the taps while ivAvatar, bound as a RoundImgView below, shows the
    // picture.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Value views for the rows are bound together before the rows themselves; the cast requires
    // RoundImgView, EditText or TextView, or subclasses of these.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
    // Each of the sex, birth, area, identity, height, weight, shape and shoes rows is bound as a
    // RelativeLayout field and a click source; a tap on any of them reaches onViewClicked with
    // that row, so the handler tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
    target.rlBirth = Utils.castView(view, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onViewClicked'");
    target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    rlIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIdentity is bound after its row, unlike the other value texts; only the order in which
    // failures surface differs.
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onViewClicked'");
    target.rlHeight = Utils.castView(view, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    rlHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onViewClicked'");
    target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    rlWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shape, "field 'rlShape' and method 'onViewClicked'");
    target.rlShape = Utils.castView(view, R.id.rl_shape, "field 'rlShape'", RelativeLayout.class);
    rlShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shoes, "field 'rlShoes' and method 'onViewClicked'");
    target.rlShoes = Utils.castView(view, R.id.rl_shoes, "field 'rlShoes'", RelativeLayout.class);
    rlShoesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_save is required and clickable but not stored in the activity, so onViewClicked is the
    // only way the activity learns of a tap on it.
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPersonActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 22 fields the constructor assigned, so no view stays referenced by the activity
    // after unbind.
    target.ivBack = null;
    target.llRoot = null;
    target.tvSubmit = null;
    target.rlAvatar = null;
    target.ivAvatar = null;
    target.etName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvArea = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvShape = null;
    target.tvShoes = null;
    target.rlSex = null;
    target.rlBirth = null;
    target.rlArea = null;
    target.rlIdentity = null;
    target.tvIdentity = null;
    target.rlHeight = null;
    target.rlWeight = null;
    target.rlShape = null;
    target.rlShoes = null;

    // Detaches all twelve listeners, including the one on iv_save, so the anonymous listeners that
    // captured the activity are released with the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlIdentityView.setOnClickListener(null);
    rlIdentityView = null;
    rlHeightView.setOnClickListener(null);
    rlHeightView = null;
    rlWeightView.setOnClickListener(null);
    rlWeightView = null;
    rlShapeView.setOnClickListener(null);
    rlShapeView = null;
    rlShoesView.setOnClickListener(null);
    rlShoesView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
  }
}
