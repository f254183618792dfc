package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.moka.R;

/**
 * Binds the views of HomeV2Fragment to its fields and click handlers; every lookup is required.
 */
public class HomeV2Fragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); the check there relies on it to refuse a second call.
     */
    private HomeV2Fragment target;

    /**
     * Holds the iv_send_moka view itself, which unbind() still needs after target.ivSendMoka has
     * been nulled.
     */
    private View viewIvSendMoka;

    public HomeV2Fragment_ViewBinding(final HomeV2Fragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_send_moka, "field 'ivSendMoka' and method 'onViewClicked'");
        target.ivSendMoka = Utils.castView(view, R.id.iv_send_moka, "field 'ivSendMoka'", ImageView.class);
        viewIvSendMoka = view;
        // The debounce listener ignores a repeat tap that comes before it re-enables itself, and
        // the clicked view is not passed on to the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HomeV2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpMain = null;
        target.ivSendMoka = null;

        // Removing the listener drops the captured fragment reference before the stored view is
        // released.
        viewIvSendMoka.setOnClickListener(null);
        viewIvSendMoka = null;
    }
}
