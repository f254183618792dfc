/*
 * Binds the single cover ImageView of SelCoverAdapter.PhotoViewHolder and clears it on unbind.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SelCoverAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private SelCoverAdapter.PhotoViewHolder target;

  @UiThread
  public SelCoverAdapter$PhotoViewHolder_ViewBinding(SelCoverAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Throws when the cover id is missing or the view is not an ImageView.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelCoverAdapter.PhotoViewHolder target = this.target;
    // A second unbind throws here before the field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
  }
}
