/*
 * Attaches a view holder to the views of an inflated list-item layout and later detaches it,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by its layout id,
 * casts it to the holder field's type and stores it in that field. unbind nulls every one of those
 * fields and the stored target, so it may run only once per binding.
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
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;

public class HomeYuedanBaseAdapter$HomeYuedanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private HomeYuedanBaseAdapter.HomeYuedanViewHolder target;

  /**
   * Every lookup is required, so the layout behind source must contain each of these ids with a
   * view of the listed class, or construction stops with an exception from ButterKnife's Utils.
   */
  public HomeYuedanBaseAdapter$HomeYuedanViewHolder_ViewBinding(HomeYuedanBaseAdapter.HomeYuedanViewHolder target, View source) {
    this.target = target;

    // The quoted text names the holder field and is only used in the message of the exception
    // thrown when the id is missing or the view has another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    // This view is cast to ImageView, matching the holder field's declared type, so the layout
    // must put an ImageView-compatible view under tv_company.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.rlYuedanPerson = Utils.findRequiredViewAsType(source, R.id.rl_yuedan_person, "field 'rlYuedanPerson'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
    target.tvFmNumber = Utils.findRequiredViewAsType(source, R.id.tv_fm_number, "field 'tvFmNumber'", TextView.class);
    target.llFmNumber = Utils.findRequiredViewAsType(source, R.id.ll_fm_number, "field 'llFmNumber'", LinearLayout.class);
    target.rlPhoto3 = Utils.findRequiredViewAsType(source, R.id.rl_photo3, "field 'rlPhoto3'", RelativeLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RoundRectLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBaomingNumber = Utils.findRequiredViewAsType(source, R.id.tv_baoming_number, "field 'tvBaomingNumber'", TextView.class);
    target.tvReadNumber = Utils.findRequiredViewAsType(source, R.id.tv_read_number, "field 'tvReadNumber'", TextView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has the
    // holder to work on.
    HomeYuedanBaseAdapter.HomeYuedanViewHolder target = this.target;
    // A second unbind, or one after the target is already cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference stops the holder from keeping the item's views reachable after
    // unbinding.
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
    target.tvTitle = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvContent = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.tvFmNumber = null;
    target.llFmNumber = null;
    target.rlPhoto3 = null;
    target.llPhoto = null;
    target.ivVideoPlayer = null;
    target.rlVideo = null;
    target.tvTag = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTime = null;
    target.tvBaomingNumber = null;
    target.tvReadNumber = null;
    target.tvOnlineTime = null;
  }
}
