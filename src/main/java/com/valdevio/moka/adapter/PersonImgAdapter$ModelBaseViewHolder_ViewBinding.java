/*
 * Binds the photo wall holder's cover field to the iv_cover view in the source, failing if it is
 * missing or not a RoundCornerImageView; unbind nulls the field and throws on a second call.
 */
package com.valdevio.moka.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class PersonImgAdapter$ModelBaseViewHolder_ViewBinding implements Unbinder {
  private PersonImgAdapter.ModelBaseViewHolder target;

  public PersonImgAdapter$ModelBaseViewHolder_ViewBinding(
      PersonImgAdapter.ModelBaseViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    PersonImgAdapter.ModelBaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
