/*
 * Binds MyTonggaoWindow's two required text views, tv_refresh and tv_close, into its fields and
 * sends taps on either to its onViewClicked, which receives the tapped view to tell them apart.
 * The views are also kept here so unbind can remove their listeners. unbind then nulls everything
 * and throws if called again.
 */
package com.valdevio.moka.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MyTonggaoWindow_ViewBinding implements Unbinder {
    private MyTonggaoWindow target;

    private View viewTvRefresh;

    private View viewTvClose;

    /**
     * findRequiredView throws if source lacks the id and castView throws if it is not a TextView,
     * so the layout must provide both.
     */
    public MyTonggaoWindow_ViewBinding(final MyTonggaoWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        viewTvRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        viewTvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTonggaoWindow target = this.target;
        // A null target marks a finished unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRefresh = null;
        target.tvClose = null;

        viewTvRefresh.setOnClickListener(null);
        viewTvRefresh = null;
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
    }
}
