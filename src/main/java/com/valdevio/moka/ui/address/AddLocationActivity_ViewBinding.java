/*
 * Fills AddLocationActivity's view fields from its layout and sends clicks on seven views (ivBack,
 * ivShare, imgBelow, llSearchLocation, imgCancle, tvDeleteSearch and ivDingwei) to the activity's
 * single onViewClicked, which receives the clicked view. The other views, including the map, the
 * list and the refresh layout, are bound without listeners. Each clickable view is also kept in
 * its own field here so unbind() can remove its listener again. unbind() nulls every activity
 * field first, then the listeners, and may run only once.
 */
package com.valdevio.moka.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.valdevio.moka.R;

/**
 * Binds the views of AddLocationActivity and wires its clicks; unbind() undoes it and may run only once.
 */
public class AddLocationActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; unbind() reads it first and throws if it is already null.
     */
    private AddLocationActivity target;
    /**
     * One field per clickable view holds the view itself rather than the listener, so unbind() can
     * call setOnClickListener(null) on it even after the activity's own field has been cleared.
     */
    private View ivBackClickView;
    private View ivShareClickView;
    private View imgBelowClickView;
    private View llSearchLocationClickView;
    private View imgCancleClickView;
    private View tvDeleteSearchClickView;
    private View ivDingweiClickView;

    public AddLocationActivity_ViewBinding(AddLocationActivity target) {
        // Searches from the window's decor view, so this constructor only works after the activity
        // has set its content; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent from the tree, so a layout without iv_back fails here rather than later with a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws IllegalStateException if the view found for iv_back is not a TextView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
        ivBackClickView = view;
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on
        // the next main-thread pass, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method with the clicked view, so the id of p0
                // is the only thing that tells the sources apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", TextView.class);
        ivShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_below, "field 'imgBelow' and method 'onViewClicked'");
        target.imgBelow = Utils.castView(view, R.id.img_below, "field 'imgBelow'", ImageView.class);
        imgBelowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are fetched and type-checked in one call; unbind() only has
        // to null their fields.
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
        target.ivTitleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'ivTitleLine'", ImageView.class);
        // ll_search_location gets a listener while ll_search_location_2 below is only bound, so
        // only the first one reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_search_location, "field 'llSearchLocation' and method 'onViewClicked'");
        target.llSearchLocation = Utils.castView(view, R.id.ll_search_location, "field 'llSearchLocation'", LinearLayout.class);
        llSearchLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearchLocation2 = Utils.findRequiredViewAsType(source, R.id.ll_search_location_2, "field 'llSearchLocation2'", LinearLayout.class);
        target.etSearchLocation = Utils.findRequiredViewAsType(source, R.id.et_search_location, "field 'etSearchLocation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_cancle, "field 'imgCancle' and method 'onViewClicked'");
        target.imgCancle = Utils.castView(view, R.id.img_cancle, "field 'imgCancle'", ImageView.class);
        imgCancleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSearchLocation = Utils.findRequiredViewAsType(source, R.id.tv_search_location, "field 'tvSearchLocation'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_search, "field 'tvDeleteSearch' and method 'onViewClicked'");
        target.tvDeleteSearch = Utils.castView(view, R.id.tv_delete_search, "field 'tvDeleteSearch'", TextView.class);
        tvDeleteSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dingwei, "field 'ivDingwei' and method 'onViewClicked'");
        target.ivDingwei = Utils.castView(view, R.id.iv_dingwei, "field 'ivDingwei'", ImageView.class);
        ivDingweiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two lookups are plain field bindings; if either id is missing, the constructor
        // throws after the earlier listeners have already been attached.
        target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
        target.rlSearchLocation = Utils.findRequiredViewAsType(source, R.id.rl_search_location, "field 'rlSearchLocation'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local and nulls it before clearing anything, so a second call hits
        // the null check and throws instead of dereferencing click views that are already null.
        AddLocationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor set, so the activity holds no bound views after
        // unbind and any later use of them meets null.
        target.ivBack = null;
        target.ivShare = null;
        target.imgBelow = null;
        target.mapview = null;
        target.rvLocation = null;
        target.rlMain = null;
        target.ivTitleLine = null;
        target.llSearchLocation = null;
        target.llSearchLocation2 = null;
        target.etSearchLocation = null;
        target.imgCancle = null;
        target.tvSearchLocation = null;
        target.rlTitle = null;
        target.tvDeleteSearch = null;
        target.ivDingwei = null;
        target.slMain = null;
        target.rlSearchLocation = null;

        // Removing the listeners drops the anonymous listeners, each of which keeps the activity
        // reachable through the captured target; the view fields are nulled afterwards so this
        // object holds no views either.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        ivShareClickView.setOnClickListener(null);
        ivShareClickView = null;
        imgBelowClickView.setOnClickListener(null);
        imgBelowClickView = null;
        llSearchLocationClickView.setOnClickListener(null);
        llSearchLocationClickView = null;
        imgCancleClickView.setOnClickListener(null);
        imgCancleClickView = null;
        tvDeleteSearchClickView.setOnClickListener(null);
        tvDeleteSearchClickView = null;
        ivDingweiClickView.setOnClickListener(null);
        ivDingweiClickView = null;
    }
}
