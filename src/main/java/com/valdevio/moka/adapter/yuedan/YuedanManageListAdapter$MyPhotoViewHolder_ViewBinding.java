/*
 * Looks up each view of a MyPhotoViewHolder row by resource id and stores it in the holder's
 * matching field, then clears those same fields again in unbind. The constructor takes the holder
 * and the row's root view and casts each found view to the declared field type through
 * Utils.findRequiredViewAsType. unbind drops the stored holder before nulling its fields, so each
 * binding can be unbound only once.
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
import com.valdevio.moka.view.RoundRectLayout;

/**
 * ButterKnife.bind locates this class by the holder's class name plus the _ViewBinding suffix, so
 * renaming or moving MyPhotoViewHolder must keep the two in step.
 */
public class YuedanManageListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private YuedanManageListAdapter.MyPhotoViewHolder target;

  /**
   * source must be the inflated item row, because every lookup below is the required kind and each
   * id has to be present in it.
   */
  public YuedanManageListAdapter$MyPhotoViewHolder_ViewBinding(YuedanManageListAdapter.MyPhotoViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only a description for the library's error message; the class
    // argument fixes the cast, so tv_title must be a TextView in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFailedNotice = Utils.findRequiredViewAsType(source, R.id.tv_failed_notice, "field 'tvFailedNotice'", TextView.class);
    target.llFailedNotice = Utils.findRequiredViewAsType(source, R.id.ll_failed_notice, "field 'llFailedNotice'", LinearLayout.class);
    // The three photo ids must be RoundCornerImageView instances, matching the holder's field
    // types, or the cast in the lookup fails.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
    target.tvFmNumber = Utils.findRequiredViewAsType(source, R.id.tv_fm_number, "field 'tvFmNumber'", TextView.class);
    target.llFmNumber = Utils.findRequiredViewAsType(source, R.id.ll_fm_number, "field 'llFmNumber'", LinearLayout.class);
    target.rlPhoto3 = Utils.findRequiredViewAsType(source, R.id.rl_photo3, "field 'rlPhoto3'", RelativeLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
    // rl_video is cast to RoundRectLayout, which the adapter later resizes with
    // LinearLayout.LayoutParams.
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RoundRectLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNumber = Utils.findRequiredViewAsType(source, R.id.tv_read_number, "field 'tvReadNumber'", TextView.class);
    target.tvBaomingNumber = Utils.findRequiredViewAsType(source, R.id.tv_baoming_number, "field 'tvBaomingNumber'", TextView.class);
    // The view with id line is bound although nothing in the adapter reads it.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvDeleteYuedan = Utils.findRequiredViewAsType(source, R.id.tv_delete_yuedan, "field 'tvDeleteYuedan'", TextView.class);
    target.tvOpenYuedan = Utils.findRequiredViewAsType(source, R.id.tv_open_yuedan, "field 'tvOpenYuedan'", TextView.class);
    target.tvColoseYuedan = Utils.findRequiredViewAsType(source, R.id.tv_colose_yuedan, "field 'tvColoseYuedan'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
  }

  /**
   * unbind reads the holder into a local and clears this.target before nulling any field.
   */
  @Override
  public void unbind() {
    YuedanManageListAdapter.MyPhotoViewHolder target = this.target;
    // A second call finds target already null and throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the holder stops referencing its views;
    // any field added to the constructor needs a matching line here.
    target.tvTitle = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.tvContent = null;
    target.tvFailedNotice = null;
    target.llFailedNotice = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.tvFmNumber = null;
    target.llFmNumber = null;
    target.rlPhoto3 = null;
    target.llPhoto = null;
    target.ivVideoPlayer = null;
    target.rlVideo = null;
    target.tvTime = null;
    target.tvReadNumber = null;
    target.tvBaomingNumber = null;
    target.line = null;
    target.tvDeleteYuedan = null;
    target.tvOpenYuedan = null;
    target.tvColoseYuedan = null;
    target.rlBottom = null;
    target.tvLocation = null;
    target.ivLocation = null;
  }
}
