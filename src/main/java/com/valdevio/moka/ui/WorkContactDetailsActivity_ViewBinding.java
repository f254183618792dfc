/*
 * Fills a WorkContactDetailsActivity's fields with views from its layout and sends taps on nine of
 * those views to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id under a root view, checks it against the field's class and stores it on the
 * activity. Each clickable view is also kept in this object's own fields. unbind later nulls every
 * activity field and detaches the nine listeners, so it can run only once, and only on a binding
 * whose constructor returned.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;

public class WorkContactDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets this to null, and a null value marks the binding
     * as already released.
     */
    private WorkContactDetailsActivity target;

    /**
     * Clickable views are held here apart from the activity's fields. unbind nulls the activity
     * fields before it detaches listeners, and it still needs these references to reach the views.
     */
    private View viewIvBack;
    private View viewIvJubao;
    private View viewIvAvatar;
    private View viewLlPerson;
    private View viewTvTonggaoContractWeixinCopy;
    private View viewTvTonggaoContractPhoneCopy;
    private View viewTvTonggaoErweima;
    private View viewTvEditHome;
    private View viewTvSeenHome;

    /**
     * Searches under the window's decor view, so the activity must already have set its content
     * view. If it has not, the first required lookup throws.
     */
    public WorkContactDetailsActivity_ViewBinding(WorkContactDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or the view is not an instance of the
     * requested class. The quoted description is the text that error message names. If a lookup
     * fails partway through, the fields assigned before it stay set on target.
     */
    public WorkContactDetailsActivity_ViewBinding(final WorkContactDetailsActivity target, View source) {
        this.target = target;

        // Reused holder for each view that needs both a typed field and a click listener.
        View view;
        // Clickable views use findRequiredView followed by castView rather than
        // findRequiredViewAsType. This keeps the untyped View, so it can be stored in a field of
        // this object and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Every listener passes the tapped view to the same handler, which has to tell the views
        // apart by id. DebouncingOnClickListener shares one enabled flag across all its instances
        // and turns it back on by posting to the main thread. A second tap on any bound view
        // before that post runs is therefore dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no listener are found and cast in a single call and are not kept in this
        // object.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onViewClicked'");
        target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
        viewIvJubao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // The avatar must be a RoundImgView in the layout. If it is declared as another class,
        // castView throws.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        viewIvAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // The whole row is clickable, so a tap anywhere inside it reaches onViewClicked with the
        // row itself as the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
        target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        viewLlPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
        target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextView.class);
        target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
        target.tvTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_name, "field 'tvTonggaoContractName'", TextView.class);
        target.llTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_name, "field 'llTonggaoContractName'", LinearLayout.class);
        target.tvTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin, "field 'tvTonggaoContractWeixin'", TextView.class);
        target.llTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_weixin, "field 'llTonggaoContractWeixin'", LinearLayout.class);
        // The copy view is separate from the text view beside it. The handler receives only the
        // copy view, so the text it belongs to has to be reached through the activity's fields.
        view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy' and method 'onViewClicked'");
        target.tvTonggaoContractWeixinCopy = Utils.castView(view, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy'", TextView.class);
        viewTvTonggaoContractWeixinCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_weixin, "field 'rlTonggaoContractWeixin'", RelativeLayout.class);
        target.tvTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone, "field 'tvTonggaoContractPhone'", TextView.class);
        target.llTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_phone, "field 'llTonggaoContractPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy' and method 'onViewClicked'");
        target.tvTonggaoContractPhoneCopy = Utils.castView(view, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy'", TextView.class);
        viewTvTonggaoContractPhoneCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_phone, "field 'rlTonggaoContractPhone'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima' and method 'onViewClicked'");
        target.tvTonggaoErweima = Utils.castView(view, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima'", TextView.class);
        viewTvTonggaoErweima = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llTonggaoErweima = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_erweima, "field 'llTonggaoErweima'", LinearLayout.class);
        target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
        // RoundRectLayout, MyScrollView and RoundImgView get the same class check as platform
        // widgets, so a layout that swaps in a different class fails here.
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        // The last two clickable views are wired the same way as the earlier ones and share the
        // same debouncing flag.
        view = Utils.findRequiredView(source, R.id.tv_edit_home, "field 'tvEditHome' and method 'onViewClicked'");
        target.tvEditHome = Utils.castView(view, R.id.tv_edit_home, "field 'tvEditHome'", TextView.class);
        viewTvEditHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seen_home, "field 'tvSeenHome' and method 'onViewClicked'");
        target.tvSeenHome = Utils.castView(view, R.id.tv_seen_home, "field 'tvSeenHome'", TextView.class);
        viewTvSeenHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views are looked up without listeners. unbind only nulls these fields and
        // has no view reference of its own to clear for them.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
        // ivAvatarVipBg is checked as a RoundImgView, while ivAvatarVip beside it is checked as a
        // plain ImageView. Changing either class in the layout without changing the field breaks
        // its check.
        target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
        target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
        target.tvTonggaoNum = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_num, "field 'tvTonggaoNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target and clears it before doing anything else. A second call then sees null and
        // throws instead of touching the views again.
        WorkContactDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views. Activity code that
        // runs after unbind and uses them will get a NullPointerException.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivJubao = null;
        target.ivShare = null;
        target.rlTitle = null;
        target.tvInfo = null;
        target.llInfo = null;
        target.ivAvatar = null;
        target.tvNickName = null;
        target.ivSex = null;
        target.ivVerify = null;
        target.ivDanbao = null;
        target.tvCompany = null;
        target.tvIdentity = null;
        target.tvCity = null;
        target.llPerson = null;
        target.rlTonggaoPerson = null;
        target.rlRect1 = null;
        target.etContent = null;
        target.rlRect2 = null;
        target.tvTonggaoContractName = null;
        target.llTonggaoContractName = null;
        target.tvTonggaoContractWeixin = null;
        target.llTonggaoContractWeixin = null;
        target.tvTonggaoContractWeixinCopy = null;
        target.rlTonggaoContractWeixin = null;
        target.tvTonggaoContractPhone = null;
        target.llTonggaoContractPhone = null;
        target.tvTonggaoContractPhoneCopy = null;
        target.rlTonggaoContractPhone = null;
        target.tvTonggaoErweima = null;
        target.llTonggaoErweima = null;
        target.rlRect5 = null;
        target.myscrollView = null;
        target.tvEditHome = null;
        target.tvSeenHome = null;
        target.rlBottom = null;
        target.ivPerson = null;
        target.ivAvatarVipBg = null;
        target.ivAvatarVip = null;
        target.rlAvatar = null;
        target.tvOnlineTime = null;
        target.tvTonggaoNum = null;

        // Removing each listener ends the view's reference to an anonymous listener that captures
        // the activity. Nulling the view field afterwards lets this object release the view as
        // well.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvJubao.setOnClickListener(null);
        viewIvJubao = null;
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        viewLlPerson.setOnClickListener(null);
        viewLlPerson = null;
        viewTvTonggaoContractWeixinCopy.setOnClickListener(null);
        viewTvTonggaoContractWeixinCopy = null;
        viewTvTonggaoContractPhoneCopy.setOnClickListener(null);
        viewTvTonggaoContractPhoneCopy = null;
        viewTvTonggaoErweima.setOnClickListener(null);
        viewTvTonggaoErweima = null;
        viewTvEditHome.setOnClickListener(null);
        viewTvEditHome = null;
        viewTvSeenHome.setOnClickListener(null);
        viewTvSeenHome = null;
    }
}
