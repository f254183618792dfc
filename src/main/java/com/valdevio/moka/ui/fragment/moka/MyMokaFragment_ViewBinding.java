/*
 * Binds MyMokaFragment's annotated fields for ButterKnife. The constructor finds the six views in
 * the inflated layout, assigns them to the fragment's fields and wires tv_permission_button to
 * onViewClicked through a debouncing click listener. unbind clears the fields and the listener and
 * may run only once.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MyMokaFragment_ViewBinding implements Unbinder {
    private MyMokaFragment target;

    /**
     * Holds the button view so unbind can remove its click listener.
     */
    private View view7f090790;

    public MyMokaFragment_ViewBinding(final MyMokaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, so a layout
        // change fails here at bind time.
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
        target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        view7f090790 = view;
        // The debouncing listener ignores a click that follows another too quickly, so the button
        // cannot start two screens at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyMokaFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvMain = null;
        target.slMain = null;
        target.llNoItem = null;
        target.ivPermissionIcon = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;


        // Removing the listener drops the reference to the fragment that the anonymous listener
        // holds.
        view7f090790.setOnClickListener(null);
        view7f090790 = null;
    }
}
