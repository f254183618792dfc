/*
 * Looks up the views of PersonMokaHomeActivity's layout by id, checks each one's class and assigns
 * it to the activity field of the same name. Taps on sixteen of these views are sent to the
 * activity's one onViewClicked(View). All lookups happen at construction, starting from the
 * window's decor view or from a given root. The sixteen clickable views are also held in private
 * fields, so unbind() can detach their listeners after it has nulled the activity's fields.
 * unbind() works only once: it clears the target reference first, so a repeat call throws.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.MySettingScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of PersonMokaHomeActivity to its fields and click handlers; every lookup is required.
 */
public class PersonMokaHomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); this reference also serves as the flag that
     * unbind() checks.
     */
    private PersonMokaHomeActivity target;

    /**
     * Sixteen private View fields follow, one per clickable id. Each is written once in the
     * constructor and read only by unbind().
     */
    private View viewTvIndex;

    private View viewRlEdit;

    /**
     * Holds ll_back, which takes taps on this screen, unlike the edit screen's binder where
     * ll_back has no listener.
     */
    private View viewLlBack;

    private View viewTvShare;

    private View viewTvContact;

    private View viewLlFocus;

    private View viewIvBack;

    private View viewIvShare;

    /**
     * Holds tv_guanzhu, a clickable TextView whose tap goes to the shared handler like the others.
     */
    private View viewTvGuanzhu;

    private View viewTvWorkPhone;

    private View viewTvHasFocus;

    private View viewTvToFocus;

    private View viewLlTousu;

    private View viewLlTousu2;

    /**
     * The white title bar's back and share icons have fields of their own, separate from iv_back
     * and iv_share, because each id is a distinct view with its own listener.
     */
    private View viewIvBackWhite;

    private View viewIvShareWhite;

    /**
     * Delegates with the decor view, so lookups span the whole window, not only the content view.
     * The layout must already be in the window when this runs.
     */
    public PersonMokaHomeActivity_ViewBinding(PersonMokaHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in one pass in the written order. The first required view that is missing or of
     * another class stops the pass with IllegalStateException, and nothing after it is bound.
     */
    public PersonMokaHomeActivity_ViewBinding(final PersonMokaHomeActivity target, View source) {
        this.target = target;

        View view;
        // On this screen iv_avatar is bound as a plain field with no listener, so a tap on the
        // avatar does not reach onViewClicked from this binder.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        // line2 is checked as an ImageView; a layout that uses another widget class for this id
        // fails the cast here.
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
        target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        // tv_index is the first of the sixteen clickable views. Finding it untyped, then casting,
        // lets the same instance fill target.tvIndex, fill viewTvIndex and receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onViewClicked'");
        target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        viewTvIndex = view;
        // The debounce flag is shared by every DebouncingOnClickListener. After one tap is
        // handled, taps on any debounced view are ignored until a re-enable task posted to the
        // main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view. All sixteen listeners pass it the same way, so
                // onViewClicked has to branch on it; for this one, p0.getId() equals
                // R.id.tv_index.
                target.onViewClicked(p0);
            }
        });
        // rl_edit and tv_edit, bound just after it, are separate views; only rl_edit has a
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
        target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
        viewRlEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // Eight line_* ImageViews are bound here without listeners, and each id must name an
        // ImageView or a subclass.
        target.lineInfor = Utils.findRequiredViewAsType(source, R.id.line_infor, "field 'lineInfor'", ImageView.class);
        target.lineVideo = Utils.findRequiredViewAsType(source, R.id.line_video, "field 'lineVideo'", ImageView.class);
        target.linePhoto = Utils.findRequiredViewAsType(source, R.id.line_photo, "field 'linePhoto'", ImageView.class);
        target.lineMymoka = Utils.findRequiredViewAsType(source, R.id.line_mymoka, "field 'lineMymoka'", ImageView.class);
        target.lineIdentity = Utils.findRequiredViewAsType(source, R.id.line_identity, "field 'lineIdentity'", ImageView.class);
        target.lineStyle = Utils.findRequiredViewAsType(source, R.id.line_style, "field 'lineStyle'", ImageView.class);
        target.lineOrderReport = Utils.findRequiredViewAsType(source, R.id.line_order_report, "field 'lineOrderReport'", ImageView.class);
        target.lineInfomation = Utils.findRequiredViewAsType(source, R.id.line_infomation, "field 'lineInfomation'", ImageView.class);
        // rl_bottom, ll_other_bottom and ll_my_bottom are bound one after another with no
        // listeners.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.llOtherBottom = Utils.findRequiredViewAsType(source, R.id.ll_other_bottom, "field 'llOtherBottom'", LinearLayout.class);
        target.llMyBottom = Utils.findRequiredViewAsType(source, R.id.ll_my_bottom, "field 'llMyBottom'", LinearLayout.class);
        // ll_back, iv_back and iv_back_white all take the shared handler, so onViewClicked can
        // receive any of these three ids.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_share, iv_share and iv_share_white are three separate clickable ids that call the
        // same method.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_contact is clickable here, while the edit screen's binder binds it without a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        viewTvContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_person and iv_cover get fields only, so iv_cover takes no taps from this binder.
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        // ll_focus takes taps, as do tv_has_focus and tv_to_focus further down. iv_focus_icon and
        // tv_focus are bound without listeners.
        view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
        target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
        viewLlFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_jieshao, ll_ziliao and ll_gongsi are bound as LinearLayouts with no click handling.
        target.llJieshao = Utils.findRequiredViewAsType(source, R.id.ll_jieshao, "field 'llJieshao'", LinearLayout.class);
        target.llZiliao = Utils.findRequiredViewAsType(source, R.id.ll_ziliao, "field 'llZiliao'", LinearLayout.class);
        target.llGongsi = Utils.findRequiredViewAsType(source, R.id.ll_gongsi, "field 'llGongsi'", LinearLayout.class);
        // The RecyclerView fields are only referenced here; this binder sets neither an adapter
        // nor a layout manager.
        target.rvPersonPhoto = Utils.findRequiredViewAsType(source, R.id.rv_person_photo, "field 'rvPersonPhoto'", RecyclerView.class);
        target.rvMymokaList = Utils.findRequiredViewAsType(source, R.id.rv_mymoka_list, "field 'rvMymokaList'", RecyclerView.class);
        // These rv-named ids are checked against TagFlowLayout, so the activity fields must be
        // TagFlowLayout or a supertype for the assignments to compile.
        target.rvStyleList = Utils.findRequiredViewAsType(source, R.id.rv_style_list, "field 'rvStyleList'", TagFlowLayout.class);
        target.rvIdentityPhoto = Utils.findRequiredViewAsType(source, R.id.rv_identity_photo, "field 'rvIdentityPhoto'", TagFlowLayout.class);
        target.rvOrderReportList = Utils.findRequiredViewAsType(source, R.id.rv_order_report_list, "field 'rvOrderReportList'", TagFlowLayout.class);
        target.rvTvInformation = Utils.findRequiredViewAsType(source, R.id.rv_tv_information, "field 'rvTvInformation'", RecyclerView.class);
        target.tvInfor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'tvInfor'", TextView.class);
        // Two TabLayouts and one ViewPager are bound here, but this binder does not link either
        // tab layout to the pager.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'tabLayout1'", TabLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        // The rl_* rows from rl_identity to rl_information, and rl_works further down, are bound
        // without listeners on this screen.
        target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
        target.rlStyle = Utils.findRequiredViewAsType(source, R.id.rl_style, "field 'rlStyle'", RelativeLayout.class);
        target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        target.rlMymoka = Utils.findRequiredViewAsType(source, R.id.rl_mymoka, "field 'rlMymoka'", RelativeLayout.class);
        target.rlOrderReport = Utils.findRequiredViewAsType(source, R.id.rl_order_report, "field 'rlOrderReport'", RelativeLayout.class);
        target.rlInfor = Utils.findRequiredViewAsType(source, R.id.rl_infor, "field 'rlInfor'", RelativeLayout.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
        // tv_fans2 and tv_follow2 are separate TextViews from tv_fans and tv_follow; each must
        // exist in the layout.
        target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
        target.tvFollow2 = Utils.findRequiredViewAsType(source, R.id.tv_follow2, "field 'tvFollow2'", TextView.class);
        // iv_back is one of three back-named clickable ids; its saved field is viewIvBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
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
        // tv_guanzhu takes the shared handler, like the other clickable text views.
        view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
        target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
        viewTvGuanzhu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_avatar2 is checked as a RoundImgView, a different class from the RoundedImageView
        // required for iv_avatar; each id must hold its own class or a subclass.
        target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", RoundImgView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        // scroll_view is checked as a plain ScrollView, while myscroll_view below is checked as
        // MySettingScrollView, so the two ids carry different type requirements.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // video_player must be a MyJzvdStd or a subclass, and it is bound without a listener.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MySettingScrollView.class);
        // tv_work_phone is clickable; the view's saved copy lets unbind() detach it later.
        view = Utils.findRequiredView(source, R.id.tv_work_phone, "field 'tvWorkPhone' and method 'onViewClicked'");
        target.tvWorkPhone = Utils.castView(view, R.id.tv_work_phone, "field 'tvWorkPhone'", TextView.class);
        viewTvWorkPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_person, rl_works and rv_works_list are bound as plain fields.
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.rlWorks = Utils.findRequiredViewAsType(source, R.id.rl_works, "field 'rlWorks'", RelativeLayout.class);
        target.rvWorksList = Utils.findRequiredViewAsType(source, R.id.rv_works_list, "field 'rvWorksList'", RecyclerView.class);
        target.llOtherMoka = Utils.findRequiredViewAsType(source, R.id.ll_other_moka, "field 'llOtherMoka'", LinearLayout.class);
        // The id and the field are both named tv. Like tv_moka_title and tv_works, it takes no
        // clicks.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvMokaTitle = Utils.findRequiredViewAsType(source, R.id.tv_moka_title, "field 'tvMokaTitle'", TextView.class);
        target.tvWorks = Utils.findRequiredViewAsType(source, R.id.tv_works, "field 'tvWorks'", TextView.class);
        // tv_has_focus and tv_to_focus both take taps, and onViewClicked sees them as two
        // different ids.
        view = Utils.findRequiredView(source, R.id.tv_has_focus, "field 'tvHasFocus' and method 'onViewClicked'");
        target.tvHasFocus = Utils.castView(view, R.id.tv_has_focus, "field 'tvHasFocus'", TextView.class);
        viewTvHasFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_focus, "field 'tvToFocus' and method 'onViewClicked'");
        target.tvToFocus = Utils.castView(view, R.id.tv_to_focus, "field 'tvToFocus'", TextView.class);
        viewTvToFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_tousu and ll_tousu2 are separate ids, each with its own saved field and listener, but
        // the same handler.
        view = Utils.findRequiredView(source, R.id.ll_tousu, "field 'llTousu' and method 'onViewClicked'");
        target.llTousu = Utils.castView(view, R.id.ll_tousu, "field 'llTousu'", LinearLayout.class);
        viewLlTousu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tousu2, "field 'llTousu2' and method 'onViewClicked'");
        target.llTousu2 = Utils.castView(view, R.id.ll_tousu2, "field 'llTousu2'", LinearLayout.class);
        viewLlTousu2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFocusIcon = Utils.findRequiredViewAsType(source, R.id.iv_focus_icon, "field 'ivFocusIcon'", ImageView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        // rl_main, rl_title_white and tv_title_white are bound with no listeners.
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.rlTitleWhite = Utils.findRequiredViewAsType(source, R.id.rl_title_white, "field 'rlTitleWhite'", RelativeLayout.class);
        target.tvTitleWhite = Utils.findRequiredViewAsType(source, R.id.tv_title_white, "field 'tvTitleWhite'", TextView.class);
        // iv_back_white and iv_share_white are the last two clickable views wired up.
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        viewIvBackWhite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_white, "field 'ivShareWhite' and method 'onViewClicked'");
        target.ivShareWhite = Utils.castView(view, R.id.iv_share_white, "field 'ivShareWhite'", ImageView.class);
        viewIvShareWhite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_renqi and tv_renqi2 are two distinct TextViews; each is required in the layout.
        target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
        target.tvRenqi2 = Utils.findRequiredViewAsType(source, R.id.tv_renqi2, "field 'tvRenqi2'", TextView.class);
        target.tvShiming = Utils.findRequiredViewAsType(source, R.id.tv_shiming, "field 'tvShiming'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.llRenzheng = Utils.findRequiredViewAsType(source, R.id.ll_renzheng, "field 'llRenzheng'", LinearLayout.class);
        target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
        target.llJianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'llJianjie'", LinearLayout.class);
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
        // This is the last lookup. When it returns, every field and all sixteen listeners are set,
        // and the binder is ready for one unbind().
        target.tvSex2 = Utils.findRequiredViewAsType(source, R.id.tv_sex2, "field 'tvSex2'", TextView.class);
    }

    /**
     * Reverses the binding: it clears the target reference, nulls each activity field, then
     * detaches the listeners through the saved views.
     */
    @Override
    public void unbind() {
        PersonMokaHomeActivity target = this.target;
        // A second unbind() reaches this throw, because the first call already set this.target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the per-field work; the rest of this call uses the local
        // copy.
        this.target = null;

        // Each field the constructor assigned is set to null in turn. Activity code that reads one
        // of them after unbind() gets null.
        target.ivAvatar = null;
        target.ivSex = null;
        target.tvName = null;
        target.tvIdentity = null;
        target.tvCity = null;
        target.tvFans = null;
        target.line2 = null;
        target.tvFollow = null;
        target.tvHeight = null;
        target.tvShape = null;
        target.tvShoes = null;
        target.tvWeight = null;
        target.tvIndex = null;
        target.rlEdit = null;
        target.tvEdit = null;
        target.lineInfor = null;
        target.lineVideo = null;
        target.linePhoto = null;
        target.lineMymoka = null;
        target.lineIdentity = null;
        target.lineStyle = null;
        target.lineOrderReport = null;
        target.lineInfomation = null;
        target.rlBottom = null;
        target.llOtherBottom = null;
        target.llMyBottom = null;
        target.llBack = null;
        target.tvShare = null;
        target.tvContact = null;
        target.llPerson = null;
        target.ivCover = null;
        target.llFocus = null;
        target.llJieshao = null;
        target.llZiliao = null;
        target.llGongsi = null;
        target.rvPersonPhoto = null;
        target.rvMymokaList = null;
        target.rvStyleList = null;
        target.rvIdentityPhoto = null;
        target.rvOrderReportList = null;
        target.rvTvInformation = null;
        target.tvInfor = null;
        target.tabLayout = null;
        target.vpMain = null;
        target.tabLayout1 = null;
        target.rlTitle = null;
        target.rlAvatar = null;
        target.rlIdentity = null;
        target.rlStyle = null;
        target.rlPhoto = null;
        target.rlMymoka = null;
        target.rlOrderReport = null;
        target.rlInfor = null;
        target.rlVideo = null;
        target.rlInformation = null;
        target.tvFans2 = null;
        target.tvFollow2 = null;
        target.ivBack = null;
        target.ivShare = null;
        target.tvGuanzhu = null;
        target.ivAvatar2 = null;
        target.tvTitle = null;
        target.line = null;
        target.scrollView = null;
        target.videoPlayer = null;
        target.myscrollView = null;
        target.tvWorkPhone = null;
        target.tvPerson = null;
        target.rlWorks = null;
        target.rvWorksList = null;
        target.llOtherMoka = null;
        target.tv = null;
        target.tvMokaTitle = null;
        target.tvWorks = null;
        target.tvHasFocus = null;
        target.tvToFocus = null;
        target.llTousu = null;
        target.llTousu2 = null;
        target.ivFocusIcon = null;
        target.tvFocus = null;
        target.rlMain = null;
        target.rlTitleWhite = null;
        target.tvTitleWhite = null;
        target.ivBackWhite = null;
        target.ivShareWhite = null;
        target.tvRenqi = null;
        target.tvRenqi2 = null;
        target.tvShiming = null;
        target.tvLocation = null;
        target.llRenzheng = null;
        target.tvRenzheng = null;
        target.llJianjie = null;
        target.tvJianjie = null;
        target.tvSex2 = null;

        // Each listener still holds the captured target. Detaching it through the saved view field
        // removes the link from that view back to the activity, since target.tvIndex no longer
        // reaches the view.
        viewTvIndex.setOnClickListener(null);
        viewTvIndex = null;
        viewRlEdit.setOnClickListener(null);
        viewRlEdit = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvContact.setOnClickListener(null);
        viewTvContact = null;
        viewLlFocus.setOnClickListener(null);
        viewLlFocus = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewTvGuanzhu.setOnClickListener(null);
        viewTvGuanzhu = null;
        viewTvWorkPhone.setOnClickListener(null);
        viewTvWorkPhone = null;
        viewTvHasFocus.setOnClickListener(null);
        viewTvHasFocus = null;
        viewTvToFocus.setOnClickListener(null);
        viewTvToFocus = null;
        viewLlTousu.setOnClickListener(null);
        viewLlTousu = null;
        viewLlTousu2.setOnClickListener(null);
        viewLlTousu2 = null;
        viewIvBackWhite.setOnClickListener(null);
        viewIvBackWhite = null;
        viewIvShareWhite.setOnClickListener(null);
        // With this last field cleared, the binder keeps no references, and binding again needs a
        // new instance.
        viewIvShareWhite = null;
    }
}
