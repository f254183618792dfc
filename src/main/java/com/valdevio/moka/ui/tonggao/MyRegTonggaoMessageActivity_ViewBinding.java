/*
 * Looks up each view that MyRegTonggaoMessageActivity's layout needs under the given root and
 * stores it in the matching activity field. It also wires the back icon and the
 * R.id.tv_tonggao_title text to the activity's onViewClicked. Lookups go through ButterKnife's
 * Utils, so a view missing from the layout, or of another class than the field expects, throws at
 * bind time rather than leaving a null field. The two click views are also kept in this binder, so
 * unbind can detach their listeners after clearing every view field on the activity. Binding must
 * happen after the layout is set, and unbind may run only once.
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
import com.valdevio.moka.view.RoundRectLayout;

public class MyRegTonggaoMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    private MyRegTonggaoMessageActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the back icon.
     */
    private View viewIvBack;

    /**
     * Same role for the title text, the second view whose clicks are forwarded.
     */
    private View viewTvTonggaoTitle;

    /**
     * Uses the window's decor view as the search root, so the activity's content view has to be
     * set already or every required lookup fails.
     */
    public MyRegTonggaoMessageActivity_ViewBinding(MyRegTonggaoMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because both anonymous listeners capture it, which keeps the
     * activity reachable from those two views until unbind clears them.
     */
    public MyRegTonggaoMessageActivity_ViewBinding(final MyRegTonggaoMessageActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only feeds the error message thrown when the id is absent.
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
        // view is needed again for the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener drops further taps until the re-enable it posts has run, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both click views call the same method with the tapped view, so the activity has
                // to tell them apart by that view.
                target.onViewClicked(p0);
            }
        });
        // Plain lookups without a listener follow; each finds the view and checks its class in one
        // call. If any one throws, the fields and the back listener already set stay in place on
        // the activity.
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBaomingPrice = Utils.findRequiredViewAsType(source, R.id.tv_baoming_price, "field 'tvBaomingPrice'", TextView.class);
        target.llBaomingPrice = Utils.findRequiredViewAsType(source, R.id.ll_baoming_price, "field 'llBaomingPrice'", LinearLayout.class);
        target.tvBaomingRemark = Utils.findRequiredViewAsType(source, R.id.tv_baoming_remark, "field 'tvBaomingRemark'", TextView.class);
        target.llBaomingRemark = Utils.findRequiredViewAsType(source, R.id.ll_baoming_remark, "field 'llBaomingRemark'", LinearLayout.class);
        target.ivZmtLogo = Utils.findRequiredViewAsType(source, R.id.iv_zmt_logo, "field 'ivZmtLogo'", ImageView.class);
        target.tvZmtName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_name, "field 'tvZmtName'", TextView.class);
        target.tvZmtFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_zmt_fans_number, "field 'tvZmtFansNumber'", TextView.class);
        target.tvZmtStoreName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_store_name, "field 'tvZmtStoreName'", TextView.class);
        target.tvZmtStoreStore = Utils.findRequiredViewAsType(source, R.id.tv_zmt_store_store, "field 'tvZmtStoreStore'", TextView.class);
        target.llZmtStoreName = Utils.findRequiredViewAsType(source, R.id.ll_zmt_store_name, "field 'llZmtStoreName'", LinearLayout.class);
        target.tvZmtFirstPriceName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_first_price_name, "field 'tvZmtFirstPriceName'", TextView.class);
        target.tvZmtFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_zmt_first_price, "field 'tvZmtFirstPrice'", TextView.class);
        target.llZmtFirstPrice = Utils.findRequiredViewAsType(source, R.id.ll_zmt_first_price, "field 'llZmtFirstPrice'", LinearLayout.class);
        target.tvZmtSecondPriceName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_second_price_name, "field 'tvZmtSecondPriceName'", TextView.class);
        target.tvZmtSecondPrice = Utils.findRequiredViewAsType(source, R.id.tv_zmt_second_price, "field 'tvZmtSecondPrice'", TextView.class);
        target.llZmtSecondPrice = Utils.findRequiredViewAsType(source, R.id.ll_zmt_second_price, "field 'llZmtSecondPrice'", LinearLayout.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.llZmtTag = Utils.findRequiredViewAsType(source, R.id.ll_zmt_tag, "field 'llZmtTag'", LinearLayout.class);
        target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
        target.rlHongren = Utils.findRequiredViewAsType(source, R.id.rl_hongren, "field 'rlHongren'", RelativeLayout.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.llAddressPhone = Utils.findRequiredViewAsType(source, R.id.ll_address_phone, "field 'llAddressPhone'", LinearLayout.class);
        target.tvAddressLocation = Utils.findRequiredViewAsType(source, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
        target.llAddressLocation = Utils.findRequiredViewAsType(source, R.id.ll_address_location, "field 'llAddressLocation'", LinearLayout.class);
        target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
        // The title text is both a bound field and a click source, handled exactly like the back
        // icon above.
        view = Utils.findRequiredView(source, R.id.tv_tonggao_title, "field 'tvTonggaoTitle' and method 'onViewClicked'");
        target.tvTonggaoTitle = Utils.castView(view, R.id.tv_tonggao_title, "field 'tvTonggaoTitle'", TextView.class);
        viewTvTonggaoTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvZmtTagName = Utils.findRequiredViewAsType(source, R.id.tv_zmt_tag_name, "field 'tvZmtTagName'", TextView.class);
        target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
    }

    /**
     * Copying target to a local and nulling the field first makes a second unbind throw instead of
     * touching the activity again.
     */
    @Override
    public void unbind() {
        MyRegTonggaoMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field releases the activity's references to the view tree; activity
        // code that reads these fields after unbind gets null.
        target.ivBack = null;
        target.tvFabu = null;
        target.rlTitle = null;
        target.tvTitle = null;
        target.tvBaomingPrice = null;
        target.llBaomingPrice = null;
        target.tvBaomingRemark = null;
        target.llBaomingRemark = null;
        target.ivZmtLogo = null;
        target.tvZmtName = null;
        target.tvZmtFansNumber = null;
        target.tvZmtStoreName = null;
        target.tvZmtStoreStore = null;
        target.llZmtStoreName = null;
        target.tvZmtFirstPriceName = null;
        target.tvZmtFirstPrice = null;
        target.llZmtFirstPrice = null;
        target.tvZmtSecondPriceName = null;
        target.tvZmtSecondPrice = null;
        target.llZmtSecondPrice = null;
        target.tvTag = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.llZmtTag = null;
        target.rlRect1 = null;
        target.rlHongren = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.llAddressPhone = null;
        target.tvAddressLocation = null;
        target.llAddressLocation = null;
        target.rlRect2 = null;
        target.tvTonggaoTitle = null;
        target.myscrollView = null;
        target.tvTitle1 = null;
        target.tvZmtTagName = null;
        target.rlRect = null;

        // Removing the listeners breaks the link from the two views back to the activity through
        // the captured target, and then the stored views are released too.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvTonggaoTitle.setOnClickListener(null);
        viewTvTonggaoTitle = null;
    }
}
