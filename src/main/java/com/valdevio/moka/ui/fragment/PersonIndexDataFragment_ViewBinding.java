/*
 * Looks up rv_main in the given root view and stores it, typed as MyRecyclerView, in the
 * fragment's rvMain field; unbind later clears that field and can run only once.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyRecyclerView;

/**
 * Binds the views of PersonIndexDataFragment to its fields and click handlers; every lookup is required.
 */
public class PersonIndexDataFragment_ViewBinding implements Unbinder {
    private PersonIndexDataFragment target;

    public PersonIndexDataFragment_ViewBinding(final PersonIndexDataFragment target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonIndexDataFragment target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
    }
}
