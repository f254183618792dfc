/*
 * Binds a single RecyclerView from the fragment's layout into rvMain and clears it on the one
 * permitted unbind; there are no click handlers, so the target is the only reference kept.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of MadouFragment to its fields; every lookup is required.
 */
public class MadouFragment_ViewBinding implements Unbinder {
  private MadouFragment target;

  public MadouFragment_ViewBinding(final MadouFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MadouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
