/*
 * Connects a TonggaoBaomingDetailActivity to its inflated layout. The constructor looks up each
 * view by resource id under a root view, checks it against the widget type the activity field
 * expects, and writes it into that field. Sixteen of those views also get a debouncing click
 * listener, and every listener forwards the tapped view to the activity's single onViewClicked
 * method. Each clickable view is also kept in a private field here, so that unbind can detach its
 * listener after the activity's own fields have been nulled. unbind works once per binding object,
 * and the layout must be in place before construction because any missing id fails immediately.
 */
package com.valdevio.moka.ui.tonggao;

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

/**
 * Holds the bound activity plus one reference for each view that received a listener. Views bound
 * without a listener are stored only in the activity's fields, because the only teardown they need
 * is being nulled there.
 */
public class TonggaoBaomingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value here is how unbind detects that
     * it has already run.
     */
    private TonggaoBaomingDetailActivity target;

    /**
     * Kept alongside target.ivBack because unbind nulls the activity's fields before it detaches
     * listeners, so it needs this separate handle to reach the view.
     */
    private View viewIvBack;

    /**
     * Each of these sixteen view fields is assigned exactly once in the two-argument constructor
     * and is non-null once it returns. unbind relies on that when it calls
     * setOnClickListener(null) on each of them without a check.
     */
    private View viewIvJubao;

    private View viewIvAvatar;

    private View viewLlPerson;

    private View viewTvTonggaoContractPhoneCopy;

    private View viewTvTonggaoContractWeixinCopy;

    private View viewTvTonggaoErweima;

    private View viewTvZmtSeeHome;

    private View viewIvDanbao;

    private View viewIvVerify;

    private View viewTvBaoming;

    private View viewTvAction;

    private View viewTvContact;

    private View viewTvAddressCopy;

    private View viewTvFirst;

    private View viewTvSecond;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window
     * hierarchy, including the content set with setContentView. It must run after the layout has
     * been set, or the very first lookup (iv_back) throws.
     */
    public TonggaoBaomingDetailActivity_ViewBinding(TonggaoBaomingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. target is final because every anonymous listener below captures
     * it. Those listeners hold this parameter rather than this.target, so they keep the activity
     * reachable until unbind removes them. Lookups run in the order written. The first missing id
     * or wrong widget type stops binding with an IllegalStateException, leaving the activity
     * fields assigned before that point set.
     */
    public TonggaoBaomingDetailActivity_ViewBinding(final TonggaoBaomingDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable view. It holds the uncast View so the same
        // object can be cast into the activity field and also kept in the matching private field.
        View view;
        // findRequiredView throws IllegalStateException when source has no descendant with this
        // id. The quoted text only feeds that error message, naming the field and the method that
        // needed the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws, naming the field, on a
        // mismatch. A layout change that swaps the widget type therefore fails here at bind time,
        // not later where the field is used.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has looped
        // once after the last handled click. That gate is shared by every such listener, so a fast
        // tap on iv_back followed by one on iv_jubao dispatches only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself. Every listener in this constructor calls the
                // same method, so onViewClicked receives p0 with id R.id.iv_back here and must
                // branch on that id.
                target.onViewClicked(p0);
            }
        });
        // Views without a listener use findRequiredViewAsType, which does the lookup and the type
        // check in one call. No extra reference is kept, since there is no listener to remove
        // later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Same find, cast, store and listen sequence as iv_back. The order of these lookups does
        // not change the result; only the presence of each id under source matters.
        view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onViewClicked'");
        target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
        viewIvJubao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_share is bound as a plain ImageView with no listener on this screen, so taps on it
        // never reach onViewClicked through this binding.
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvTonggaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_title, "field 'tvTonggaoTitle'", TextView.class);
        // Clicks on ll_person and on iv_avatar both land in onViewClicked, and p0 differs only by
        // id, so the activity can handle the two together or separately.
        view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
        target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        viewLlPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
        // The view at myscroll_view must be a MyScrollView or a subclass of it. Any other class at
        // that id fails the type check and stops binding.
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // Bound as RoundImgView. The check accepts that class or any subclass, and the same object
        // also goes into viewIvAvatar for later listener removal.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        viewIvAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The zmt-prefixed views from here down are required like every other binding, so the
        // layout must contain all of them even on screens where some are not shown.
        target.ivZmtLogo = Utils.findRequiredViewAsType(source, R.id.iv_zmt_logo, "field 'ivZmtLogo'", ImageView.class);
        target.tvZmtName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_name, "field 'tvZmtName'", TextView.class);
        target.tvZmtFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_zmt_fans_number, "field 'tvZmtFansNumber'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
        // iv_verify and iv_danbao each take clicks here, and each gets its own listener instance.
        // Both instances behave identically and differ only in which view they report.
        view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onViewClicked'");
        target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        viewIvVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_danbao, "field 'ivDanbao' and method 'onViewClicked'");
        target.ivDanbao = Utils.castView(view, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
        viewIvDanbao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
        target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
        // tv_action is one of several text views that act as buttons on this screen. Its listener
        // forwards to the same handler as all the others.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
        target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
        viewTvAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvZmtStoreName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_store_name, "field 'tvZmtStoreName'", TextView.class);
        target.tvZmtStoreStore = Utils.findRequiredViewAsType(source, R.id.tv_zmt_store_store, "field 'tvZmtStoreStore'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddressLocation = Utils.findRequiredViewAsType(source, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
        // A tap here goes as follows. The framework calls onClick on this listener. If the shared
        // gate is open, the listener closes it and calls doClick(view), which calls
        // target.onViewClicked(view) with view.getId() equal to R.id.tv_baoming.
        view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tvBaoming' and method 'onViewClicked'");
        target.tvBaoming = Utils.castView(view, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
        viewTvBaoming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the copy text views for weixin and phone take clicks. Their surrounding rows,
        // rl_tonggao_contract_weixin and rl_tonggao_contract_phone, are bound with no listener.
        view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy' and method 'onViewClicked'");
        target.tvTonggaoContractWeixinCopy = Utils.castView(view, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy'", TextView.class);
        viewTvTonggaoContractWeixinCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_weixin, "field 'rlTonggaoContractWeixin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy' and method 'onViewClicked'");
        target.tvTonggaoContractPhoneCopy = Utils.castView(view, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy'", TextView.class);
        viewTvTonggaoContractPhoneCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_phone, "field 'rlTonggaoContractPhone'", RelativeLayout.class);
        target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
        // tv_contact is clickable on this screen, so its id is one of the sixteen that
        // onViewClicked can receive from this binding.
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        viewTvContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The contract name, phone and weixin rows are each bound as a text view plus its
        // LinearLayout, giving the activity separate handles for the value and for the row around
        // it.
        target.tvTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone, "field 'tvTonggaoContractPhone'", TextView.class);
        target.tvTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin, "field 'tvTonggaoContractWeixin'", TextView.class);
        target.llTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_name, "field 'llTonggaoContractName'", LinearLayout.class);
        target.llTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_phone, "field 'llTonggaoContractPhone'", LinearLayout.class);
        target.llTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_weixin, "field 'llTonggaoContractWeixin'", LinearLayout.class);
        target.tvTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_name, "field 'tvTonggaoContractName'", TextView.class);
        target.llTonggaoErweima = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_erweima, "field 'llTonggaoErweima'", LinearLayout.class);
        // rlRect1, rlRect2 and rlRect5 share the RoundRectLayout type. Their non-numeric binding
        // order has no effect, since each assignment is independent.
        target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
        target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_zmt_see_home, "field 'tvZmtSeeHome' and method 'onViewClicked'");
        target.tvZmtSeeHome = Utils.castView(view, R.id.tv_zmt_see_home, "field 'tvZmtSeeHome'", TextView.class);
        viewTvZmtSeeHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBaomingPrice = Utils.findRequiredViewAsType(source, R.id.tv_baoming_price, "field 'tvBaomingPrice'", TextView.class);
        target.llBaomingPrice = Utils.findRequiredViewAsType(source, R.id.ll_baoming_price, "field 'llBaomingPrice'", LinearLayout.class);
        target.tvBaomingRemark = Utils.findRequiredViewAsType(source, R.id.tv_baoming_remark, "field 'tvBaomingRemark'", TextView.class);
        target.llBaomingRemark = Utils.findRequiredViewAsType(source, R.id.ll_baoming_remark, "field 'llBaomingRemark'", LinearLayout.class);
        target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima' and method 'onViewClicked'");
        target.tvTonggaoErweima = Utils.castView(view, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima'", TextView.class);
        viewTvTonggaoErweima = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The first and second price rows each come as a container, a name label and a value
        // label. All six are required in the layout.
        target.llZmtStoreName = Utils.findRequiredViewAsType(source, R.id.ll_zmt_store_name, "field 'llZmtStoreName'", LinearLayout.class);
        target.llZmtFirstPrice = Utils.findRequiredViewAsType(source, R.id.ll_zmt_first_price, "field 'llZmtFirstPrice'", LinearLayout.class);
        target.llZmtSecondPrice = Utils.findRequiredViewAsType(source, R.id.ll_zmt_second_price, "field 'llZmtSecondPrice'", LinearLayout.class);
        target.tvZmtFirstPriceName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_first_price_name, "field 'tvZmtFirstPriceName'", TextView.class);
        target.tvZmtSecondPriceName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_second_price_name, "field 'tvZmtSecondPriceName'", TextView.class);
        target.tvZmtFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_zmt_first_price, "field 'tvZmtFirstPrice'", TextView.class);
        target.tvZmtSecondPrice = Utils.findRequiredViewAsType(source, R.id.tv_zmt_second_price, "field 'tvZmtSecondPrice'", TextView.class);
        // The three tag text views are separate required ids. The layout needs each of tv_tag,
        // tv_tag1 and tv_tag2 or binding stops here.
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.rlHongren = Utils.findRequiredViewAsType(source, R.id.rl_hongren, "field 'rlHongren'", RelativeLayout.class);
        target.tvHongrenTitle = Utils.findRequiredViewAsType(source, R.id.tv_hongren_title, "field 'tvHongrenTitle'", TextView.class);
        target.tvZmtTagName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_tag_name, "field 'tvZmtTagName'", TextView.class);
        target.llZmtTag = Utils.findRequiredViewAsType(source, R.id.ll_zmt_tag, "field 'llZmtTag'", LinearLayout.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
        target.tvAddressNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_name_title, "field 'tvAddressNameTitle'", TextView.class);
        target.tvAddressPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_phone_title, "field 'tvAddressPhoneTitle'", TextView.class);
        target.tvAddressLocationTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_location_title, "field 'tvAddressLocationTitle'", TextView.class);
        // The address copy control is the only clickable view in the address block. The name,
        // phone and location rows are bound without listeners.
        view = Utils.findRequiredView(source, R.id.tv_address_copy, "field 'tvAddressCopy' and method 'onViewClicked'");
        target.tvAddressCopy = Utils.castView(view, R.id.tv_address_copy, "field 'tvAddressCopy'", TextView.class);
        viewTvAddressCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAddressLocation = Utils.findRequiredViewAsType(source, R.id.ll_address_location, "field 'llAddressLocation'", LinearLayout.class);
        target.llAddressPhone = Utils.findRequiredViewAsType(source, R.id.ll_address_phone, "field 'llAddressPhone'", LinearLayout.class);
        // tvFirst and tvSecond are the last two clickable views. Like the rest, they reach
        // onViewClicked and are distinguished only by id.
        view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
        target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
        viewTvFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
        target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
        viewTvSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up. It reads the target into a local and nulls
     * this.target before clearing anything, so a second call hits the null check and throws
     * IllegalStateException instead of touching views that were already released.
     */
    @Override
    public void unbind() {
        TonggaoBaomingDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field bound in the constructor is nulled, including those without
        // listeners, so the activity stops holding view references. Activity code that reads any
        // of them afterwards gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.ivJubao = null;
        target.ivShare = null;
        target.tvTonggaoTitle = null;
        target.llPerson = null;
        target.rlTonggaoPerson = null;
        target.myscrollView = null;
        target.rlBottom = null;
        target.ivAvatar = null;
        target.ivZmtLogo = null;
        target.tvZmtName = null;
        target.tvZmtFansNumber = null;
        target.tvNickName = null;
        target.ivSex = null;
        target.tvCity = null;
        target.tvIdentity = null;
        target.ivPerson = null;
        target.ivVerify = null;
        target.ivDanbao = null;
        target.tvCompany = null;
        target.tvOnlineTime = null;
        target.tvAction = null;
        target.tvTime = null;
        target.tvZmtStoreName = null;
        target.tvZmtStoreStore = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.tvAddressLocation = null;
        target.tvBaoming = null;
        target.tvTonggaoContractWeixinCopy = null;
        target.rlTonggaoContractWeixin = null;
        target.tvTonggaoContractPhoneCopy = null;
        target.rlTonggaoContractPhone = null;
        target.rlBottom1 = null;
        target.tvContact = null;
        target.tvTonggaoContractPhone = null;
        target.tvTonggaoContractWeixin = null;
        target.llTonggaoContractName = null;
        target.llTonggaoContractPhone = null;
        target.llTonggaoContractWeixin = null;
        target.tvTonggaoContractName = null;
        target.llTonggaoErweima = null;
        target.rlRect5 = null;
        target.rlRect1 = null;
        target.tvZmtSeeHome = null;
        target.tvBaomingPrice = null;
        target.llBaomingPrice = null;
        target.tvBaomingRemark = null;
        target.llBaomingRemark = null;
        target.rlRect2 = null;
        target.tvTonggaoErweima = null;
        target.llZmtStoreName = null;
        target.llZmtFirstPrice = null;
        target.llZmtSecondPrice = null;
        target.tvZmtFirstPriceName = null;
        target.tvZmtSecondPriceName = null;
        target.tvZmtFirstPrice = null;
        target.tvZmtSecondPrice = null;
        target.tvTag = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.rlHongren = null;
        target.tvHongrenTitle = null;
        target.tvZmtTagName = null;
        target.llZmtTag = null;
        target.rlAddress = null;
        target.tvAddressTitle = null;
        target.tvAddressNameTitle = null;
        target.tvAddressPhoneTitle = null;
        target.tvAddressLocationTitle = null;
        target.tvAddressCopy = null;
        target.llAddressLocation = null;
        target.llAddressPhone = null;
        target.tvFirst = null;
        target.tvSecond = null;

        // Listeners are removed through the private copies because the activity fields were just
        // nulled. setOnClickListener(null) drops each anonymous listener and, with it, the
        // activity reference that listener captured. Each copy is then nulled so this object no
        // longer holds the view either.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvJubao.setOnClickListener(null);
        viewIvJubao = null;
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        viewLlPerson.setOnClickListener(null);
        viewLlPerson = null;
        viewTvTonggaoContractPhoneCopy.setOnClickListener(null);
        viewTvTonggaoContractPhoneCopy = null;
        viewTvTonggaoContractWeixinCopy.setOnClickListener(null);
        viewTvTonggaoContractWeixinCopy = null;
        viewTvTonggaoErweima.setOnClickListener(null);
        viewTvTonggaoErweima = null;
        viewTvZmtSeeHome.setOnClickListener(null);
        viewTvZmtSeeHome = null;
        viewIvDanbao.setOnClickListener(null);
        viewIvDanbao = null;
        viewIvVerify.setOnClickListener(null);
        viewIvVerify = null;
        viewTvBaoming.setOnClickListener(null);
        viewTvBaoming = null;
        viewTvAction.setOnClickListener(null);
        viewTvAction = null;
        viewTvContact.setOnClickListener(null);
        viewTvContact = null;
        viewTvAddressCopy.setOnClickListener(null);
        viewTvAddressCopy = null;
        viewTvFirst.setOnClickListener(null);
        viewTvFirst = null;
        // tvSecond is the last of the sixteen. All listener fields are non-null here because the
        // constructor assigns each one before returning.
        viewTvSecond.setOnClickListener(null);
        viewTvSecond = null;
    }
}
