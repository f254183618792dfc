/*
 * Binds a ModelBaseFragment's list, swipe-refresh, empty-state panel and permission views onto its
 * fields, and sends clicks on the permission button to target.onViewClicked. The constructor must
 * run against a root view holding every listed id, since each lookup is a required one. unbind
 * then reverses all of it and may be called only once.
 */
package com.valdevio.moka.ui.fragment.personku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ModelBaseFragment_ViewBinding implements Unbinder {
    private ModelBaseFragment target;

    /**
     * Kept only so unbind can detach the click listener from the permission button.
     */
    private View view2131298192;

    public ModelBaseFragment_ViewBinding(final ModelBaseFragment target, View source) {
        this.target = target;

        View view;
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        // One lookup serves both the field and the click wiring, so the cast view and the
        // listener's view are the same object.
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        view2131298192 = view;
        // A ButterKnife debouncing listener, so quick repeated taps do not each reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModelBaseFragment target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
        target.slMain = null;
        target.ivPermissionIcon = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;
        target.llNoItem = null;

        // Removing the listener stops the button from holding a reference to the fragment after
        // its view is torn down.
        view2131298192.setOnClickListener(null);
        view2131298192 = null;
    }
}
