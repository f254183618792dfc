/*
 * Binds a PhotoViewHolder's ivPhoto field to the RoundCornerImageView with id iv_photo inside the
 * item view, and clears that field again on unbind; target is set to null on the first unbind, so
 * a second call throws IllegalStateException.
 */
package com.valdevio.moka.company.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class CompanyDetailPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private CompanyDetailPhotoAdapter.PhotoViewHolder target;

  public CompanyDetailPhotoAdapter$PhotoViewHolder_ViewBinding(
      CompanyDetailPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if iv_photo is missing or is not a RoundCornerImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    CompanyDetailPhotoAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
