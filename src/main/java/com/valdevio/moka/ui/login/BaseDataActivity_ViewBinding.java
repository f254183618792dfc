/*
 * Binds the views of BaseDataActivity's profile form to that activity's fields and routes their
 * clicks to its onViewClicked method. The constructor finds each view by id under a root view,
 * casts it to the field's declared type, stores it on the activity and, for clickable views, keeps
 * its own reference and attaches a listener. unbind undoes this once: it nulls the activity's
 * fields, detaches every listener and drops its own references, so the binding cannot be reused
 * afterwards.
 */
package com.valdevio.moka.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

public class BaseDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it back to null, and that null is how a
   * second unbind call is detected.
   */
  private BaseDataActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can detach the listener even
   * though the activity's matching field is cleared separately.
   */
  private View ivBackView;
  private View ivAvatarView;
  private View ivMaleView;
  private View ivFemaleView;
  private View rlBirthView;
  private View rlAreaView;
  private View rlIdentityView;
  private View tvFinishView;
  private View tvKefuView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content view must already be set, because findRequiredView throws IllegalStateException for
   * any id it cannot find.
   */
  public BaseDataActivity_ViewBinding(BaseDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each id the steps run as lookup, then a cast that throws if the view has another type,
   * then assignment, then listener. The quoted description strings only feed those error messages,
   * naming the field and method that needed the view.
   */
  public BaseDataActivity_ViewBinding(final BaseDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All nine listeners forward to the same onViewClicked, which must tell the views apart by id,
    // and the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname input, the three value labels (birth, area, identity) and other display-only
    // views get a field but no listener, so unbind only nulls them.
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_male, "field 'ivMale' and method 'onViewClicked'");
    target.ivMale = Utils.castView(view, R.id.iv_male, "field 'ivMale'", ImageView.class);
    ivMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_female, "field 'ivFemale' and method 'onViewClicked'");
    target.ivFemale = Utils.castView(view, R.id.iv_female, "field 'ivFemale'", ImageView.class);
    ivFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
    target.rlBirth = Utils.castView(view, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onViewClicked'");
    target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    rlIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_kefu is bound for its click only, so the activity has no field for it and tvKefuView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseDataActivity target = this.target;
    // Binding is single-use: a second unbind fails fast instead of detaching listeners from views
    // it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup, so the binding counts as released even if a
    // later step throws.
    this.target = null;

    target.ivBack = null;
    target.ivAvatar = null;
    target.etNick = null;
    target.ivMale = null;
    target.ivFemale = null;
    target.tvBirth = null;
    target.rlBirth = null;
    target.tvArea = null;
    target.rlArea = null;
    target.tvIdentity = null;
    target.rlIdentity = null;
    target.tvFinish = null;

    // Detaching listeners drops the anonymous listeners, which hold the activity as their captured
    // target, so the views no longer reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivMaleView.setOnClickListener(null);
    ivMaleView = null;
    ivFemaleView.setOnClickListener(null);
    ivFemaleView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlIdentityView.setOnClickListener(null);
    rlIdentityView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
  }
}
