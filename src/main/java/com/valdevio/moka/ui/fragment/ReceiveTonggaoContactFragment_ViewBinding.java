/*
 * Assigns the fragment's ll_no_item and rv_main fields from a root view and clears them again in
 * unbind. The bound target is dropped after the first unbind, so a second call throws.
 */
package com.valdevio.moka.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ReceiveTonggaoContactFragment_ViewBinding<T extends ReceiveTonggaoContactFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ReceiveTonggaoContactFragment_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the view or has
        // another type.
        target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llNoItem = null;
        target.rvMain = null;

        this.target = null;
    }
}
