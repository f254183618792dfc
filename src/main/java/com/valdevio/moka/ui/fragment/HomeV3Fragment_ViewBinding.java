/*
 * Wires a fragment's layout into the fragment. The constructor looks up each view by resource id
 * and stores it in the matching fragment field. For nineteen of those views it also installs a
 * click listener that forwards the clicked view to the fragment's one onViewClicked(View) handler.
 * Each clickable view is also kept in a private field here, so unbind can detach its listener
 * after the fragment fields are cleared. The object is single-use: construction binds, one unbind
 * releases everything, and a second unbind throws. Lookups run in source order, so the first
 * missing or wrongly typed view throws and ends construction at that point.
 */
package com.valdevio.moka.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.moka.R;

/**
 * Binds the views of HomeV3Fragment to its fields and click handlers; every lookup is required.
 */
public class HomeV3Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind, and its null value
     * afterwards is what unbind checks to reject a second call.
     */
    private HomeV3Fragment target;

    /**
     * Clickable views are kept here rather than read back from the fragment, because unbind clears
     * the fragment fields before it detaches listeners. Each is set once in the constructor and
     * nulled in unbind.
     */
    private View viewIvSendMoka;

    private View viewRlTonggaoArea;

    private View viewRlTonggaoStyle;

    private View viewTvTonggaoDelete;

    private View viewTvTonggaoSure;

    private View viewLlTonggaoSelect;

    private View viewTvFull;

    private View viewRlArea;

    private View viewTvNan;

    private View viewTvNv;

    private View viewRlSex;

    private View viewRlTonggao;

    private View viewRlShenfen;

    private View viewTvDelete;

    private View viewTvSure;

    private View viewTvTonggaoFull;

    private View viewIvAdd;

    private View viewLlZhuanfang;

    private View viewLlChange;

    /**
     * Binds at once: source is the root of the inflated layout and must contain every id used
     * below. target is final so the anonymous listeners can capture it; they call the captured
     * fragment directly, not this.target.
     */
    public HomeV3Fragment_ViewBinding(final HomeV3Fragment target, View source) {
        this.target = target;

        // Scratch slot reused for each clickable view. It holds the uncast View long enough to
        // cast it into the fragment field, save it below and attach the listener.
        View view;
        // findRequiredViewAsType does the lookup and the type check in one call. The quoted text
        // is used only in the exception message when the id is absent or the view has another
        // type.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // Clickable views take two steps, findRequiredView then castView, so the same uncast View
        // can be assigned to the fragment and also kept for unbind. The description names both the
        // field and the handler, so a failure message points at either use.
        view = Utils.findRequiredView(source, R.id.iv_send_moka, "field 'ivSendMoka' and method 'onViewClicked'");
        target.ivSendMoka = Utils.castView(view, R.id.iv_send_moka, "field 'ivSendMoka'", ImageView.class);
        // Saved before the listener is set, so every view that gets a listener is also reachable
        // by unbind.
        viewIvSendMoka = view;
        // DebouncingOnClickListener turns onClick into doClick and drops a click that arrives
        // while an earlier one is still pending, so a quick double tap reaches the handler once.
        // Every clickable view here shares the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, so the single handler can tell the nineteen
                // sources apart only by that view or its id.
                target.onViewClicked(p0);
            }
        });
        // Views that need only a field are looked up in a single call. Their position among the
        // clickable lookups matters only in that an earlier failing lookup stops this one from
        // running.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", RelativeLayout.class);
        target.tvTonggaoArea = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_area, "field 'tvTonggaoArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tonggao_area, "field 'rlTonggaoArea' and method 'onViewClicked'");
        target.rlTonggaoArea = Utils.castView(view, R.id.rl_tonggao_area, "field 'rlTonggaoArea'", RelativeLayout.class);
        viewRlTonggaoArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTonggaoStyle = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_style, "field 'tvTonggaoStyle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tonggao_style, "field 'rlTonggaoStyle' and method 'onViewClicked'");
        target.rlTonggaoStyle = Utils.castView(view, R.id.rl_tonggao_style, "field 'rlTonggaoStyle'", RelativeLayout.class);
        viewRlTonggaoStyle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tonggao_delete, "field 'tvTonggaoDelete' and method 'onViewClicked'");
        target.tvTonggaoDelete = Utils.castView(view, R.id.tv_tonggao_delete, "field 'tvTonggaoDelete'", TextView.class);
        viewTvTonggaoDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tonggao_sure, "field 'tvTonggaoSure' and method 'onViewClicked'");
        target.tvTonggaoSure = Utils.castView(view, R.id.tv_tonggao_sure, "field 'tvTonggaoSure'", TextView.class);
        viewTvTonggaoSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tonggao_select, "field 'llTonggaoSelect' and method 'onViewClicked'");
        target.llTonggaoSelect = Utils.castView(view, R.id.ll_tonggao_select, "field 'llTonggaoSelect'", LinearLayout.class);
        viewLlTonggaoSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vpMain is null on the fragment until this line has run, so any pager setup in the
        // fragment has to come after construction of this binding.
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_full, "field 'tvFull' and method 'onViewClicked'");
        target.tvFull = Utils.castView(view, R.id.tv_full, "field 'tvFull'", TextView.class);
        viewTvFull = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
        target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
        viewRlArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_nan and tv_nv are two clickable text views wired to the same handler. The fragment
        // can only tell which one was tapped from p0's id.
        view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onViewClicked'");
        target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
        viewTvNan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nv, "field 'tvNv' and method 'onViewClicked'");
        target.tvNv = Utils.castView(view, R.id.tv_nv, "field 'tvNv'", TextView.class);
        viewTvNv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        viewRlSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTonggao = Utils.findRequiredViewAsType(source, R.id.tv_tonggao, "field 'tvTonggao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tonggao, "field 'rlTonggao' and method 'onViewClicked'");
        target.rlTonggao = Utils.castView(view, R.id.rl_tonggao, "field 'rlTonggao'", RelativeLayout.class);
        viewRlTonggao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // imgLine and tvShenfen get no listener; of this group only rl_shenfen, next, is
        // clickable.
        target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
        target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_shenfen, "field 'rlShenfen' and method 'onViewClicked'");
        target.rlShenfen = Utils.castView(view, R.id.rl_shenfen, "field 'rlShenfen'", RelativeLayout.class);
        viewRlShenfen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llSelect is bound as a plain field with no listener, unlike ll_tonggao_select, which is
        // clickable.
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tonggao_full, "field 'tvTonggaoFull' and method 'onViewClicked'");
        target.tvTonggaoFull = Utils.castView(view, R.id.tv_tonggao_full, "field 'tvTonggaoFull'", TextView.class);
        viewTvTonggaoFull = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zhuanfang, "field 'llZhuanfang' and method 'onViewClicked'");
        target.llZhuanfang = Utils.castView(view, R.id.ll_zhuanfang, "field 'llZhuanfang'", LinearLayout.class);
        viewLlZhuanfang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last clickable view. Once this listener is set, all 32 fragment fields are non-null and
        // all nineteen listeners are attached.
        view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
        target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
        viewLlChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the binding in two phases: clear every fragment view field, then remove each click
     * listener through the saved views and drop them. Valid once per instance.
     */
    @Override
    public void unbind() {
        // Local copy, so the field can be cleared first while the fragment fields are still
        // reached through this reference.
        HomeV3Fragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a further call reports
        // the bindings as already cleared.
        this.target = null;

        // All 32 fields set by the constructor are reset here, so the fragment holds no references
        // into the discarded view tree.
        target.imgLogo = null;
        target.llSearch = null;
        target.ivSendMoka = null;
        target.tabLayout = null;
        target.homeTitle = null;
        target.tvTonggaoArea = null;
        target.rlTonggaoArea = null;
        target.tvTonggaoStyle = null;
        target.rlTonggaoStyle = null;
        target.tvTonggaoDelete = null;
        target.tvTonggaoSure = null;
        target.llTonggaoSelect = null;
        target.vpMain = null;
        target.tvFull = null;
        target.tvArea = null;
        target.rlArea = null;
        target.tvNan = null;
        target.tvNv = null;
        target.rlSex = null;
        target.tvTonggao = null;
        target.rlTonggao = null;
        target.imgLine = null;
        target.tvShenfen = null;
        target.rlShenfen = null;
        target.homeTab = null;
        target.tvDelete = null;
        target.tvSure = null;
        target.llSelect = null;
        target.tvTonggaoFull = null;
        target.ivAdd = null;
        target.llZhuanfang = null;
        target.llChange = null;

        // Listeners are removed through the saved views because the fragment fields were just
        // nulled. Passing null drops the anonymous listener along with its captured reference to
        // the fragment.
        viewIvSendMoka.setOnClickListener(null);
        viewIvSendMoka = null;
        viewRlTonggaoArea.setOnClickListener(null);
        viewRlTonggaoArea = null;
        viewRlTonggaoStyle.setOnClickListener(null);
        viewRlTonggaoStyle = null;
        viewTvTonggaoDelete.setOnClickListener(null);
        viewTvTonggaoDelete = null;
        viewTvTonggaoSure.setOnClickListener(null);
        viewTvTonggaoSure = null;
        viewLlTonggaoSelect.setOnClickListener(null);
        viewLlTonggaoSelect = null;
        viewTvFull.setOnClickListener(null);
        viewTvFull = null;
        viewRlArea.setOnClickListener(null);
        viewRlArea = null;
        viewTvNan.setOnClickListener(null);
        viewTvNan = null;
        viewTvNv.setOnClickListener(null);
        viewTvNv = null;
        viewRlSex.setOnClickListener(null);
        viewRlSex = null;
        viewRlTonggao.setOnClickListener(null);
        viewRlTonggao = null;
        viewRlShenfen.setOnClickListener(null);
        viewRlShenfen = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewTvTonggaoFull.setOnClickListener(null);
        viewTvTonggaoFull = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewLlZhuanfang.setOnClickListener(null);
        viewLlZhuanfang = null;
        // After the last pair, this object holds no views and no fragment. It cannot be bound
        // again, so a new view tree needs a fresh instance.
        viewLlChange.setOnClickListener(null);
        viewLlChange = null;
    }
}
