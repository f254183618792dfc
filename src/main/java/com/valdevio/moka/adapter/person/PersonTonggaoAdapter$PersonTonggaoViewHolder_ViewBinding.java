/*
 * Looks up each view that a PersonTonggaoAdapter row holder needs in its inflated row and stores
 * it in the holder's matching field, then clears those fields again on unbind. ButterKnife.bind in
 * the holder's constructor creates this object, so the lookups run once per holder and not on
 * every bind. Each lookup goes through Utils.findRequiredViewAsType, which fails at construction
 * if the id is missing or the view has another type. The row layout and the holder's field types
 * must therefore agree. unbind may run only once, because a second call throws.
 */
package com.valdevio.moka.adapter.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

public class PersonTonggaoAdapter$PersonTonggaoViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PersonTonggaoAdapter.PersonTonggaoViewHolder target;

  @UiThread
  public PersonTonggaoAdapter$PersonTonggaoViewHolder_ViewBinding(
      PersonTonggaoAdapter.PersonTonggaoViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message. The class argument must match the
    // holder's declared field type: for example, rlTonggaoType is read as a LinearLayout even
    // though its id starts with rl.
    target.tvTonggaoType = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_type, "field 'tvTonggaoType'", TextView.class);
    target.ivTonggaoType = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_type, "field 'ivTonggaoType'", ImageView.class);
    target.rlTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_type, "field 'rlTonggaoType'", LinearLayout.class);
    // rlAllTonggaoType is the only lookup read as a RelativeLayout, so the view with this id must
    // be one, or construction fails.
    target.rlAllTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_all_tonggao_type, "field 'rlAllTonggaoType'", RelativeLayout.class);
    target.ivTitleLogo = Utils.findRequiredViewAsType(source, R.id.iv_title_logo, "field 'ivTitleLogo'", RoundCornerImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTonggaoBg = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_bg, "field 'ivTonggaoBg'", RoundCornerImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivTonggaoArea = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_area, "field 'ivTonggaoArea'", ImageView.class);
    target.tvTonggaoArea = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_area, "field 'tvTonggaoArea'", TextView.class);
    target.llTonggaoArea = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_area, "field 'llTonggaoArea'", LinearLayout.class);
    target.ivTonggaoSex = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_sex, "field 'ivTonggaoSex'", ImageView.class);
    target.tvTonggaoSex = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_sex, "field 'tvTonggaoSex'", TextView.class);
    target.llTonggaoSex = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_sex, "field 'llTonggaoSex'", LinearLayout.class);
    target.ivTonggaoReward = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_reward, "field 'ivTonggaoReward'", ImageView.class);
    target.tvTonggaoReward = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_reward, "field 'tvTonggaoReward'", TextView.class);
    target.llTonggaoReward = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_reward, "field 'llTonggaoReward'", LinearLayout.class);
    target.ivTonggaoFans = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_fans, "field 'ivTonggaoFans'", ImageView.class);
    target.tvTonggaoFans = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_fans, "field 'tvTonggaoFans'", TextView.class);
    target.llTonggaoFans = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_fans, "field 'llTonggaoFans'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    // tvCompany is an ImageView both here and in the holder, so the view under tv_company has to
    // be an image view despite the tv prefix.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
    target.tvBaomingState = Utils.findRequiredViewAsType(source, R.id.tv_baoming_state, "field 'tvBaomingState'", TextView.class);
    target.llTonggaoBaomingNumber = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_baoming_number, "field 'llTonggaoBaomingNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled. A second
    // call then finds null and throws instead of running again.
    PersonTonggaoAdapter.PersonTonggaoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the holder keeps no references
    // to the row's views after unbinding. Any later use of these fields sees null.
    target.tvTonggaoType = null;
    target.ivTonggaoType = null;
    target.rlTonggaoType = null;
    target.rlAllTonggaoType = null;
    target.ivTitleLogo = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.ivTonggaoBg = null;
    target.tvContent = null;
    target.ivTonggaoArea = null;
    target.tvTonggaoArea = null;
    target.llTonggaoArea = null;
    target.ivTonggaoSex = null;
    target.tvTonggaoSex = null;
    target.llTonggaoSex = null;
    target.ivTonggaoReward = null;
    target.tvTonggaoReward = null;
    target.llTonggaoReward = null;
    target.ivTonggaoFans = null;
    target.tvTonggaoFans = null;
    target.llTonggaoFans = null;
    target.tvTime = null;
    target.llTime = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivPerson = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.llPerson = null;
    target.tvYueduliang = null;
    target.tvBaomingState = null;
    target.llTonggaoBaomingNumber = null;
  }
}
