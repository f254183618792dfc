/*
 * Binds the photo cell's two image views, ivPhoto and ivDelete, by looking each up by id in the
 * item view. unbind clears both references again. Each lookup fails if the id is absent or the
 * view has a different type.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ReleasePhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private ReleasePhotoAdapter.PhotoViewHolder target;

  public ReleasePhotoAdapter$PhotoViewHolder_ViewBinding(ReleasePhotoAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleasePhotoAdapter.PhotoViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
  }
}
