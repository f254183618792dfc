/*
 * Connects PersonIndexActivity's profile header, tab strip, pager, scroll view, title and two
 * bottom bars to 26 target fields. It also hooks nine clickable views to the target's single
 * onViewClicked, so that method must branch on the view it receives. Seven of those views are also
 * target fields; iv_back and iv_share are bound for clicks only. Each clickable view is kept in
 * its own field here, so unbind can remove its listener after nulling the target's fields. Every
 * lookup is required, so the layout must contain all 28 ids, and unbind may run only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.ScrollViewPager;

/**
 * Binds the views of PersonIndexActivity to its fields and click handlers; every lookup is required.
 */
public class PersonIndexActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as already cleared.
     */
    private PersonIndexActivity target;

    /**
     * This field and the eight below it exist only so unbind can remove the listeners this binding
     * set. They sit alongside the target's fields rather than replacing them.
     */
    private View viewTvToFocus;

    private View viewTvContact;

    private View viewTvShare;

    private View viewTvIndex;

    private View viewLlFocus;

    private View viewLlBack;

    private View viewTvHasFocus;

    /**
     * iv_back and iv_share get no target field, so these two are the only references to them that
     * the binding keeps.
     */
    private View viewIvBack;

    private View viewIvShare;

    public PersonIndexActivity_ViewBinding(PersonIndexActivity target) {
        // Searches the whole window, so the activity must have set its content view first; any
        // missing id throws with the field or method name.
        this(target, target.getWindow().getDecorView());
    }

    public PersonIndexActivity_ViewBinding(final PersonIndexActivity target, View source) {
        this.target = target;

        View view;
        // These plain typed lookups get no listener, so unbind only nulls them.
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ScrollViewPager.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        // The avatar is requested as RoundImgView, so iv_avatar must be that class or a subclass,
        // or the lookup throws.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
        target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The scroll view is requested as MyScrollView, so a plain ScrollView at scroll_view would
        // fail the lookup.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        // Found untyped first so the same view can be stored as tvToFocus and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_to_focus, "field 'tvToFocus' and method 'onViewClicked'");
        target.tvToFocus = Utils.castView(view, R.id.tv_to_focus, "field 'tvToFocus'", TextView.class);
        viewTvToFocus = view;
        // The debouncing listener drops clicks that arrive before Butter Knife re-enables it on
        // the main thread, so a quick double tap on follow, contact, share or any other bound view
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        viewTvContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both bottom bars are bound unconditionally; choosing which one shows is not done here.
        target.llOtherBottom = Utils.findRequiredViewAsType(source, R.id.ll_other_bottom, "field 'llOtherBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onViewClicked'");
        target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        viewTvIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMyBottom = Utils.findRequiredViewAsType(source, R.id.ll_my_bottom, "field 'llMyBottom'", LinearLayout.class);
        target.ivFocusIcon = Utils.findRequiredViewAsType(source, R.id.iv_focus_icon, "field 'ivFocusIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // llFocus and tvHasFocus are separate clickable views, and both report to the same
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
        target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
        viewLlFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_has_focus, "field 'tvHasFocus' and method 'onViewClicked'");
        target.tvHasFocus = Utils.castView(view, R.id.tv_has_focus, "field 'tvHasFocus'", TextView.class);
        viewTvHasFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, so a missing iv_back is reported against
        // onViewClicked rather than a field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_share is click-only like iv_back. tvShare above is a different view that also reaches
        // onViewClicked, so the handler must compare ids to tell the two share actions apart.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for the nulling below after the field is
        // cleared.
        PersonIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 26 fields assigned in the constructor, so the activity keeps no view
        // references after unbind.
        target.vpMain = null;
        target.ivCover = null;
        target.ivSex = null;
        target.tvName = null;
        target.tvIdentity = null;
        target.ivAvatar = null;
        target.tvFans = null;
        target.tvRenqi = null;
        target.tvCity = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvShape = null;
        target.tvShoes = null;
        target.tabLayout = null;
        target.scrollView = null;
        target.tvToFocus = null;
        target.tvContact = null;
        target.llOtherBottom = null;
        target.tvShare = null;
        target.tvIndex = null;
        target.llMyBottom = null;
        target.ivFocusIcon = null;
        target.tvTitle = null;
        target.llFocus = null;
        target.llBack = null;
        target.tvHasFocus = null;

        // Removing each of the nine listeners drops the anonymous class that captured the
        // activity, so views that outlive it no longer keep it reachable.
        viewTvToFocus.setOnClickListener(null);
        viewTvToFocus = null;
        viewTvContact.setOnClickListener(null);
        viewTvContact = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvIndex.setOnClickListener(null);
        viewTvIndex = null;
        viewLlFocus.setOnClickListener(null);
        viewLlFocus = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvHasFocus.setOnClickListener(null);
        viewTvHasFocus = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
    }
}
