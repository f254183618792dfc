/*
 * Wires PersonalFragment to its layout. Each constructor lookup finds a view by id in source and
 * assigns it to a fragment field. For the tappable views it also installs a debouncing click
 * listener that passes the tapped view to target.onViewClicked. That one handler serves every
 * clickable view, so the fragment must tell them apart by the view it receives. Unbind may run
 * only once: it nulls every fragment field and then detaches the listeners from the views this
 * binding kept.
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

/**
 * Binds the views of PersonalFragment to its fields and click handlers; every lookup is required.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null value marks the binding as
     * already released.
     */
    private PersonalFragment target;

    /**
     * This field and the 28 after it each keep the plain View behind one clickable binding. Unbind
     * needs them because it removes listeners after the fragment's own fields are nulled. The
     * anonymous listeners hold the final target parameter, so a view that kept its listener would
     * keep the fragment reachable.
     */
    private View viewIvSettings;

    private View viewIvUnlogin;

    private View viewRlVerifyIdentity;

    private View viewIvAvatar2;

    private View viewIvChangeIdentity2;

    private View viewLlFans2;

    private View viewLlRenqi2;

    private View viewLlFocus2;

    private View viewLlSeen2;

    private View viewIvChangeIdentity;

    private View viewLlIndex;

    private View viewLlMoka;

    private View viewLlData;

    private View viewIvCover;

    private View viewTvSendMoka;

    private View viewTvCheckMoke;

    private View viewLlRenqi;

    private View viewLlSeen;

    private View viewLlFans;

    private View viewLlFocus;

    private View viewLlMadou;

    private View viewLlWallet;

    private View viewRlAdmin;

    private View viewRlInvite;

    private View viewRlCollect;

    private View viewRlTonggao;

    private View viewRlKefu;

    private View viewRlZuopin;

    private View viewRlDongtai;

    /**
     * Lookups run in a fixed sequence, and any missing id or wrong view type throws from here.
     * Fields and listeners assigned before the failing lookup stay in place, because nothing is
     * rolled back. Ids and classes must therefore match the inflated layout, including pairs such
     * as tv_fans and tv_fans2, which are separate views.
     */
    public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable lookup stores the found view here so it can be
        // cast, kept in a view field and given its listener.
        View view;
        // Clickable views are found untyped first, because the listener and the unbind bookkeeping
        // need the plain View. The description string, naming both the field and the click method,
        // only appears in the error thrown when iv_settings is absent.
        view = Utils.findRequiredView(source, R.id.iv_settings, "field 'ivSettings' and method 'onViewClicked'");
        // castView checks the view just found against ImageView and throws with the field name if
        // it is another type.
        target.ivSettings = Utils.castView(view, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
        viewIvSettings = view;
        // DebouncingOnClickListener routes the platform onClick into doClick and drops clicks that
        // arrive while its debounce is active, so a rapid double tap reaches onViewClicked once.
        // The anonymous class captures the final target parameter, not this.target, so it keeps
        // calling the fragment even after unbind nulls the field; that is why unbind must clear
        // each listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the view that was clicked, here the iv_settings instance, so onViewClicked
                // can branch on its id; tapping ll_fans2 later passes that layout instead.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are fetched and type-checked in one call and are not kept
        // in a view field, since unbind only has to null the fragment field for them.
        target.rlUnlogin = Utils.findRequiredViewAsType(source, R.id.rl_unlogin, "field 'rlUnlogin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_unlogin, "field 'ivUnlogin' and method 'onViewClicked'");
        target.ivUnlogin = Utils.castView(view, R.id.iv_unlogin, "field 'ivUnlogin'", ImageView.class);
        viewIvUnlogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_avatar is assigned but, unlike the views around it, gets no listener from this
        // binding.
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_verify_identity, "field 'rlVerifyIdentity' and method 'onViewClicked'");
        target.rlVerifyIdentity = Utils.castView(view, R.id.rl_verify_identity, "field 'rlVerifyIdentity'", RelativeLayout.class);
        viewRlVerifyIdentity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_avatar2, "field 'ivAvatar2' and method 'onViewClicked'");
        // The avatar is typed as the library's RoundedImageView, so the layout must use that class
        // or a subclass for the cast to succeed.
        target.ivAvatar2 = Utils.castView(view, R.id.iv_avatar2, "field 'ivAvatar2'", RoundedImageView.class);
        viewIvAvatar2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_nick_name2 and tv_profession2 are bound as plain fields with no listener.
        target.tvNickName2 = Utils.findRequiredViewAsType(source, R.id.tv_nick_name2, "field 'tvNickName2'", TextView.class);
        target.tvProfession2 = Utils.findRequiredViewAsType(source, R.id.tv_profession2, "field 'tvProfession2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_change_identity2, "field 'ivChangeIdentity2' and method 'onViewClicked'");
        target.ivChangeIdentity2 = Utils.castView(view, R.id.iv_change_identity2, "field 'ivChangeIdentity2'", ImageView.class);
        viewIvChangeIdentity2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlZhaopinTop = Utils.findRequiredViewAsType(source, R.id.rl_zhaopin_top, "field 'rlZhaopinTop'", RelativeLayout.class);
        // The listeners for this group go on the ll_*2 views bound next, not on these four
        // TextViews.
        target.tvRenqi2 = Utils.findRequiredViewAsType(source, R.id.tv_renqi2, "field 'tvRenqi2'", TextView.class);
        target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
        target.tvFocus2 = Utils.findRequiredViewAsType(source, R.id.tv_focus2, "field 'tvFocus2'", TextView.class);
        target.tvSeen2 = Utils.findRequiredViewAsType(source, R.id.tv_seen2, "field 'tvSeen2'", TextView.class);
        // ll_fans2 is found before ll_renqi2, although the text views above put renqi first. The
        // order only decides which fields are already set, and which id is reported, when a lookup
        // fails.
        view = Utils.findRequiredView(source, R.id.ll_fans2, "field 'llFans2' and method 'onViewClicked'");
        target.llFans2 = Utils.castView(view, R.id.ll_fans2, "field 'llFans2'", LinearLayout.class);
        viewLlFans2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renqi2, "field 'llRenqi2' and method 'onViewClicked'");
        target.llRenqi2 = Utils.castView(view, R.id.ll_renqi2, "field 'llRenqi2'", LinearLayout.class);
        viewLlRenqi2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_focus2, "field 'llFocus2' and method 'onViewClicked'");
        target.llFocus2 = Utils.castView(view, R.id.ll_focus2, "field 'llFocus2'", LinearLayout.class);
        viewLlFocus2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_seen2, "field 'llSeen2' and method 'onViewClicked'");
        target.llSeen2 = Utils.castView(view, R.id.ll_seen2, "field 'llSeen2'", LinearLayout.class);
        viewLlSeen2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llZhaopingInfo, like rlZhaopinTop above, is bound for the fragment's use only and takes
        // no click.
        target.llZhaopingInfo = Utils.findRequiredViewAsType(source, R.id.ll_zhaoping_info, "field 'llZhaopingInfo'", LinearLayout.class);
        // iv_change_identity and iv_change_identity2 are two distinct ids with the same forwarding
        // listener, so onViewClicked learns which was tapped only from the view passed in.
        view = Utils.findRequiredView(source, R.id.iv_change_identity, "field 'ivChangeIdentity' and method 'onViewClicked'");
        target.ivChangeIdentity = Utils.castView(view, R.id.iv_change_identity, "field 'ivChangeIdentity'", ImageView.class);
        viewIvChangeIdentity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next five lookups, rlActorTop through ivBg, are plain assignments with no click
        // handling.
        target.rlActorTop = Utils.findRequiredViewAsType(source, R.id.rl_actor_top, "field 'rlActorTop'", RelativeLayout.class);
        target.llActorInfo = Utils.findRequiredViewAsType(source, R.id.ll_actor_info, "field 'llActorInfo'", LinearLayout.class);
        target.llIndexHome = Utils.findRequiredViewAsType(source, R.id.ll_index_home, "field 'llIndexHome'", LinearLayout.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // ll_index, ll_moka and ll_data are bound as LinearLayouts and each forwards to
        // onViewClicked like the header views above.
        view = Utils.findRequiredView(source, R.id.ll_index, "field 'llIndex' and method 'onViewClicked'");
        target.llIndex = Utils.castView(view, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
        viewLlIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_moka, "field 'llMoka' and method 'onViewClicked'");
        target.llMoka = Utils.castView(view, R.id.ll_moka, "field 'llMoka'", LinearLayout.class);
        viewLlMoka = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data, "field 'llData' and method 'onViewClicked'");
        target.llData = Utils.castView(view, R.id.ll_data, "field 'llData'", LinearLayout.class);
        viewLlData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_cover is an image but is still tappable; its listener is installed the same way as
        // the layouts'.
        view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
        target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        viewIvCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Eleven fields follow, from tvName to llActorButton, none of which gets a listener; the
        // next clickable views are tvSendMoka and tvCheckMoke.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
        target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
        target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.tvSeen = Utils.findRequiredViewAsType(source, R.id.tv_seen, "field 'tvSeen'", TextView.class);
        target.llActorButton = Utils.findRequiredViewAsType(source, R.id.ll_actor_button, "field 'llActorButton'", LinearLayout.class);
        // A TextView can serve as a click target here because the listener is set directly on the
        // found View.
        view = Utils.findRequiredView(source, R.id.tv_send_moka, "field 'tvSendMoka' and method 'onViewClicked'");
        target.tvSendMoka = Utils.castView(view, R.id.tv_send_moka, "field 'tvSendMoka'", TextView.class);
        viewTvSendMoka = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_moke, "field 'tvCheckMoke' and method 'onViewClicked'");
        target.tvCheckMoke = Utils.castView(view, R.id.tv_check_moke, "field 'tvCheckMoke'", TextView.class);
        viewTvCheckMoke = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // In this group ll_renqi comes before ll_seen, ll_fans and ll_focus. Each forwards to the
        // same handler, so their order changes nothing once all ids resolve.
        view = Utils.findRequiredView(source, R.id.ll_renqi, "field 'llRenqi' and method 'onViewClicked'");
        target.llRenqi = Utils.castView(view, R.id.ll_renqi, "field 'llRenqi'", LinearLayout.class);
        viewLlRenqi = view;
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
        view = Utils.findRequiredView(source, R.id.ll_madou, "field 'llMadou' and method 'onViewClicked'");
        target.llMadou = Utils.castView(view, R.id.ll_madou, "field 'llMadou'", LinearLayout.class);
        viewLlMadou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
        target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        viewLlWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A layout lacking rl_admin fails here, before rlInvite and the rows after it are bound.
        view = Utils.findRequiredView(source, R.id.rl_admin, "field 'rlAdmin' and method 'onViewClicked'");
        target.rlAdmin = Utils.castView(view, R.id.rl_admin, "field 'rlAdmin'", RelativeLayout.class);
        viewRlAdmin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCity sits between two clickable rows but is only assigned.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
        target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
        viewRlInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
        target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
        viewRlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tonggao, "field 'rlTonggao' and method 'onViewClicked'");
        target.rlTonggao = Utils.castView(view, R.id.rl_tonggao, "field 'rlTonggao'", RelativeLayout.class);
        viewRlTonggao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rlKefu' and method 'onViewClicked'");
        target.rlKefu = Utils.castView(view, R.id.rl_kefu, "field 'rlKefu'", RelativeLayout.class);
        viewRlKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zuopin, "field 'rlZuopin' and method 'onViewClicked'");
        target.rlZuopin = Utils.castView(view, R.id.rl_zuopin, "field 'rlZuopin'", RelativeLayout.class);
        viewRlZuopin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_dongtai is the last lookup; reaching the end of the constructor means every id in the
        // list resolved with the expected type.
        view = Utils.findRequiredView(source, R.id.rl_dongtai, "field 'rlDongtai' and method 'onViewClicked'");
        target.rlDongtai = Utils.castView(view, R.id.rl_dongtai, "field 'rlDongtai'", RelativeLayout.class);
        viewRlDongtai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Call once per constructed binding. Fragment fields are nulled first and the view listeners
     * are detached afterwards.
     */
    @Override
    public void unbind() {
        PersonalFragment target = this.target;
        // Example: the first unbind passes this check and sets target to null; a second call reads
        // null and throws IllegalStateException before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled, clickable or not, so fragment code that
        // reads these views after unbind sees null.
        target.ivSettings = null;
        target.rlUnlogin = null;
        target.ivUnlogin = null;
        target.rlAvatar = null;
        target.rlVerifyIdentity = null;
        target.ivAvatar2 = null;
        target.tvNickName2 = null;
        target.tvProfession2 = null;
        target.ivChangeIdentity2 = null;
        target.rlZhaopinTop = null;
        target.tvRenqi2 = null;
        target.tvFans2 = null;
        target.tvFocus2 = null;
        target.tvSeen2 = null;
        target.llFans2 = null;
        target.llRenqi2 = null;
        target.llFocus2 = null;
        target.llSeen2 = null;
        target.llZhaopingInfo = null;
        target.ivChangeIdentity = null;
        target.rlActorTop = null;
        target.llActorInfo = null;
        target.llIndexHome = null;
        target.ivLine = null;
        target.ivBg = null;
        target.llIndex = null;
        target.llMoka = null;
        target.llData = null;
        target.ivCover = null;
        target.tvName = null;
        target.tvProfession = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvShape = null;
        target.tvShoes = null;
        target.tvRenqi = null;
        target.tvFans = null;
        target.tvFocus = null;
        target.tvSeen = null;
        target.llActorButton = null;
        target.tvSendMoka = null;
        target.tvCheckMoke = null;
        target.llRenqi = null;
        target.llSeen = null;
        target.llFans = null;
        target.llFocus = null;
        target.llMadou = null;
        target.llWallet = null;
        target.rlAdmin = null;
        target.tvCity = null;
        target.rlInvite = null;
        target.rlCollect = null;
        target.rlTonggao = null;
        target.rlKefu = null;
        target.rlZuopin = null;
        target.rlDongtai = null;

        // Listeners are removed through the kept view fields, since the fragment fields were just
        // nulled and can no longer reach the views. Without this step each view would keep its
        // anonymous listener and, through it, the fragment.
        viewIvSettings.setOnClickListener(null);
        // Dropping the view reference as well releases the binding's own hold on the layout.
        viewIvSettings = null;
        viewIvUnlogin.setOnClickListener(null);
        viewIvUnlogin = null;
        viewRlVerifyIdentity.setOnClickListener(null);
        viewRlVerifyIdentity = null;
        viewIvAvatar2.setOnClickListener(null);
        viewIvAvatar2 = null;
        viewIvChangeIdentity2.setOnClickListener(null);
        viewIvChangeIdentity2 = null;
        viewLlFans2.setOnClickListener(null);
        viewLlFans2 = null;
        viewLlRenqi2.setOnClickListener(null);
        viewLlRenqi2 = null;
        viewLlFocus2.setOnClickListener(null);
        viewLlFocus2 = null;
        viewLlSeen2.setOnClickListener(null);
        viewLlSeen2 = null;
        viewIvChangeIdentity.setOnClickListener(null);
        viewIvChangeIdentity = null;
        viewLlIndex.setOnClickListener(null);
        viewLlIndex = null;
        viewLlMoka.setOnClickListener(null);
        viewLlMoka = null;
        viewLlData.setOnClickListener(null);
        viewLlData = null;
        viewIvCover.setOnClickListener(null);
        viewIvCover = null;
        viewTvSendMoka.setOnClickListener(null);
        viewTvSendMoka = null;
        viewTvCheckMoke.setOnClickListener(null);
        viewTvCheckMoke = null;
        viewLlRenqi.setOnClickListener(null);
        viewLlRenqi = null;
        viewLlSeen.setOnClickListener(null);
        viewLlSeen = null;
        viewLlFans.setOnClickListener(null);
        viewLlFans = null;
        viewLlFocus.setOnClickListener(null);
        viewLlFocus = null;
        viewLlMadou.setOnClickListener(null);
        viewLlMadou = null;
        viewLlWallet.setOnClickListener(null);
        viewLlWallet = null;
        viewRlAdmin.setOnClickListener(null);
        viewRlAdmin = null;
        viewRlInvite.setOnClickListener(null);
        viewRlInvite = null;
        viewRlCollect.setOnClickListener(null);
        viewRlCollect = null;
        viewRlTonggao.setOnClickListener(null);
        viewRlTonggao = null;
        viewRlKefu.setOnClickListener(null);
        viewRlKefu = null;
        viewRlZuopin.setOnClickListener(null);
        viewRlZuopin = null;
        // This last pair matches the constructor's last clickable lookup, so every kept view is
        // released.
        viewRlDongtai.setOnClickListener(null);
        viewRlDongtai = null;
    }
}
