/*
 * Connects a TonggaoHongrenDetailActivity to its layout. The constructor finds each view by id
 * under a root view, type-checks it and writes it into the activity's field. Seventeen of those
 * views get a debouncing listener that forwards the tapped view to the activity's single
 * onViewClicked method. A private copy of each clickable view is kept so that unbind can detach
 * its listener after nulling the activity's fields. The bound widget types include Lottie
 * animation views, RecyclerViews and a TagFlowLayout, so those libraries must be on the classpath
 * and the layout must use exactly those classes or subclasses.
 */
package com.valdevio.moka.ui.tonggao;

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
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps seventeen private view references, one for each view that gets a click listener, and keeps
 * none for views bound without one.
 */
public class TonggaoHongrenDetailActivity_ViewBinding implements Unbinder {
    /**
     * Written once by the constructor and nulled by unbind. The null check in unbind uses it to
     * refuse a second call.
     */
    private TonggaoHongrenDetailActivity target;

    /**
     * Field declaration order differs from binding order in the constructor. Neither order
     * matters, because each field is written once and read only in unbind.
     */
    private View viewTvTonggaoContractPhoneCopy;

    private View viewTvTonggaoContractWeixinCopy;

    private View viewTvTonggaoErweima;

    private View viewIvJubao;

    private View viewIvShare;

    private View viewTvTonggaoBaomingNumMore;

    private View viewRlRect4;

    private View viewIvBottomCollect;

    private View viewLavBottomCollect;

    private View viewIvBottomShare;

    private View viewIvBottomJubao;

    private View viewTvBaoming;

    private View viewIvBack;

    private View viewTvPermissionButton;

    private View viewLlPerson;

    private View viewIvAvatar;

    private View viewTvSubmit;

