/*
 * Connects the views of SeletePopupPersonActivity's layout to the activity's fields and sends five
 * of them (back, restart, sure, city row, area row) to its onViewClicked. The constructor finds
 * each view by id under a source view, casts it to the field's type and keeps the clickable ones
 * in its own fields. unbind later nulls the activity's fields and removes the click listeners.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.valdevio.moka.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valdevio.moka.R;

/**
 * Binds the views of SeletePopupPersonActivity's layout to its fields and its click handlers; every lookup is required.
 */
public class SeletePopupPersonActivity_ViewBinding implements Unbinder {
    private SeletePopupPersonActivity target;

    private View ivBackView;

    private View tvRestartView;

    private View tvSureView;

    private View rlCitySelectView;

    private View rlAreaView;

    /**
     * Looks up views from the window's decor view, so it must run after the activity's content
     * view is set, or the required lookups throw.
     */
    public SeletePopupPersonActivity_ViewBinding(SeletePopupPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains the layout; every id below must be found under it.
     */
    public SeletePopupPersonActivity_ViewBinding(final SeletePopupPersonActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast for the field, and
        // kept in its own View field for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, with a message naming the field.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; onViewClicked tells the five
        // clickable views apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field-only views: findRequiredViewAsType finds and casts in one step, throwing if the
        // view is missing or of another type.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'rvSelected'", RecyclerView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
        target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
        tvRestartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCitySelect = Utils.findRequiredViewAsType(source, R.id.tv_city_select, "field 'tvCitySelect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_city_select, "field 'rlCitySelect' and method 'onViewClicked'");
        target.rlCitySelect = Utils.castView(view, R.id.rl_city_select, "field 'rlCitySelect'", RelativeLayout.class);
        rlCitySelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
        target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
        rlAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SeletePopupPersonActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so it no longer holds the views; code reading them
        // after unbinding gets null.
        target.ivBack = null;
        target.ivRight = null;
        target.tvLocation = null;
        target.tvArea = null;
        target.rvSelected = null;
        target.rlTitle = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.tvRestart = null;
        target.tvSure = null;
        target.tvCitySelect = null;
        target.rlCitySelect = null;
        target.rlArea = null;
        target.llCity = null;
        // Listeners are removed through the views stored here, because the activity's fields are
        // already null at this point.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRestartView.setOnClickListener(null);
        tvRestartView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        rlCitySelectView.setOnClickListener(null);
        rlCitySelectView = null;
        rlAreaView.setOnClickListener(null);
        rlAreaView = null;
    }
}
