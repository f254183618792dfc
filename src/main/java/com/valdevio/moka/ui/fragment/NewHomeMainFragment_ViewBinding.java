/*
 * Connects a NewHomeMainFragment's view fields to views found by id inside a given source view,
 * and gives three of those views debounced click listeners that call back into the fragment. The
 * constructor does every lookup and attaches the listeners. unbind then nulls the fragment's
 * fields and removes the listeners, and it works only once. The three clickable views are also
 * kept here, so their listeners can still be removed after the fragment's fields are cleared.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valdevio.moka.R;

public class NewHomeMainFragment_ViewBinding implements Unbinder {
    private NewHomeMainFragment target;

    /**
     * These hold the three views that got listeners, since unbind nulls the fragment's own
     * references before removing the listeners.
     */
    private View llCityClickView;
    private View ivSignClickView;
    private View tvPermissionButtonClickView;

    public NewHomeMainFragment_ViewBinding(NewHomeMainFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", RelativeLayout.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // Lookup and cast are separate steps so the same View can fill the field and also receive
        // the listener. The description text is used in the error raised when no view with this id
        // exists.
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityClickView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so
        // the handler does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, which lets the fragment's single
                // onViewClicked(View) tell llCity apart from ivSign.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onViewClicked'");
        target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        ivSignClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        tvPermissionButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other two listeners, this one calls the no-argument onViewClicked
                // overload, so the permission button has its own handler.
                target.onViewClicked();
            }
        });
        target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewHomeMainFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.homeTitle = null;
        target.line = null;
        target.vpMain = null;
        target.rlMain = null;
        target.tvCity = null;
        target.llCity = null;
        target.ivSign = null;
        target.ivPermissionIcon = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;
        target.llNoItem = null;
        target.llMain = null;

        // Each anonymous listener captures the fragment, so clearing it stops these views from
        // keeping the fragment reachable.
        llCityClickView.setOnClickListener(null);
        llCityClickView = null;
        ivSignClickView.setOnClickListener(null);
        ivSignClickView = null;
        tvPermissionButtonClickView.setOnClickListener(null);
        tvPermissionButtonClickView = null;
    }
}
