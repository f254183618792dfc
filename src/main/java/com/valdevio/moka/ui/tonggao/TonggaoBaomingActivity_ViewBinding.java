/*
 * Looks up every view that TonggaoBaomingActivity's layout needs under a given root and assigns
 * each to the matching activity field. Clicks on six views go to the activity's single
 * onViewClicked: the back icon, the contact, hongren and location rows, the confirm text and the
 * permission button. Plain fields use findRequiredViewAsType, while the six click views are found
 * as raw views first, cast into their field, kept in this binder and given a debounced listener. A
 * missing id or wrong class throws at bind time. unbind nulls all 49 view fields and then detaches
 * the six listeners; a second call throws because target is cleared first.
 */
package com.valdevio.moka.ui.tonggao;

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
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

public class TonggaoBaomingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a repeated
     * call.
     */
    private TonggaoBaomingActivity target;

    /**
     * Each of these six fields keeps a view whose click listener unbind has to remove. Their
     * declaration order differs from the bind order, but nothing depends on it.
     */
    private View viewRlMineContact;

    private View viewRlMineHongren;

    private View viewRlMineLocation;

    private View viewTvBaomingSure;

    private View viewTvPermissionButton;

    private View viewIvBack;

    /**
     * Uses the decor view as root, so the activity's layout must already be set; otherwise the
     * first lookup, the back icon, throws.
     */
    public TonggaoBaomingActivity_ViewBinding(TonggaoBaomingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so each anonymous listener can capture it; every click view then keeps the
     * activity reachable until unbind.
     */
    public TonggaoBaomingActivity_ViewBinding(final TonggaoBaomingActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is the first lookup, so a layout lacking it fails before any field is set.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debouncing drops taps that come before the re-enable posted by the previous one, so
        // onViewClicked sees one call per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here, plain lookups find the view and check its class in one step; the quoted field
        // name is used only in the error message.
        target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        // Unlike in the notice message screen's binder, tv_tonggao_title is a plain field here
        // with no click listener.
        target.tvTonggaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_title, "field 'tvTonggaoTitle'", TextView.class);
        target.tvTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_name, "field 'tvTonggaoContractName'", TextView.class);
        target.tvTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin, "field 'tvTonggaoContractWeixin'", TextView.class);
        target.tvTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone, "field 'tvTonggaoContractPhone'", TextView.class);
        target.tvMineMoneyDanwei = Utils.findRequiredViewAsType(source, R.id.tv_mine_money_danwei, "field 'tvMineMoneyDanwei'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvTonggaoHongrenName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_hongren_name, "field 'tvTonggaoHongrenName'", TextView.class);
        target.tvTonggaoHongrenFensi = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_hongren_fensi, "field 'tvTonggaoHongrenFensi'", TextView.class);
        target.tvTonggaoLocationName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_location_name, "field 'tvTonggaoLocationName'", TextView.class);
        target.tvTonggaoLocationPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_location_phone, "field 'tvTonggaoLocationPhone'", TextView.class);
        target.tvTonggaoLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_location_address, "field 'tvTonggaoLocationAddress'", TextView.class);
        // Each ll_ container is a separate view from the text inside it, so both get their own
        // field and their own required lookup.
        target.llTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_weixin, "field 'llTonggaoContractWeixin'", LinearLayout.class);
        target.llTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_phone, "field 'llTonggaoContractPhone'", LinearLayout.class);
        target.llLocationNo = Utils.findRequiredViewAsType(source, R.id.ll_location_no, "field 'llLocationNo'", LinearLayout.class);
        target.llLocationHas = Utils.findRequiredViewAsType(source, R.id.ll_location_has, "field 'llLocationHas'", LinearLayout.class);
        target.llTonggaoHongrenFensi = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_hongren_fensi, "field 'llTonggaoHongrenFensi'", LinearLayout.class);
        target.llHongrenNo = Utils.findRequiredViewAsType(source, R.id.ll_hongren_no, "field 'llHongrenNo'", LinearLayout.class);
        target.llHongrenHas = Utils.findRequiredViewAsType(source, R.id.ll_hongren_has, "field 'llHongrenHas'", LinearLayout.class);
        target.llTonggaoLocationPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_location_phone, "field 'llTonggaoLocationPhone'", LinearLayout.class);
        target.llTonggaoLocationAddress = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_location_address, "field 'llTonggaoLocationAddress'", LinearLayout.class);
        // llMineContact and rlMineContact, bound further down, are two different ids; only the rl_
        // one takes clicks. The hongren and location rows follow the same split.
        target.llMineContact = Utils.findRequiredViewAsType(source, R.id.ll_mine_contact, "field 'llMineContact'", LinearLayout.class);
        target.llMineMoney = Utils.findRequiredViewAsType(source, R.id.ll_mine_money, "field 'llMineMoney'", LinearLayout.class);
        target.llMineHongren = Utils.findRequiredViewAsType(source, R.id.ll_mine_hongren, "field 'llMineHongren'", LinearLayout.class);
        target.llMineLocation = Utils.findRequiredViewAsType(source, R.id.ll_mine_location, "field 'llMineLocation'", LinearLayout.class);
        // The two input fields are bound as EditText, so a plain TextView under these ids fails
        // the class check.
        target.etMineMoney = Utils.findRequiredViewAsType(source, R.id.et_mine_money, "field 'etMineMoney'", EditText.class);
        target.etTonggaoBaomingReason = Utils.findRequiredViewAsType(source, R.id.et_tonggao_baoming_reason, "field 'etTonggaoBaomingReason'", EditText.class);
        // rlMineMoney is a plain field, unlike the rl_mine_ hongren, location and contact rows,
        // which get listeners.
        target.rlMineMoney = Utils.findRequiredViewAsType(source, R.id.rl_mine_money, "field 'rlMineMoney'", RelativeLayout.class);
        // Click view: a raw lookup first, then a cast into the field, so the same object can be
        // stored here and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_mine_hongren, "field 'rlMineHongren' and method 'onViewClicked'");
        target.rlMineHongren = Utils.castView(view, R.id.rl_mine_hongren, "field 'rlMineHongren'", RelativeLayout.class);
        viewRlMineHongren = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_location, "field 'rlMineLocation' and method 'onViewClicked'");
        target.rlMineLocation = Utils.castView(view, R.id.rl_mine_location, "field 'rlMineLocation'", RelativeLayout.class);
        viewRlMineLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm text; its taps go to the same onViewClicked as every other click view and are
        // told apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_baoming_sure, "field 'tvBaomingSure' and method 'onViewClicked'");
        target.tvBaomingSure = Utils.castView(view, R.id.tv_baoming_sure, "field 'tvBaomingSure'", TextView.class);
        viewTvBaomingSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
        // The permission button is the only click view in its group; llPermission,
        // tvPermissionContent, tvPermissionTitle and ivPermissionIcon are all plain fields.
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        viewTvPermissionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTonggaoHuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_hua_money, "field 'tvTonggaoHuaMoney'", TextView.class);
        target.tvTonggaoYuMoney = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_yu_money, "field 'tvTonggaoYuMoney'", TextView.class);
        target.rlRechargeBottom = Utils.findRequiredViewAsType(source, R.id.rl_recharge_bottom, "field 'rlRechargeBottom'", RelativeLayout.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        // rlMineContact is the last click view bound. If any lookup before it throws, the
        // listeners already attached stay on their views and target keeps the fields set so far.
        view = Utils.findRequiredView(source, R.id.rl_mine_contact, "field 'rlMineContact' and method 'onViewClicked'");
        target.rlMineContact = Utils.castView(view, R.id.rl_mine_contact, "field 'rlMineContact'", RelativeLayout.class);
        viewRlMineContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMineHongren = Utils.findRequiredViewAsType(source, R.id.iv_mine_hongren, "field 'ivMineHongren'", ImageView.class);
        target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
        // The MyScrollView and RoundRectLayout fields are checked against those classes, so the
        // layout has to use them, or subclasses, under these ids.
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    }

    /**
     * Takes a local copy first and then nulls the field, so a repeated unbind throws
     * IllegalStateException rather than clearing again.
     */
    @Override
    public void unbind() {
        TonggaoBaomingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field in bind order; activity code that runs after unbind and reads
        // these fields gets null.
        target.ivBack = null;
        target.tvFabu = null;
        target.tvTitle = null;
        target.tvOpen = null;
        target.tvTonggaoTitle = null;
        target.tvTonggaoContractName = null;
        target.tvTonggaoContractWeixin = null;
        target.tvTonggaoContractPhone = null;
        target.tvMineMoneyDanwei = null;
        target.tvInfo = null;
        target.tvTonggaoHongrenName = null;
        target.tvTonggaoHongrenFensi = null;
        target.tvTonggaoLocationName = null;
        target.tvTonggaoLocationPhone = null;
        target.tvTonggaoLocationAddress = null;
        target.llTonggaoContractWeixin = null;
        target.llTonggaoContractPhone = null;
        target.llLocationNo = null;
        target.llLocationHas = null;
        target.llTonggaoHongrenFensi = null;
        target.llHongrenNo = null;
        target.llHongrenHas = null;
        target.llTonggaoLocationPhone = null;
        target.llTonggaoLocationAddress = null;
        target.llMineContact = null;
        target.llMineMoney = null;
        target.llMineHongren = null;
        target.llMineLocation = null;
        target.etMineMoney = null;
        target.etTonggaoBaomingReason = null;
        target.rlMineMoney = null;
        target.rlMineHongren = null;
        target.rlMineLocation = null;
        target.tvBaomingSure = null;
        target.rlBottom = null;
        target.llPermission = null;
        target.tvPermissionButton = null;
        target.tvTonggaoHuaMoney = null;
        target.tvTonggaoYuMoney = null;
        target.rlRechargeBottom = null;
        target.tvPermissionContent = null;
        target.rlMineContact = null;
        target.ivMineHongren = null;
        target.rlRect2 = null;
        target.rlTitle = null;
        target.rlRect3 = null;
        target.myscrollView = null;
        target.tvPermissionTitle = null;
        target.ivPermissionIcon = null;

        // Detaches the six listeners, ending the path from each view back to the activity through
        // the captured target, and then drops the stored views.
        viewRlMineContact.setOnClickListener(null);
        viewRlMineContact = null;
        viewRlMineHongren.setOnClickListener(null);
        viewRlMineHongren = null;
        viewRlMineLocation.setOnClickListener(null);
        viewRlMineLocation = null;
        viewTvBaomingSure.setOnClickListener(null);
        viewTvBaomingSure = null;
        viewTvPermissionButton.setOnClickListener(null);
        viewTvPermissionButton = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
