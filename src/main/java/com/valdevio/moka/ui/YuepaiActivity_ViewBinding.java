/*
 * Looks up iv_back (an ImageView) and tv_yuepai (a TextView) in the activity's view tree, stores
 * them on the activity's fields, and sends a click on either to the activity's onViewClicked with
 * the clicked view. Both clickable views are also kept here so unbind() can detach their
 * listeners. unbind() clears the activity's fields and then the listeners, and a second call
 * throws.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of YuepaiActivity and wires its clicks; unbind() undoes it and may run only once.
 */
public class YuepaiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null is how a repeated unbind() is detected.
     */
    private YuepaiActivity target;
    private View ivBackClickView;
    private View tvYuepaiClickView;

    public YuepaiActivity_ViewBinding(YuepaiActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public YuepaiActivity_ViewBinding(final YuepaiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yuepai, "field 'tvYuepai' and method 'onViewClicked'");
        target.tvYuepai = Utils.castView(view, R.id.tv_yuepai, "field 'tvYuepai'", TextView.class);
        tvYuepaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YuepaiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvYuepai = null;

        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvYuepaiClickView.setOnClickListener(null);
        tvYuepaiClickView = null;
    }
}
