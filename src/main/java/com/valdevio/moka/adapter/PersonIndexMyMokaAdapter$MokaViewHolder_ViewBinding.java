/*
 * A ButterKnife binding that looks up two child views by id in the item view and stores them in
 * the holder's fields. unbind nulls both fields and drops the holder reference, and a second
 * unbind call is rejected.
 */
package com.valdevio.moka.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class PersonIndexMyMokaAdapter$MokaViewHolder_ViewBinding<T extends PersonIndexMyMokaAdapter.MokaViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonIndexMyMokaAdapter$MokaViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    // The string names the field in that error.
    target.ivMoka = Utils.findRequiredViewAsType(source, R.id.iv_moka, "field 'ivMoka'", ImageView.class);
    // The view with id iv_fm is bound as a TextView, and the adapter sets text on it.
    target.ivFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'ivFm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMoka = null;
    target.ivFm = null;

    this.target = null;
  }
}
