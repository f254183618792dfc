/*
 * Links an InviteRecordViewHolder's avatar, nickname and date fields to views in the inflated item
 * by id, and clears them on unbind. unbind may run only once, because a second call finds the
 * stored holder already null and throws.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

public class InviteRecordAdapter$InviteRecordViewHolder_ViewBinding implements Unbinder {
  private InviteRecordAdapter.InviteRecordViewHolder target;

  @UiThread
  public InviteRecordAdapter$InviteRecordViewHolder_ViewBinding(
      InviteRecordAdapter.InviteRecordViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException if the id is missing or the view is not
    // of the given class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteRecordAdapter.InviteRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvDate = null;
  }
}
