/*
 * Generated-style view binder for HomeMcnListAdapter.MyPhotoViewHolder that fills the holder's
 * view fields from an item layout and later clears them. The constructor resolves every field by
 * resource id against the source view and stores the holder so unbind can find it again. unbind
 * must be called at most once per binder, because it empties the stored holder reference and
 * throws on a second call. The holder's own constructor creates this object through
 * ButterKnife.bind.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeMcnListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills; unbind sets it to null to mark the binding as cleared.
   */
  private HomeMcnListAdapter.MyPhotoViewHolder target;

  /**
   * Runs once per holder, from ButterKnife.bind in the MyPhotoViewHolder constructor, with source
   * being the inflated item_new_home_mcn row.
   */
  public HomeMcnListAdapter$MyPhotoViewHolder_ViewBinding(HomeMcnListAdapter.MyPhotoViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
    // id is missing from source or the view is of another class. A layout change that drops or
    // retypes any of these views therefore fails when the holder is created, not later when it is
    // bound.
    target.ivTitleLogo = Utils.findRequiredViewAsType(source, R.id.iv_title_logo, "field 'ivTitleLogo'", RoundCornerImageView.class);
    target.tvMcnName = Utils.findRequiredViewAsType(source, R.id.tv_mcn_name, "field 'tvMcnName'", TextView.class);
    target.tvMcnIntor = Utils.findRequiredViewAsType(source, R.id.tv_mcn_intor, "field 'tvMcnIntor'", TextView.class);
    target.tvAnchorCount = Utils.findRequiredViewAsType(source, R.id.tv_anchor_count, "field 'tvAnchorCount'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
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
    target.tflTags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tflTags'", TagFlowLayout.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
    target.tvMcnRignNumber = Utils.findRequiredViewAsType(source, R.id.tv_mcn_rign_number, "field 'tvMcnRignNumber'", TextView.class);
    target.llMcnRignNumber = Utils.findRequiredViewAsType(source, R.id.ll_mcn_rign_number, "field 'llMcnRignNumber'", LinearLayout.class);
    target.tvMcnSeenNumber = Utils.findRequiredViewAsType(source, R.id.tv_mcn_seen_number, "field 'tvMcnSeenNumber'", TextView.class);
  }

  /**
   * Releases the view references so the holder no longer keeps the row's views reachable through
   * these fields.
   */
  @Override
  public void unbind() {
    HomeMcnListAdapter.MyPhotoViewHolder target = this.target;
    // A second unbind on the same binder lands here and throws, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added there needs a matching
    // line in this list.
    target.ivTitleLogo = null;
    target.tvMcnName = null;
    target.tvMcnIntor = null;
    target.tvAnchorCount = null;
    target.tvSignStatus = null;
    target.tvTitle = null;
    target.ivLocation = null;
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
    target.tflTags = null;
    target.tvUpdatetime = null;
    target.tvMcnRignNumber = null;
    target.llMcnRignNumber = null;
    target.tvMcnSeenNumber = null;
  }
}
