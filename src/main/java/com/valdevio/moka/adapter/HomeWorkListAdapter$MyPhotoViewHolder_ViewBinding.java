/*
 * Connects each view field of a MyPhotoViewHolder to the view with the matching id inside the
 * inflated item layout, and releases those fields later. The constructor takes the holder and the
 * item's root view. It looks up all eighteen ids under that root and writes each result straight
 * into the holder's package-private fields. unbind clears the same fields and the stored holder,
 * and it may run only once per binding object.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

public class HomeWorkListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, and that null is how a repeated unbind
   * is detected.
   */
  private HomeWorkListAdapter.MyPhotoViewHolder target;

  @UiThread
  public HomeWorkListAdapter$MyPhotoViewHolder_ViewBinding(
      HomeWorkListAdapter.MyPhotoViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only below source. It throws an IllegalStateException if the id is
    // absent or the view is not of the given class, so the layout must contain every one of these
    // ids. The quoted text names the field in that error message.
    target.ivZuopin = Utils.findRequiredViewAsType(source, R.id.iv_zuopin, "field 'ivZuopin'", ImageView.class);
    target.ivVideoStart = Utils.findRequiredViewAsType(source, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
    target.tvZuopinSeen = Utils.findRequiredViewAsType(source, R.id.tv_zuopin_seen, "field 'tvZuopinSeen'", TextView.class);
    target.llZuopinSeen = Utils.findRequiredViewAsType(source, R.id.ll_zuopin_seen, "field 'llZuopinSeen'", LinearLayout.class);
    target.rlZuopinImg = Utils.findRequiredViewAsType(source, R.id.rl_zuopin_img, "field 'rlZuopinImg'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvZuopinName = Utils.findRequiredViewAsType(source, R.id.tv_zuopin_name, "field 'tvZuopinName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.lavZan = Utils.findRequiredViewAsType(source, R.id.lav_zan, "field 'lavZan'", LottieAnimationView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.llZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlZuopin = Utils.findRequiredViewAsType(source, R.id.rl_zuopin, "field 'rlZuopin'", RoundRectLayout.class);
  }

  @Override
  public void unbind() {
    HomeWorkListAdapter.MyPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before the fields, so a second unbind call finds null and
    // throws instead of running again.
    this.target = null;

    // Dropping these references lets the views be collected even while the holder object itself
    // stays reachable.
    target.ivZuopin = null;
    target.ivVideoStart = null;
    target.tvZuopinSeen = null;
    target.llZuopinSeen = null;
    target.rlZuopinImg = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvZuopinName = null;
    target.ivSex = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.tvOnlineTime = null;
    target.ivZan = null;
    target.lavZan = null;
    target.tvZanNum = null;
    target.llZan = null;
    target.llBottom = null;
    target.rlZuopin = null;
  }
}
