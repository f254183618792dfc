/*
 * Binds MyFabuTonggaoActivity's five annotated view fields from the decor view or a given root.
 * The back and submit clicks are routed to onViewClicked through debouncing listeners. unbind,
 * which works only once, nulls those fields and detaches both listeners.
 */
package com.valdevio.moka.ui.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;

public class MyFabuTonggaoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second call throws.
     */
    private MyFabuTonggaoActivity target;

    /**
     * The clickable views are kept only so unbind can clear their listeners.
     */
    private View view_iv_back;

    private View view_tv_submit;

    public MyFabuTonggaoActivity_ViewBinding(MyFabuTonggaoActivity target) {
        // The decor view root requires setContentView to have run first, which onCreate does
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public MyFabuTonggaoActivity_ViewBinding(final MyFabuTonggaoActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is not found in the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Throws if the view found is not of the expected class, for example if tab_layout is not
        // a SlidingTabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view_tv_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFabuTonggaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.vpMain = null;
        target.tvSubmit = null;

        // Detaching the listeners removes the anonymous listeners' hold on the target activity.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_tv_submit.setOnClickListener(null);
        view_tv_submit = null;
    }
}
