/*
 * Looks up every view the certification screen needs in a given root view, stores each one in the
 * activity's fields, and wires five of them to the activity's onViewClicked handler through
 * debouncing click listeners. The constructor does all the lookups at once. unbind later clears
 * the activity's fields and detaches the listeners. The five clickable views are also kept in this
 * object's own fields, so unbind can still reach them after the activity's fields are nulled.
 * unbind works once per instance; a second call throws.
 */
package com.valdevio.moka.ui.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

/**
 * Holds the activity and the clickable views between binding and unbind; a null target means the
 * bindings were already cleared.
 */
public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Each of these five fields keeps one view that was given a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131296849;

  private View view2131297546;

  private View view2131297236;

  private View view2131297505;

  private View view2131298050;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string only appears in that
    // error. The view is fetched untyped first so the same reference can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296849 = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so rapid
    // taps reach onViewClicked once; the activity tells the clicked views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call; a view of the wrong class fails
    // the cast with an error naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivRealnameStatus = Utils.findRequiredViewAsType(source, R.id.iv_realname_status, "field 'ivRealnameStatus'", ImageView.class);
    target.tvRealnameStatus = Utils.findRequiredViewAsType(source, R.id.tv_realname_status, "field 'tvRealnameStatus'", TextView.class);
    target.ivRealnameRightStatus = Utils.findRequiredViewAsType(source, R.id.iv_realname_right_status, "field 'ivRealnameRightStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_realname_status, "field 'llRealnameStatus' and method 'onViewClicked'");
    target.llRealnameStatus = Utils.castView(view, R.id.ll_realname_status, "field 'llRealnameStatus'", LinearLayout.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdentityStatus = Utils.findRequiredViewAsType(source, R.id.tv_identity_status, "field 'tvIdentityStatus'", TextView.class);
    target.ivIdentityLine = Utils.findRequiredViewAsType(source, R.id.iv_identity_line, "field 'ivIdentityLine'", ImageView.class);
    target.tvIdentityFailed = Utils.findRequiredViewAsType(source, R.id.tv_identity_failed, "field 'tvIdentityFailed'", TextView.class);
    target.llIdentityFailed = Utils.findRequiredViewAsType(source, R.id.ll_identity_failed, "field 'llIdentityFailed'", LinearLayout.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RoundRectLayout.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.ivBusinessLine = Utils.findRequiredViewAsType(source, R.id.iv_business_line, "field 'ivBusinessLine'", ImageView.class);
    target.tvBusinessFailed = Utils.findRequiredViewAsType(source, R.id.tv_business_failed, "field 'tvBusinessFailed'", TextView.class);
    target.llBusinessFailed = Utils.findRequiredViewAsType(source, R.id.ll_business_failed, "field 'llBusinessFailed'", LinearLayout.class);
    target.rlBusiness = Utils.findRequiredViewAsType(source, R.id.rl_business, "field 'rlBusiness'", RoundRectLayout.class);
    target.ivIdentityArrow = Utils.findRequiredViewAsType(source, R.id.iv_identity_arrow, "field 'ivIdentityArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_identity_status, "field 'rlIdentityStatus' and method 'onViewClicked'");
    target.rlIdentityStatus = Utils.castView(view, R.id.rl_identity_status, "field 'rlIdentityStatus'", RelativeLayout.class);
    view2131297546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBusinessArrow = Utils.findRequiredViewAsType(source, R.id.iv_business_arrow, "field 'ivBusinessArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_business_status, "field 'rlBusinessStatus' and method 'onViewClicked'");
    target.rlBusinessStatus = Utils.castView(view, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // Reading target and then nulling it makes unbind one-shot: a second call finds null and
    // throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity holds no view references after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.ivRealnameStatus = null;
    target.tvRealnameStatus = null;
    target.ivRealnameRightStatus = null;
    target.llRealnameStatus = null;
    target.tvIdentityStatus = null;
    target.ivIdentityLine = null;
    target.tvIdentityFailed = null;
    target.llIdentityFailed = null;
    target.rlIdentity = null;
    target.tvBusinessStatus = null;
    target.ivBusinessLine = null;
    target.tvBusinessFailed = null;
    target.llBusinessFailed = null;
    target.rlBusiness = null;
    target.ivIdentityArrow = null;
    target.rlIdentityStatus = null;
    target.ivBusinessArrow = null;
    target.rlBusinessStatus = null;

    // Listeners are removed through this object's own copies because the activity's fields were
    // nulled above; afterwards, clicks no longer reach onViewClicked.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
  }
}
