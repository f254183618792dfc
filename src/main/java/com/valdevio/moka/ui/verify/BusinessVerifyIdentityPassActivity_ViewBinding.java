/*
 * Connects a BusinessVerifyIdentityPassActivity to its layout. It finds eight required views by id
 * and fills the activity's fields of the same names. Clicks on the back, top-right, save and
 * submit views all go to onViewClicked(View), which tells them apart by id. Those four views are
 * kept here so that unbind can clear their listeners. unbind nulls everything the binding set and
 * may run only once.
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

public class BusinessVerifyIdentityPassActivity_ViewBinding implements Unbinder {
    private BusinessVerifyIdentityPassActivity target;

    /**
     * These are kept only for unbind. Each holds a view whose listener calls back into the target.
     */
    private View ivBackClick;
    private View tvFabuClick;
    private View llSaveClick;
    private View tvSubmitClick;

    public BusinessVerifyIdentityPassActivity_ViewBinding(BusinessVerifyIdentityPassActivity target) {
        // Lookups run against the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessVerifyIdentityPassActivity_ViewBinding(final BusinessVerifyIdentityPassActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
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
        target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", ImageView.class);
        // A missing ll_save, or one that is not a LinearLayout, throws IllegalStateException here
        // with this description. The error names both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
        llSaveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitClick = view;
        // Taps that arrive before the main thread runs the debounce re-enable are dropped. One tap
        // therefore opens one confirmation dialog, even if a second tap lands in the same pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessVerifyIdentityPassActivity target = this.target;
        // A second call throws before anything is cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvFabu = null;
        target.rlTitle = null;
        target.ivEwm = null;
        target.llSave = null;
        target.tvContent = null;
        target.tvSubmit = null;

        // Clearing the listeners drops the anonymous classes that capture the activity, so the
        // views stop keeping it reachable.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvFabuClick.setOnClickListener(null);
        tvFabuClick = null;
        llSaveClick.setOnClickListener(null);
        llSaveClick = null;
        tvSubmitClick.setOnClickListener(null);
        tvSubmitClick = null;
    }
}
