/*
 * Binds the fourteen view fields of PersonKuFragment from its layout, and sends clicks on the
 * filter button and the permission button to target.onViewClicked, which tells them apart by view
 * id. PersonKuFragment creates this binding through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView, which nulls every field and detaches both listeners. Every id is looked
 * up as required, so the layout must contain each of them.
 */
package com.valdevio.moka.ui.fragment.personku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;

public class PersonKuFragment_ViewBinding implements Unbinder {
    private PersonKuFragment target;

    /**
     * Kept only so unbind can detach the filter button's click listener.
     */
    private View view2131297119;
    /**
     * Kept only so unbind can detach the permission button's click listener.
     */
    private View view2131298192;

    public PersonKuFragment_ViewBinding(final PersonKuFragment target, View source) {
        this.target = target;

        View view;
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
        // One lookup serves both the llChange field and the click wiring for the filter button.
        view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
        target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
        view2131297119 = view;
        // A debouncing listener, so quick repeated taps do not each open the filter window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.ivTabTran = Utils.findRequiredViewAsType(source, R.id.iv_tab_tran, "field 'ivTabTran'", ImageView.class);
        target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", RelativeLayout.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        // The same pattern as above for the permission button, whose clicks retry the tab-list
        // request.
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        view2131298192 = view;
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
        PersonKuFragment target = this.target;
        // unbind works only once; a second call throws because the target reference is already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChange = null;
        target.ivChange = null;
        target.llChange = null;
        target.tabLayout = null;
        target.ivTabTran = null;
        target.homeTab = null;
        target.line = null;
        target.vpMain = null;
        target.tvTitle = null;
        target.llMain = null;
        target.ivPermissionIcon = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;
        target.llNoItem = null;

        // Both listeners are removed so that neither button keeps a reference to the fragment
        // after its view is destroyed.
        view2131297119.setOnClickListener(null);
        view2131297119 = null;
        view2131298192.setOnClickListener(null);
        view2131298192 = null;
    }
}
