/*
 * Wires the views of the person home screen's layout into the fields of a PersonEditHomeActivity
 * and routes taps on ten of them to its single onViewClicked method. The constructor looks up each
 * view by resource id under a source view, casts it to the field's type and stores it on the
 * target. Where a view is clickable, the constructor also keeps its own reference so it can detach
 * the listener later. unbind reverses this: it clears every target field and every listener, and
 * it may be called only once.
 */
package com.valdevio.moka.ui.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

/**
 * Acts as the Unbinder handed back for one activity instance. Calling unbind releases the views so
 * the activity no longer holds them after its views are gone.
 */
public class PersonEditHomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. Null afterwards, which is how a second unbind is
     * detected.
     */
    private PersonEditHomeActivity target;

    /**
     * Each view* field keeps the clickable view itself, separate from the activity's field, so
     * unbind can still reach it to remove the listener after the activity fields are nulled.
     */
    private View viewIvCoverClick;

    private View viewLlIntor;

    private View viewRlEdit;

    private View viewRlAvatar;

    private View viewIvBack;

    private View viewIvShare;

    private View viewIvVerify;

    private View viewIvDanbao;

    private View viewTvEditHome;

    private View viewTvSeenHome;

    /**
     * Binds against the whole window content, so every id below must be found somewhere under the
     * activity's decor view. The window's content must already be set before this is called.
     */
    public PersonEditHomeActivity_ViewBinding(PersonEditHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each anonymous click listener below captures it and
     * calls back into it.
     */
    public PersonEditHomeActivity_ViewBinding(final PersonEditHomeActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each clickable view between lookup, cast, storing and
        // listener attachment.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming "field 'ivCover'" if the id
        // is absent under source or the view is not an ImageView. The layout must therefore
        // contain every id bound here.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        // Uses an untyped lookup first because the same view is needed twice: cast for the field
        // and kept raw for the listener. The description text names both uses so a missing-view
        // error points at the field and the handler.
        view = Utils.findRequiredView(source, R.id.iv_cover_click, "field 'ivCoverClick' and method 'onViewClicked'");
        // Casting separately means a wrong view type fails here with the field named, rather than
        // later at click time.
        target.ivCoverClick = Utils.castView(view, R.id.iv_cover_click, "field 'ivCoverClick'", ImageView.class);
        // Stored so unbind can call setOnClickListener(null) on exactly this view.
        viewIvCoverClick = view;
        // DebouncingOnClickListener suppresses a repeated click that arrives before the previous
        // one has been handled, so double taps do not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this class routes to the same handler. The activity must
                // tell them apart by the passed view, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.ivTopTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_top_title1, "field 'ivTopTitle1'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // Same lookup, cast, keep and listen sequence as for iv_cover_click. Here the target field
        // is typed RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
        target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
        viewRlEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        target.ivIntorMore = Utils.findRequiredViewAsType(source, R.id.iv_intor_more, "field 'ivIntorMore'", ImageView.class);
        target.tvIntor = Utils.findRequiredViewAsType(source, R.id.tv_intor, "field 'tvIntor'", TextView.class);
        // The field is llIntor but its expected type is RelativeLayout. The cast checks only the
        // class, so the layout must declare this id as a RelativeLayout or a subclass.
        view = Utils.findRequiredView(source, R.id.ll_intor, "field 'llIntor' and method 'onViewClicked'");
        target.llIntor = Utils.castView(view, R.id.ll_intor, "field 'llIntor'", RelativeLayout.class);
        viewLlIntor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
        target.llPersonRect = Utils.findRequiredViewAsType(source, R.id.ll_person_rect, "field 'llPersonRect'", LinearLayout.class);
        // RoundImgView is the app's own view class. The lookup only checks that the view is that
        // type.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
        target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        viewRlAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back, share, edit-home, seen-home, verify and danbao are wired identically to the
        // others. The back view has no separate handler of its own.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivJubao = Utils.findRequiredViewAsType(source, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field shares its name with its type, CollapsingToolbarLayout. On the left of the
        // assignment it refers to the target's field.
        target.CollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.CollapsingToolbarLayout, "field 'CollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.homeTab1 = Utils.findRequiredViewAsType(source, R.id.home_tab1, "field 'homeTab1'", RelativeLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.clPersonCenter = Utils.findRequiredViewAsType(source, R.id.cl_person_center, "field 'clPersonCenter'", CoordinatorLayout.class);
        // The edit-home and seen-home views both forward to onViewClicked. Which one acts is left
        // to the activity.
        view = Utils.findRequiredView(source, R.id.tv_edit_home, "field 'tvEditHome' and method 'onViewClicked'");
        target.tvEditHome = Utils.castView(view, R.id.tv_edit_home, "field 'tvEditHome'", TextView.class);
        viewTvEditHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seen_home, "field 'tvSeenHome' and method 'onViewClicked'");
        target.tvSeenHome = Utils.castView(view, R.id.tv_seen_home, "field 'tvSeenHome'", TextView.class);
        viewTvSeenHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.llUserHome = Utils.findRequiredViewAsType(source, R.id.ll_user_home, "field 'llUserHome'", RelativeLayout.class);
        target.ivTitleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'ivTitleLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onViewClicked'");
        target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        viewIvVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_danbao, "field 'ivDanbao' and method 'onViewClicked'");
        target.ivDanbao = Utils.castView(view, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
        viewIvDanbao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining two views are bound without listeners. They are only cleared in unbind.
        target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
        target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    }

    /**
     * Must run at most once per binding. It drops view references from the activity and detaches
     * listeners so neither the views nor the captured target outlive the screen.
     */
    @Override
    public void unbind() {
        // The field is copied to a local before being nulled, so the clears below still reach the
        // activity.
        PersonEditHomeActivity target = this.target;
        // A second call finds target already null and throws instead of dereferencing the view
        // fields a second time, since those are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field clears so the guard above trips even if a later step throws.
        this.target = null;

        // Clears all 41 fields set in the constructor. Any field added to the binding needs a
        // matching null here, or the activity keeps that view.
        target.ivCover = null;
        target.ivCoverClick = null;
        target.ivTopTitle1 = null;
        target.tvEdit = null;
        target.rlEdit = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvCompany = null;
        target.tvIdentity = null;
        target.tvCity = null;
        target.llPerson = null;
        target.ivIntorMore = null;
        target.tvIntor = null;
        target.llIntor = null;
        target.tvRenqi = null;
        target.tvFans = null;
        target.tvZan = null;
        target.llPersonRect = null;
        target.ivAvatar = null;
        target.rlAvatar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivJubao = null;
        target.ivShare = null;
        target.llRight = null;
        target.toolbar = null;
        target.CollapsingToolbarLayout = null;
        target.tabLayout = null;
        target.homeTab1 = null;
        target.appBarLayout = null;
        target.vpMain = null;
        target.clPersonCenter = null;
        target.tvEditHome = null;
        target.tvSeenHome = null;
        target.rlBottom = null;
        target.llUserHome = null;
        target.ivTitleLine = null;
        target.ivVerify = null;
        target.ivDanbao = null;
        target.ivAvatarVipBg = null;
        target.ivAvatarVip = null;

        // Listeners are removed through the kept views rather than the activity fields, which were
        // just nulled. Each listener captured the target, so removing it breaks that reference
        // from the view.
        viewIvCoverClick.setOnClickListener(null);
        // Nulling the kept view after detaching leaves this binding holding no views.
        viewIvCoverClick = null;
        viewRlEdit.setOnClickListener(null);
        viewRlEdit = null;
        viewLlIntor.setOnClickListener(null);
        viewLlIntor = null;
        viewRlAvatar.setOnClickListener(null);
        viewRlAvatar = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewTvEditHome.setOnClickListener(null);
        viewTvEditHome = null;
        viewTvSeenHome.setOnClickListener(null);
        viewTvSeenHome = null;
        viewIvVerify.setOnClickListener(null);
        viewIvVerify = null;
        viewIvDanbao.setOnClickListener(null);
        viewIvDanbao = null;
    }
}
