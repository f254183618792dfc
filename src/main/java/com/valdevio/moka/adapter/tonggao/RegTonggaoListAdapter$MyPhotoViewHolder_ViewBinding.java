/*
 * Connects each view field of RegTonggaoListAdapter.MyPhotoViewHolder to the view with the
 * matching id inside the holder's item layout, and later disconnects them. The constructor looks
 * up every id under source, checks the view's type against the field's declared type, and stores
 * it on the target holder. unbind() releases those references and can run only once per binding
 * object. The adapter's holder reaches this class through ButterKnife.bind, so the field names and
 * types here must stay in step with the @BindView fields declared there.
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

public class RegTonggaoListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(), then null; unbind() treats that null as "already
   * cleared".
   */
  private RegTonggaoListAdapter.MyPhotoViewHolder target;

  /**
   * Each lookup fails during construction if source has no view with that id or the view is not of
   * the given class; the quoted string names the field in that error.
   */
  public RegTonggaoListAdapter$MyPhotoViewHolder_ViewBinding(
      RegTonggaoListAdapter.MyPhotoViewHolder target, View source) {
    this.target = target;

    target.tvTonggaoType = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_type, "field 'tvTonggaoType'", TextView.class);
    target.ivTonggaoType = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_type, "field 'ivTonggaoType'", ImageView.class);
    // The declared class must match the layout's view, so this rl-prefixed field takes a
    // LinearLayout, as its field in the holder does.
    target.rlTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_type, "field 'rlTonggaoType'", LinearLayout.class);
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
    target.tvMineRegMessage = Utils.findRequiredViewAsType(source, R.id.tv_mine_reg_message, "field 'tvMineRegMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTonggaoBottomStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_status2, "field 'tvTonggaoBottomStatus2'", TextView.class);
    target.tvTonggaoBottomStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_status1, "field 'tvTonggaoBottomStatus1'", TextView.class);
    target.tvTonggaoMore = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_more, "field 'tvTonggaoMore'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegTonggaoListAdapter.MyPhotoViewHolder target = this.target;
    // Calling unbind() a second time on the same binding throws here instead of running the
    // clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so a later unbind()
    // call sees null and throws.
    this.target = null;

    // Setting every bound field to null means the holder no longer holds any view from the layout
    // once unbind() returns.
    target.tvTonggaoType = null;
    target.ivTonggaoType = null;
    target.rlTonggaoType = null;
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
    target.tvMineRegMessage = null;
    target.tvTime = null;
    target.tvTonggaoBottomStatus2 = null;
    target.tvTonggaoBottomStatus1 = null;
    target.tvTonggaoMore = null;
    target.rlBottom = null;
  }
}
