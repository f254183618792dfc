/*
 * Looks up each view of one list row by id, casts it to its expected type and stores it in the
 * matching field of a PhotoItemViewHolder, then clears those fields again in unbind. The
 * constructor fills the holder, and unbind can succeed only once, because it drops its reference
 * to the holder and a second call throws.
 */
package com.valdevio.moka.adapter.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class PersonReleaseAdapter$PhotoItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private PersonReleaseAdapter.PhotoItemViewHolder target;

  public PersonReleaseAdapter$PhotoItemViewHolder_ViewBinding(
      PersonReleaseAdapter.PhotoItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // is not of the given class; the quoted text names the field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
    target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", RoundCornerImageView.class);
    target.tvFmNumber = Utils.findRequiredViewAsType(source, R.id.tv_fm_number, "field 'tvFmNumber'", TextView.class);
    target.llFmNumber = Utils.findRequiredViewAsType(source, R.id.ll_fm_number, "field 'llFmNumber'", LinearLayout.class);
    target.rlPhoto4 = Utils.findRequiredViewAsType(source, R.id.rl_photo4, "field 'rlPhoto4'", RelativeLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonReleaseAdapter.PhotoItemViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder object itself
    // stays alive.
    target.tvContent = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.ivPhoto4 = null;
    target.tvFmNumber = null;
    target.llFmNumber = null;
    target.rlPhoto4 = null;
    target.llPhoto = null;
    target.imgPhoto = null;
    target.ivLine = null;
  }
}
