/*
 * Binds the photo and delete-icon ImageViews of a ReleasePhoto2Adapter.PhotoViewHolder by id when
 * the holder is built, and nulls them on unbind. A second unbind throws IllegalStateException.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ReleasePhoto2Adapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private ReleasePhoto2Adapter.PhotoViewHolder target;

  public ReleasePhoto2Adapter$PhotoViewHolder_ViewBinding(
      ReleasePhoto2Adapter.PhotoViewHolder target, View source) {
    this.target = target;

    // Throws if source has no iv_photo view or it is not an ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleasePhoto2Adapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
  }
}
