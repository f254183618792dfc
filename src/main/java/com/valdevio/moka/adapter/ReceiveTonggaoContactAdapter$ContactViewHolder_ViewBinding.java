/*
 * Binds the eight view fields of ReceiveTonggaoContactAdapter.ContactViewHolder: a RoundImgView
 * avatar, a sex ImageView and six TextViews. Each is found by id and checked against its expected
 * class. Construction aborts at the first missing or mistyped view. unbind nulls target first, so
 * it succeeds once and throws on any later call, and then it nulls every field.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

/**
 * Binds the views of ReceiveTonggaoContactAdapter.ContactViewHolder to its fields; every lookup is
 * required.
 */
public class ReceiveTonggaoContactAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ReceiveTonggaoContactAdapter.ContactViewHolder target;

  public ReceiveTonggaoContactAdapter$ContactViewHolder_ViewBinding(final ReceiveTonggaoContactAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // The layout must place a RoundImgView at iv_avatar; a plain ImageView there fails the type
    // check and aborts the bind.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTonggaoTime = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_time, "field 'tvTonggaoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveTonggaoContactAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, in the same order.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvTonggaoTime = null;
  }
}
