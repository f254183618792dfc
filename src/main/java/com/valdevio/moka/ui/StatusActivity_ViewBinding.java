/*
 * Binds `StatusActivity`'s views from the inflated layout into its fields and routes clicks on the
 * back and status buttons to `onViewClicked`. The two clickable views are kept in their own
 * fields, so `unbind` can remove their listeners after the target's fields are cleared.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class StatusActivity_ViewBinding implements Unbinder {

    private StatusActivity target;
    /**
     * Held only so `unbind` can detach the click listener; the target's `ivBack` field is nulled
     * separately.
     */
    private View ivBackView;
    private View tvStatusBtnView;

    public StatusActivity_ViewBinding(StatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a missing id or a wrong view type fails here rather than later
     * when a field is used.
     */
    public StatusActivity_ViewBinding(StatusActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // `findRequiredView` and then `castView` are used instead of a single typed lookup,
        // because the untyped view is also needed to attach the listener.
        View view1 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view1, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view1;
        // The debouncing listener suppresses rapid repeated clicks before forwarding the click to
        // the activity.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivStateIcon = Utils.findRequiredViewAsType(view, R.id.iv_state_icon, "field 'ivStateIcon'", ImageView.class);
        target.tvStatusTitle = Utils.findRequiredViewAsType(view, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
        target.tvStatusContent = Utils.findRequiredViewAsType(view, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_status_btn, "field 'tvStatusBtn' and method 'onViewClicked'");
        target.tvStatusBtn = Utils.castView(view2, R.id.tv_status_btn, "field 'tvStatusBtn'", TextView.class);
        tvStatusBtnView = view2;
        // Sends clicks to the same `onViewClicked` as the back button; the activity tells them
        // apart by view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStatus = Utils.findRequiredViewAsType(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    }

    /**
     * The target is cleared first, so a second call throws; the kept views then have their
     * listeners removed so they no longer call the activity.
     */
    @Override
    public void unbind() {
        StatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivStateIcon = null;
        target.tvStatusTitle = null;
        target.tvStatusContent = null;
        target.tvStatusBtn = null;
        target.llStatus = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvStatusBtnView.setOnClickListener(null);
        tvStatusBtnView = null;
    }
}
