/*
 * Connects a ReleaseHomePhotoAdapter.PhotoItemViewHolder to the views of its row layout. The
 * constructor looks up four views by id and stores them in the holder's fields. ButterKnife.bind
 * in the holder's constructor creates this object, so the fields are set before the adapter binds
 * data. unbind later sets them back to null.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ReleaseHomePhotoAdapter$PhotoItemViewHolder_ViewBinding implements Unbinder {
  private ReleaseHomePhotoAdapter.PhotoItemViewHolder target;

  public ReleaseHomePhotoAdapter$PhotoItemViewHolder_ViewBinding(
      ReleaseHomePhotoAdapter.PhotoItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if the view is not of
    // the given class; the quoted field name goes into that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RecyclerView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReleaseHomePhotoAdapter.PhotoItemViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivPhoto = null;
    target.imgPhoto = null;
    target.ivLine = null;
  }
}
