/*
 * Attaches the eighteen views of a received-contact row to a
 * ReceiveContactAdapter.ReContactViewHolder and detaches them again. The constructor finds each
 * view by id and expected type and assigns it to the matching holder field. unbind nulls every one
 * of those fields so the row's views are no longer referenced. It may run only once, since it
 * clears target before clearing the fields and a repeat call throws.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

public class ReceiveContactAdapter$ReContactViewHolder_ViewBinding implements Unbinder {
  private ReceiveContactAdapter.ReContactViewHolder target;

  /**
   * Each lookup fails with a message naming its field when the layout lacks the id or the view has
   * another type. Any field added to the holder needs a lookup here and a matching reset in
   * unbind.
   */
  public ReceiveContactAdapter$ReContactViewHolder_ViewBinding(
      ReceiveContactAdapter.ReContactViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    // tvCompany is looked up as an ImageView, matching the type declared for that field in the
    // holder.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // line is looked up as an ImageView, so the layout's R.id.line view must be an ImageView or a
    // subclass.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvTonggaoTime = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_time, "field 'tvTonggaoTime'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are released, so
    // an unbind that runs twice fails rather than clearing an already detached holder.
    ReceiveContactAdapter.ReContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivAvatarVip = null;
    target.rlAvatar = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.ivPerson = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.tvStatus = null;
    target.rlTonggaoPerson = null;
    target.tvContent = null;
    target.line = null;
    target.tvTonggaoTime = null;
    target.rlBottom = null;
    target.tvOnlineTime = null;
  }
}
