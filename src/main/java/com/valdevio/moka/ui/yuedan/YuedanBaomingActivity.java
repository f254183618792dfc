/*
 * Shows the form for requesting an appointment with another user, and submits that request with a
 * reason the user types. On every resume it fetches a check result for the `item_id` passed in the
 * Intent. It stores that result in `tonggaoBaomingCheckResult` and uses its status to pick one of
 * two screens: the full form with the other user's profile, coin costs and contact rows, or a
 * permission panel with one action button. `check` validates the reason, locks both submit buttons
 * and calls `submit`, whose callback unlocks them. On success the callback turns the permission
 * panel into a success notice; when coins are short it opens a recharge dialog. The click
 * handlers, the QR popup and the coin-shortage message all read the stored check result, so they
 * depend on the first response having arrived.
 */
package com.valdevio.moka.ui.yuedan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.YuedanBaoming;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.ui.tonggao.FabuTonggaoContactActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.NoticeSafeDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 预约报名
 */

public class YuedanBaomingActivity extends BaseActivity {

    //======控件==========
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_notvip_tips)
    LinearLayout llNotvipTips;
    @BindView(R.id.tv_notvip_tips)
    TextView tvNotvipTips;

    /**
     * Cost and balance labels for the non-VIP bottom bar; the `tvVip...` twins below hold the same
     * values for the VIP bar, and only one bar is shown at a time.
     */
    @BindView(R.id.tv_tonggao_hua_money)
    TextView tvTonggaoHuaMoney;
    @BindView(R.id.tv_tonggao_yu_money)
    TextView tvTonggaoYuMoney;
    @BindView(R.id.ll_tonggao_erweima)
    LinearLayout llTonggaoErweima;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;

    /**
     * Original price, drawn with a strike-through next to the VIP offer.
     */
    @BindView(R.id.tv_olde_price)
    TextView tvOldePrice;

    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;

    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_status_num)
    TextView tvStatusNum;
    @BindView(R.id.rl_rect3)
    RoundRectLayout rlRect3;

    @BindView(R.id.tv_tonggao_erweima)
    TextView tvTonggaoErweima;

    /**
     * Panel shown instead of the form for every status other than 1, and reused as the success
     * notice after a submission.
     */
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    /**
     * Bottom bar for non-VIP users; `rl_vip_recharge_bottom` is its VIP counterpart, and the check
     * result's `isSelf_vip` flag chooses between them.
     */
    @BindView(R.id.rl_recharge_bottom)
    RelativeLayout rlRechargeBottom;
    @BindView(R.id.tv_vip_tonggao_yu_money)
    TextView tvVipTonggaoYuMoney;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rl_tonggao_contract_weixin)
    RelativeLayout rlTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_weixin)
    TextView tvTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_weixin_copy)
    TextView tvTonggaoContractWeixinCopy;
    @BindView(R.id.ll_tonggao_contract_weixin)
    LinearLayout llTonggaoContractWeixin;
    @BindView(R.id.rl_tonggao_contract_phone)
    RelativeLayout rlTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_phone)
    TextView tvTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_phone_copy)
    TextView tvTonggaoContractPhoneCopy;
    @BindView(R.id.ll_tonggao_contract_phone)
    LinearLayout llTonggaoContractPhone;
    @BindView(R.id.rl_vip_recharge_bottom)
    RelativeLayout rlVipRechargeBottom;
    @BindView(R.id.tv_vip_tonggao_hua_money)
    TextView tvVipTonggaoHuaMoney;
    @BindView(R.id.tv_vip_open)
    TextView tvVipOpen;
    @BindView(R.id.tv_tonggao_contract_name)
    TextView tvTonggaoContractName;
    @BindView(R.id.et_tonggao_baoming_reason)
    EditText etTonggaoBaomingReason;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.ll_edit_contact)
    LinearLayout llEditContact;
    @BindView(R.id.tv_edit_contact)
    TextView tvEditContact;

    @BindView(R.id.tv_company)
    ImageView tvCompany;

    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;

    @BindView(R.id.iv_avatar_vip_bg)
    RoundImgView ivAvatarVipBg;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;

    //========变量=======
    private LoadingDialog loadingDialog1;
    /**
     * Dismissed in `submit`'s callback if it is showing. `loadingDialog1` above covers only the QR
     * image download.
     */
    private LoadingDialog loadingDialog;
    /**
     * Cleaned reason text set by `check` and sent as the `content` parameter by `submit`.
     */
    private String reason = "";
    /**
     * Created only once, so the safety notice pops up on the first status-1 response and not on
     * the reloads that later `onResume` calls trigger.
     */
    private NoticeSafeDialog noticeSafeDialog;
    /**
     * Latest response from `getTonggaoRegCheck`. It is null until the first callback, which is why
     * the click handlers test it before use.
     */
    private YuedanBaoming tonggaoBaomingCheckResult;

    /**
     * Read from the launching Intent in `initView` and sent with both requests. It is null when
     * the extra is absent.
     */
    private String item_id;
    private OneButtonDialog oneButtonDialog;

    /*************************************************生命周期*************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuedan_baoming);
        // Binding must come before `initView`, because `initView` writes to the bound views at
        // once.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView(){
        // Stays hidden until a status-1 check response makes it visible, so an empty form never
        // flashes up.
        myscrollView.setVisibility(View.GONE);
        oneButtonDialog = new OneButtonDialog(this);
        tvTitle.setText("我要约单");
        tvOpen.setText("确认提交");
        tvVipOpen.setText("确认提交");
        tvTitle1.setText("约单理由");
        tvTitle2.setText("我的联系方式");

        etTonggaoBaomingReason.setHint("请输入约单理由");
        tvFabu.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this,"提交中...");
        loadingDialog1 = new LoadingDialog(this);
        // Read here in `onCreate`, which runs before the first `onResume`, so the value is set
        // before the first request.
        item_id = getIntent().getStringExtra("item_id");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page after the user returns from editing
        // contacts, certification, VIP or recharge screens.
        getTonggaoRegCheck();
    }

    //获取约单报名
    private void getTonggaoRegCheck() {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", item_id);

        // `httpsUtil` is not declared in this class, so it comes from the superclass. It is
        // created on first use, and `submit` repeats the same guard.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<YuedanBaoming>(this, false) {
            @Override
            public void onResult(YuedanBaoming tonggaoBaoming) {
                tonggaoBaomingCheckResult = tonggaoBaoming;
                // Status 1 means the user may send a request: fill the form and profile. Statuses
                // 2, 4, 5 and 6 show the permission panel, and any other status only toasts the
                // message.
                if (tonggaoBaoming.getStatus() == 1) {
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);

                    // INVISIBLE rather than GONE, so the counter still takes up its layout space.
                    tvStatusNum.setVisibility(View.INVISIBLE);

                    if(noticeSafeDialog==null){
                        noticeSafeDialog = new NoticeSafeDialog(YuedanBaomingActivity.this,tonggaoBaoming.getData().getSafe_tip().getUrl());
                        DialogUtil.showNoticeSafeDialog(YuedanBaomingActivity.this, noticeSafeDialog,tonggaoBaoming.getData().getSafe_tip());
                    }

                    // Concatenating with an empty string makes this a String. A plain int passed
                    // to `setText` would be treated as a resource id.
                    tvTonggaoHuaMoney.setText(""+ tonggaoBaoming.getData().getNeed_coin());
                    tvVipTonggaoHuaMoney.setText(""+ tonggaoBaoming.getData().getNeed_coin());

                    // Both bars get the same values, so whichever one is visible below is already
                    // filled.
                    tvTonggaoYuMoney.setText("剩余："+tonggaoBaoming.getData().getCoin()+"金币");
                    tvVipTonggaoYuMoney.setText("剩余："+tonggaoBaoming.getData().getCoin()+"金币");

                    tvNotvipTips.setText("开通会员仅需"+tonggaoBaoming.getData().getVip_coin()+"金币>>");
                    tvOldePrice.setText(tonggaoBaoming.getData().getOrigin_coin()+"金币");
                    // `setFlags` replaces every paint flag with strike-through alone, so
                    // anti-aliasing and dithering must be switched back on afterwards, in this
                    // order.
                    tvOldePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    tvOldePrice.getPaint().setAntiAlias(true);//抗锯齿
                    tvOldePrice.getPaint().setDither(true);//防抖动

                    VipTools.setVip(tonggaoBaoming.getData().isIsvip(),ivAvatarVipBg,ivAvatarVip);
                    // A value of 1 shows the VIP submit bar; any other value shows the regular
                    // one.
                    if(tonggaoBaoming.getData().isSelf_vip()==1){
                        rlVipRechargeBottom.setVisibility(View.VISIBLE);
                        rlRechargeBottom.setVisibility(View.GONE);
                    }else{
                        rlVipRechargeBottom.setVisibility(View.GONE);
                        rlRechargeBottom.setVisibility(View.VISIBLE);
                    }

                    // Shows a grey placeholder while loading and decodes the avatar at 55dp
                    // converted to pixels.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.color.gray_bg5)
                            .override(DensityUtil.dip2px(YuedanBaomingActivity.this,55));
                    Glide.with(YuedanBaomingActivity.this).load(tonggaoBaoming.getData().getAvatar())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(options)
                            .into(ivAvatar);// 设置ImageView所展示的Drawable
                    tvNickName.setText(tonggaoBaoming.getData().getNickname());
                    // 1 selects the male icon and 2 the female one. Any other value leaves the
                    // layout's default image.
                    if(tonggaoBaoming.getData().getSex()==1){
                        ivSex.setImageResource(R.mipmap.icon_male);
                    }else if(tonggaoBaoming.getData().getSex()==2){
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }

                    tvIdentity.setText(tonggaoBaoming.getData().getIdentity());
                    tvCity.setText(tonggaoBaoming.getData().getCity_name());

                    if(tonggaoBaoming.getData().getRealname()==0){
                        ivPerson.setVisibility(View.GONE);
                    }else{
                        ivPerson.setVisibility(View.GONE);
                    }

                    // The verified badge appears only when the real-identity text is non-empty.
                    if(!TextUtils.isEmpty(tonggaoBaoming.getData().getRealidentity())){
                        ivVerify.setVisibility(View.VISIBLE);
                    }else{
                        ivVerify.setVisibility(View.GONE);
                    }

                    // Each flag badge is shown only for the exact value 1.
                    if(tonggaoBaoming.getData().getIspledge()==1){
                        ivDanbao.setVisibility(View.VISIBLE);
                    }else{
                        ivDanbao.setVisibility(View.GONE);
                    }

                    if(tonggaoBaoming.getData().getRealcompany()==1){
                        tvCompany.setVisibility(View.VISIBLE);
                    }else{
                        tvCompany.setVisibility(View.GONE);
                    }

                    tvOnlineTime.setText(tonggaoBaoming.getData().getUonlinetime());
                    // Falls back to a fixed "not set" label when the contact name is empty.
                    if(!TextUtils.isEmpty(tonggaoBaoming.getData().getContact().getContact_name())){
                        tvTonggaoContractName.setText(tonggaoBaoming.getData().getContact().getContact_name());
                    }else{
                        tvTonggaoContractName.setText("未设置");
                    }

                    // The WeChat row needs both a non-empty id and `show_wxid == 1`. For example,
                    // with id "abc" and flag 0 the row stays hidden.
                    if(TextUtils.isEmpty(tonggaoBaoming.getData().getContact().getWxid())){
                        rlTonggaoContractWeixin.setVisibility(View.GONE);
                    }else{
                        if(tonggaoBaoming.getData().getContact().getShow_wxid()==1){
                            rlTonggaoContractWeixin.setVisibility(View.VISIBLE);
                            tvTonggaoContractWeixin.setText(tonggaoBaoming.getData().getContact().getWxid());
                        }else{
                            rlTonggaoContractWeixin.setVisibility(View.GONE);
                        }
                    }

                    // Same rule as WeChat: a non-empty phone number and `show_phone == 1`.
                    if(TextUtils.isEmpty(tonggaoBaoming.getData().getContact().getPhone())){
                        rlTonggaoContractPhone.setVisibility(View.GONE);
                    }else{
                        if(tonggaoBaoming.getData().getContact().getShow_phone()==1){
                            rlTonggaoContractPhone.setVisibility(View.VISIBLE);
                            tvTonggaoContractPhone.setText(tonggaoBaoming.getData().getContact().getPhone());
                        }else{
                            rlTonggaoContractPhone.setVisibility(View.GONE);
                        }
                    }

                    // The QR row appears only with a non-empty URL. The URL itself is read again
                    // from the stored result when the row is tapped.
                    if(TextUtils.isEmpty(tonggaoBaoming.getData().getContact().getWxid_qrcode_url())){
                        llTonggaoErweima.setVisibility(View.GONE);
                    }else{
                        llTonggaoErweima.setVisibility(View.VISIBLE);
                        tvTonggaoErweima.setText("点击查看二维码");
                    }

                }  else if(tonggaoBaoming.getStatus() == 2){
                    // Statuses 2, 4, 5 and 6 share this layout: hide the form and both bars, then
                    // show the server message. Only the button label differs, and `onViewClicked`
                    // maps each status to its action.
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlVipRechargeBottom.setVisibility(View.GONE);
                    rlRechargeBottom.setVisibility(View.GONE);

                    tvPermissionContent.setText(tonggaoBaoming.getMessage());
                    tvPermissionButton.setText("返回");

                } else if(tonggaoBaoming.getStatus() == 4){
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlVipRechargeBottom.setVisibility(View.GONE);
                    rlRechargeBottom.setVisibility(View.GONE);

                    tvPermissionContent.setText(tonggaoBaoming.getMessage());
                    tvPermissionButton.setText("去实名");
                } else if(tonggaoBaoming.getStatus() == 5){
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlVipRechargeBottom.setVisibility(View.GONE);
                    rlRechargeBottom.setVisibility(View.GONE);

                    tvPermissionContent.setText(tonggaoBaoming.getMessage());
                    tvPermissionButton.setText("充值会员");
                } else if(tonggaoBaoming.getStatus() == 6){
                    tvFabu.setVisibility(View.GONE);
                    myscrollView.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);
                    rlVipRechargeBottom.setVisibility(View.GONE);
                    rlRechargeBottom.setVisibility(View.GONE);

                    tvPermissionContent.setText(tonggaoBaoming.getMessage());
                    tvPermissionButton.setText("去担保");
                } else{
                    // An unknown status only shows a toast. The scroll view keeps its previous
                    // visibility, which is GONE on the first load.
                    tvFabu.setVisibility(View.GONE);
                    ShowToast.shortCenterTime(YuedanBaomingActivity.this, tonggaoBaoming.getMessage());
                }
            }
        }.processResult(apiManager.getYuedanMeetIndex(params));
    }

    /*************************************************事件监听*************************************************/

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and returns false rather than passing the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void closeActivity() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_open,
            R.id.ll_edit_contact, R.id.tv_vip_open, R.id.tv_permission_button,
            R.id.ll_tonggao_erweima, R.id.ll_person, R.id.iv_avatar,
            R.id.ll_notvip_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_notvip_tips:
                // `s_id` is inherited from the superclass. Status 5 on the permission button also
                // uses this route to the VIP page.
                GoAction.gotoActivity(s_id,"page_vip",this,"");
                break;
            case R.id.ll_person:
            case R.id.iv_avatar:
                // Ignored until the first check response has arrived.
                if(tonggaoBaomingCheckResult!=null){
                    Intent intent = new Intent(this,PersonHomeActivity.class);
                    intent.putExtra("type","");
                    intent.putExtra("userId",tonggaoBaomingCheckResult.getData().getUser_id());
                    startActivity(intent);
                }
                break;
            case R.id.ll_tonggao_erweima:
                if(tonggaoBaomingCheckResult!=null){
                    showErweima("通告微信群二维码", tonggaoBaomingCheckResult.getData().getContact().getWxid_qrcode_url());
                }
                break;
            case R.id.tv_permission_button:
                // The action follows the stored check status, not the button text. After a
                // successful submit the stored status is still 1, so the "back" button falls into
                // the final else and finishes.
                if(tonggaoBaomingCheckResult!=null){
                    if(tonggaoBaomingCheckResult.getStatus() == 2){
                        finish();
                    } else if(tonggaoBaomingCheckResult.getStatus() == 4){
                        Intent intent = new Intent(this, CertificationActivity.class);
                        startActivity(intent);
                    } else if(tonggaoBaomingCheckResult.getStatus() == 5){
                        GoAction.gotoActivity(s_id,"page_vip",this,"");
                    } else if(tonggaoBaomingCheckResult.getStatus() == 6){
                        GoAction.goDanbao(this);
                    } else{
                        finish();
                    }
                }
                break;
            case R.id.tv_open:
                // Both submit buttons share one validation path, because either bar may be the one
                // showing.
                check();
                break;
            case R.id.tv_vip_open:
                check();
                break;
            case R.id.iv_back:
                closeActivity();
                break;
            case R.id.ll_edit_contact:
                // The `contact` type opens the contact editor. On return, `onResume` reloads the
                // contact rows.
                Intent intent = new Intent(this, FabuTonggaoContactActivity.class);
                intent.putExtra("type","contact");
                startActivity(intent);
                break;
        }
    }
    public void check(){
        // Trims, then applies the app's own formatter. The length limits below count characters
        // after both steps: a 2-character reason is rejected and so is a 301-character one, while
        // 3 to 300 characters pass.
        reason = etTonggaoBaomingReason.getText().toString().trim();
        reason = com.valdevio.moka.utils.TextUtils.StringFormat(reason);

        if(TextUtils.isEmpty(reason)){
            ShowToast.shortCenterTime(this,"约单理由不能为空");
            return;
        }else if(reason.length()<3){
            ShowToast.shortCenterTime(this,"约单理由不得少于3个字");
            return;
        }else if(reason.length()>300){
            ShowToast.shortCenterTime(this,"约单理由不得多于300个字");
            return;
        }
        // Locks both buttons so a second tap cannot send a duplicate request. `submit`'s callback
        // unlocks them whatever status comes back.
        tvOpen.setClickable(false);
        tvVipOpen.setClickable(false);
        submit();
    }

    private void showErweima(String title, final String erweima) {
        // Dims the window behind the popup. The dismiss listener restores full opacity, whether
        // the popup is closed by the cancel icon, by the save button or by an outside touch.
        LayoutUtil.backgroundAlpha(this, 0.8f);
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        //获得布局文件
        View view = mLayoutInflater.inflate(R.layout.popupwindow_show_erweima, null, false);
        //获得窗口实例，这里面第一个参数是布局文件，第二个和第三个分别是宽度和高度，最后一个事是否允许在外部点击使其消失
        final PopupWindow popupWindow = new PopupWindow(view, DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 117), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LayoutUtil.backgroundAlpha(YuedanBaomingActivity.this, 1f);
            }
        });
        RoundRectLayout rlRect = (RoundRectLayout) view.findViewById(R.id.rl_rect);
        // Rounds the popup's card corners.
        rlRect.setCornerRadius(20);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView ivCancle = (ImageView) view.findViewById(R.id.iv_cancle);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ImageView ivErweima = (ImageView) view.findViewById(R.id.iv_erweima);

        // Decodes the QR image at 166dp converted to pixels.
        RequestOptions options = new RequestOptions()
                .override(DensityUtil.dip2px(YuedanBaomingActivity.this,166));
        Glide.with(this).load(erweima).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(ivErweima);
        TextView tvSave = (TextView) view.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup first. The download then starts only if the permission check,
                // using request code 102, reports that write access is already granted; otherwise
                // this listener does nothing more.
                popupWindow.dismiss();
                //校验是否有存储权限
                if (PermissionCheckUtils.checkWriteExternalPermission(YuedanBaomingActivity.this, "App请求获取读写文件权限", 102)) {
                    downloadImg(erweima);
                }
            }
        });
    }

    public void downloadImg(String url) {
        // Both Glide callbacks dismiss this dialog, so it closes whether the image loads or fails.
        loadingDialog1.show();
        Glide.with(this)
                .asBitmap().load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        try {
                            // The dialog is dismissed before saving, so a save that throws
                            // `IOException` only prints the stack trace and tells the user
                            // nothing.
                            if(loadingDialog1.isShowing()){
                                loadingDialog1.dismiss();
                            }
                            MokaFileUtils.saveFile(YuedanBaomingActivity.this, resource);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if(loadingDialog1.isShowing()){
                            loadingDialog1.dismiss();
                        }
                    }
                });
    }


    /**
     * Sends the same `item_id` with the validated reason. Statuses 1 and 3 get their own handling;
     * any other status toasts the server message.
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("item_id",item_id);
        params.put("content", reason);

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult generalResult) {
                // Unlocks the buttons locked in `check` before any branch runs, so a failed or
                // low-coin attempt can be tried again.
                tvOpen.setClickable(true);
                tvVipOpen.setClickable(true);
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                if (generalResult.getStatus() == 1) {
                    Intent intent = new Intent();
                    // Reports RESULT_OK to the caller but keeps this activity open to show the
                    // success panel.
                    setResult(Activity.RESULT_OK, intent);

                    myscrollView.setVisibility(View.GONE);
                    tvFabu.setVisibility(View.GONE);
                    llPermission.setVisibility(View.VISIBLE);

                    // Reuses the permission panel as a success notice: title, text, success icon
                    // and a "back" button.
                    tvPermissionTitle.setVisibility(View.VISIBLE);
                    tvPermissionTitle.setText("发送成功");
                    tvPermissionContent.setText("您的约单请求发送成功，等待对方联系您~");
                    ivPermissionIcon.setImageResource(R.mipmap.icon_status_success);
                    tvPermissionButton.setText("返回");
                }else if(generalResult.getStatus() == 3){ //金币不足
                    // Status 3 means not enough coins. The message takes the cost from the stored
                    // check result, and the button leads to the recharge screen.
                    oneButtonDialog.show();
                    oneButtonDialog.setContent(1,"金币不足","约单请求需要消耗"+tonggaoBaomingCheckResult.getData().getNeed_coin()+"个金币","去充值");
                    // The listener is set again on each status-3 reply, replacing the previous one
                    // on the shared dialog.
                    oneButtonDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            oneButtonDialog.dismiss();
                            Intent intent = new Intent(YuedanBaomingActivity.this,MadouRechargeActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    ShowToast.shortCenterTime(YuedanBaomingActivity.this, generalResult.getMessage());
                }
            }
        }.processResult(apiManager.addYuedanMeet(params));
    }
}
