/*
 * Looks up the three views of one fan-row holder in the inflated item view and stores them in the
 * holder's fields, then clears them again on unbind. The constructor does every lookup once;
 * unbind may run only once per binding.
 */
package com.valdevio.moka.adapter.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;

public class PersonBaseDataZmtAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PersonBaseDataZmtAdapter.PhotoViewHolder target;

  public PersonBaseDataZmtAdapter$PhotoViewHolder_ViewBinding(
      PersonBaseDataZmtAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvZmtFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_zmt_fans_number, "field 'tvZmtFansNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonBaseDataZmtAdapter.PhotoViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching a
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvZmtFansNumber = null;
    target.tvStatus = null;
  }
}
