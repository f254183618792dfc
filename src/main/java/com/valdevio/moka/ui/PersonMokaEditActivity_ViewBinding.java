/*
 * Looks up the views of PersonMokaEditActivity's layout by resource id, checks each one's class
 * and stores it in the activity field of the same name. It then gives nineteen of them a click
 * listener that passes every tap to the activity's single onViewClicked(View). The one-argument
 * constructor searches the activity window's decor view, and the two-argument form accepts any
 * root view. Each clickable view is also kept in a private field of this binder, so unbind() can
 * remove its listener after the activity's own field for that view has been nulled. unbind()
 * clears every bound field and detaches all listeners, and only one call is allowed per binder.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.MySettingScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of PersonMokaEditActivity to its fields and click handlers; every lookup is required.
 */
public class PersonMokaEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind(), and unbind()
     * treats null as the sign that the bindings were already cleared.
     */
    private PersonMokaEditActivity target;

    /**
     * Each of the nineteen private View fields holds one clickable view. The constructor writes it
     * once and only unbind() reads it, which is how a listener can still be removed after the
     * matching activity field has been set to null.
     */
    private View viewIvAvatar;

    /**
     * Written from ll_video_player, not from video_player, which gets no listener from this
     * binder.
     */
    private View viewLlVideoPlayer;

    private View viewTvShare;

    private View viewIvCover;

    private View viewIvBack;

    private View viewIvShare;

    private View viewLlInfor;

    private View viewLlOtherMoka;

    private View viewRlEdit;

    private View viewRlIdentity;

    private View viewRlInfor;

    private View viewRlInformation;

    private View viewRlMymoka;

    private View viewRlOrderReport;

    private View viewRlPhoto;

    private View viewRlStyle;

    private View viewRlVideo;

    private View viewRlWorks;

    /**
     * Holds tv_index, the last clickable view the constructor wires up and the last one unbind()
     * releases.
     */
    private View viewTvIndex;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window rather
     * than only the content view. The activity's layout must already be inflated into the window,
     * or the first required lookup throws.
     */
    public PersonMokaEditActivity_ViewBinding(PersonMokaEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in one fixed pass. Because every lookup is required, a missing id or an unexpected
     * widget class throws IllegalStateException at that line. The fields and listeners set before
     * that point stay assigned, and no binder is returned to clear them.
     */
    public PersonMokaEditActivity_ViewBinding(final PersonMokaEditActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable view. The view is found untyped first so that
        // the same instance can be cast into the activity field, saved for unbind() and given a
        // listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, when source has no view with this id or the view is not of the given class. A
        // subclass passes the check.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
        target.imgStyle = Utils.findRequiredViewAsType(source, R.id.img_style, "field 'imgStyle'", ImageView.class);
        target.imgOrderReport = Utils.findRequiredViewAsType(source, R.id.img_order_report, "field 'imgOrderReport'", ImageView.class);
        target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
        target.imgInformation = Utils.findRequiredViewAsType(source, R.id.img_information, "field 'imgInformation'", ImageView.class);
        target.imgMymoka = Utils.findRequiredViewAsType(source, R.id.img_mymoka, "field 'imgMymoka'", ImageView.class);
        target.tvMymoka = Utils.findRequiredViewAsType(source, R.id.tv_mymoka, "field 'tvMymoka'", TextView.class);
        target.imgWorks = Utils.findRequiredViewAsType(source, R.id.img_works, "field 'imgWorks'", ImageView.class);
        target.tvWorks = Utils.findRequiredViewAsType(source, R.id.tv_works, "field 'tvWorks'", TextView.class);
        target.tvIdentityAdd = Utils.findRequiredViewAsType(source, R.id.tv_identity_add, "field 'tvIdentityAdd'", TextView.class);
        target.tvInforAdd = Utils.findRequiredViewAsType(source, R.id.tv_infor_add, "field 'tvInforAdd'", TextView.class);
        target.tvOrderReport = Utils.findRequiredViewAsType(source, R.id.tv_order_report, "field 'tvOrderReport'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.imgInfor = Utils.findRequiredViewAsType(source, R.id.img_infor, "field 'imgInfor'", ImageView.class);
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        target.tvInfor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'tvInfor'", TextView.class);
        // Only the reference is stored here; this binder sets no adapter or layout manager on the
        // list.
        target.rvTvInformation = Utils.findRequiredViewAsType(source, R.id.rv_tv_information, "field 'rvTvInformation'", RecyclerView.class);
        target.rvPersonPhoto = Utils.findRequiredViewAsType(source, R.id.rv_person_photo, "field 'rvPersonPhoto'", RecyclerView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        // rv_mymoka_list is a RecyclerView like rv_tv_information and rv_person_photo above, while
        // the three rv-named ids that follow are bound as TagFlowLayout.
        target.rvMymokaList = Utils.findRequiredViewAsType(source, R.id.rv_mymoka_list, "field 'rvMymokaList'", RecyclerView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        // These rv-named ids are checked against TagFlowLayout, so the matching activity fields
        // must be declared as TagFlowLayout or a supertype for the assignments to compile.
        target.rvIdentityPhoto = Utils.findRequiredViewAsType(source, R.id.rv_identity_photo, "field 'rvIdentityPhoto'", TagFlowLayout.class);
        target.rvOrderReportList = Utils.findRequiredViewAsType(source, R.id.rv_order_report_list, "field 'rvOrderReportList'", TagFlowLayout.class);
        target.rvStyleList = Utils.findRequiredViewAsType(source, R.id.rv_style_list, "field 'rvStyleList'", TagFlowLayout.class);
        // The description names both the field and onViewClicked, so a lookup failure message
        // points at both uses of the id.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        // castView reports a wrong widget class under the field-only description, separate from
        // the not-found case just above.
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        // Saved here because unbind() nulls target.ivAvatar before it removes this view's
        // listener.
        viewIvAvatar = view;
        // DebouncingOnClickListener keeps one enabled flag shared by all its instances and
        // re-enables it from a task posted to the main thread. A second tap on any debounced view
        // before that task runs, including a different view in this layout, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through unchanged, so onViewClicked must tell the
                // nineteen sources apart itself; a tap here arrives with getId() equal to
                // R.id.iv_avatar.
                target.onViewClicked(p0);
            }
        });
        // The id and the field are both named tv. It is bound as a plain TextView with no click
        // handling.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
        // ll_video_player gets the shared handler, while video_player a few lines below is bound
        // with no listener from this binder.
        view = Utils.findRequiredView(source, R.id.ll_video_player, "field 'llVideoPlayer' and method 'onViewClicked'");
        target.llVideoPlayer = Utils.castView(view, R.id.ll_video_player, "field 'llVideoPlayer'", LinearLayout.class);
        viewLlVideoPlayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view at video_player must be a MyJzvdStd or one of its subclasses; otherwise the
        // lookup throws before any later view is bound.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
        // line is bound as an ImageView, as is line_mymoka further down; neither takes clicks
        // here.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.llOtherBottom = Utils.findRequiredViewAsType(source, R.id.ll_other_bottom, "field 'llOtherBottom'", LinearLayout.class);
        target.tvToFocus = Utils.findRequiredViewAsType(source, R.id.tv_to_focus, "field 'tvToFocus'", TextView.class);
        target.tvHasFocus = Utils.findRequiredViewAsType(source, R.id.tv_has_focus, "field 'tvHasFocus'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        // tv_share and iv_share, bound below, are separate views with separate saved fields, but
        // both call the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_cover takes taps here, and the handler receives it as the tapped view.
        view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
        target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        viewIvCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back was bound earlier with no listener, so from this binder only iv_back among the
        // two back-named ids reaches onViewClicked.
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
        // rl_title is bound without a listener; its clickable children iv_back and iv_share are
        // wired separately.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // scroll_view must be a MySettingScrollView or a subclass here, not just any ScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MySettingScrollView.class);
        target.lineMymoka = Utils.findRequiredViewAsType(source, R.id.line_mymoka, "field 'lineMymoka'", ImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.llMyBottom = Utils.findRequiredViewAsType(source, R.id.ll_my_bottom, "field 'llMyBottom'", LinearLayout.class);
        target.ivFocusIcon = Utils.findRequiredViewAsType(source, R.id.iv_focus_icon, "field 'ivFocusIcon'", ImageView.class);
        // ll_infor and rl_infor, below, are distinct ids, and each has its own listener.
        view = Utils.findRequiredView(source, R.id.ll_infor, "field 'llInfor' and method 'onViewClicked'");
        target.llInfor = Utils.castView(view, R.id.ll_infor, "field 'llInfor'", LinearLayout.class);
        viewLlInfor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_other_moka is clickable, while ll_other_bottom and ll_my_bottom above are bound
        // without listeners.
        view = Utils.findRequiredView(source, R.id.ll_other_moka, "field 'llOtherMoka' and method 'onViewClicked'");
        target.llOtherMoka = Utils.castView(view, R.id.ll_other_moka, "field 'llOtherMoka'", LinearLayout.class);
        viewLlOtherMoka = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_avatar is bound as a plain field; only iv_avatar inside that name group takes clicks.
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        // From here to rl_works, ten rl_* rows each get the shared handler. rl_main, bound between
        // them, does not.
        view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
        target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
        viewRlEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same pattern repeats: find untyped, cast into the field, save the view for unbind(),
        // then attach the listener.
        view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onViewClicked'");
        target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
        viewRlIdentity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_infor and rl_information are separate rows and arrive at onViewClicked with different
        // ids.
        view = Utils.findRequiredView(source, R.id.rl_infor, "field 'rlInfor' and method 'onViewClicked'");
        target.rlInfor = Utils.castView(view, R.id.rl_infor, "field 'rlInfor'", RelativeLayout.class);
        viewRlInfor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_information, "field 'rlInformation' and method 'onViewClicked'");
        target.rlInformation = Utils.castView(view, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
        viewRlInformation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_main is bound with no listener, so it stays outside the click routing.
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_mymoka, "field 'rlMymoka' and method 'onViewClicked'");
        target.rlMymoka = Utils.castView(view, R.id.rl_mymoka, "field 'rlMymoka'", RelativeLayout.class);
        viewRlMymoka = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order_report, "field 'rlOrderReport' and method 'onViewClicked'");
        target.rlOrderReport = Utils.castView(view, R.id.rl_order_report, "field 'rlOrderReport'", RelativeLayout.class);
        viewRlOrderReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_photo takes taps here, while the photos themselves live in rv_person_photo, bound
        // earlier without a listener.
        view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onViewClicked'");
        target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        viewRlPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_style, "field 'rlStyle' and method 'onViewClicked'");
        target.rlStyle = Utils.castView(view, R.id.rl_style, "field 'rlStyle'", RelativeLayout.class);
        viewRlStyle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
        target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        viewRlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_works is the last clickable row; the list it heads, rv_works_list, is bound right
        // after with no listener.
        view = Utils.findRequiredView(source, R.id.rl_works, "field 'rlWorks' and method 'onViewClicked'");
        target.rlWorks = Utils.castView(view, R.id.rl_works, "field 'rlWorks'", RelativeLayout.class);
        viewRlWorks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvWorksList = Utils.findRequiredViewAsType(source, R.id.rv_works_list, "field 'rvWorksList'", RecyclerView.class);
        // tv_city and tv_edit are display-only fields here; the edit tap comes from rl_edit.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // tv_index is the final clickable view; the local view is not used after this block.
        view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onViewClicked'");
        target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        viewTvIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // This is the last lookup. Once it returns, every field above and all nineteen listeners
        // are in place.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    /**
     * Can run only once per binder: it clears the target reference, nulls the activity's fields,
     * then detaches the listeners through the saved views.
     */
    @Override
    public void unbind() {
        PersonMokaEditActivity target = this.target;
        // A repeated call reaches this throw and changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the per-field work, so any later call trips the check
        // above, while this call goes on with its local copy.
        this.target = null;

        // Nulling the fields drops the activity's references to the views. Activity code that
        // reads one of these fields after unbind() gets null.
        target.rlBottom = null;
        target.imgVideo = null;
        target.imgStyle = null;
        target.imgOrderReport = null;
        target.imgIdentity = null;
        target.imgInformation = null;
        target.imgMymoka = null;
        target.tvMymoka = null;
        target.imgWorks = null;
        target.tvWorks = null;
        target.tvIdentityAdd = null;
        target.tvInforAdd = null;
        target.tvOrderReport = null;
        target.tvVideo = null;
        target.imgInfor = null;
        target.imgPhoto = null;
        target.tvInfor = null;
        target.rvTvInformation = null;
        target.rvPersonPhoto = null;
        target.tvIdentity = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvShoes = null;
        target.tvShape = null;
        target.tvStyle = null;
        target.tvPhoto = null;
        target.rvMymokaList = null;
        target.llBack = null;
        target.tvFans = null;
        target.rvIdentityPhoto = null;
        target.rvOrderReportList = null;
        target.rvStyleList = null;
        // ivAvatar is nulled together with the others; its listener is removed further down
        // through viewIvAvatar, not through this field.
        target.ivAvatar = null;
        target.tv = null;
        target.llFocus = null;
        target.llVideoPlayer = null;
        target.videoPlayer = null;
        target.line = null;
        target.tvRenqi = null;
        target.tvFollow = null;
        target.llOtherBottom = null;
        target.tvToFocus = null;
        target.tvHasFocus = null;
        target.tvContact = null;
        target.tvShare = null;
        target.ivCover = null;
        target.ivBack = null;
        target.ivShare = null;
        target.rlTitle = null;
        target.scrollView = null;
        target.lineMymoka = null;
        target.ivSex = null;
        target.llMyBottom = null;
        target.ivFocusIcon = null;
        target.llInfor = null;
        target.llOtherMoka = null;
        target.rlAvatar = null;
        target.rlEdit = null;
        target.rlIdentity = null;
        target.rlInfor = null;
        target.rlInformation = null;
        target.rlMain = null;
        target.rlMymoka = null;
        target.rlOrderReport = null;
        target.rlPhoto = null;
        target.rlStyle = null;
        target.rlVideo = null;
        target.rlWorks = null;
        target.rvWorksList = null;
        target.tvCity = null;
        target.tvEdit = null;
        target.tvIndex = null;
        target.tvInformation = null;
        target.tvName = null;
        target.tvTitle = null;

        // Listeners are removed through the saved fields because the activity's fields are already
        // null. Each anonymous listener holds the captured final target, so while a view keeps its
        // listener the activity stays reachable from that view.
        viewIvAvatar.setOnClickListener(null);
        viewIvAvatar = null;
        viewLlVideoPlayer.setOnClickListener(null);
        viewLlVideoPlayer = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewIvCover.setOnClickListener(null);
        viewIvCover = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewLlInfor.setOnClickListener(null);
        viewLlInfor = null;
        viewLlOtherMoka.setOnClickListener(null);
        viewLlOtherMoka = null;
        // The ten clickable rows are released in the same order the constructor wired them.
        viewRlEdit.setOnClickListener(null);
        viewRlEdit = null;
        viewRlIdentity.setOnClickListener(null);
        viewRlIdentity = null;
        viewRlInfor.setOnClickListener(null);
        viewRlInfor = null;
        viewRlInformation.setOnClickListener(null);
        viewRlInformation = null;
        viewRlMymoka.setOnClickListener(null);
        viewRlMymoka = null;
        viewRlOrderReport.setOnClickListener(null);
        viewRlOrderReport = null;
        viewRlPhoto.setOnClickListener(null);
        viewRlPhoto = null;
        viewRlStyle.setOnClickListener(null);
        viewRlStyle = null;
        viewRlVideo.setOnClickListener(null);
        viewRlVideo = null;
        viewRlWorks.setOnClickListener(null);
        viewRlWorks = null;
        viewTvIndex.setOnClickListener(null);
        // After this, the binder holds no view or activity reference. Binding the activity again
        // needs a new binder instance.
        viewTvIndex = null;
    }
}
