/*
 * Wires a MyPhotoViewHolder to the views of an inflated row and releases them again. The
 * constructor looks each view up by resource id under source and assigns it straight to the
 * matching holder field. unbind then sets every one of those fields back to null. The binding
 * keeps its own reference to the holder, the only state the two methods share, so unbind must come
 * after the constructor and may run once. MyTonggaoListAdapter reaches this class through
 * ButterKnife.bind in the holder's constructor.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class MyTonggaoListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set by the constructor and cleared by unbind, whose null check
   * depends on it.
   */
  private MyTonggaoListAdapter.MyPhotoViewHolder target;

  /**
   * source is the row root given to ButterKnife.bind; every lookup searches below it, so each id
   * must exist in the inflated layout.
   */
  public MyTonggaoListAdapter$MyPhotoViewHolder_ViewBinding(MyTonggaoListAdapter.MyPhotoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // not of the given class, so a layout mismatch surfaces when the holder is created rather than
    // as a null later.
    target.tvTonggaoType = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_type, "field 'tvTonggaoType'", TextView.class);
    target.ivTonggaoType = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_type, "field 'ivTonggaoType'", ImageView.class);
    // The class argument must match the holder's declared field type, here LinearLayout despite
    // the rl prefix; changing the field's type in the holder means changing it here as well.
    target.rlTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_type, "field 'rlTonggaoType'", LinearLayout.class);
    target.rlAllTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_all_tonggao_type, "field 'rlAllTonggaoType'", RelativeLayout.class);
    // RoundCornerImageView comes from the app's view package; the layout must declare that class
    // at this id for the typed lookup to succeed.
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
    target.line0 = Utils.findRequiredViewAsType(source, R.id.line0, "field 'line0'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvBaomingNumber = Utils.findRequiredViewAsType(source, R.id.tv_baoming_number, "field 'tvBaomingNumber'", TextView.class);
    target.tvTonggaoBottomStatus = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_status, "field 'tvTonggaoBottomStatus'", TextView.class);
    target.rlBottom0 = Utils.findRequiredViewAsType(source, R.id.rl_bottom0, "field 'rlBottom0'", RelativeLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.tvEndBaoming = Utils.findRequiredViewAsType(source, R.id.tv_end_baoming, "field 'tvEndBaoming'", TextView.class);
    target.tvTonggaoBottomEdit = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_edit, "field 'tvTonggaoBottomEdit'", TextView.class);
    target.tvTonggaoBottomStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_status2, "field 'tvTonggaoBottomStatus2'", TextView.class);
    target.tvTonggaoBottomStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_status1, "field 'tvTonggaoBottomStatus1'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyTonggaoListAdapter.MyPhotoViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what lets the check above catch any later
    // call.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; every field bound in
    // the constructor has a matching line here, and a field added there needs one here too.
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
    target.line0 = null;
    target.tvTime = null;
    target.tvReadNum = null;
    target.tvBaomingNumber = null;
    target.tvTonggaoBottomStatus = null;
    target.rlBottom0 = null;
    target.line1 = null;
    target.tvEndBaoming = null;
    target.tvTonggaoBottomEdit = null;
    target.tvTonggaoBottomStatus2 = null;
    target.tvTonggaoBottomStatus1 = null;
    target.rlBottom = null;
  }
}
