/*
 * Binds an item_zmt_fans row to a HomePersonZmtAdapter.PhotoViewHolder: the constructor looks up
 * the avatar, fan-count and status views by id and stores them in the holder, and unbind sets them
 * back to null.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;

public class HomePersonZmtAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private HomePersonZmtAdapter.PhotoViewHolder target;

  public HomePersonZmtAdapter$PhotoViewHolder_ViewBinding(HomePersonZmtAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw when an id is absent from source or resolves to a view of another class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvZmtFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_zmt_fans_number, "field 'tvZmtFansNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePersonZmtAdapter.PhotoViewHolder target = this.target;
    // A cleared binding cannot be reused; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvZmtFansNumber = null;
    target.tvStatus = null;
  }
}
