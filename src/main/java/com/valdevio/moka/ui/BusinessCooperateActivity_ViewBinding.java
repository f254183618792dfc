/*
 * Binds BusinessCooperateActivity's back button, submit button and four text inputs by id. The
 * constructor finds each required view and casts it. It gives the two buttons debouncing listeners
 * that both call target.onViewClicked with the clicked view. The two button views are stored here
 * because unbind needs them to clear those listeners after nulling the activity's fields.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of BusinessCooperateActivity and wires its clicks; unbind() undoes it and may run only once.
 */
public class BusinessCooperateActivity_ViewBinding implements Unbinder {
    private BusinessCooperateActivity target;
    /**
     * Held only so unbind can remove the click listeners; unbind nulls them too.
     */
    private View ivBackClickView;
    private View tvSubmitClickView;

    public BusinessCooperateActivity_ViewBinding(BusinessCooperateActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessCooperateActivity_ViewBinding(final BusinessCooperateActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here at bind time, and the quoted text
        // names the field in the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four inputs have no listeners and are only assigned.
        target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessCooperateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind fail at the check above.
        this.target = null;

        target.ivBack = null;
        target.etIntro = null;
        target.etName = null;
        target.etPhone = null;
        target.etWeixin = null;
        target.tvSubmit = null;

        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
    }
}
