/*
 * Holds the ButterKnife binding for MokaModelFragment: the constructor fills rvMain from the
 * inflated view, and unbind releases it.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MokaModelFragment_ViewBinding implements Unbinder {
  private MokaModelFragment target;

  public MokaModelFragment_ViewBinding(MokaModelFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MokaModelFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
