/*
 * Binds a fragment's layout: sixty fragment fields receive views by resource id, and thirty views
 * get a click listener that passes the clicked view to the fragment's single onViewClicked(View)
 * handler. One of those thirty, ll_collect, has no fragment field, so the copy saved in this
 * object is its only handle. Each clickable view is saved in a private field as it is bound.
 * unbind first clears the fragment fields, then walks the saved views to detach listeners. The
 * binding is single-use, and a missing or wrongly typed view throws and stops construction there.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

/**
 * Binds the views of MineFragment to its fields and click handlers; every lookup is required.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which is the marker that makes a repeated
     * unbind throw.
     */
    private MineFragment target;

    /**
     * Saved clickable views, one per listener. They are declared in an order that differs from the
     * constructor's binding order, and unbind follows this declaration order; each removal is
     * independent, so the order has no effect.
     */
    private View viewRlMineZuopin;

    private View viewRlMineCollect;

    private View viewRlMineRealname;

    private View viewRlMineShare;

    private View viewRlMineAbout;

    private View viewRlMineHelp;

    private View viewIvAvatar;

    private View viewLlPersonHome;

    private View viewRlVip;

    private View viewIvShare;

    private View viewLlFocus;

    private View viewLlFans;

    private View viewRlMineZan;

    private View viewLlJinbi;

    private View viewLlSign;

    private View viewRlTonggaoManage;

    private View viewRlTonggaoBaoming;

    private View viewLlRenqi;

    private View viewLlSeen;

    private View viewLlRealname;

    private View viewRlJisuContact;

    private View viewRlMineMoka;

    private View viewRlMineDanbao;

    private View viewRlOpenMoney;

    private View viewRlMyCompany;

    private View viewRlMineAddWxgroup;

    /**
     * Holds ll_collect, the only clickable view with no matching fragment field. Without this
     * field, its listener could not be removed later.
     */
    private View viewLlCollect;

    private View viewLlLogin;

    private View viewRlYuedanManage;

    private View viewRlYuedanBaoming;

    /**
     * Binds in one pass from the root view source. target is final so each anonymous listener can
     * capture it; the listeners call the captured fragment directly rather than reading
     * this.target.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view across its lookup, cast, save and listener setup. It
        // means nothing once the next lookup overwrites it.
        View view;
        // Title-bar views: this binding attaches no listener to rlTitle, ivBack, tvTitle or
        // ivJubao; of this group only iv_share, below, gets one.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivJubao = Utils.findRequiredViewAsType(source, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
        // First clickable view. findRequiredView returns it uncast, castView checks that it is an
        // ImageView and assigns the field, and the same instance is saved in viewIvShare for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        // The pending-click guard in DebouncingOnClickListener is shared by all such listeners, so
        // a tap on one view briefly blocks taps on the others too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view under myscroll_view must be a MyScrollView. A layout that declares a view of
        // any other class under this id fails the type check here.
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        // ll_renqi, ll_fans, ll_focus, ll_seen and ll_sign are each both a field and a click
        // target. All five pass their own view to the shared handler, which distinguishes them
        // only by that view.
        view = Utils.findRequiredView(source, R.id.ll_renqi, "field 'llRenqi' and method 'onViewClicked'");
        target.llRenqi = Utils.castView(view, R.id.ll_renqi, "field 'llRenqi'", LinearLayout.class);
        viewLlRenqi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
        target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
        viewLlFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
        target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
        viewLlFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_seen, "field 'llSeen' and method 'onViewClicked'");
        target.llSeen = Utils.castView(view, R.id.ll_seen, "field 'llSeen'", LinearLayout.class);
        viewLlSeen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
        target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        viewLlSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is attached to llActorInfo, so it needs no saved copy and is only reset in
        // unbind.
        target.llActorInfo = Utils.findRequiredViewAsType(source, R.id.ll_actor_info, "field 'llActorInfo'", LinearLayout.class);
        // The rl_mine_* rows from here through rl_mine_help follow the same find, cast, save and
        // listen sequence. A row whose id is missing stops binding before any later row is
        // reached.
        view = Utils.findRequiredView(source, R.id.rl_mine_zuopin, "field 'rlMineZuopin' and method 'onViewClicked'");
        target.rlMineZuopin = Utils.castView(view, R.id.rl_mine_zuopin, "field 'rlMineZuopin'", RelativeLayout.class);
        viewRlMineZuopin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_collect, "field 'rlMineCollect' and method 'onViewClicked'");
        target.rlMineCollect = Utils.castView(view, R.id.rl_mine_collect, "field 'rlMineCollect'", RelativeLayout.class);
        viewRlMineCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_realname, "field 'rlMineRealname' and method 'onViewClicked'");
        target.rlMineRealname = Utils.castView(view, R.id.rl_mine_realname, "field 'rlMineRealname'", RelativeLayout.class);
        viewRlMineRealname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_share, "field 'rlMineShare' and method 'onViewClicked'");
        target.rlMineShare = Utils.castView(view, R.id.rl_mine_share, "field 'rlMineShare'", RelativeLayout.class);
        viewRlMineShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_zan, "field 'rlMineZan' and method 'onViewClicked'");
        target.rlMineZan = Utils.castView(view, R.id.rl_mine_zan, "field 'rlMineZan'", RelativeLayout.class);
        viewRlMineZan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_about, "field 'rlMineAbout' and method 'onViewClicked'");
        target.rlMineAbout = Utils.castView(view, R.id.rl_mine_about, "field 'rlMineAbout'", RelativeLayout.class);
        viewRlMineAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_add_wxgroup, "field 'rlMineAddWxgroup' and method 'onViewClicked'");
        target.rlMineAddWxgroup = Utils.castView(view, R.id.rl_mine_add_wxgroup, "field 'rlMineAddWxgroup'", RelativeLayout.class);
        viewRlMineAddWxgroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_help, "field 'rlMineHelp' and method 'onViewClicked'");
        target.rlMineHelp = Utils.castView(view, R.id.rl_mine_help, "field 'rlMineHelp'", RelativeLayout.class);
        viewRlMineHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvProfession and tvNickName are only looked up; this binding sets no text on them.
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        // ivAvatar is checked against RoundedImageView, an ImageView subclass from that library,
        // so the layout must use that class under iv_avatar or the cast fails.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        viewIvAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_vip and ll_person_home are clickable like the avatar. Each reaches the same handler,
        // with the clicked view as its only distinguishing input.
        view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
        target.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
        viewRlVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_person_home, "field 'llPersonHome' and method 'onViewClicked'");
        target.llPersonHome = Utils.castView(view, R.id.ll_person_home, "field 'llPersonHome'", LinearLayout.class);
        viewLlPersonHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivAvatarVipBg is also a RoundedImageView, while ivAvatarVip, bound next, is a plain
        // ImageView. Each type is enforced by its own lookup.
        target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundedImageView.class);
        target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
        // tvRenqi, tvFans, tvFocus and tvSeen are separate fields from the clickable ll_*
        // containers bound above, and they carry no listener of their own.
        target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.tvSeen = Utils.findRequiredViewAsType(source, R.id.tv_seen, "field 'tvSeen'", TextView.class);
        // ll_jinbi is clickable and saved in viewLlJinbi; it is bound here, between the counter
        // text views and the decorative views that follow.
        view = Utils.findRequiredView(source, R.id.ll_jinbi, "field 'llJinbi' and method 'onViewClicked'");
        target.llJinbi = Utils.castView(view, R.id.ll_jinbi, "field 'llJinbi'", LinearLayout.class);
        viewLlJinbi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        // rlRect1 through rlRect6 are six RoundRectLayout fields bound one by one with no
        // listeners. Each id must exist and hold a RoundRectLayout, or construction stops at that
        // one.
        target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
        target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
        target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
        target.rlRect4 = Utils.findRequiredViewAsType(source, R.id.rl_rect4, "field 'rlRect4'", RoundRectLayout.class);
        target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
        target.rlRect6 = Utils.findRequiredViewAsType(source, R.id.rl_rect6, "field 'rlRect6'", RoundRectLayout.class);
        target.tvVipText = Utils.findRequiredViewAsType(source, R.id.tv_vip_text, "field 'tvVipText'", TextView.class);
        // rl_tonggao_manage, rl_yuedan_manage, rl_tonggao_baoming and rl_yuedan_baoming are bound
        // in this interleaved order. The saved-view fields and unbind put the two yuedan views
        // last, but each view is still detached exactly once.
        view = Utils.findRequiredView(source, R.id.rl_tonggao_manage, "field 'rlTonggaoManage' and method 'onViewClicked'");
        target.rlTonggaoManage = Utils.castView(view, R.id.rl_tonggao_manage, "field 'rlTonggaoManage'", RelativeLayout.class);
        viewRlTonggaoManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yuedan_manage, "field 'rlYuedanManage' and method 'onViewClicked'");
        target.rlYuedanManage = Utils.castView(view, R.id.rl_yuedan_manage, "field 'rlYuedanManage'", RelativeLayout.class);
        viewRlYuedanManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tonggao_baoming, "field 'rlTonggaoBaoming' and method 'onViewClicked'");
        target.rlTonggaoBaoming = Utils.castView(view, R.id.rl_tonggao_baoming, "field 'rlTonggaoBaoming'", RelativeLayout.class);
        viewRlTonggaoBaoming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yuedan_baoming, "field 'rlYuedanBaoming' and method 'onViewClicked'");
        target.rlYuedanBaoming = Utils.castView(view, R.id.rl_yuedan_baoming, "field 'rlYuedanBaoming'", RelativeLayout.class);
        viewRlYuedanBaoming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_jisu_contact is clickable, while the tvJisuContact text view bound later has no
        // listener of its own.
        view = Utils.findRequiredView(source, R.id.rl_jisu_contact, "field 'rlJisuContact' and method 'onViewClicked'");
        target.rlJisuContact = Utils.castView(view, R.id.rl_jisu_contact, "field 'rlJisuContact'", RelativeLayout.class);
        viewRlJisuContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_moka, "field 'rlMineMoka' and method 'onViewClicked'");
        target.rlMineMoka = Utils.castView(view, R.id.rl_mine_moka, "field 'rlMineMoka'", RelativeLayout.class);
        viewRlMineMoka = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_danbao, "field 'rlMineDanbao' and method 'onViewClicked'");
        target.rlMineDanbao = Utils.castView(view, R.id.rl_mine_danbao, "field 'rlMineDanbao'", RelativeLayout.class);
        viewRlMineDanbao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_open_money, "field 'rlOpenMoney' and method 'onViewClicked'");
        target.rlOpenMoney = Utils.castView(view, R.id.rl_open_money, "field 'rlOpenMoney'", RelativeLayout.class);
        viewRlOpenMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_company, "field 'rlMyCompany' and method 'onViewClicked'");
        target.rlMyCompany = Utils.castView(view, R.id.rl_my_company, "field 'rlMyCompany'", RelativeLayout.class);
        viewRlMyCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llRealname is a click target in addition to rlMineRealname. Both go to the same handler,
        // and only their ids differ.
        view = Utils.findRequiredView(source, R.id.ll_realname, "field 'llRealname' and method 'onViewClicked'");
        target.llRealname = Utils.castView(view, R.id.ll_realname, "field 'llRealname'", LinearLayout.class);
        viewLlRealname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Seven plain lookups follow. Each one throws if its id is missing, even though none of
        // these views takes part in click handling.
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvJisuContact = Utils.findRequiredViewAsType(source, R.id.tv_jisu_contact, "field 'tvJisuContact'", TextView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvTonggaoType = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_type, "field 'tvTonggaoType'", TextView.class);
        target.tvYuedanType = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_type, "field 'tvYuedanType'", TextView.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        target.ivFindNew = Utils.findRequiredViewAsType(source, R.id.iv_find_new, "field 'ivFindNew'", ImageView.class);
        // ll_login is saved before its listener is attached, like every other clickable view, so
        // unbind can always reach it.
        view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
        target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        viewLlLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCompanyType is the last fragment field set here. After this line, all sixty fields are
        // non-null.
        target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
        // ll_collect is looked up only to attach the handler, so there is no castView step and no
        // fragment field. The description names only the method, and any View type is accepted
        // under this id.
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
        // The saved copy is the only reference to ll_collect that this binding keeps, which is how
        // unbind can still detach its listener.
        viewLlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The fragment has no field for ll_collect, so the handler can recognise this
                // source only through p0, for example by its id.
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Tears the binding down in two phases: null every fragment field, then detach each saved
     * view's listener and drop the reference. Call once; this object cannot be reused afterwards.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Throws on a second call, because the first call set this.target to null; a caller that
        // may unbind twice must guard the call itself.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The sixty fields cleared here match the constructor's assignments one for one. A new
        // binding needs its own reset here, or the fragment keeps a stale view.
        target.rlTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivJubao = null;
        target.ivShare = null;
        target.myscrollView = null;
        target.llPerson = null;
        target.llRenqi = null;
        target.llFans = null;
        target.llFocus = null;
        target.llSeen = null;
        target.llSign = null;
        target.llActorInfo = null;
        target.rlMineZuopin = null;
        target.rlMineCollect = null;
        target.rlMineRealname = null;
        target.rlMineShare = null;
        target.rlMineZan = null;
        target.rlMineAbout = null;
        target.rlMineAddWxgroup = null;
        target.rlMineHelp = null;
        target.tvProfession = null;
        target.tvNickName = null;
        target.ivAvatar = null;
        target.rlVip = null;
        target.llPersonHome = null;
        target.ivAvatarVipBg = null;
        target.ivAvatarVip = null;
        target.tvRenqi = null;
        target.tvFans = null;
        target.tvFocus = null;
        target.tvSeen = null;
        target.llJinbi = null;
        target.line = null;
        target.rlRect1 = null;
        target.rlRect2 = null;
        target.rlRect3 = null;
        target.rlRect4 = null;
        target.rlRect5 = null;
        target.rlRect6 = null;
        target.tvVipText = null;
        target.rlTonggaoManage = null;
        target.rlYuedanManage = null;
        target.rlTonggaoBaoming = null;
        target.rlYuedanBaoming = null;
        target.rlJisuContact = null;
        target.rlMineMoka = null;
        target.rlMineDanbao = null;
        target.rlOpenMoney = null;
        target.rlMyCompany = null;
        target.llRealname = null;
        target.tvRealname = null;
        target.tvJisuContact = null;
        target.ivVip = null;
        target.tvTonggaoType = null;
        target.tvYuedanType = null;
        target.ivSign = null;
        target.ivFindNew = null;
        target.llLogin = null;
        // Last fragment field. ll_collect has no field, so nothing is reset for it in this phase.
        target.tvCompanyType = null;

        // Listener removal reads the saved views, not the fragment fields, which are already null.
        // The thirty pairs follow the declaration order of the saved fields rather than the
        // constructor's order.
        viewRlMineZuopin.setOnClickListener(null);
        viewRlMineZuopin = null;
        viewRlMineCollect.setOnClickListener(null);
        viewRlMineCollect = null;
        viewRlMineRealname.setOnClickListener(null);
        viewRlMineRealname = null;
        viewRlMineShare.setOnClickListener(null);
        viewRlMineShare = null;
        viewRlMineAbout.setOnClickListener(null);
        viewRlMineAbout = null;
        viewRlMineHelp.setOnClickListener(null);
        viewRlMineHelp = null;
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        viewLlPersonHome.setOnClickListener(null);
        viewLlPersonHome = null;
        viewRlVip.setOnClickListener(null);
        viewRlVip = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewLlFocus.setOnClickListener(null);
        viewLlFocus = null;
        viewLlFans.setOnClickListener(null);
        viewLlFans = null;
        viewRlMineZan.setOnClickListener(null);
        viewRlMineZan = null;
        viewLlJinbi.setOnClickListener(null);
        viewLlJinbi = null;
        viewLlSign.setOnClickListener(null);
        viewLlSign = null;
        viewRlTonggaoManage.setOnClickListener(null);
        viewRlTonggaoManage = null;
        viewRlTonggaoBaoming.setOnClickListener(null);
        viewRlTonggaoBaoming = null;
        viewLlRenqi.setOnClickListener(null);
        viewLlRenqi = null;
        viewLlSeen.setOnClickListener(null);
        viewLlSeen = null;
        viewLlRealname.setOnClickListener(null);
        viewLlRealname = null;
        viewRlJisuContact.setOnClickListener(null);
        viewRlJisuContact = null;
        viewRlMineMoka.setOnClickListener(null);
        viewRlMineMoka = null;
        viewRlMineDanbao.setOnClickListener(null);
        viewRlMineDanbao = null;
        viewRlOpenMoney.setOnClickListener(null);
        viewRlOpenMoney = null;
        viewRlMyCompany.setOnClickListener(null);
        viewRlMyCompany = null;
        viewRlMineAddWxgroup.setOnClickListener(null);
        viewRlMineAddWxgroup = null;
        // ll_collect's listener is removed here through its saved copy, even though no fragment
        // field ever held it.
        viewLlCollect.setOnClickListener(null);
        viewLlCollect = null;
        viewLlLogin.setOnClickListener(null);
        viewLlLogin = null;
        viewRlYuedanManage.setOnClickListener(null);
        viewRlYuedanManage = null;
        viewRlYuedanBaoming.setOnClickListener(null);
        // Final reset. This object now holds neither the fragment nor any view.
        viewRlYuedanBaoming = null;
    }
}
