/*
 * Binds TongGaoActivity to two views of its window: each is looked up by id, checked against its
 * field type, stored on the activity and given a debounced click listener that forwards to
 * onViewClicked. The constructor does all of the binding at once. unbind reverses it in one call,
 * clearing both activity fields and detaching both listeners.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class TongGaoActivity_ViewBinding implements Unbinder {
    private TongGaoActivity target;

    /**
     * Kept apart from the activity's field so unbind can still reach the view to detach its
     * listener.
     */
    private View viewIvBack;

    private View viewIvGoWeixin;

    /**
     * Searches the window's whole decor view, so the activity's layout must already be set or the
     * required lookups throw IllegalStateException.
     */
    public TongGaoActivity_ViewBinding(TongGaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TongGaoActivity_ViewBinding(final TongGaoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_go_weixin, "field 'ivGoWeixin' and method 'onViewClicked'");
        target.ivGoWeixin = Utils.castView(view, R.id.iv_go_weixin, "field 'ivGoWeixin'", TextView.class);
        viewIvGoWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TongGaoActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivGoWeixin = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvGoWeixin.setOnClickListener(null);
        viewIvGoWeixin = null;
    }
}
