/*
 * Binds every view field of a contact row holder by looking each up by id in the row view. unbind
 * sets all of them back to null. Each lookup throws if its id is missing or the found view is not
 * of the requested class, and the quoted field name appears in that error. The order of lookups
 * has no effect, since each assignment is independent.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

/**
 * Holds the bound holder only until unbind. Afterwards target is null, and any further unbind
 * throws.
 */
public class SendContactAdapter$SdContactViewHolder_ViewBinding implements Unbinder {
  private SendContactAdapter.SdContactViewHolder target;

  public SendContactAdapter$SdContactViewHolder_ViewBinding(
      SendContactAdapter.SdContactViewHolder target, View source) {
    this.target = target;

    // ivAvatar must be a RoundImgView, the custom class the holder declares, not a plain
    // ImageView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    // tvCompany is looked up as an ImageView because the holder declares it as ImageView. A
    // TextView at R.id.tv_company would therefore make this lookup fail.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivQa = Utils.findRequiredViewAsType(source, R.id.iv_qa, "field 'ivQa'", ImageView.class);
    target.llQa = Utils.findRequiredViewAsType(source, R.id.ll_qa, "field 'llQa'", LinearLayout.class);
    target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // line is also requested as ImageView, matching its field type in the holder.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvTonggaoTime = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_time, "field 'tvTonggaoTime'", TextView.class);
    target.tvSeenContact = Utils.findRequiredViewAsType(source, R.id.tv_seen_contact, "field 'tvSeenContact'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendContactAdapter.SdContactViewHolder target = this.target;
    // Guards against a double unbind by checking the stored target before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so even if a later step failed, a repeated unbind would still throw
    // rather than run again.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder keeps no references to
    // the row's views after unbind.
    target.ivAvatar = null;
    target.ivAvatarVip = null;
    target.rlAvatar = null;
    target.tvNickName = null;
    target.ivPerson = null;
    target.ivSex = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.llPerson = null;
    target.tvStatus = null;
    target.ivQa = null;
    target.llQa = null;
    target.rlTonggaoPerson = null;
    target.tvContent = null;
    target.line = null;
    target.tvTonggaoTime = null;
    target.tvSeenContact = null;
    target.tvChat = null;
    target.rlBottom = null;
  }
}
