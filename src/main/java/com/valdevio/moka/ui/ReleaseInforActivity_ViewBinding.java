/*
 * Binds ReleaseInforActivity's back icon, title bar, publish button, submit text, input field and
 * info row to its fields. It routes clicks from the back and publish views to the activity's
 * onViewClicked method. unbind nulls those fields, then detaches the two listeners, and throws if
 * called a second time.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valdevio.moka.R;

/**
 * Binds the views of ReleaseInforActivity to its fields and click handlers; every lookup is required.
 */
public class ReleaseInforActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null signals that this binding is already released.
     */
    private ReleaseInforActivity target;

    /**
     * Kept so unbind can still reach the view after target.ivBack has been nulled.
     */
    private View viewIvBack;

    private View viewTvFabu;

    /**
     * Looks views up under the decor view, so the layout must already be set on the activity.
     */
    public ReleaseInforActivity_ViewBinding(ReleaseInforActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseInforActivity_ViewBinding(final ReleaseInforActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws IllegalStateException quoting this description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Interleaved with the clickable lookups, but each lookup is independent, so the order
        // only decides which missing view is reported first.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        viewTvFabu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Only assigned here; no listener is attached to tvSubmit or rlInfo by this binding.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReleaseInforActivity target = this.target;
        // Stops a second call before it reaches listener fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvFabu = null;
        target.rlTitle = null;
        target.tvSubmit = null;
        target.etContent = null;
        target.rlInfo = null;

        // Clearing the listener drops the view's captured reference to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvFabu.setOnClickListener(null);
        viewTvFabu = null;
    }
}
