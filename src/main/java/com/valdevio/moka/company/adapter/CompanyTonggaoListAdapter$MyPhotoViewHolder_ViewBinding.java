/*
 * Connects each view field of a MyPhotoViewHolder to a child of an inflated item layout, and
 * releases those links again. The constructor looks up one view per field by resource id and casts
 * it to the field's declared class. unbind clears the same set of fields and drops the stored
 * holder. The stored target is the only record that bindings are live, so unbind must follow the
 * constructor and may run only once.
 */
package com.valdevio.moka.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

public class CompanyTonggaoListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null in unbind, which is how a repeated unbind call
   * is detected.
   */
  private CompanyTonggaoListAdapter.MyPhotoViewHolder target;

  /**
   * source is the root view of the row layout. Utils.findRequiredViewAsType fails with an
   * exception if an id is absent or its view is not of the given class. The quoted text names the
   * field in that error message, so a layout change that drops an id fails when the holder is
   * created, not later when the row is bound.
   */
  public CompanyTonggaoListAdapter$MyPhotoViewHolder_ViewBinding(CompanyTonggaoListAdapter.MyPhotoViewHolder target,
      View source) {
    this.target = target;

    target.tvTonggaoType = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_type, "field 'tvTonggaoType'", TextView.class);
    target.ivTonggaoType = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_type, "field 'ivTonggaoType'", ImageView.class);
    // The class passed follows the field's declared type in the holder, not its name prefix: this
    // field is a LinearLayout. Changing a field's type in the holder needs the same change here,
    // or the cast fails.
    target.rlTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_type, "field 'rlTonggaoType'", LinearLayout.class);
    target.rlAllTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_all_tonggao_type, "field 'rlAllTonggaoType'", RelativeLayout.class);
    // Custom view classes are looked up the same way. The view in the layout must be this class or
    // a subclass of it.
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
    // The avatar uses a different custom image class from the title logo and cover, so the two are
    // not interchangeable in the layout.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
    target.tvBaomingState = Utils.findRequiredViewAsType(source, R.id.tv_baoming_state, "field 'tvBaomingState'", TextView.class);
    target.llTonggaoBaomingNumber = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_baoming_number, "field 'llTonggaoBaomingNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local so its fields can still be cleared after this.target has been
    // set to null.
    CompanyTonggaoListAdapter.MyPhotoViewHolder target = this.target;
    // A second call finds target null and throws, so each binding can be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so the holder no longer refers to the
    // row's views. Any field later added to the constructor needs a matching line in this block.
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
