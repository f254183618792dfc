/*
 * Binds the footer's tvMore text, pbLoading progress bar and rlMore container for
 * BaseListAdapter.FootViewHolder by id, and nulls them on unbind. A missing id makes
 * Utils.findRequiredViewAsType throw, naming the field.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class BaseListAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private BaseListAdapter.FootViewHolder target;

    public BaseListAdapter$FootViewHolder_ViewBinding(BaseListAdapter.FootViewHolder target, View source) {
        this.target = target;

        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BaseListAdapter.FootViewHolder target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMore = null;
        target.pbLoading = null;
        target.rlMore = null;
    }
}
