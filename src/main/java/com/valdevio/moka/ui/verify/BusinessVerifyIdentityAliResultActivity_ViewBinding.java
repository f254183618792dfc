/*
 * Connects a BusinessVerifyIdentityAliResultActivity to its layout. The constructor looks up each
 * required view by id and stores it in the activity's field of the same name. Clicks on the back,
 * top-right and status buttons all go to the activity's single onViewClicked(View). The three
 * clickable views are also kept here so that unbind can remove their listeners. unbind clears
 * every field that binding set, and it may run only once per binding.
 */
package com.valdevio.moka.ui.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class BusinessVerifyIdentityAliResultActivity_ViewBinding implements Unbinder {
    private BusinessVerifyIdentityAliResultActivity target;

    /**
     * These hold the views whose listeners were set in the constructor. unbind detaches the
     * listeners through these references, so they stay non-null until then.
     */
    private View ivBackClick;
    private View tvFabuClick;
    private View tvStatusBtnClick;

    public BusinessVerifyIdentityAliResultActivity_ViewBinding(BusinessVerifyIdentityAliResultActivity target) {
        // Lookups run against the window's decor view, so every id is searched across the whole
        // activity layout. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessVerifyIdentityAliResultActivity_ViewBinding(
            final BusinessVerifyIdentityAliResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when the id is
        // absent, and castView throws when the view is not an ImageView. A layout mismatch
        // therefore fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its posted re-enable. A second tap in the same pass never reaches
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        tvFabuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_state_icon, "field 'ivStateIcon'", ImageView.class);
        target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
        target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_status_btn, "field 'tvStatusBtn' and method 'onViewClicked'");
        target.tvStatusBtn = Utils.castView(view, R.id.tv_status_btn, "field 'tvStatusBtn'", TextView.class);
        tvStatusBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.tvFailedContent = Utils.findRequiredViewAsType(source, R.id.tv_failed_content, "field 'tvFailedContent'", TextView.class);
        target.llFailedContent = Utils.findRequiredViewAsType(source, R.id.ll_failed_content, "field 'llFailedContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BusinessVerifyIdentityAliResultActivity target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvFabu = null;
        target.rlTitle = null;
        target.ivStateIcon = null;
        target.tvStatusTitle = null;
        target.tvStatusContent = null;
        target.tvStatusBtn = null;
        target.llStatus = null;
        target.tvFailedContent = null;
        target.llFailedContent = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvFabuClick.setOnClickListener(null);
        tvFabuClick = null;
        tvStatusBtnClick.setOnClickListener(null);
        tvStatusBtnClick = null;
    }
}
