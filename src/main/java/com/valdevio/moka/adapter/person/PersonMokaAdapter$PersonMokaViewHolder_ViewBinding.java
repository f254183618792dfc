/*
 * Looks up the holder's two ImageViews by id in the item view and stores them in its fields;
 * unbind later nulls those fields and the stored holder.
 */
package com.valdevio.moka.adapter.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class PersonMokaAdapter$PersonMokaViewHolder_ViewBinding implements Unbinder {
  private PersonMokaAdapter.PersonMokaViewHolder target;

  public PersonMokaAdapter$PersonMokaViewHolder_ViewBinding(PersonMokaAdapter.PersonMokaViewHolder target,
      View source) {
    this.target = target;

    target.ivMoka = Utils.findRequiredViewAsType(source, R.id.iv_moka, "field 'ivMoka'", ImageView.class);
    target.ivMokaMore = Utils.findRequiredViewAsType(source, R.id.iv_moka_more, "field 'ivMokaMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonMokaAdapter.PersonMokaViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoka = null;
    target.ivMokaMore = null;
  }
}
