/*
 * Wires the views of a profile-editing screen into fields of DataEditMokaActivity and sends their
 * clicks back to it. The constructor finds each view by resource ID under a root view, casts it to
 * the declared widget type and stores it on the activity. Twenty-five of those views also get a
 * debounced click listener that passes the clicked view to the activity's single onViewClicked
 * method. Those 25 views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind nulls every activity field and listener, and it can succeed only once
 * per instance.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.SwitchButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the only reference this binding has to the activity and to every clickable view, so unbind
 * can undo the binding without searching the layout again.
 */
public class DataEditMokaActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. It is set in the constructor and cleared first thing in
     * unbind, so a null value means the bindings were already released.
     */
    private DataEditMokaActivity target;

    /**
     * Each field from here down keeps one view that received a click listener, one per listener
     * set in the constructor, so unbind can call setOnClickListener(null) on exactly those views.
     * Views bound only as activity fields have no entry here.
     */
    private View view18a;
    private View view75;
    private View view76;
    private View view90;
    private View view91;
    private View viewfef;
    private View viewff0;
    private View view131;
    private View view132;
    private View view1f6;
    private View view1f7;
    private View view11c;
    private View view124;
    private View view11f;
    private View view120;
    private View view110;
    private View view111;
    private View view15c;
    private View view15d;
    private View view145;
    private View view146;
    private View view13d;
    private View view13e;
    private View view204;
    private View view205;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has
     * called setContentView, otherwise the required lookups fail.
     */
    public DataEditMokaActivity_ViewBinding(DataEditMokaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: if an ID is missing under source, or the view found is not
     * of the requested class, Butter Knife throws IllegalStateException naming the field from the
     * quoted description, and fields assigned before that point stay set on target. target is
     * final because each anonymous listener captures it.
     */
    public DataEditMokaActivity_ViewBinding(final DataEditMokaActivity target, View source) {
        this.target = target;

        // Reused scratch variable holding the view just found, so the same instance can be cast
        // into the activity field, remembered for unbind and given a listener.
        View view;
        // Pattern for every clickable view: find it untyped, cast it into the activity field, keep
        // it in a view field, then attach the listener. The cast comes first, so a wrong type
        // fails before any listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view18a = view;
        // DebouncingOnClickListener runs doClick only if no other debounced click has been handled
        // since the last main-thread post, which swallows rapid repeat taps across all of these
        // views together. Every listener here calls the same onViewClicked, so the activity can
        // tell the source apart only from the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound with findRequiredViewAsType only fill a field: they get no listener and no
        // view field, so unbind only nulls them.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivBgPhoto = Utils.findRequiredViewAsType(source, R.id.iv_bg_photo, "field 'ivBgPhoto'", RoundCornerImageView.class);
        target.llBgPhoto = Utils.findRequiredViewAsType(source, R.id.ll_bg_photo, "field 'llBgPhoto'", LinearLayout.class);
        target.tvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
        // The row layout is what takes the click, while the text view bound just before it only
        // displays the value. The same row-plus-text pairing repeats for cover, sex, birthday,
        // identity, area, height, weight, shape and shoes.
        view = Utils.findRequiredView(source, R.id.rl_bg, "field 'rlBg' and method 'onViewClicked'");
        target.rlBg = Utils.castView(view, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        view75 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundCornerImageView.class);
        target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
        target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
        target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        view76 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
        target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        view90 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        view91 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
        target.rlBirth = Utils.castView(view, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
        viewfef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onViewClicked'");
        target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
        viewff0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
        target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
        view131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onViewClicked'");
        target.rlHeight = Utils.castView(view, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
        view132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onViewClicked'");
        target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
        view1f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_shape, "field 'rlShape' and method 'onViewClicked'");
        target.rlShape = Utils.castView(view, R.id.rl_shape, "field 'rlShape'", RelativeLayout.class);
        view11c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_shoes, "field 'rlShoes' and method 'onViewClicked'");
        target.rlShoes = Utils.castView(view, R.id.rl_shoes, "field 'rlShoes'", RelativeLayout.class);
        view124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each of the three tag groups that follow binds a container, a TextView and a
        // TagFlowLayout, and all three get listeners, so a tap on any one of them reaches
        // onViewClicked with that specific view.
        view = Utils.findRequiredView(source, R.id.ll_zy_tag, "field 'llZyTag' and method 'onViewClicked'");
        target.llZyTag = Utils.castView(view, R.id.ll_zy_tag, "field 'llZyTag'", LinearLayout.class);
        view11f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_zy, "field 'tvNoZy' and method 'onViewClicked'");
        target.tvNoZy = Utils.castView(view, R.id.tv_no_zy, "field 'tvNoZy'", TextView.class);
        view120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flow_zy, "field 'flowZy' and method 'onViewClicked'");
        target.flowZy = Utils.castView(view, R.id.flow_zy, "field 'flowZy'", TagFlowLayout.class);
        // A listener on a view group like this flow layout fires only for taps that none of its
        // children consume.
        view110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fg_tag, "field 'llFgTag' and method 'onViewClicked'");
        target.llFgTag = Utils.castView(view, R.id.ll_fg_tag, "field 'llFgTag'", LinearLayout.class);
        view111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_fg, "field 'tvNoFg' and method 'onViewClicked'");
        target.tvNoFg = Utils.castView(view, R.id.tv_no_fg, "field 'tvNoFg'", TextView.class);
        view15c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flow_fg, "field 'flowFg' and method 'onViewClicked'");
        target.flowFg = Utils.castView(view, R.id.flow_fg, "field 'flowFg'", TagFlowLayout.class);
        view15d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tg_tag, "field 'llTgTag' and method 'onViewClicked'");
        target.llTgTag = Utils.castView(view, R.id.ll_tg_tag, "field 'llTgTag'", LinearLayout.class);
        view145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_tg, "field 'tvNoTg' and method 'onViewClicked'");
        target.tvNoTg = Utils.castView(view, R.id.tv_no_tg, "field 'tvNoTg'", TextView.class);
        view146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flow_tg, "field 'flowTg' and method 'onViewClicked'");
        target.flowTg = Utils.castView(view, R.id.flow_tg, "field 'flowTg'", TagFlowLayout.class);
        view13d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two SwitchButton fields are only bound here. Any handling of their state changes has
        // to be registered by the activity itself.
        target.switchShape = Utils.findRequiredViewAsType(source, R.id.switch_shape, "field 'switchShape'", SwitchButton.class);
        target.switchBirth = Utils.findRequiredViewAsType(source, R.id.switch_birth, "field 'switchBirth'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view13e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        // The field receives a TextView, and an EditText in the layout also passes this cast
        // because EditText extends TextView.
        view = Utils.findRequiredView(source, R.id.et_jianjie, "field 'etJianjie' and method 'onViewClicked'");
        target.etJianjie = Utils.castView(view, R.id.et_jianjie, "field 'etJianjie'", TextView.class);
        view1f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llInfor = Utils.findRequiredViewAsType(source, R.id.ll_infor, "field 'llInfor'", LinearLayout.class);
        target.llInfor2 = Utils.findRequiredViewAsType(source, R.id.ll_infor2, "field 'llInfor2'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The llZmt and tvNoZmt pair follows the tag-group pattern without the flow layout: both
        // are clickable, while rvZmtFans, bound after them, gets no listener.
        view = Utils.findRequiredView(source, R.id.ll_zmt, "field 'llZmt' and method 'onViewClicked'");
        target.llZmt = Utils.castView(view, R.id.ll_zmt, "field 'llZmt'", LinearLayout.class);
        view204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_zmt, "field 'tvNoZmt' and method 'onViewClicked'");
        target.tvNoZmt = Utils.castView(view, R.id.tv_no_zmt, "field 'tvNoZmt'", TextView.class);
        view205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rvZmtFans is cast to TagFlowLayout, so the layout must declare this ID as a
        // TagFlowLayout or binding throws.
        target.rvZmtFans = Utils.findRequiredViewAsType(source, R.id.rv_zmt_fans, "field 'rvZmtFans'", TagFlowLayout.class);
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.tvArea0 = Utils.findRequiredViewAsType(source, R.id.tv_area0, "field 'tvArea0'", TextView.class);
    }

    /**
     * Releases the activity's view references and the listeners that capture the activity, so
     * views that outlive the activity do not keep it reachable through this binding.
     */
    @Override
    public void unbind() {
        DataEditMokaActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front so the once-only check holds from this point on.
        this.target = null;

        // Nulls every activity field set in the constructor, including the ones that were only
        // looked up. Activity code that touches these after unbind sees null.
        target.ivBack = null;
        target.rlTitle = null;
        target.ivBgPhoto = null;
        target.llBgPhoto = null;
        target.tvBg = null;
        target.rlBg = null;
        target.ivPhoto = null;
        target.ivPhoto1 = null;
        target.ivPhoto2 = null;
        target.ivPhoto3 = null;
        target.llPhoto = null;
        target.tvCover = null;
        target.rlCover = null;
        target.ivAvatar = null;
        target.rlAvatar = null;
        target.etName = null;
        target.tvSex = null;
        target.rlSex = null;
        target.tvBirthday = null;
        target.rlBirth = null;
        target.tvIdentity = null;
        target.rlIdentity = null;
        target.tvArea = null;
        target.rlArea = null;
        target.tvHeight = null;
        target.rlHeight = null;
        target.tvWeight = null;
        target.rlWeight = null;
        target.tvShape = null;
        target.rlShape = null;
        target.tvShoes = null;
        target.rlShoes = null;
        target.llZyTag = null;
        target.tvNoZy = null;
        target.flowZy = null;
        target.llFgTag = null;
        target.tvNoFg = null;
        target.flowFg = null;
        target.llTgTag = null;
        target.tvNoTg = null;
        target.flowTg = null;
        target.switchShape = null;
        target.switchBirth = null;
        target.tvSubmit = null;
        target.llRoot = null;
        target.etJianjie = null;
        target.llInfor = null;
        target.llInfor2 = null;
        target.tvTitle = null;
        target.tvName = null;
        target.llZmt = null;
        target.tvNoZmt = null;
        target.rvZmtFans = null;
        target.tvFabu = null;
        target.line = null;
        target.tvArea0 = null;

        // Detaching the listener matters because each anonymous listener captured target. Nulling
        // only the field would leave the view pointing to the activity through its listener.
        view18a.setOnClickListener(null);
        view18a = null;
        view75.setOnClickListener(null);
        view75 = null;
        view76.setOnClickListener(null);
        view76 = null;
        view90.setOnClickListener(null);
        view90 = null;
        view91.setOnClickListener(null);
        view91 = null;
        viewfef.setOnClickListener(null);
        viewfef = null;
        viewff0.setOnClickListener(null);
        viewff0 = null;
        view131.setOnClickListener(null);
        view131 = null;
        view132.setOnClickListener(null);
        view132 = null;
        view1f6.setOnClickListener(null);
        view1f6 = null;
        view11c.setOnClickListener(null);
        view11c = null;
        view124.setOnClickListener(null);
        view124 = null;
        view11f.setOnClickListener(null);
        view11f = null;
        view120.setOnClickListener(null);
        view120 = null;
        view110.setOnClickListener(null);
        view110 = null;
        view111.setOnClickListener(null);
        view111 = null;
        view15c.setOnClickListener(null);
        view15c = null;
        view15d.setOnClickListener(null);
        view15d = null;
        view145.setOnClickListener(null);
        view145 = null;
        view146.setOnClickListener(null);
        view146 = null;
        view13d.setOnClickListener(null);
        view13d = null;
        view13e.setOnClickListener(null);
        view13e = null;
        view1f7.setOnClickListener(null);
        view1f7 = null;
        view204.setOnClickListener(null);
        view204 = null;
        view205.setOnClickListener(null);
        view205 = null;
    }
}
