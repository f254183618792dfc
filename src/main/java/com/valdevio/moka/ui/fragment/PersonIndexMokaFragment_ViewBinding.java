/*
 * Constructing this binding assigns rvMain from rv_main in source. Unbind drops the stored target
 * first and then nulls rvMain, so a repeat call throws IllegalStateException.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyRecyclerView;

/**
 * Binds the views of PersonIndexMokaFragment to its fields and click handlers; every lookup is required.
 */
public class PersonIndexMokaFragment_ViewBinding implements Unbinder {
    private PersonIndexMokaFragment target;

    public PersonIndexMokaFragment_ViewBinding(final PersonIndexMokaFragment target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonIndexMokaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the reference is cleared before any field is touched, the binding no longer
        // holds the fragment once unbinding starts.
        this.target = null;

        target.rvMain = null;
    }
}
