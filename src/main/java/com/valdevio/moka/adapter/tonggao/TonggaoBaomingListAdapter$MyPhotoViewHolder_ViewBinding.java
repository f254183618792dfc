/*
 * Connects each view field of the adapter's photo view holder to its view inside an inflated item
 * layout, and later clears those links. The constructor looks up every id under the given source
 * view and stores the typed result straight into the holder's package-visible fields. unbind
 * reverses this by nulling the same fields. The only state is the holder reference kept in target,
 * and it makes unbind a one-shot call: a second call throws instead of running again.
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
import com.valdevio.moka.view.RoundImgView;

public class TonggaoBaomingListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. The constructor sets it and unbind clears it to null,
   * and unbind uses that null to detect a repeat call.
   */
  private TonggaoBaomingListAdapter.MyPhotoViewHolder target;

  /**
   * All lookups happen here, once per holder, while the item view is created. Each
   * findRequiredViewAsType call searches the source subtree for the id and casts the view to the
   * given class. If the id is missing or the view has another type, it throws
   * IllegalStateException, and the quoted description names the field in the message. So a layout
   * mismatch fails when the holder is built rather than on first use of the field.
   */
  public TonggaoBaomingListAdapter$MyPhotoViewHolder_ViewBinding(
      TonggaoBaomingListAdapter.MyPhotoViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    // The requested class has to match the holder field's declared type. That is why tvCompany is
    // fetched as an ImageView even though its name has a text-view prefix.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
    target.ivBaomingRemark = Utils.findRequiredViewAsType(source, R.id.iv_baoming_remark, "field 'ivBaomingRemark'", ImageView.class);
    target.tvBaomingRemark = Utils.findRequiredViewAsType(source, R.id.tv_baoming_remark, "field 'tvBaomingRemark'", TextView.class);
    target.rlBaomingRemark = Utils.findRequiredViewAsType(source, R.id.rl_baoming_remark, "field 'rlBaomingRemark'", RelativeLayout.class);
    target.llBaomingDetail = Utils.findRequiredViewAsType(source, R.id.ll_baoming_detail, "field 'llBaomingDetail'", LinearLayout.class);
    target.tvAllBaoming = Utils.findRequiredViewAsType(source, R.id.tv_all_baoming, "field 'tvAllBaoming'", TextView.class);
    target.tvTonggaoContent = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_content, "field 'tvTonggaoContent'", TextView.class);
    target.rlTonggao = Utils.findRequiredViewAsType(source, R.id.rl_tonggao, "field 'rlTonggao'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.tvTonggaoBottomStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_status1, "field 'tvTonggaoBottomStatus1'", TextView.class);
    target.tvTonggaoBottomStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_status2, "field 'tvTonggaoBottomStatus2'", TextView.class);
    target.tvTonggaoBottomRemark = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_bottom_remark, "field 'tvTonggaoBottomRemark'", TextView.class);
    target.tvTonggaoMore = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_more, "field 'tvTonggaoMore'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
  }

  /**
   * Not thread-guarded: the read, check and clear of target below assume calls come from one
   * thread, as view code on Android normally does.
   */
  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below still
    // reaches it. Clearing this.target first is what makes a second unbind hit the null check and
    // throw.
    TonggaoBaomingListAdapter.MyPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment drops the holder's reference to a view, in the same order the fields were
    // bound; the views themselves are left unchanged.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.tvUid = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.ivPerson = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.llPerson = null;
    target.tvChat = null;
    target.tvTime = null;
    target.rlTonggaoPerson = null;
    target.ivBaomingRemark = null;
    target.tvBaomingRemark = null;
    target.rlBaomingRemark = null;
    target.llBaomingDetail = null;
    target.tvAllBaoming = null;
    target.tvTonggaoContent = null;
    target.rlTonggao = null;
    target.tvInfo = null;
    target.rlRemark = null;
    target.tvTonggaoBottomStatus1 = null;
    target.tvTonggaoBottomStatus2 = null;
    target.tvTonggaoBottomRemark = null;
    target.tvTonggaoMore = null;
    target.rlBottom = null;
    target.llHome = null;
  }
}
