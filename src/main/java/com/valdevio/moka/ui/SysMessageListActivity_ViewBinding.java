/*
 * Looks up the title bar, message list, empty-state icon, text and button, and the refresh layout
 * in the given root and assigns each to the activity's field. The back icon and the tvFabu text
 * also forward taps to onViewClicked(View), which receives the tapped view. unbind clears all ten
 * fields, then detaches the two listeners through the views kept here, and throws on a second
 * call.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the SysMessageListActivity views and routes the back and customer-service clicks to
 * onViewClicked; unbind reverses every step.
 */
public class SysMessageListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null to detect a repeated
     * call.
     */
    private SysMessageListActivity target;

    /**
     * The clickable views, kept so that unbind can detach their listeners.
     */
    private View ivBackView;
    private View tvFabuView;

    /**
     * Uses the window's decor view as the root, so setContentView must have run before.
     */
    public SysMessageListActivity_ViewBinding(SysMessageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SysMessageListActivity_ViewBinding(final SysMessageListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not an
        // ImageView; the message strings name the field for that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        tvFabuView = view;
        // Same target method as the back icon; the tapped view is passed so the handler can tell
        // the two apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are only looked up and cast; each must exist in the layout.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvSysMessage = Utils.findRequiredViewAsType(source, R.id.rv_sys_message, "field 'rvSysMessage'", RecyclerView.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
        target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SysMessageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeat call fails at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvFabu = null;
        target.rlTitle = null;
        target.rvSysMessage = null;
        target.ivPermissionIcon = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;
        target.llNoItem = null;
        target.slMain = null;

        // Listeners are removed through the kept views because the activity's fields are already
        // null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvFabuView.setOnClickListener(null);
        tvFabuView = null;
    }
}
