/*
 * Connects the three views of OtherMokaListAdapter's footer holder to its layout and clears them
 * again. The constructor fills the fields from source; unbind nulls them once and throws if called
 * again.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class OtherMokaListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private OtherMokaListAdapter.FootViewHolder target;

  @UiThread
  public OtherMokaListAdapter$FootViewHolder_ViewBinding(OtherMokaListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another class.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherMokaListAdapter.FootViewHolder target = this.target;
    // Repeat calls throw here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.pbLoading = null;
    target.rlMore = null;
  }
}
