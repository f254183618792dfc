/*
 * Screen where the user signs up for the item whose id comes in the item_id intent extra. Each
 * onResume calls getTonggaoRegCheck. Its status either reveals the form (status 1) or swaps it for
 * a permission panel, and the panel's button action depends on that same status. In status 1, the
 * show_price, show_hongren and show_address flags decide which form sections appear. The hongren
 * and address sections are filled either from a selection saved as JSON in SharedPreferences or
 * from getUserFansMedia and getAddressDefault, which set media_id and address_id. Either submit
 * control runs check, which validates the shown sections and then calls submit; every click
 * handler first tests the stored check result for null.
 */
package com.valdevio.moka.ui.tonggao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AddressIndex;
import com.valdevio.moka.entity.AddressItemResult;
import com.valdevio.moka.entity.FansDataBean;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TonggaoBaomingCheckResult;
import com.valdevio.moka.entity.UserFansMediaResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.address.AddAddressActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.zmt.MyZmtListActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.NoticeSafeDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 报名
 */
public class TonggaoBaomingActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife.bind in onCreate; none of them can be used before that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_tonggao_title)
    TextView tvTonggaoTitle;
    @BindView(R.id.tv_tonggao_contract_name)
    TextView tvTonggaoContractName;
    @BindView(R.id.tv_tonggao_contract_weixin)
    TextView tvTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_phone)
    TextView tvTonggaoContractPhone;
    @BindView(R.id.tv_mine_money_danwei)
    TextView tvMineMoneyDanwei;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_tonggao_hongren_name)
    TextView tvTonggaoHongrenName;
    @BindView(R.id.tv_tonggao_hongren_fensi)
    TextView tvTonggaoHongrenFensi;
    @BindView(R.id.tv_tonggao_location_name)
    TextView tvTonggaoLocationName;
    @BindView(R.id.tv_tonggao_location_phone)
    TextView tvTonggaoLocationPhone;
    @BindView(R.id.tv_tonggao_location_address)
    TextView tvTonggaoLocationAddress;
    @BindView(R.id.ll_tonggao_contract_weixin)
    LinearLayout llTonggaoContractWeixin;
    @BindView(R.id.ll_tonggao_contract_phone)
    LinearLayout llTonggaoContractPhone;
    @BindView(R.id.ll_location_no)
    LinearLayout llLocationNo;
    @BindView(R.id.ll_location_has)
    LinearLayout llLocationHas;
    @BindView(R.id.ll_tonggao_hongren_fensi)
    LinearLayout llTonggaoHongrenFensi;
    @BindView(R.id.ll_hongren_no)
    LinearLayout llHongrenNo;
    @BindView(R.id.ll_hongren_has)
    LinearLayout llHongrenHas;
    @BindView(R.id.ll_tonggao_location_phone)
    LinearLayout llTonggaoLocationPhone;
    @BindView(R.id.ll_tonggao_location_address)
    LinearLayout llTonggaoLocationAddress;
    @BindView(R.id.ll_mine_contact)
    LinearLayout llMineContact;
    @BindView(R.id.ll_mine_money)
    LinearLayout llMineMoney;
    @BindView(R.id.ll_mine_hongren)
    LinearLayout llMineHongren;
    @BindView(R.id.ll_mine_location)
    LinearLayout llMineLocation;
    @BindView(R.id.et_mine_money)
    EditText etMineMoney;
    @BindView(R.id.et_tonggao_baoming_reason)
    EditText etTonggaoBaomingReason;
    @BindView(R.id.rl_mine_money)
    RelativeLayout rlMineMoney;
    @BindView(R.id.rl_mine_hongren)
    RelativeLayout rlMineHongren;
    @BindView(R.id.rl_mine_location)
    RelativeLayout rlMineLocation;
    @BindView(R.id.tv_baoming_sure)
    TextView tvBaomingSure;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.tv_tonggao_hua_money)
    TextView tvTonggaoHuaMoney;
    @BindView(R.id.tv_tonggao_yu_money)
    TextView tvTonggaoYuMoney;
    @BindView(R.id.rl_recharge_bottom)
    RelativeLayout rlRechargeBottom;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.rl_mine_contact)
    RelativeLayout rlMineContact;
    @BindView(R.id.iv_mine_hongren)
    ImageView ivMineHongren;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;

    /**
     * Hongren account read back from SharedPreferences in onResume; used only when
     * APPConstants.isZmtSelect is true.
     */
    private FansDataBean fansItemResult;
    /**
     * Address read back from SharedPreferences in onResume; used only when
     * APPConstants.isAddressSelect is true.
     */
    private AddressIndex.DataBeanX.DataBean addressItemResult;
    /**
     * Id of the item being signed up for, read once from the intent in initView and sent with both
     * the check request and the final submit.
     */
    private String item_id;
    private String price = "";//报价
    private String media_id = "";//红人媒体id
    private String address_id = "";//地址id
    private String reason = "";//通告报名理由
    /**
     * Latest server check result. It stays null until the first response arrives, so every handler
     * that reads it checks for null first; check and submit assume it is set.
     */
    private TonggaoBaomingCheckResult tonggaoBaomingCheckResult;
    /**
     * Created at most once per activity instance, so the safety notice does not reappear each time
     * onResume refetches the check.
     */
    private NoticeSafeDialog noticeSafeDialog;
    private LoadingDialog loadingDialog;
    private OneButtonDialog oneButtonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_baoming);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Hides the title and form until the first check response decides what to show, and wires the
     * complaint link and the top-right submit button.
     */
    public void initView() {
        tvTonggaoTitle.setVisibility(View.GONE);
        myscrollView.setVisibility(View.GONE);
        oneButtonDialog = new OneButtonDialog(this);
        // Both selection positions are reset to 0 each time the screen is created.
        SharedPreferenceUtil.setSharedIntData(TonggaoBaomingActivity.this, "select_position", 0);
        SharedPreferenceUtil.setSharedIntData(TonggaoBaomingActivity.this, "select_position_zmt", 0);
        // Clearing these flags makes onResume ignore any hongren or address JSON already stored,
        // so the server defaults are fetched until a flag becomes true again.
        APPConstants.isAddressSelect = false;
        APPConstants.isZmtSelect = false;
        tvTitle.setText("我要报名");
        tvOpen.setText("确认报名");
        tvFabu.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(TonggaoBaomingActivity.this, "报名中...");
        item_id = getIntent().getStringExtra("item_id");
        // Without a LinkMovementMethod the ClickableSpan below would render but never receive
        // taps.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // The span covers the whole appended text (from 0 to its length) and is appended after any
        // text already in tvInfo, so only that tail is clickable.
        SpannableString spanableInfo = new SpannableString("「投诉」");
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping before the first check response arrives does nothing, because the report
                // needs the user id from the result.
                if (tonggaoBaomingCheckResult != null) {
                    openReportActivity(tonggaoBaomingCheckResult);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the blue_font color with no underline, replacing the default
                // link style.
                ds.setColor(getResources().getColor(R.color.blue_font));
                ds.setUnderlineText(false);
            }
        }, 0, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInfo.append(spanableInfo);

        // Same entry point as the bottom tv_baoming_sure button; both paths go through check so
        // the validation runs the same way.
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tonggaoBaomingCheckResult != null) {
                    check();
                }
            }
        });
    }

    //跳转到举报页面
    private void openReportActivity(TonggaoBaomingCheckResult result) {
        // Opens ReportActivity against the item's user_id, with an empty contactId and itemType 1.
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("toUserId", result.getData().getUser_id());
        intent.putExtra("contactId","");
        intent.putExtra("itemType",1);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the form is rebuilt after the user comes back
        // from picking an account or address, recharging, or certifying.
        getTonggaoRegCheck();
    }

    //是否可以报名检查
    private void getTonggaoRegCheck() {
        // Asks the server whether the current user may sign up for item_id, and lays the screen
        // out from the returned status.
        Map<String, String> params = new HashMap<>();
        params.put("item_id", item_id);
        // The helper is created on first use and reused by every later request in this screen.
        if (httpsUtil == null)
            httpsUtil = new HttpsUtil();
        Map<String, String> queryMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<TonggaoBaomingCheckResult>(this, false) {

            @Override
            public void onResult(TonggaoBaomingCheckResult result) {
                // Stored before the status branch so that the permission button and submit path
                // can read the status and data whatever the outcome.
                tonggaoBaomingCheckResult = result;
                if (result.getStatus() == 1) {
                    tvFabu.setVisibility(View.GONE);
                    tvTonggaoTitle.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                    // Dialog is built with the safe_tip URL and shown only on the first status-1
                    // response.
                    if (noticeSafeDialog == null) {
                        noticeSafeDialog = new NoticeSafeDialog(TonggaoBaomingActivity.this, result.getData().getSafe_tip().getUrl());
                        DialogUtil.showNoticeSafeDialog(TonggaoBaomingActivity.this, noticeSafeDialog, result.getData().getSafe_tip());
                    }
                    tvTonggaoTitle.setText("报名通告：" + result.getData().getTitle());

                    // An empty contact name shows the placeholder text instead of a blank field.
                    if (TextUtils.isEmpty(result.getData().getContact().getContact_name())) {
                        tvTonggaoContractName.setText("未设置");
                    } else {
                        tvTonggaoContractName.setText(result.getData().getContact().getContact_name());
                    }
                    tvTonggaoContractWeixin.setText(result.getData().getContact().getWxid());
                    if (TextUtils.isEmpty(result.getData().getContact().getWxid())) {
                        llTonggaoContractWeixin.setVisibility(View.GONE);
                    } else {
                        llTonggaoContractWeixin.setVisibility(View.VISIBLE);
                    }
                    tvTonggaoContractPhone.setText(result.getData().getContact().getPhone());
                    if (TextUtils.isEmpty(result.getData().getContact().getPhone())) {
                        llTonggaoContractPhone.setVisibility(View.GONE);
                    } else {
                        llTonggaoContractPhone.setVisibility(View.VISIBLE);
                    }
                    // The whole contact row is hidden only when both phone and wxid are empty; for
                    // example, a wxid with no phone keeps the row visible and hides just the phone
                    // line.
                    if (TextUtils.isEmpty(result.getData().getContact().getPhone()) && TextUtils.isEmpty(result.getData().getContact().getWxid())) {
                        rlMineContact.setVisibility(View.GONE);
                    } else {
                        rlMineContact.setVisibility(View.VISIBLE);
                    }
                    // Each show_* flag uses 0 to hide its section; check and submit later test the
                    // same flags against 1 to decide what to validate and send.
                    if (result.getData().getShow_price() == 0) {
                        rlMineMoney.setVisibility(View.GONE);
                    } else {
                        rlMineMoney.setVisibility(View.VISIBLE);
                    }
                    if (result.getData().getShow_hongren() == 0) {
                        rlMineHongren.setVisibility(View.GONE);
                    } else {
                        rlMineHongren.setVisibility(View.VISIBLE);
                        // Parses whatever JSON is stored under select_position_zmt_item; a null
                        // result leaves the section untouched even when the flag is set.
                        fansItemResult = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(TonggaoBaomingActivity.this, "select_position_zmt_item"), FansDataBean.class);
                        // When a selection flag is set, the stored account wins and no server
                        // lookup is made; otherwise the default account for this platform id is
                        // fetched.
                        if (APPConstants.isZmtSelect) {
                            if (fansItemResult != null) {
                                llHongrenHas.setVisibility(View.VISIBLE);
                                llHongrenNo.setVisibility(View.GONE);
                                tvTonggaoHongrenName.setText(fansItemResult.getNickname());
                                tvTonggaoHongrenFensi.setText(fansItemResult.getFollow_count() + "");
                                media_id = fansItemResult.getItem_id();
                            }
                        } else {
                            getUserFansMedia(result.getData().getHongren_platform_id());
                        }
                    }
                    if (result.getData().getShow_address() == 0) {
                        rlMineLocation.setVisibility(View.GONE);
                    } else {
                        rlMineLocation.setVisibility(View.VISIBLE);
                        // Same pattern as the hongren section: the stored address is used when
                        // APPConstants.isAddressSelect is true, and the server default is fetched
                        // otherwise.
                        addressItemResult = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(TonggaoBaomingActivity.this, "select_position_item"), AddressIndex.DataBeanX.DataBean.class);
                        if (APPConstants.isAddressSelect) {
                            if (addressItemResult != null) {
                                llLocationHas.setVisibility(View.VISIBLE);
                                llLocationNo.setVisibility(View.GONE);
                                tvTonggaoLocationName.setText(addressItemResult.getContact_name());
                                tvTonggaoLocationPhone.setText(addressItemResult.getPhone());
                                tvTonggaoLocationAddress.setText(addressItemResult.getFull_address());
                                address_id = addressItemResult.getItem_id();
                            }
                        } else {
                            getAddressDefault();
                        }
                    }
                    // A need_coin of 0 or less shows the plain bottom bar. A positive value shows
                    // the recharge bar with the cost and the user's remaining coin, for example 5
                    // and 20 give "5 金币" and "剩余：20金币".
                    if (result.getData().getNeed_coin() <= 0) {
                        rlBottom.setVisibility(View.VISIBLE);
                        rlRechargeBottom.setVisibility(View.GONE);
                        tvOpen.setClickable(false);
                    } else {
                        rlBottom.setVisibility(View.GONE);
                        rlRechargeBottom.setVisibility(View.VISIBLE);
                        tvBaomingSure.setClickable(false);
                        tvTonggaoHuaMoney.setText(result.getData().getNeed_coin() + " 金币");
                        tvTonggaoYuMoney.setText("剩余：" + result.getData().getCoin() + "金币");
                    }
                } else if (result.getStatus() == 2) {
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("返回");
                } else if (result.getStatus() == 4) {
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("去实名");
                } else if (result.getStatus() == 5) {
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("充值会员");
                } else if (result.getStatus() == 6) {
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText(result.getMessage());
                    tvPermissionButton.setText("去担保");
                } else {
                    tvFabu.setVisibility(View.GONE);
                    ShowToast.shortCenterTime(TonggaoBaomingActivity.this, result.getMessage());
                }
            }

        }.processResult(apiManager.getTonggaoBeforeReg(queryMap));
    }

    //查询红人媒体默认账户
    private void getUserFansMedia(String hongren_platform_id) {
        // Looks up the user's accounts on the given platform and shows the first one as the
        // selected hongren account.
        Map<String, String> params = new HashMap<>();
        params.put("media_item_id", hongren_platform_id);
        if (httpsUtil == null)
            httpsUtil = new HttpsUtil();
        Map<String, String> queryMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<UserFansMediaResult>(this, false) {

            @Override
            public void onResult(UserFansMediaResult result) {
                if (result.getStatus() == 1) {
                    // Loads the platform's small logo into the hongren row with a cross-fade.
                    Glide.with(TonggaoBaomingActivity.this).load(result.getData().getMedia_info().getLogo_mini()).transition(DrawableTransitionOptions.withCrossFade()).into(ivMineHongren);
                    // An empty fans_data list shows the empty state and leaves media_id unchanged;
                    // check then blocks submission if media_id is still empty.
                    if (result.getData().getFans_data().size() <= 0) {
                        llHongrenHas.setVisibility(View.GONE);
                        llHongrenNo.setVisibility(View.VISIBLE);
                    } else {
                        llHongrenHas.setVisibility(View.VISIBLE);
                        llHongrenNo.setVisibility(View.GONE);
                        tvTonggaoHongrenName.setText(result.getData().getFans_data().get(0).getNickname());
                        tvTonggaoHongrenFensi.setText(result.getData().getFans_data().get(0).getFollow_count() + "");
                        // Only the first entry of fans_data is taken as the default; any others
                        // are ignored here.
                        media_id = result.getData().getFans_data().get(0).getItem_id();
                    }

                } else {
                    ShowToast.shortCenterTime(TonggaoBaomingActivity.this, result.getMessage());
                }
            }

        }.processResult(apiManager.getUserFansMedia(queryMap));
    }

    //查询默认收货地址
    private void getAddressDefault() {
        // Sends only the common parameters; the server decides which address is the default.
        HashMap<String, String> params = new HashMap<>();
        if (httpsUtil == null)
            httpsUtil = new HttpsUtil();
        Map<String, String> queryMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<AddressItemResult>(this, false) {

            @Override
            public void onResult(AddressItemResult result) {
                if (result.getStatus() == 1) {
                    // An empty contact_name is treated as no default address; address_id keeps its
                    // previous value in that case.
                    if (TextUtils.isEmpty(result.getData().getData().getContact_name())) {
                        llLocationHas.setVisibility(View.GONE);
                        llLocationNo.setVisibility(View.VISIBLE);
                    } else {
                        llLocationHas.setVisibility(View.VISIBLE);
                        llLocationNo.setVisibility(View.GONE);
                        tvTonggaoLocationName.setText(result.getData().getData().getContact_name());
                        tvTonggaoLocationPhone.setText(result.getData().getData().getPhone());
                        tvTonggaoLocationAddress.setText(result.getData().getData().getFull_address());
                        address_id = result.getData().getData().getItem_id();
                    }
                } else {
                    ShowToast.shortCenterTime(TonggaoBaomingActivity.this, result.getMessage());
                }
            }

        }.processResult(apiManager.getAddressDefault(queryMap));
    }


    /**
     * 按下返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through closeActivity. Returning false reports the key as not
        // consumed, but the activity is already finishing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回上一个activity的操作
                closeActivity();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void closeActivity() {
        finish();
    }

    /**
     * One handler for the contact row, the hongren row, the address row, the bottom submit, the
     * permission button and back.
     */
    @OnClick({R.id.rl_mine_contact, R.id.rl_mine_hongren, R.id.rl_mine_location, R.id.tv_baoming_sure, R.id.tv_permission_button, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mine_contact:
                // Opens the contact screen with type "sign".
                Intent intentContract = new Intent(this, FabuTonggaoContactActivity.class);
                intentContract.putExtra("type", "sign");
                startActivity(intentContract);
                break;
            case R.id.rl_mine_hongren:
                // The account picker needs hongren_platform_id from the check result, so nothing
                // happens before the first response.
                if (tonggaoBaomingCheckResult != null) {
                    Intent intentZmt = new Intent(this, MyZmtListActivity.class);
                    intentZmt.putExtra("type", "baoming");
                    intentZmt.putExtra("hongren_platform_id", tonggaoBaomingCheckResult.getData().getHongren_platform_id());
                    startActivity(intentZmt);
                }
                break;
            case R.id.rl_mine_location:
                // Opens the address screen with type "baoming".
                Intent intentLocaton = new Intent(this, AddAddressActivity.class);
                intentLocaton.putExtra("type", "baoming");
                startActivity(intentLocaton);
                break;
            case R.id.tv_baoming_sure:
                if (tonggaoBaomingCheckResult != null) {
                    check();
                }
                break;
            case R.id.tv_permission_button:
                // For status 2 the button closes the screen, status 4 opens CertificationActivity,
                // status 6 goes through GoAction.goDanbao, and any status outside 2, 4, 5 and 6
                // closes the screen.
                if (tonggaoBaomingCheckResult != null) {
                    if (tonggaoBaomingCheckResult.getStatus() == 2) {
                        finish();
                    } else if (tonggaoBaomingCheckResult.getStatus() == 4) {
                        startActivity(new Intent(this, CertificationActivity.class));
                    } else if (tonggaoBaomingCheckResult.getStatus() == 5) {

                    } else if (tonggaoBaomingCheckResult.getStatus() == 6) {
                        GoAction.goDanbao(this);
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.iv_back:
                closeActivity();
                break;
        }
    }

    public void check() {
        // Validates in a fixed order (reason, price, hongren account, address) and stops at the
        // first failure with a toast, so later fields are not checked until earlier ones pass.
        reason = etTonggaoBaomingReason.getText().toString().trim();
        // The empty check runs on the formatted value, so the reason is judged after trimming and
        // formatting.
        reason = com.valdevio.moka.utils.TextUtils.StringFormat(reason);
        if (TextUtils.isEmpty(reason)) {
            ShowToast.shortCenterTime(TonggaoBaomingActivity.this, "报名理由/备注不能为空");
            return;
        }
        // The price is validated and read only when the price section is shown with flag 1.
        if (tonggaoBaomingCheckResult.getData().getShow_price() == 1) {
            price = etMineMoney.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ShowToast.shortCenterTime(TonggaoBaomingActivity.this, "请输入报价");
                return;
            } else {
                // Accepted range is above 0 and at most 100000. For example, "0" and "-3" are
                // rejected as invalid, "100000" passes, and "100000.01" is rejected as too large.
                BigDecimal bigprice = new BigDecimal(price);
                BigDecimal bignum1 = new BigDecimal(0);
                BigDecimal bignum2 = new BigDecimal(100000);
                if (bigprice.compareTo(bignum1) == -1 || bigprice.compareTo(bignum1) == 0) {
                    ShowToast.shortCenterTime(TonggaoBaomingActivity.this, "输入的报价不合法");
                    return;
                } else {
                    if (bigprice.compareTo(bignum2) == 1) {
                        ShowToast.shortCenterTime(TonggaoBaomingActivity.this, "输入的报价不得大于100000元");
                        return;
                    }
                }
            }
        }
        // media_id is set from either the stored selection or the server default, so an empty
        // value means neither source supplied an account.
        if (tonggaoBaomingCheckResult.getData().getShow_hongren() == 1) {
            if (TextUtils.isEmpty(media_id)) {
                ShowToast.shortCenterTime(TonggaoBaomingActivity.this, "请添加红人账号");
                return;
            }
        }
        // address_id comes from the stored selection or the server default; when it is empty,
        // submission stops here.
        if (tonggaoBaomingCheckResult.getData().getShow_address() == 1) {
            if (TextUtils.isEmpty(address_id)) {
                ShowToast.shortCenterTime(TonggaoBaomingActivity.this, "请添加收货地址");
                return;
            }
        }
        tvOpen.setClickable(false);
        tvBaomingSure.setClickable(false);
        // Both submit buttons are disabled first so that a second tap cannot send a second
        // registration while this request is in flight; the response handler turns them back on
        // unless the registration succeeded.
        submit();
    }

    /**
     * Sends the registration. price, fans_id and address_id are added only for sections whose flag
     * is 1, so hidden sections never send stale values.
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", item_id);
        params.put("content", reason);
        if (tonggaoBaomingCheckResult.getData().getShow_price() == 1) {
            params.put("price", price);
        }
        if (tonggaoBaomingCheckResult.getData().getShow_hongren() == 1) {
            params.put("fans_id", media_id);
        }
        if (tonggaoBaomingCheckResult.getData().getShow_address() == 1) {
            params.put("address_id", address_id);
        }
        if (httpsUtil == null)
            httpsUtil = new HttpsUtil();
        Map<String, String> queryMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(this, false) {

            @Override
            public void onResult(GeneralResult result) {
                // The loading dialog is dismissed if it is showing, whatever the status of the
                // response.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Setting a click listener makes a View clickable again, which re-enables tvOpen
                // after check disabled it.
                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (tonggaoBaomingCheckResult != null) {
                            check();
                        }
                    }
                });
                tvBaomingSure.setClickable(true);

                // On success the form is replaced by the success panel, and the permission button
                // reads "返回".
                if (result.getStatus() == 1) {
                    Intent intent = new Intent();
                    // RESULT_OK with an empty intent lets a caller that used
                    // startActivityForResult know the sign-up went through.
                    setResult(Activity.RESULT_OK, intent);
                    myscrollView.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText("通告已报名成功~");
                    ivPermissionIcon.setImageResource(R.mipmap.icon_status_success);
                    tvPermissionButton.setText("返回");
                    // Both submit controls are disabled again after the re-enabling above, so a
                    // finished sign-up cannot be resent.
                    tvOpen.setClickable(false);
                    tvBaomingSure.setClickable(false);
                } else if (result.getStatus() == 3) {
                    oneButtonDialog.show();
                    oneButtonDialog.setContent(1, result.getMessage(), "需要消耗" + tonggaoBaomingCheckResult.getData().getNeed_coin()
                            + "个金币", "去充值");
                    oneButtonDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {

                        @Override
                        public void onClick() {
                            oneButtonDialog.dismiss();
                            Intent intent = new Intent(TonggaoBaomingActivity.this, MadouRechargeActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Any other status shows only the server message as a toast, and the form
                    // stays available for another try.
                    ShowToast.shortCenterTime(TonggaoBaomingActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.addTonggaoReg(queryMap));
    }
}
