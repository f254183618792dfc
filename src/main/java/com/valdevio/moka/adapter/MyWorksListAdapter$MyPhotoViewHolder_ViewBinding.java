/*
 * Binds the nineteen views of a works-list photo row by resource id into a
 * MyWorksListAdapter.MyPhotoViewHolder: nine photo slots, the photo container, title and content
 * text, three tag views, time, tvYueduliang, status text and a settings image. Every lookup checks
 * both that the id exists in the row and that the view has the declared class, so the layout must
 * match these types exactly. unbind sets every field and the holder reference back to null and
 * works only once; a second call throws IllegalStateException.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class MyWorksListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; set to null by unbind so a repeated call is detected.
   */
  private MyWorksListAdapter.MyPhotoViewHolder target;

  @UiThread
  public MyWorksListAdapter$MyPhotoViewHolder_ViewBinding(MyWorksListAdapter.MyPhotoViewHolder target,
      View source) {
    this.target = target;

    // All nine slots, iv_photo1 to iv_photo9, must be RoundCornerImageView; a plain ImageView at
    // any of them fails the class check and throws.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
    target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", RoundCornerImageView.class);
    target.ivPhoto5 = Utils.findRequiredViewAsType(source, R.id.iv_photo5, "field 'ivPhoto5'", RoundCornerImageView.class);
    target.ivPhoto6 = Utils.findRequiredViewAsType(source, R.id.iv_photo6, "field 'ivPhoto6'", RoundCornerImageView.class);
    target.ivPhoto7 = Utils.findRequiredViewAsType(source, R.id.iv_photo7, "field 'ivPhoto7'", RoundCornerImageView.class);
    target.ivPhoto8 = Utils.findRequiredViewAsType(source, R.id.iv_photo8, "field 'ivPhoto8'", RoundCornerImageView.class);
    target.ivPhoto9 = Utils.findRequiredViewAsType(source, R.id.iv_photo9, "field 'ivPhoto9'", RoundCornerImageView.class);
    // The container is checked as a RelativeLayout, matching the holder's field type.
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    // The text views from tv_title through tv_status are looked up under the same ids as in the
    // video row, so both row layouts must use these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // tv_tag, tv_tag1 and tv_tag2 are three separate required views, so each must be in the layout
    // even when a row shows fewer tags.
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The settings view is the only plain ImageView in this row.
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorksListAdapter.MyPhotoViewHolder target = this.target;
    // Throwing here keeps a second unbind from running after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the nineteen fields is set to null so the holder holds no view references after
    // unbind.
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.ivPhoto4 = null;
    target.ivPhoto5 = null;
    target.ivPhoto6 = null;
    target.ivPhoto7 = null;
    target.ivPhoto8 = null;
    target.ivPhoto9 = null;
    target.rlPhoto = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTag = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTime = null;
    target.tvYueduliang = null;
    target.tvStatus = null;
    target.ivSettings = null;
  }
}