    /**
     * Searches from the window's decor view, which covers the content set with setContentView. It
     * must therefore run after the activity's layout is set, or the first lookup (iv_avatar)
     * throws.
     */
    public TonggaoHongrenDetailActivity_ViewBinding(TonggaoHongrenDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. target is final so the anonymous listeners can capture it, and
     * they keep the activity reachable until unbind removes them. A missing id or wrong widget
     * type throws IllegalStateException at that step, and the activity fields already assigned
     * stay set.
     */
    public TonggaoHongrenDetailActivity_ViewBinding(final TonggaoHongrenDetailActivity target, View source) {
        this.target = target;

        View view;
        // iv_avatar is bound first. A layout without it fails before any other field is written.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        viewIvAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivAvatarVipBg shares the RoundImgView type with ivAvatar but gets no listener, so a tap
        // on it does not reach onViewClicked through this binding.
        target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
        target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
        // iv_verify and iv_danbao are plain image bindings here, with no listener, so their ids
        // never reach onViewClicked from this screen's binding.
        target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
        target.ivTonggaoPingttai = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_pingttai, "field 'ivTonggaoPingttai'", ImageView.class);
        // Uses the same find, cast, store and listen sequence as iv_avatar. The shared local view
        // is overwritten each time, which is why every clickable view is also copied into its own
        // field.
        view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
        target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        viewLlPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back is bound here rather than first. Lookup order only decides which missing id is
        // reported first; it does not change the bound result.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view at lav_bottom_collect must be a LottieAnimationView. Its listener only forwards
        // the click and does not start or stop any animation itself.
        view = Utils.findRequiredView(source, R.id.lav_bottom_collect, "field 'lavBottomCollect' and method 'onViewClicked'");
        target.lavBottomCollect = Utils.castView(view, R.id.lav_bottom_collect, "field 'lavBottomCollect'", LottieAnimationView.class);
        viewLavBottomCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The top-bar iv_jubao and iv_share both take clicks here. They report ids distinct from
        // the bottom-bar iv_bottom_jubao and iv_bottom_share, so onViewClicked can tell the two
        // bars apart.
        view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onViewClicked'");
        target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
        viewIvJubao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
        target.tvTonggaoNum = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_num, "field 'tvTonggaoNum'", TextView.class);
        target.tvTonggaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_title, "field 'tvTonggaoTitle'", TextView.class);
        target.tvTonggaoSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_sub_title, "field 'tvTonggaoSubTitle'", TextView.class);
        target.tvTonggaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_money, "field 'tvTonggaoMoney'", TextView.class);
        target.tvTonggaoArea = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_area, "field 'tvTonggaoArea'", TextView.class);
        target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        // Only the RecyclerView widget is bound here. No adapter or layout manager is set, so
        // rv_content shows nothing until the activity supplies them.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvTonggaoUpdataTime = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_updata_time, "field 'tvTonggaoUpdataTime'", TextView.class);
        target.tvTonggaoSeenNum = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_seen_num, "field 'tvTonggaoSeenNum'", TextView.class);
        target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
        target.tvTonggaoContent = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_content, "field 'tvTonggaoContent'", TextView.class);
        target.tvTonggaoTime = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_time, "field 'tvTonggaoTime'", TextView.class);
        target.llTonggaoTime = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_time, "field 'llTonggaoTime'", LinearLayout.class);
        target.tvTonggaoLocation = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_location, "field 'tvTonggaoLocation'", TextView.class);
        target.llTonggaoLocation = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_location, "field 'llTonggaoLocation'", LinearLayout.class);
        // rv_photo is a second, independent RecyclerView found by its own id. It can hold a
        // different adapter from rv_content.
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
        target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", RoundCornerImageView.class);
        target.tvCompanyIntor = Utils.findRequiredViewAsType(source, R.id.tv_company_intor, "field 'tvCompanyIntor'", TextView.class);
        // A whole RoundRectLayout container takes clicks here. onViewClicked receives the
        // container itself, so p0.getId() is R.id.rl_rect4 even when the tap lands on a child that
        // does not handle clicks.
        view = Utils.findRequiredView(source, R.id.rl_rect4, "field 'rlRect4' and method 'onViewClicked'");
        target.rlRect4 = Utils.castView(view, R.id.rl_rect4, "field 'rlRect4'", RoundRectLayout.class);
        viewRlRect4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_contact has no listener on this screen, so it is bound with a single type-checked
        // lookup and no private copy.
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_name, "field 'tvTonggaoContractName'", TextView.class);
        target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
        target.ivTonggaoFire = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_fire, "field 'ivTonggaoFire'", ImageView.class);
        target.tvTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone, "field 'tvTonggaoContractPhone'", TextView.class);
        // The phone copy text view is clickable. Its neighbouring phone text, row LinearLayout and
        // RelativeLayout are bound without listeners.
        view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy' and method 'onViewClicked'");
        target.tvTonggaoContractPhoneCopy = Utils.castView(view, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy'", TextView.class);
        viewTvTonggaoContractPhoneCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_phone, "field 'llTonggaoContractPhone'", LinearLayout.class);
        target.rlTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_phone, "field 'rlTonggaoContractPhone'", RelativeLayout.class);
        target.tvTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin, "field 'tvTonggaoContractWeixin'", TextView.class);
        // The weixin copy text view mirrors the phone copy binding above. It is found, cast, kept
        // for unbind and given its own debouncing listener.
        view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy' and method 'onViewClicked'");
        target.tvTonggaoContractWeixinCopy = Utils.castView(view, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy'", TextView.class);
        viewTvTonggaoContractWeixinCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_weixin, "field 'llTonggaoContractWeixin'", LinearLayout.class);
        target.rlTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_weixin, "field 'rlTonggaoContractWeixin'", RelativeLayout.class);
        // tv_tonggao_erweima takes clicks, while tv_qun_erweima just below is bound without a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima' and method 'onViewClicked'");
        target.tvTonggaoErweima = Utils.castView(view, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima'", TextView.class);
        viewTvTonggaoErweima = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTonggaoErweima = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_erweima, "field 'llTonggaoErweima'", LinearLayout.class);
        target.tvQunErweima = Utils.findRequiredViewAsType(source, R.id.tv_qun_erweima, "field 'tvQunErweima'", TextView.class);
        target.llTonggaoQunErweima = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_qun_erweima, "field 'llTonggaoQunErweima'", LinearLayout.class);
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
        // The view at tfl_tonggao_baoming_num must be a TagFlowLayout from the flowlayout library.
        // It is bound only as a widget; its contents come from the activity.
        target.tflTonggaoBaomingNum = Utils.findRequiredViewAsType(source, R.id.tfl_tonggao_baoming_num, "field 'tflTonggaoBaomingNum'", TagFlowLayout.class);
        target.llTonggaoBaomingNum = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_baoming_num, "field 'llTonggaoBaomingNum'", LinearLayout.class);
        target.rlRect6 = Utils.findRequiredViewAsType(source, R.id.rl_rect6, "field 'rlRect6'", RoundRectLayout.class);
        target.rlRect7 = Utils.findRequiredViewAsType(source, R.id.rl_rect7, "field 'rlRect7'", RoundRectLayout.class);
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        target.tvTonggaoBaomingNum = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_baoming_num, "field 'tvTonggaoBaomingNum'", TextView.class);
        // tv_tonggao_baoming_num_more is clickable. A tap delivers a view with id
        // R.id.tv_tonggao_baoming_num_more to onViewClicked, separate from the plain
        // tv_tonggao_baoming_num above it.
        view = Utils.findRequiredView(source, R.id.tv_tonggao_baoming_num_more, "field 'tvTonggaoBaomingNumMore' and method 'onViewClicked'");
        target.tvTonggaoBaomingNumMore = Utils.castView(view, R.id.tv_tonggao_baoming_num_more, "field 'tvTonggaoBaomingNumMore'", TextView.class);
        viewTvTonggaoBaomingNumMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // tv_baoming takes clicks here. Following it, iv_bottom_collect and lav_bottom_collect are
        // both clickable with separate listeners, so a collect action can arrive under either id.
        view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tvBaoming' and method 'onViewClicked'");
        target.tvBaoming = Utils.castView(view, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
        viewTvBaoming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_bottom_collect is an ImageView, unlike lav_bottom_collect. Because the shared
        // debounce gate spans both listeners, a quick tap on each delivers only the first.
        view = Utils.findRequiredView(source, R.id.iv_bottom_collect, "field 'ivBottomCollect' and method 'onViewClicked'");
        target.ivBottomCollect = Utils.castView(view, R.id.iv_bottom_collect, "field 'ivBottomCollect'", ImageView.class);
        viewIvBottomCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom_share, "field 'ivBottomShare' and method 'onViewClicked'");
        target.ivBottomShare = Utils.castView(view, R.id.iv_bottom_share, "field 'ivBottomShare'", ImageView.class);
        viewIvBottomShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom-bar report button, with its own id and listener, independent of the top-bar
        // iv_jubao.
        view = Utils.findRequiredView(source, R.id.iv_bottom_jubao, "field 'ivBottomJubao' and method 'onViewClicked'");
        target.ivBottomJubao = Utils.castView(view, R.id.iv_bottom_jubao, "field 'ivBottomJubao'", ImageView.class);
        viewIvBottomJubao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // tv_submit is clickable and sits beside rl_bottom and rl_bottom1, which are bound without
        // listeners.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        // The permission block binds an icon, a title and content without listeners. Only
        // tv_permission_button forwards clicks.
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        viewTvPermissionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llPermission and rlRectWaitOpen are the last required ids. Once they are bound, every
        // activity field and all seventeen listener copies are set.
        target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
        target.rlRectWaitOpen = Utils.findRequiredViewAsType(source, R.id.rl_rect_wait_open, "field 'rlRectWaitOpen'", RoundRectLayout.class);
    }

    /**
     * One-shot teardown. The local copy and the early nulling of this.target make a second call
     * throw IllegalStateException with the message below, before any view is touched.
     */
    @Override
    public void unbind() {
        TonggaoHongrenDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor assigned, including views that never had a
        // listener, so the activity no longer references the layout's views through them.
        target.ivAvatar = null;
        target.ivAvatarVipBg = null;
        target.ivAvatarVip = null;
        target.rlAvatar = null;
        target.tvNickName = null;
        target.ivSex = null;
        target.tvIdentity = null;
        target.tvCity = null;
        target.ivPerson = null;
        target.ivVerify = null;
        target.ivDanbao = null;
        target.tvCompany = null;
        target.ivTonggaoPingttai = null;
        target.llPerson = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.lavBottomCollect = null;
        target.ivJubao = null;
        target.ivShare = null;
        target.rlTitle = null;
        target.tvOnlineTime = null;
        target.tvTonggaoNum = null;
        target.tvTonggaoTitle = null;
        target.tvTonggaoSubTitle = null;
        target.tvTonggaoMoney = null;
        target.tvTonggaoArea = null;
        target.rlLocation = null;
        target.rvContent = null;
        target.tvTonggaoUpdataTime = null;
        target.tvTonggaoSeenNum = null;
        target.rlRect1 = null;
        target.tvTonggaoContent = null;
        target.tvTonggaoTime = null;
        target.llTonggaoTime = null;
        target.tvTonggaoLocation = null;
        target.llTonggaoLocation = null;
        target.rvPhoto = null;
        target.rlPhoto = null;
        target.rlRect2 = null;
        target.rlRect3 = null;
        target.tvCompanyName = null;
        target.ivCompany = null;
        target.tvCompanyIntor = null;
        target.rlRect4 = null;
        target.tvContact = null;
        target.tvTonggaoContractName = null;
        target.rlTonggaoPerson = null;
        target.ivTonggaoFire = null;
        target.tvTonggaoContractPhone = null;
        target.tvTonggaoContractPhoneCopy = null;
        target.llTonggaoContractPhone = null;
        target.rlTonggaoContractPhone = null;
        target.tvTonggaoContractWeixin = null;
        target.tvTonggaoContractWeixinCopy = null;
        target.llTonggaoContractWeixin = null;
        target.rlTonggaoContractWeixin = null;
        target.tvTonggaoErweima = null;
        target.llTonggaoErweima = null;
        target.tvQunErweima = null;
        target.llTonggaoQunErweima = null;
        target.llContact = null;
        target.rlRect5 = null;
        target.tflTonggaoBaomingNum = null;
        target.llTonggaoBaomingNum = null;
        target.rlRect6 = null;
        target.rlRect7 = null;
        target.myscrollView = null;
        target.tvTonggaoBaomingNum = null;
        target.tvTonggaoBaomingNumMore = null;
        target.tvInfo = null;
        target.tvBaoming = null;
        target.ivBottomCollect = null;
        target.ivBottomShare = null;
        target.ivBottomJubao = null;
        target.rlBottom = null;
        target.tvSubmit = null;
        target.rlBottom1 = null;
        target.ivPermissionIcon = null;
        target.tvPermissionTitle = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;
        target.llPermission = null;
        target.rlRectWaitOpen = null;

        // Detaches each listener through the private copies, since the activity fields are already
        // null. Removing a listener drops the activity reference that listener captured, and
        // nulling each copy releases the view from this object.
        viewTvTonggaoContractPhoneCopy.setOnClickListener(null);
        viewTvTonggaoContractPhoneCopy = null;
        viewTvTonggaoContractWeixinCopy.setOnClickListener(null);
        viewTvTonggaoContractWeixinCopy = null;
        viewTvTonggaoErweima.setOnClickListener(null);
        viewTvTonggaoErweima = null;
        viewIvJubao.setOnClickListener(null);
        viewIvJubao = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewTvTonggaoBaomingNumMore.setOnClickListener(null);
        viewTvTonggaoBaomingNumMore = null;
        viewRlRect4.setOnClickListener(null);
        viewRlRect4 = null;
        viewIvBottomCollect.setOnClickListener(null);
        viewIvBottomCollect = null;
        // Clearing the click listener on lav_bottom_collect changes only click handling. Any
        // animation state on that view is left as it was.
        viewLavBottomCollect.setOnClickListener(null);
        viewLavBottomCollect = null;
        viewIvBottomShare.setOnClickListener(null);
        viewIvBottomShare = null;
        viewIvBottomJubao.setOnClickListener(null);
        viewIvBottomJubao = null;
        viewTvBaoming.setOnClickListener(null);
        viewTvBaoming = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvPermissionButton.setOnClickListener(null);
        viewTvPermissionButton = null;
        viewLlPerson.setOnClickListener(null);
        viewLlPerson = null;
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        // tv_submit is the last of the seventeen. Every copy is non-null here because the
        // constructor assigned each one before returning, so no call needs a null check.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
