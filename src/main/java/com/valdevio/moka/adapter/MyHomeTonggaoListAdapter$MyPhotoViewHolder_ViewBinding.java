/*
 * Looks up nine child views of one item view by resource id, checks each against its expected
 * widget class, and stores them in the matching fields of the holder. unbind later clears those
 * fields and the stored holder, so the views are no longer held through it. The constructor must
 * run before unbind, and unbind can succeed only once.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MyHomeTonggaoListAdapter$MyPhotoViewHolder_ViewBinding implements Unbinder {
  private MyHomeTonggaoListAdapter.MyPhotoViewHolder target;

  public MyHomeTonggaoListAdapter$MyPhotoViewHolder_ViewBinding(
      MyHomeTonggaoListAdapter.MyPhotoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source view or the view found has
    // a different class; the quoted field name goes into that error message.
    target.tgTitle = Utils.findRequiredViewAsType(source, R.id.tg_title, "field 'tgTitle'", TextView.class);
    target.tgState = Utils.findRequiredViewAsType(source, R.id.tg_state, "field 'tgState'", TextView.class);
    target.tgContent = Utils.findRequiredViewAsType(source, R.id.tg_content, "field 'tgContent'", TextView.class);
    target.tgBaomingState = Utils.findRequiredViewAsType(source, R.id.tg_baoming_state, "field 'tgBaomingState'", TextView.class);
    target.tgYueduliang = Utils.findRequiredViewAsType(source, R.id.tg_yueduliang, "field 'tgYueduliang'", TextView.class);
    target.tgTime = Utils.findRequiredViewAsType(source, R.id.tg_time, "field 'tgTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyHomeTonggaoListAdapter.MyPhotoViewHolder target = this.target;
    // A second call finds target already null and throws, so unbinding cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tgTitle = null;
    target.tgState = null;
    target.tgContent = null;
    target.tgBaomingState = null;
    target.tgYueduliang = null;
    target.tgTime = null;
    target.ivState = null;
    target.rvPhoto = null;
    target.tvStatus = null;
  }
}
