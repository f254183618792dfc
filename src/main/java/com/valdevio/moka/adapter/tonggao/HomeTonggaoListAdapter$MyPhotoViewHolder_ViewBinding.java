/*
 * Fills the view fields of a HomeTonggaoListAdapter.MyPhotoViewHolder from an inflated row and
 * clears them again. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's binary class name plus "_ViewBinding" and runs the constructor, which looks up each
 * view by its R.id and casts it to the field's type. unbind nulls the same fields and can run only
 * once per binding, because the stored target is cleared on the first call.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.to.aboomy.pager2banner.Banner;
import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

/**
 * Implements ButterKnife's Unbinder, so a caller holding the object returned by ButterKnife.bind
 * can release the holder's view references through it.
 */
public class HomeTonggaoListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses a null here to detect a second
   * call.
   */
  private HomeTonggaoListAdapter.MyPhotoViewHolder target;

  /**
   * Each lookup searches source, the row view passed to ButterKnife.bind, and throws
   * IllegalStateException, naming the quoted field in its message, when the id is absent or the
   * view has a different class.
   */
  public HomeTonggaoListAdapter$MyPhotoViewHolder_ViewBinding(
      HomeTonggaoListAdapter.MyPhotoViewHolder target, View source) {
    this.target = target;

    // The class argument must match the view class declared in the layout; changing a field's type
    // in the holder means changing it here too.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.tvTonggaoType = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_type, "field 'tvTonggaoType'", TextView.class);
    target.ivTonggaoType = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_type, "field 'ivTonggaoType'", ImageView.class);
    target.rlTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_type, "field 'rlTonggaoType'", LinearLayout.class);
    target.rlAllTonggaoType = Utils.findRequiredViewAsType(source, R.id.rl_all_tonggao_type, "field 'rlAllTonggaoType'", RelativeLayout.class);
    target.ivTitleLogo = Utils.findRequiredViewAsType(source, R.id.iv_title_logo, "field 'ivTitleLogo'", RoundCornerImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field tvStatus is filled from the id tv_staus; the id, the holder's annotation and this
    // line must keep the same spelling.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStatus'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.ivTonggaoBg = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_bg, "field 'ivTonggaoBg'", RoundCornerImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTonggaoMode = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_mode, "field 'tvTonggaoMode'", TextView.class);
    target.tvTonggaoOther = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_other, "field 'tvTonggaoOther'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    // tvCompany is looked up as an ImageView, matching its declared type in the holder, not a
    // TextView.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
    target.tvBaomingState = Utils.findRequiredViewAsType(source, R.id.tv_baoming_state, "field 'tvBaomingState'", TextView.class);
    target.llTonggaoBaomingNumber = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_baoming_number, "field 'llTonggaoBaomingNumber'", LinearLayout.class);
  }

  /**
   * Clears every field set by the constructor so the holder drops its references to the row's
   * views.
   */
  @Override
  public void unbind() {
    HomeTonggaoListAdapter.MyPhotoViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, so the next unbind call throws.
    this.target = null;

    // The fields are nulled in the same order the constructor set them, which makes it easy to
    // check that none is missed.
    target.banner = null;
    target.rvCommon = null;
    target.tvTonggaoType = null;
    target.ivTonggaoType = null;
    target.rlTonggaoType = null;
    target.rlAllTonggaoType = null;
    target.ivTitleLogo = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.ivTonggaoBg = null;
    target.tvContent = null;
    target.tvTonggaoMode = null;
    target.tvTonggaoOther = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivPerson = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.llPerson = null;
    target.tvUpdatetime = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvYueduliang = null;
    target.tvBaomingState = null;
    target.llTonggaoBaomingNumber = null;
  }
}
