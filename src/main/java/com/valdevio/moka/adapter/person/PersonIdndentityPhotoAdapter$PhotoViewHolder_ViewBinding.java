/*
 * Finds the photo and delete-icon views of one photo-grid cell in the item view and stores them in
 * the holder; unbind nulls both fields and throws if it is called a second time.
 */
package com.valdevio.moka.adapter.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class PersonIdndentityPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PersonIdndentityPhotoAdapter.PhotoViewHolder target;

  public PersonIdndentityPhotoAdapter$PhotoViewHolder_ViewBinding(
      PersonIdndentityPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonIdndentityPhotoAdapter.PhotoViewHolder target = this.target;
    // Nulling the target before clearing the fields makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
  }
}
