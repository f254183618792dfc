/*
 * Looks up WorkDetailActivity's views in a root view, stores each in the matching field of the
 * activity and sends taps on fourteen of them to the activity's single onViewClicked, which tells
 * them apart by id. Each tappable view is also kept in its own field here, because unbind needs it
 * to remove the listener after the activity's fields are cleared. The two constructors differ only
 * in where the search starts. unbind may run after binding and at most once; it empties every
 * field set here and detaches every listener.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;

/**
 * Binds the views of WorkDetailActivity and wires its clicks; unbind() undoes it and may run only once.
 */
public class WorkDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private WorkDetailActivity target;
    /**
     * Private copies of the tappable views, one per listener, kept so unbind can detach the
     * listeners even though the activity's own fields are nulled first.
     */
    private View ivBackClickView;
    private View ivAvatarClickView;
    private View ivVerifyClickView;
    private View ivDanbaoClickView;
    private View ivShareClickView;
    private View tvBaomingClickView;
    private View llPersonClickView;
    private View ivJubaoClickView;
    private View ivBottomCollectClickView;
    private View ivBottomZanClickView;
    private View lavBottomCollectClickView;
    private View lavBottomZanClickView;
    private View tvStatus2BtnClickView;
    private View tvChartClickView;

    /**
     * Binds against the activity's decor view, so setContentView must have run before this is
     * built.
     */
    public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so each anonymous listener can call back into it; the listeners therefore
     * keep the activity reachable until unbind detaches them.
     */
    public WorkDetailActivity_ViewBinding(final WorkDetailActivity target, View source) {
        // Stored first; unbind relies on it being non-null to know the binding is still live.
        this.target = target;

        // One local is reused for every tappable view: it is found, cast into the activity's
        // field, remembered here and given a listener, in that order.
        View view;
        // findRequiredView fails with the description text if the layout has no such id, and
        // castView fails if the view is not of the stated class, so a layout change shows up at
        // bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view itself, passed on so that onViewClicked can switch on its
                // id.
                target.onViewClicked(p0);
            }
        });
        // Views that need no click are found and cast in a single call.
        target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
        // Avatar, verify and danbao icons are tappable, so each gets the same find, cast, remember
        // and listen sequence as iv_back.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        ivAvatarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onViewClicked'");
        target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        ivVerifyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description string names both the field and the method, so a missing view reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.iv_danbao, "field 'ivDanbao' and method 'onViewClicked'");
        target.ivDanbao = Utils.castView(view, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
        ivDanbaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCompany is cast to ImageView, so the layout view under tv_company and the activity's
        // field must both be image views.
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
        target.tvTonggaoNum = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_num, "field 'tvTonggaoNum'", TextView.class);
        // rvPhoto is bound as an androidx RecyclerView; the layout must use that class under
        // rv_photo.
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tvBaoming' and method 'onViewClicked'");
        target.tvBaoming = Utils.castView(view, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
        tvBaomingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
        // The person card row and the avatar both call onViewClicked; the activity tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
        target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        llPersonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'llStatus2'", LinearLayout.class);
        target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onViewClicked'");
        target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
        ivJubaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // MyScrollView, RoundImgView and RoundRectLayout are the app's own view classes; castView
        // needs the layout to use these classes or subclasses of them.
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
        target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.tvTonggaoUpdataTime = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_updata_time, "field 'tvTonggaoUpdataTime'", TextView.class);
        target.tvTonggaoSeenNum = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_seen_num, "field 'tvTonggaoSeenNum'", TextView.class);
        // The bottom collect and zan actions are wired twice, once on the static icons and once on
        // the Lottie animation views below, all into onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_bottom_collect, "field 'ivBottomCollect' and method 'onViewClicked'");
        target.ivBottomCollect = Utils.castView(view, R.id.iv_bottom_collect, "field 'ivBottomCollect'", ImageView.class);
        ivBottomCollectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom_zan, "field 'ivBottomZan' and method 'onViewClicked'");
        target.ivBottomZan = Utils.castView(view, R.id.iv_bottom_zan, "field 'ivBottomZan'", ImageView.class);
        ivBottomZanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
        target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RoundRectLayout.class);
        target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
        // Cast to LottieAnimationView, so the layout must use that class for lav_bottom_collect
        // and lav_bottom_zan.
        view = Utils.findRequiredView(source, R.id.lav_bottom_collect, "field 'lavBottomCollect' and method 'onViewClicked'");
        target.lavBottomCollect = Utils.castView(view, R.id.lav_bottom_collect, "field 'lavBottomCollect'", LottieAnimationView.class);
        lavBottomCollectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lav_bottom_zan, "field 'lavBottomZan' and method 'onViewClicked'");
        target.lavBottomZan = Utils.castView(view, R.id.lav_bottom_zan, "field 'lavBottomZan'", LottieAnimationView.class);
        lavBottomZanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMian = Utils.findRequiredViewAsType(source, R.id.ll_mian, "field 'llMian'", LinearLayout.class);
        target.ivState2Icon = Utils.findRequiredViewAsType(source, R.id.iv_state2_icon, "field 'ivState2Icon'", ImageView.class);
        target.tvStatus2Title = Utils.findRequiredViewAsType(source, R.id.tv_status2_title, "field 'tvStatus2Title'", TextView.class);
        target.tvStatus2Content = Utils.findRequiredViewAsType(source, R.id.tv_status2_content, "field 'tvStatus2Content'", TextView.class);
        // Only the button inside the status2 block is tappable; its icon, title and content are
        // bound for display only.
        view = Utils.findRequiredView(source, R.id.tv_status2_btn, "field 'tvStatus2Btn' and method 'onViewClicked'");
        target.tvStatus2Btn = Utils.castView(view, R.id.tv_status2_btn, "field 'tvStatus2Btn'", TextView.class);
        tvStatus2BtnClickView = view;
        // tvStatus2Btn gets the same debounced listener as the other thirteen tappable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvChart is the last tappable view; tvTitle and tvContent after it are display-only.
        view = Utils.findRequiredView(source, R.id.tv_chart, "field 'tvChart' and method 'onViewClicked'");
        target.tvChart = Utils.castView(view, R.id.tv_chart, "field 'tvChart'", TextView.class);
        tvChartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound after the other views; the order does not matter because each lookup is
        // independent of the others.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    /**
     * Clears in a fixed order: first the released marker, then every activity field, then each
     * listener.
     */
    @Override
    public void unbind() {
        WorkDetailActivity target = this.target;
        // A second call throws, since the first one leaves target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field work so the binding counts as released from here on.
        this.target = null;

        // Nulling the activity's fields stops it from holding the old views. They are cleared in
        // the same order they were bound, which makes it easy to check that a view added to the
        // constructor is also cleared here.
        target.ivBack = null;
        target.rlTonggaoPerson = null;
        target.ivAvatar = null;
        target.ivVerify = null;
        target.ivDanbao = null;
        target.tvCompany = null;
        target.tvTonggaoNum = null;
        target.rvPhoto = null;
        target.llBottom = null;
        target.ivShare = null;
        target.ivBottom = null;
        target.tvNickName = null;
        target.tvIdentity = null;
        target.tvBaoming = null;
        target.ivPerson = null;
        target.llPerson = null;
        target.llStatus2 = null;
        target.tvOnlineTime = null;
        target.ivJubao = null;
        target.rlTitle = null;
        target.myscrollView = null;
        target.tvCity = null;
        target.rlAvatar = null;
        target.ivAvatarVipBg = null;
        target.ivAvatarVip = null;
        target.ivSex = null;
        target.tvWorkTitle = null;
        target.tvTag = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.tvFabu = null;
        target.tvTonggaoUpdataTime = null;
        target.tvTonggaoSeenNum = null;
        target.ivBottomCollect = null;
        target.ivBottomZan = null;
        target.rlBottom = null;
        target.rlRect1 = null;
        target.rlRect2 = null;
        target.rlVideo = null;
        target.ivVideoPlayer = null;
        target.lavBottomCollect = null;
        target.lavBottomZan = null;
        target.llMian = null;
        target.ivState2Icon = null;
        target.tvStatus2Title = null;
        target.tvStatus2Content = null;
        target.tvStatus2Btn = null;
        target.tvChart = null;
        target.tvTitle = null;
        target.tvContent = null;

        // Listeners are detached through the private copies, since the activity fields were just
        // cleared; this also ends each listener's hold on the activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        ivAvatarClickView.setOnClickListener(null);
        ivAvatarClickView = null;
        ivVerifyClickView.setOnClickListener(null);
        ivVerifyClickView = null;
        ivDanbaoClickView.setOnClickListener(null);
        ivDanbaoClickView = null;
        ivShareClickView.setOnClickListener(null);
        ivShareClickView = null;
        tvBaomingClickView.setOnClickListener(null);
        tvBaomingClickView = null;
        llPersonClickView.setOnClickListener(null);
        llPersonClickView = null;
        ivJubaoClickView.setOnClickListener(null);
        ivJubaoClickView = null;
        ivBottomCollectClickView.setOnClickListener(null);
        ivBottomCollectClickView = null;
        ivBottomZanClickView.setOnClickListener(null);
        ivBottomZanClickView = null;
        lavBottomCollectClickView.setOnClickListener(null);
        lavBottomCollectClickView = null;
        lavBottomZanClickView.setOnClickListener(null);
        lavBottomZanClickView = null;
        // Each pair sets the listener to null and then drops the copy; the copies stay null
        // afterwards, so only this one call may touch them.
        tvStatus2BtnClickView.setOnClickListener(null);
        tvStatus2BtnClickView = null;
        tvChartClickView.setOnClickListener(null);
        tvChartClickView = null;
    }
}
