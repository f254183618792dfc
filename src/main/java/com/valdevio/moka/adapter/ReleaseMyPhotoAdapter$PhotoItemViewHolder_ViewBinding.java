/*
 * Connects a ReleaseMyPhotoAdapter.PhotoItemViewHolder to its row's text view, nested image list,
 * image and divider, looked up by id when the holder is built. ButterKnife.bind in the holder
 * constructor triggers this lookup. unbind clears the same four fields and drops the holder
 * reference.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ReleaseMyPhotoAdapter$PhotoItemViewHolder_ViewBinding implements Unbinder {
  private ReleaseMyPhotoAdapter.PhotoItemViewHolder target;

  public ReleaseMyPhotoAdapter$PhotoItemViewHolder_ViewBinding(
      ReleaseMyPhotoAdapter.PhotoItemViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks this id or the view has another class.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RecyclerView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleaseMyPhotoAdapter.PhotoItemViewHolder target = this.target;
    // Only the first unbind succeeds; target is null after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivPhoto = null;
    target.ivLine = null;
    target.imgPhoto = null;
  }
}
