/*
 * Links the four view fields of a HorizontalMokaViewHolder to views in the inflated item by id,
 * and clears them again. The constructor stores the holder and fills each field from the item
 * root; unbind nulls them and may run only once.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class HorizontalMokaAdapter$HorizontalMokaViewHolder_ViewBinding implements Unbinder {
  private HorizontalMokaAdapter.HorizontalMokaViewHolder target;

  @UiThread
  public HorizontalMokaAdapter$HorizontalMokaViewHolder_ViewBinding(
      HorizontalMokaAdapter.HorizontalMokaViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an IllegalStateException that names the
    // quoted field.
    target.tvMaxImgs = Utils.findRequiredViewAsType(source, R.id.tv_max_imgs, "field 'tvMaxImgs'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMoka = Utils.findRequiredViewAsType(source, R.id.iv_moka, "field 'ivMoka'", ImageView.class);
    target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    HorizontalMokaAdapter.HorizontalMokaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is nulled first, so a second unbind throws.
    this.target = null;

    target.tvMaxImgs = null;
    target.tvTitle = null;
    target.ivMoka = null;
    target.imgBottom = null;
  }
}
