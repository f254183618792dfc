/*
 * Attaches the single photo view of a release cell to a ReleaseAdapter.PhotoViewHolder and
 * detaches it. unbind nulls the field and may run only once, because target is cleared first and a
 * second call throws.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ReleaseAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private ReleaseAdapter.PhotoViewHolder target;

  public ReleaseAdapter$PhotoViewHolder_ViewBinding(ReleaseAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming ivPhoto when item_release lacks R.id.iv_photo or that view is
    // not an ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleaseAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
