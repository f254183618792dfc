/*
 * Resolves the eleven views of a seen-list row by resource id into the fields of a
 * MySeenAdapter.SeenViewHolder, and unbind sets all of them and the holder reference back to null.
 * Each lookup checks that the view exists and has the declared class: the avatar must be a
 * RoundImgView, the avatar area a RelativeLayout, and the sex, verify, danbao, VIP and tvCompany
 * views ImageViews. A layout change that alters any of these types has to be matched in the holder
 * fields and here.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

public class MySeenAdapter$SeenViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run, which makes a repeated unbind throw.
   */
  private MySeenAdapter.SeenViewHolder target;

  @UiThread
  public MySeenAdapter$SeenViewHolder_ViewBinding(MySeenAdapter.SeenViewHolder target,
      View source) {
    this.target = target;

    // A plain ImageView at iv_avatar would fail this class check, so the layout must use
    // RoundImgView there.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    // tvCompany is fetched as an ImageView, matching its field type in the holder; a TextView at
    // tv_company would make this lookup throw.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySeenAdapter.SeenViewHolder target = this.target;
    // Throwing here stops a second unbind from running after the fields were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the holder drop its view references after unbind.
    target.ivAvatar = null;
    target.ivAvatarVip = null;
    target.rlAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.tvTime = null;
  }
}
