/*
 * Binds the avatar holder's ivAvatar field to the iv_avatar view in the source, requiring a
 * RoundImgView; unbind clears the field and throws if repeated, because it clears the target
 * first.
 */
package com.valdevio.moka.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

public class PersonPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PersonPhotoAdapter.PhotoViewHolder target;

  public PersonPhotoAdapter$PhotoViewHolder_ViewBinding(PersonPhotoAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
  }

  @Override
  public void unbind() {
    PersonPhotoAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
  }
}
