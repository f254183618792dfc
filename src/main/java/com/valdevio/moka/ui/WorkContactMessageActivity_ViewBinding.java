/*
 * Fills a WorkContactMessageActivity's fields with its pager, tab layout and title-bar views, and
 * sends taps on ivBack and tvFabu to the activity's onViewClicked. The constructor performs the
 * lookups. unbind nulls the fields and detaches both listeners, and a second call throws because
 * target is cleared first.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;

public class WorkContactMessageActivity_ViewBinding implements Unbinder {
    private WorkContactMessageActivity target;

    /**
     * Kept so that unbind can still reach these two views after it has nulled the activity's own
     * fields for them.
     */
    private View viewIvBack;
    private View viewTvFabu;

    /**
     * Searches under the decor view, so it has to run after the activity sets its content view.
     */
    public WorkContactMessageActivity_ViewBinding(WorkContactMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkContactMessageActivity_ViewBinding(final WorkContactMessageActivity target, View source) {
        this.target = target;

        View view;
        // The pager and tab layout are only looked up here. No link between them is made in this
        // class.
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.homeTab1 = Utils.findRequiredViewAsType(source, R.id.home_tab1, "field 'homeTab1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Both listeners share the single debouncing flag, so once one fires, a tap on the other
        // is dropped until the main thread runs the posted re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        viewTvFabu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WorkContactMessageActivity target = this.target;
        // Clearing target first makes a repeated unbind fail at once with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMain = null;
        target.tabLayout = null;
        target.homeTab1 = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvFabu = null;
        target.rlTitle = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvFabu.setOnClickListener(null);
        viewTvFabu = null;
    }
}
