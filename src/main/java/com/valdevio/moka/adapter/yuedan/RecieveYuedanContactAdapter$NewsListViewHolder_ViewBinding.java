/*
 * Connects the twenty views of a received-request row to the matching fields of its holder,
 * looking each one up by id under the row's root view. The constructor stores the holder and
 * assigns every field. Unbind clears the stored holder and then sets every field back to null, so
 * the holder no longer references the views. The two methods must be used as a pair, and unbind
 * only once.
 */
package com.valdevio.moka.adapter.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

public class RecieveYuedanContactAdapter$NewsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private RecieveYuedanContactAdapter.NewsListViewHolder target;

  public RecieveYuedanContactAdapter$NewsListViewHolder_ViewBinding(
      RecieveYuedanContactAdapter.NewsListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the given class, so the row layout must supply all of these ids with these types.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    // tv_company is requested as an ImageView, matching the ImageView type of the holder's
    // tvCompany field; tv_yuedan_state below is handled the same way.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.rlYuedanPerson = Utils.findRequiredViewAsType(source, R.id.rl_yuedan_person, "field 'rlYuedanPerson'", RelativeLayout.class);
    target.tgContent = Utils.findRequiredViewAsType(source, R.id.tg_content, "field 'tgContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tgTime = Utils.findRequiredViewAsType(source, R.id.tg_time, "field 'tgTime'", TextView.class);
    target.tvYuedanState = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_state, "field 'tvYuedanState'", ImageView.class);
    target.tvLookQingqiu = Utils.findRequiredViewAsType(source, R.id.tv_look_qingqiu, "field 'tvLookQingqiu'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecieveYuedanContactAdapter.NewsListViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field list mirrors the constructor's, one null per bound view, so any view added to the
    // constructor needs a matching line here.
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
    target.llPerson = null;
    target.ivCollect = null;
    target.rlYuedanPerson = null;
    target.tgContent = null;
    target.llContent = null;
    target.tgTime = null;
    target.tvYuedanState = null;
    target.tvLookQingqiu = null;
    target.line = null;
  }
}
