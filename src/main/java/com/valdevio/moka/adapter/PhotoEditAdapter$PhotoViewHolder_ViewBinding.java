/*
 * Attaches the three views of a photo-edit cell to a PhotoEditAdapter.PhotoViewHolder and detaches
 * them again. The constructor finds each view in the cell's root by id and type and stores it on
 * the holder. unbind sets those fields back to null and works only once, because it clears target
 * first and a second call then throws.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class PhotoEditAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoEditAdapter.PhotoViewHolder target;

  public PhotoEditAdapter$PhotoViewHolder_ViewBinding(PhotoEditAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming the field when the id is missing or its view has a different
    // type, so the layout and the holder's field types must match.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundCornerImageView.class);
    target.tvFmNumber = Utils.findRequiredViewAsType(source, R.id.tv_fm_number, "field 'tvFmNumber'", TextView.class);
    target.llFmNumber = Utils.findRequiredViewAsType(source, R.id.ll_fm_number, "field 'llFmNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoEditAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvFmNumber = null;
    target.llFmNumber = null;
  }
}
