/*
 * Connects SearchFragment's six view fields to views found by id in a source view, and gives the
 * permission button a debounced click listener that passes the clicked view to the fragment's
 * onViewClicked(View). The constructor does every lookup. unbind nulls the fields and removes the
 * listener, and may run only once.
 */
package com.valdevio.moka.ui.fragment;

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

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * This keeps the button so its listener can be removed after the fragment's field is nulled.
     */
    private View tvPermissionButtonClickView;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        View view;
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        // Lookup and cast are separate steps so one View both fills tvPermissionButton and gets
        // the listener. The text is used in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        tvPermissionButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // Calling unbind again throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
        target.slMain = null;
        target.ivPermissionIcon = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;
        target.llNoItem = null;

        // Removing the listener drops the reference it captured to the fragment.
        tvPermissionButtonClickView.setOnClickListener(null);
        tvPermissionButtonClickView = null;
    }
}
