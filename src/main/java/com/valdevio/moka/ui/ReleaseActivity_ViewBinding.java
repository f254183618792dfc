/*
 * Looks up ReleaseActivity's views under a root view, assigns each to an activity field, and wires
 * the back, delete and publish views to one onViewClicked handler. The other views, including the
 * status block, are only looked up. unbind nulls the activity fields first, then detaches the
 * three listeners through references this binding kept. A binding can be released only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valdevio.moka.R;

/**
 * Binds the views of ReleaseActivity to its fields and click handlers; every lookup is required.
 */
public class ReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call is rejected.
     */
    private ReleaseActivity target;

    /**
     * This and the next two fields hold the clickable views, because unbind nulls the matching
     * activity fields before it detaches the listeners.
     */
    private View viewIvBack;

    private View viewTvFabu;

    private View viewTvDelete;

    /**
     * The decor view is the root, so the activity's content view must already be set.
     */
    public ReleaseActivity_ViewBinding(ReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException with this description when the id is
        // not in the layout. If a later lookup throws, fields assigned before it stay set and no
        // binding is returned to release them.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it, so a fast double tap triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same method with the clicked view, so the
                // activity must tell them apart from that argument.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up and type-checked in one call; no listener is attached, so unbind only nulls
        // this field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        viewTvFabu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        // Bound by type, so the layout element with this id must be a ScrollView or its subclass.
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.tvStatus2Title = Utils.findRequiredViewAsType(source, R.id.tv_status2_title, "field 'tvStatus2Title'", TextView.class);
        target.tvStatus2Content = Utils.findRequiredViewAsType(source, R.id.tv_status2_content, "field 'tvStatus2Content'", TextView.class);
        target.tvStatus2Btn = Utils.findRequiredViewAsType(source, R.id.tv_status2_btn, "field 'tvStatus2Btn'", TextView.class);
        target.ivState2Icon = Utils.findRequiredViewAsType(source, R.id.iv_state2_icon, "field 'ivState2Icon'", ImageView.class);
        target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'llStatus2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReleaseActivity target = this.target;
        // The check runs before anything is cleared, so a repeated call fails at once instead of
        // dereferencing view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields makes later access from the activity fail with NullPointerException
        // rather than touch detached views.
        target.ivBack = null;
        target.tvDelete = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvFabu = null;
        target.etContent = null;
        target.rvPhoto = null;
        target.scroll = null;
        target.tvStatus2Title = null;
        target.tvStatus2Content = null;
        target.tvStatus2Btn = null;
        target.ivState2Icon = null;
        target.llStatus2 = null;

        // The anonymous listener captures target, so clearing it drops this view's reference to
        // the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvFabu.setOnClickListener(null);
        viewTvFabu = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
