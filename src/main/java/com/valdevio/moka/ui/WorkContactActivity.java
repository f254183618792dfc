/*
 * Shows a screen for asking the platform to put the current user in touch with another user, whose
 * id arrives in the "userId" intent extra. Each time the screen resumes, setData requests contact
 * info for that user, stores it in contactInfo and, based on its status, either fills the profile,
 * price and contact views or shows a permission panel whose button leads to the next step.
 * Submitting runs check, which validates the typed reason into the content field, and then submit,
 * which posts it and shows a result dialog. A QR-code popup can show the contact's image and save
 * it through downloadImg, dimming the window while it is open.
 */
package com.valdevio.moka.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.ContactInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.ui.tonggao.FabuTonggaoContactActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class WorkContactActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_avatar_vip_bg)
    RoundImgView ivAvatarVipBg;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.ll_notvip_tips)
    LinearLayout llNotvipTips;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.tv_company)
    ImageView tvCompany;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_notvip_tips)
    TextView tvNotvipTips;
    @BindView(R.id.tv_tonggao_hua_money)
    TextView tvTonggaoHuaMoney;
    @BindView(R.id.tv_tonggao_yu_money)
    TextView tvTonggaoYuMoney;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.tv_olde_price)
    TextView tvOldePrice;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rl_recharge_bottom)
    RelativeLayout rlRechargeBottom;
    @BindView(R.id.tv_vip_tonggao_hua_money)
    TextView tvVipTonggaoHuaMoney;
    @BindView(R.id.tv_vip_tonggao_yu_money)
    TextView tvVipTonggaoYuMoney;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.tv_vip_open)
    TextView tvVipOpen;
    @BindView(R.id.rl_vip_recharge_bottom)
    RelativeLayout rlVipRechargeBottom;
    @BindView(R.id.ll_change_message)
    LinearLayout llChangeMessage;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    /**
     * Replaced in initView by the "userId" intent extra and sent as to_user_id by both setData and
     * submit; it becomes null if the extra is missing.
     */
    private String userId = "";
    private OneButtonDialog resultDialog;
    /**
     * Last result from setData; null until the first response arrives, which is why the click
     * handlers check it before reading nested data.
     */
    private ContactInfo contactInfo;
    /**
     * Two %d slots take need_coin and return_coin, and %% prints a literal percent sign, so
     * need_coin 50 and return_coin 50 give "花费50金币…100%获得答复…退还50金币…".
     */
    private String infoString = "花费%d金币，可获得平台专人对接，平台会尽快把您的信息送达给对方，100%%获得答复。如果对方拒绝与您联系，将退还%d金币，请保持电话通畅～";
    private String spendString = "花费：%d金币";
    private LoadingDialog loadingDialog;
    private ConfirmDialog confirmDialog;
    @BindView(R.id.ll_tousu)
    LinearLayout llTousu;
    @BindView(R.id.ll_tonggao_contract_phone)
    LinearLayout llTonggaoContractPhone;
    @BindView(R.id.ll_tonggao_contract_weixin)
    LinearLayout llTonggaoContractWeixin;
    @BindView(R.id.ll_tonggao_erweima)
    LinearLayout llTonggaoErweima;
    @BindView(R.id.tv_tonggao_contract_phone)
    TextView tvTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_weixin)
    TextView tvTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_erweima)
    TextView tvTonggaoErweima;
    @BindView(R.id.tv_tonggao_contract_name)
    TextView tvTonggaoContractName;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.rl_tonggao_person)
    RelativeLayout rlTonggaoPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_contact);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        tvTitle.setText("极速联系");
        tvFabu.setVisibility(View.GONE);
        tvOpen.setText("确认提交");
        tvVipOpen.setText("确认提交");
        userId = getIntent().getStringExtra("userId");
        resultDialog = new OneButtonDialog(this);
        loadingDialog = new LoadingDialog(this, "保存中...");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets the screen reflect changes made on pages opened from
        // here, such as recharge, verification or VIP purchase.
        setData();
    }

    /**
     * Builds the request from to_user_id plus the common parameters added by the inherited
     * httpsUtil, then updates the views from the response in onResult.
     */
    public void setData() {
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", userId);
        // httpsUtil is created lazily on first use, so a missing instance is replaced here rather
        // than failing.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> sendMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<ContactInfo>(this, false, 1) {
            @Override
            public void onResult(ContactInfo data) {
                contactInfo = data;
                // Status 1 means the contact form can be shown; statuses 2, 4, 5 and 6 show the
                // permission panel instead, and any other status only shows the server message as
                // a toast.
                if (data.getStatus() == 1) {
                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                    rlRechargeBottom.setVisibility(View.VISIBLE);
                    tvInfo.setText(String.format(infoString, data.getData().getNeed_coin(), data.getData().getReturn_coin()));
                    tvTonggaoHuaMoney.setText(data.getData().getNeed_coin() + "");
                    tvVipTonggaoHuaMoney.setText(data.getData().getNeed_coin() + "");
                    tvTonggaoYuMoney.setText("剩余：" + data.getData().getHas_coin() + "金币");
                    tvVipTonggaoYuMoney.setText("剩余：" + data.getData().getHas_coin() + "金币");
                    tvNotvipTips.setText("开通会员仅需" + data.getData().getVip_coin() + "金币>>");
                    tvOldePrice.setText(data.getData().getOrigin_coin() + "金币");
                    // setFlags replaces every paint flag rather than adding one, which is why
                    // anti-aliasing and dithering are switched back on right after the
                    // strike-through is set.
                    tvOldePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvOldePrice.getPaint().setAntiAlias(true);//抗锯齿
                    tvOldePrice.getPaint().setDither(true);//防抖动
                    Glide.with(WorkContactActivity.this)
                            .load(data.getData().getTo_user().getAvatar())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.color.gray_bg5)
                            .into(ivAvatar);
                    VipTools.setVip(data.getData().getTo_user().isIsvip(), ivAvatarVipBg, ivAvatarVip);
                    // Exactly one of the two bottom bars is visible, chosen by the viewer's own
                    // VIP flag; both submit buttons run the same check and submit path.
                    if (data.getData().getSelf_vip() == 1) {
                        rlVipRechargeBottom.setVisibility(View.VISIBLE);
                        rlRechargeBottom.setVisibility(View.GONE);
                    } else {
                        rlVipRechargeBottom.setVisibility(View.GONE);
                        rlRechargeBottom.setVisibility(View.VISIBLE);
                    }

                    tvNickName.setText(data.getData().getTo_user().getNickname());
                    tvIdentity.setText(data.getData().getTo_user().getIdentity());
                    tvCity.setText(data.getData().getTo_user().getCity_name());
                    // Sex values other than 1 and 2 leave the icon as the layout defines it.
                    if (data.getData().getTo_user().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    } else if (data.getData().getTo_user().getSex() == 2) {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }

                    if (data.getData().getTo_user().getRealname() == 0) {
                        ivPerson.setVisibility(View.GONE);
                    } else {
                        ivPerson.setVisibility(View.GONE);
                    }

                    // The verified badge depends only on whether realidentity is empty, not on its
                    // value.
                    if (TextUtils.isEmpty(data.getData().getTo_user().getRealidentity())) {
                        ivVerify.setVisibility(View.GONE);
                    } else {
                        ivVerify.setVisibility(View.VISIBLE);
                    }
                    if (data.getData().getTo_user().getIspledge() == 1) {
                        ivDanbao.setVisibility(View.VISIBLE);
                    } else {
                        ivDanbao.setVisibility(View.GONE);
                    }
                    if (data.getData().getTo_user().getRealcompany()==1){
                        tvCompany.setVisibility(View.VISIBLE);
                    }else {
                        tvCompany.setVisibility(View.GONE);
                    }
                    tvOnlineTime.setText(data.getData().getTo_user().getUonlinetime());

                    tvTonggaoContractName.setText(data.getData().getContact().getContact_name());

                    if (TextUtils.isEmpty(data.getData().getContact().getPhone())) {
                        llTonggaoContractPhone.setVisibility(View.GONE);
                    } else {
                        llTonggaoContractPhone.setVisibility(View.VISIBLE);
                        // A value of "***" is the server's masked form, so a placeholder text is
                        // shown instead of the raw mask.
                        if (data.getData().getContact().getPhone().equals("***")) {
                            tvTonggaoContractPhone.setText("报名后可查看");
                        } else {
                            tvTonggaoContractPhone.setText(data.getData().getContact().getPhone());
                        }
                    }

                    if (TextUtils.isEmpty(data.getData().getContact().getWxid())) {
                        llTonggaoContractWeixin.setVisibility(View.GONE);
                    } else {
                        llTonggaoContractWeixin.setVisibility(View.VISIBLE);
                        if (data.getData().getContact().getWxid().equals("***")) {
                            tvTonggaoContractWeixin.setText("报名后可查看");
                        } else {
                            tvTonggaoContractWeixin.setText(data.getData().getContact().getWxid());
                        }
                    }

                    if (TextUtils.isEmpty(data.getData().getContact().getWxid_qrcode_url())) {
                        llTonggaoErweima.setVisibility(View.GONE);
                    } else {
                        llTonggaoErweima.setVisibility(View.VISIBLE);
                        // Masked QR links make the row unclickable, so the popup only opens for a
                        // real image URL.
                        if (!data.getData().getContact().getWxid_qrcode_url().equals("***")) {
                            tvTonggaoErweima.setText("点击查看二维码");
                            tvTonggaoErweima.setClickable(true);
                        } else {

                            tvTonggaoErweima.setClickable(false);
                        }
                    }


                } else if (data.getStatus() == 2) {
                    // The server message explains the block, and the button label matches what
                    // tv_permission_button will do for this same status, since that handler reads
                    // the stored contactInfo status.
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlRechargeBottom.setVisibility(View.GONE);
                    rlVipRechargeBottom.setVisibility(View.GONE);
                    tvPermissionContent.setText(data.getMessage());
                    tvPermissionButton.setText("返回");
                } else if (data.getStatus() == 4) {
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlRechargeBottom.setVisibility(View.GONE);
                    rlVipRechargeBottom.setVisibility(View.GONE);
                    tvPermissionContent.setText(data.getMessage());
                    tvPermissionButton.setText("去实名");
                } else if (data.getStatus() == 5) {
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlRechargeBottom.setVisibility(View.GONE);
                    rlVipRechargeBottom.setVisibility(View.GONE);
                    tvPermissionContent.setText(data.getMessage());
                    tvPermissionButton.setText("充值会员");
                } else if (data.getStatus() == 6) {
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlRechargeBottom.setVisibility(View.GONE);
                    rlVipRechargeBottom.setVisibility(View.GONE);
                    tvPermissionContent.setText(data.getMessage());
                    tvPermissionButton.setText("去担保");
                } else {
                    // Unknown statuses leave the views as they were and only show the message.
                    tvFabu.setVisibility(View.GONE);
                    ShowToast.shortCenterTime(WorkContactActivity.this, data.getMessage());
                }
            }
        }.processResult(apiManager.getContactInfo(sendMap));
    }

    private String content;

    /**
     * Trims the reason before measuring, so "  ab  " counts as two characters and is rejected;
     * lengths 3 through 300 pass. On success it stores the text in content, which submit sends, so
     * check must run first.
     */
    public boolean check() {
        content = etContent.getText().toString().trim();
        if ("".equals(content)) {
            ShowToast.shortCenterTime(WorkContactActivity.this, "联系理由不能为空");
            return false;
        } else if (content.length() < 3) {
            ShowToast.shortCenterTime(WorkContactActivity.this, "联系理由不得少于3个字");
            return false;
        } else if (content.length() > 300) {
            ShowToast.shortCenterTime(WorkContactActivity.this, "联系理由不得多于300个字");
            return false;
        }
        // Both submit buttons are disabled to block repeat posts; submit's result handler turns
        // them back on.
        tvOpen.setClickable(false);
        tvVipOpen.setClickable(false);
        return true;
    }


    /**
     * Sends to_user_id and the content saved by check, then shows a dialog or toast depending on
     * the returned status.
     */
    public void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", userId);
        params.put("content", content);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> sendMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult data) {
                // Buttons are re-enabled before the status is examined, so every status the
                // handler receives allows another attempt.
                tvOpen.setClickable(true);
                tvVipOpen.setClickable(true);
                int status = data.getStatus();
                switch (status) {
                    // Status 1 shows a success dialog whose button closes both the dialog and this
                    // screen.
                    case 1:
                        resultDialog.show();
                        resultDialog.setContent(OneButtonDialog.FLAG_SUCC, "提交成功！", "等待审核中", "返回");
                        resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                resultDialog.dismiss();
                                finish();
                            }
                        });

                        break;
                    // Status 3 shows a failure dialog quoting need_coin from the last contact info
                    // load, with a button that opens the coin recharge page while leaving this
                    // screen open.
                    case 3:
                        resultDialog.show();
                        resultDialog.setContent(OneButtonDialog.FLAG_FAIL, data.getMessage(), "需要消耗" + contactInfo.getData().getNeed_coin() + "个金币", "去充值");
                        resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                resultDialog.dismiss();
                                Intent intent3 = new Intent(WorkContactActivity.this, MadouRechargeActivity.class);
                                startActivity(intent3);
                            }
                        });
                        break;
                    // All other statuses only show the server message.
                    default:
                        ShowToast.shortCenterTime(WorkContactActivity.this, data.getMessage());
                        break;
                }
            }
        }.processResult(apiManager.sendWorkContact(sendMap));
    }

    /**
     * One handler serves every bound click target; cases that read contactInfo do nothing, or show
     * a toast, until setData has returned.
     */
    @OnClick({R.id.iv_back, R.id.tv_open, R.id.ll_notvip_tips, R.id.iv_avatar, R.id.ll_tousu, R.id.ll_change_message, R.id.ll_person, R.id.tv_permission_button, R.id.tv_tonggao_erweima, R.id.tv_vip_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tousu:
                if (contactInfo != null) {
                    Intent intent5 = new Intent(WorkContactActivity.this, ReportActivity.class);
                    intent5.putExtra("toUserId", contactInfo.getData().getTo_user().getUser_id());
                    intent5.putExtra("contactId", "");
                    intent5.putExtra("itemType", 1);
                    startActivity(intent5);
                }
                break;
            case R.id.ll_change_message:
                if (contactInfo != null) {
                    Intent intent = new Intent(WorkContactActivity.this, FabuTonggaoContactActivity.class);
                    intent.putExtra("type", "contact");
                    startActivity(intent);
                }
                break;
            case R.id.tv_tonggao_erweima:
                if (contactInfo != null) {
                    showErweima("个人微信二维码", contactInfo.getData().getContact().getWxid_qrcode_url());
                }
                break;
            case R.id.ll_notvip_tips:
                // s_id is an inherited field passed through to GoAction along with the page key.
                GoAction.gotoActivity(s_id, "page_vip", WorkContactActivity.this, "");
                break;
            // tv_open and tv_vip_open behave the same; only the visible bar differs.
            case R.id.tv_open:
                if (check()) {
                    submit();
                }
                break;
            case R.id.tv_vip_open:
                if (check()) {
                    submit();
                }
                break;
            case R.id.iv_avatar:
                // A non-empty s_id is treated as logged in; otherwise the login screen opens
                // instead of the profile.
                if (s_id != null && !s_id.equals("")) {
                    if (contactInfo == null) {
                        ShowToast.shortCenterTime(WorkContactActivity.this, "等待数据加载完成");
                        return;
                    }
                    Intent intent2 = new Intent(WorkContactActivity.this, PersonHomeActivity.class);
                    intent2.putExtra("type", "");
                    intent2.putExtra("userId", contactInfo.getData().getTo_user().getUser_id());
                    startActivity(intent2);
                } else {
                    Intent myintent = new Intent(WorkContactActivity.this, LoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity in the task to the front
                    // instead of stacking a new one.
                    myintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(myintent);
                }
                break;
            case R.id.ll_person:
                if (s_id != null && !s_id.equals("")) {
                    if (contactInfo == null) {
                        ShowToast.shortCenterTime(WorkContactActivity.this, "等待数据加载完成");
                        return;
                    }
                    Intent intent3 = new Intent(WorkContactActivity.this, PersonHomeActivity.class);
                    intent3.putExtra("type", "");
                    intent3.putExtra("userId", contactInfo.getData().getTo_user().getUser_id());
                    startActivity(intent3);
                } else {
                    Intent myintent = new Intent(WorkContactActivity.this, LoginActivity.class);
                    myintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(myintent);
                }
                break;
            // Dispatches on the status stored by setData, matching the label set there: 2 and
            // unknown statuses close the screen, 4 opens certification, 5 opens the VIP page and 6
            // opens the guarantee flow.
            case R.id.tv_permission_button:
                if (contactInfo != null) {
                    if (contactInfo.getStatus() == 2) {
                        finish();
                    } else if (contactInfo.getStatus() == 4) {
                        Intent myintent = new Intent(WorkContactActivity.this, CertificationActivity.class);
                        startActivity(myintent);
                    } else if (contactInfo.getStatus() == 5) {
                        //充值会员
                        GoAction.gotoActivity(s_id, "page_vip", WorkContactActivity.this, "");
                    } else if (contactInfo.getStatus() == 6) {
                        //担保相关
                        GoAction.goDanbao(WorkContactActivity.this);
                    } else {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a centered popup with the given title and QR image; the window is dimmed while it
     * shows and restored when it is dismissed by any route.
     */
    private void showErweima(String title, String erweima) {
        backgroundAlpha(this, 0.8f);
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_show_erweima, null, false);
        // Width is the screen width minus 117 dp as converted by dip2px, so if dip2px gives 351 on
        // a 1080-pixel screen the popup is 729 pixels wide; height wraps its content and the final
        // true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(view, DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 117), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Restoring alpha in the dismiss listener covers the close icon, the save button and any
        // other dismissal in one place.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(WorkContactActivity.this, 1.0f);
            }
        });
        RoundRectLayout rlRect = view.findViewById(R.id.rl_rect);
        rlRect.setCornerRadius(20);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView ivCancle = view.findViewById(R.id.iv_cancle);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ImageView ivErweima = view.findViewById(R.id.iv_erweima);
        // override with one argument sets the same width and height, so the QR image is decoded
        // square at 166 dp.
        Glide.with(WorkContactActivity.this)
                .load(erweima)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(DensityUtil.dip2px(this, 166))
                .placeholder(R.color.gray_bg5)
                .into(ivErweima);
        TextView tvSave = view.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download starts before the popup closes; it runs in downloadImg
                // independently of the popup.
                downloadImg(erweima);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Loads the image at url as a bitmap and saves it. The loading dialog is closed when the
     * bitmap arrives or when the load fails.
     */
    public void downloadImg(final String url) {
        // The dialog shown here is closed by whichever callback Glide delivers.
        loadingDialog.show();
        Glide.with(this)
                .asBitmap()
                .load(url)
                .placeholder(R.color.gray_bg5)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            // The dialog is closed before saving, so it is already gone even if
                            // saveFile throws.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            MokaFileUtils.saveFile(WorkContactActivity.this, resource);
                        } catch (IOException e) {
                            // A failed save is only logged, with no message to the user, unlike a
                            // failed load.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ShowToast.shortCenterTime(WorkContactActivity.this, "保存失败");
                    }
                });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(Activity actIn, float bgAlpha) {
        // Changes the whole activity window's alpha, from 0.0 to 1.0, rather than drawing an
        // overlay; showErweima sets 0.8 on open and 1.0 on dismiss.
        WindowManager.LayoutParams lp = actIn.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // FLAG_DIM_BEHIND is added on every call, including the restore call, and nothing here
        // clears it.
        actIn.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        actIn.getWindow().setAttributes(lp);
    }
}
