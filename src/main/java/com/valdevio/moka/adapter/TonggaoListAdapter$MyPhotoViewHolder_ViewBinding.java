/*
 * A ButterKnife binding that looks up six TextViews by id in a list row and assigns them to the
 * holder's fields. The constructor fills every field, and unbind nulls all of them and the holder
 * reference, so the views are no longer held. Calling unbind again throws.
 */
package com.valdevio.moka.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class TonggaoListAdapter$MyPhotoViewHolder_ViewBinding<T extends TonggaoListAdapter.MyPhotoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TonggaoListAdapter$MyPhotoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or the view is not a TextView.
    // The quoted field name appears in that error message.
    target.tgTitle = Utils.findRequiredViewAsType(source, R.id.tg_title, "field 'tgTitle'", TextView.class);
    target.tgContent = Utils.findRequiredViewAsType(source, R.id.tg_content, "field 'tgContent'", TextView.class);
    target.tgBaomingState = Utils.findRequiredViewAsType(source, R.id.tg_baoming_state, "field 'tgBaomingState'", TextView.class);
    target.tgYueduliang = Utils.findRequiredViewAsType(source, R.id.tg_yueduliang, "field 'tgYueduliang'", TextView.class);
    target.tgTime = Utils.findRequiredViewAsType(source, R.id.tg_time, "field 'tgTime'", TextView.class);
    // tv_status holds the status text, which the adapter colours by state.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding has a null target, so a repeat call throws IllegalStateException instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tgTitle = null;
    target.tgContent = null;
    target.tgBaomingState = null;
    target.tgYueduliang = null;
    target.tgTime = null;
    target.tvStatus = null;

    // Dropping the target reference marks the binding as cleared for the check above.
    this.target = null;
  }
}
