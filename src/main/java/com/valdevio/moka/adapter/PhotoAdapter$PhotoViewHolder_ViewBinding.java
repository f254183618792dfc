/*
 * Binds the photo wall holder's three views to ids in the source view: the photo, the delete icon,
 * and the layout shown only on the first slot. Binding fails if any view is missing or of the
 * wrong type. unbind nulls all three and throws on a second call, because it clears the target
 * first.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class PhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoViewHolder target;

  public PhotoAdapter$PhotoViewHolder_ViewBinding(PhotoAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundCornerImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llFmNumber = Utils.findRequiredViewAsType(source, R.id.ll_fm_number, "field 'llFmNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
    target.llFmNumber = null;
  }
}
