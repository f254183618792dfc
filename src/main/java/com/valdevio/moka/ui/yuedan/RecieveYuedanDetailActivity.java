/*
 * Shows one received request, identified by the integer "id" intent extra, and lets the user spend
 * coins to reveal the sender's contact details. onCreate binds the views and runs initView. Every
 * onResume then calls setData, which posts the id to getReceiveYuedanMeetDetail and fills the
 * avatar, badges, message and contact rows from the reply, or shows a retry panel on a network
 * error. The loaded reply is kept in recieveYuepaiResult, which most click cases check before
 * acting. accept confirms the coin cost, posts to getReceiveYuedanMeetContact and calls setData
 * again on success.
 */
package com.valdevio.moka.ui.yuedan;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.Logger;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.RecieveYuedanResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MyMadouActivity;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.LogUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.NoticeSafeDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 接受的约单详情
 */

public class RecieveYuedanDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.tv_company)
    ImageView tvCompany;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tg_content)
    TextView tgContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * The text of this view doubles as state: the tv_accept click case compares it with "已查看" to
     * decide whether a tap opens the paid confirmation or only shows a toast.
     */
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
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
    @BindView(R.id.iv_avatar_vip_bg)
    RoundImgView ivAvatarVipBg;
    @BindView(R.id.tv_status_num)
    TextView tvStatusNum;

    /**
     * Request id from the "id" intent extra, or -1 when the extra is absent. setData sends it as
     * "id" and accept sends it as "meet_id", both converted to strings.
     */
    private int id;
    /**
     * Passed as the second constructor argument of ResponseProcess in setData. initView clears it
     * before the first onResume, so the first load runs with false and the content hidden. A
     * successful reply sets it back to true, so later resumes keep the content visible while they
     * refresh.
     */
    private boolean isFirst = true;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    @BindView(R.id.tv_tonggao_content)
    TextView tvTonggaoContent;
    @BindView(R.id.ll_tonggao_content)
    LinearLayout llTonggaoContent;
    @BindView(R.id.tv_tonggao_contract_name)
    TextView tvTonggaoContractName;
    /**
     * The texts of this view and of the phone and WeChat copy views are read back in
     * onViewClicked: "点击查看" means the detail is still locked and a tap goes to accept, while any
     * other text means a tap copies the value.
     */
    @BindView(R.id.tv_tonggao_contract_name_copy)
    TextView tvTonggaoContractNameCopy;
    @BindView(R.id.ll_tonggao_contract_name)
    LinearLayout llTonggaoContractName;
    @BindView(R.id.tv_tonggao_contract_phone)
    TextView tvTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_phone_copy)
    TextView tvTonggaoContractPhoneCopy;
    @BindView(R.id.ll_tonggao_contract_phone)
    LinearLayout llTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_weixin)
    TextView tvTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_weixin_copy)
    TextView tvTonggaoContractWeixinCopy;
    @BindView(R.id.ll_tonggao_contract_weixin)
    LinearLayout llTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_erweima)
    TextView tvTonggaoErweima;
    @BindView(R.id.ll_tonggao_erweima)
    LinearLayout llTonggaoErweima;
    @BindView(R.id.rl_tonggao_contract_name)
    RelativeLayout rlTonggaoContractName;
    @BindView(R.id.rl_tonggao_contract_weixin)
    RelativeLayout rlTonggaoContractWeixin;
    @BindView(R.id.rl_tonggao_contract_phone)
    RelativeLayout rlTonggaoContractPhone;

    /**
     * Last successful detail reply, null until setData first succeeds. onViewClicked and accept
     * read its data and contact fields, and a failed refresh leaves the previous reply in place.
     */
    private RecieveYuedanResult recieveYuepaiResult;
    private IWXAPI api;
    /**
     * A single dialog is used for both the cost prompt and the low-balance prompt. Each use
     * replaces its text and its button listener, so whichever listener was set last decides what
     * its confirm button does.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Created in onCreate with a "saving" label. downloadImg shows it while Glide fetches the QR
     * bitmap and dismisses it on success or failure.
     */
    private LoadingDialog loadingDialog;
    /**
     * Replaced each time the save button in the QR popup is tapped. onRequestPermissionsResult
     * dismisses it when the answer for request code 102 arrives.
     */
    private PrivateNoticeWindow privateNoticeWindow;
    /**
     * Built at most once per activity instance, on the first successful reply, so later refreshes
     * do not show the safety notice again.
     */
    private NoticeSafeDialog noticeSafeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recieve_yuedan_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // getIntExtra returns -1 when the extra is missing, and that value is still sent to the
        // server by setData.
        id = getIntent().getIntExtra("id", -1);
        loadingDialog = new LoadingDialog(this, "保存中...");
        // Must come after ButterKnife.bind because initView writes to tvTitle and scrollView. It
        // also sets isFirst to false, which the first onResume depends on.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // True only before the first successful load, because initView cleared the flag. The title
        // bar is shown but the content and bottom bar stay hidden, so no half-filled layout
        // appears while the request is pending.
        if (isFirst == false) {
            rlTitle.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        }
        // Runs on every resume, so returning from the report, profile, coin or detail screens
        // reloads this request.
        setData();
    }

    /**
     * 设置内容
     */
    private void setData() {

        // The id goes into the map from which HttpsUtil builds the request headers. httpsUtil is
        // created lazily here and again in accept if it is still null.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id + "");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> httpHeads = httpsUtil.setCommonParams(map);

        // onResult handles any reply the server returns, and onResultNetError handles transport
        // failures. The request itself starts only at processResult at the end of this method.
        ResponseProcess<RecieveYuedanResult> process = new ResponseProcess<RecieveYuedanResult>(this, isFirst, 1) {
            @Override
            public void onResult(RecieveYuedanResult recieveYuepaiResult) {
                // Any status of 1 or more counts as success. For 0 or below, recieveYuepaiResult
                // and the views keep their previous state and only the server message is toasted.
                if (recieveYuepaiResult.getStatus() >= 1) {
                    // Stored first so that the click handlers and accept read the same reply the
                    // views are about to show.
                    RecieveYuedanDetailActivity.this.recieveYuepaiResult = recieveYuepaiResult;
                    // The null check limits the safety notice to the first successful reply. The
                    // same notice is not shown again when onResume or accept triggers another
                    // refresh.
                    if (noticeSafeDialog == null) {
                        noticeSafeDialog = new NoticeSafeDialog(RecieveYuedanDetailActivity.this, recieveYuepaiResult.getData().getSafe_tip().getUrl());
                        DialogUtil.showNoticeSafeDialog(RecieveYuedanDetailActivity.this, noticeSafeDialog, recieveYuepaiResult.getData().getSafe_tip());
                    }
                    // The avatar is loaded sized to 55dp in pixels, with a gray placeholder while
                    // loading and a cross-fade when the image arrives.
                    Glide.with(RecieveYuedanDetailActivity.this)
                            .load(recieveYuepaiResult.getData().getAvatar())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .override(DensityUtil.dip2px(RecieveYuedanDetailActivity.this, 55))
                            .placeholder(R.color.gray_bg5)
                            .into(ivAvatar);

                    VipTools.setVip(recieveYuepaiResult.getData().isIsvip(), ivAvatarVipBg, ivAvatarVip);

                    tvNickName.setText(recieveYuepaiResult.getData().getNickname());
                    // Sex 1 selects the male icon and 2 the female icon. Any other value leaves
                    // whatever image the view already had from the layout or an earlier load.
                    if (recieveYuepaiResult.getData().getSex() == 1) {
                        ivSex.setImageResource(R.mipmap.icon_male);
                    } else if (recieveYuepaiResult.getData().getSex() == 2) {
                        ivSex.setImageResource(R.mipmap.icon_female);
                    }
                    tvIdentity.setText(recieveYuepaiResult.getData().getIdentity());
                    tvCity.setText(recieveYuepaiResult.getData().getCity_name());

                    if (recieveYuepaiResult.getData().getRealname() == 0) {
                        ivPerson.setVisibility(View.GONE);
                    } else {
                        ivPerson.setVisibility(View.GONE);
                    }

                    // The verify badge appears only for a non-empty realidentity. Tapping the
                    // badge passes that same string to showRealidentityDialog.
                    if (!TextUtils.isEmpty(recieveYuepaiResult.getData().getRealidentity())) {
                        ivVerify.setVisibility(View.VISIBLE);
                    } else {
                        ivVerify.setVisibility(View.GONE);
                    }

                    // Only the exact value 1 shows the pledge badge, and the same holds for
                    // realcompany below. Any other number hides the badge.
                    if (recieveYuepaiResult.getData().getIspledge() == 1) {
                        ivDanbao.setVisibility(View.VISIBLE);
                    } else {
                        ivDanbao.setVisibility(View.GONE);
                    }

                    if (recieveYuepaiResult.getData().getRealcompany() == 1) {
                        tvCompany.setVisibility(View.VISIBLE);
                    } else {
                        tvCompany.setVisibility(View.GONE);
                    }

                    tvOnlineTime.setText(recieveYuepaiResult.getData().getUonlinetime());
                    tvTime.setText(recieveYuepaiResult.getData().getTimetext());
                    tgContent.setText(recieveYuepaiResult.getData().getContent());

                    // The source row needs yp_content to be non-null and non-empty. The listener
                    // reads the callback's own reply parameter, so the yuedan_id it sends as
                    // "item_id" belongs to this load.
                    if (recieveYuepaiResult.getData().getYp_content() != null && !recieveYuepaiResult.getData().getYp_content().equals("")) {
                        llTonggaoContent.setVisibility(View.VISIBLE);
                        tvTonggaoContent.setText("来自于约单：" + recieveYuepaiResult.getData().getYp_content());
                        llTonggaoContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(RecieveYuedanDetailActivity.this, YuedanDetailActivity.class);
                                intent.putExtra("item_id", recieveYuepaiResult.getData().getYuedan_id());
                                startActivity(intent);
                            }
                        });
                    } else {
                        llTonggaoContent.setVisibility(View.GONE);
                    }

                    // Only the name text is toggled here. The phone and WeChat checks below toggle
                    // their whole RelativeLayout rows instead.
                    if (TextUtils.isEmpty(recieveYuepaiResult.getData().getContact().getContact_name())) {
                        tvTonggaoContractName.setVisibility(View.GONE);
                    } else {
                        tvTonggaoContractName.setVisibility(View.VISIBLE);
                        tvTonggaoContractName.setText(recieveYuepaiResult.getData().getContact().getContact_name());
                    }

                    // The phone row needs both a non-empty phone and show_phone == 1. For example,
                    // a phone present with show_phone 0 still hides the row.
                    if (TextUtils.isEmpty(recieveYuepaiResult.getData().getContact().getPhone())) {
                        rlTonggaoContractPhone.setVisibility(View.GONE);
                    } else {
                        if (recieveYuepaiResult.getData().getContact().getShow_phone() == 1) {
                            rlTonggaoContractPhone.setVisibility(View.VISIBLE);
                            tvTonggaoContractPhone.setText(recieveYuepaiResult.getData().getContact().getPhone() + "");

                        } else {
                            rlTonggaoContractPhone.setVisibility(View.GONE);
                        }
                    }

                    // Same rule as the phone row: a non-empty wxid and show_wxid == 1 are both
                    // required.
                    if (TextUtils.isEmpty(recieveYuepaiResult.getData().getContact().getWxid())) {
                        rlTonggaoContractWeixin.setVisibility(View.GONE);
                    } else {
                        if (recieveYuepaiResult.getData().getContact().getShow_wxid() == 1) {
                            rlTonggaoContractWeixin.setVisibility(View.VISIBLE);
                            tvTonggaoContractWeixin.setText(recieveYuepaiResult.getData().getContact().getWxid() + "");
                        } else {
                            rlTonggaoContractWeixin.setVisibility(View.GONE);
                        }
                    }

                    // The QR row depends only on wxid_qrcode_url. A tap on it is handled by the
                    // tv_tonggao_erweima case of onViewClicked, which also reads wxid_qrcode.
                    if (TextUtils.isEmpty(recieveYuepaiResult.getData().getContact().getWxid_qrcode_url())) {
                        llTonggaoErweima.setVisibility(View.GONE);
                    } else {
                        llTonggaoErweima.setVisibility(View.VISIBLE);
                        tvTonggaoErweima.setText("点击查看二维码");
                        tvTonggaoErweima.setTextColor(getResources().getColor(R.color.blue_font));
                    }

                    // A data status of 2 means the contact is unlocked: the accept label reads
                    // "已查看", the copy buttons read "复制" and the name button is hidden. Any other
                    // status gives the "点击查看" labels, which route taps to accept. onViewClicked
                    // compares against these exact strings, so any change here must be made there
                    // as well.
                    if (recieveYuepaiResult.getData().getStatus() == 2) {
                        tvAccept.setText("已查看");
                        tvTonggaoContractNameCopy.setVisibility(View.GONE);
                        tvTonggaoContractPhoneCopy.setText("复制");
                        tvTonggaoContractWeixinCopy.setText("复制");
                    } else {
                        tvAccept.setText("查看对方联系方式");
                        tvTonggaoContractNameCopy.setVisibility(View.VISIBLE);
                        tvTonggaoContractNameCopy.setText("点击查看");
                        tvTonggaoContractPhoneCopy.setText("点击查看");
                        tvTonggaoContractWeixinCopy.setText("点击查看");
                    }

                    // The report icon is shown and the share icon hidden, though the share icon
                    // still gets its image. The share click case calls GoAction.goKefu.
                    ivJubao.setVisibility(View.VISIBLE);
                    ivShare.setVisibility(View.GONE);
                    ivShare.setImageResource(R.mipmap.wodekefu);

                    // The final visibility step shows the content, hides the retry panel and sets
                    // isFirst, so later onResume calls no longer hide the content.
                    rlTitle.setVisibility(View.VISIBLE);
                    tvStatusNum.setVisibility(View.INVISIBLE);

                    llBottom.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    llPermission.setVisibility(View.GONE);
                    RecieveYuedanDetailActivity.this.isFirst = true;
                } else {
                    ShowToast.shortCenterTime(RecieveYuedanDetailActivity.this, recieveYuepaiResult.getMessage());
                }
            }

            // On a network failure, the content, bottom bar and both top icons are hidden. The
            // retry panel shows the error text as its title, and its button runs setData again.
            // recieveYuepaiResult keeps any earlier reply.
            @Override
            public void onResultNetError(String throwable) {
                super.onResultNetError(throwable);
                LogUtil.e(throwable);
                rlTitle.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                ivJubao.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
                llPermission.setVisibility(View.VISIBLE);
                tvPermissionButton.setVisibility(View.VISIBLE);
                tvPermissionContent.setVisibility(View.GONE);
                tvPermissionTitle.setText(throwable);

            }
        };
        // Starts the detail request. Its outcome is delivered to the callbacks defined above.
        process.processResult(apiManager.getReceiveYuedanMeetDetail(httpHeads));
    }

    /**
     * Called once from onCreate, before the first onResume. The scroll view stays hidden until
     * setData succeeds.
     */
    public void initView() {
        tvTitle.setText("约单请求详情");
        isFirst = false;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        confirmDialog = new ConfirmDialog(this);
        scrollView.setVisibility(View.GONE);

    }

    /**
     * One handler for every bound click, dispatched by view id. Most cases act only after a reply
     * has loaded.
     */
    @OnClick({R.id.iv_back, R.id.iv_danbao, R.id.iv_jubao, R.id.iv_share, R.id.iv_verify, R.id.rl_rect1, R.id.tv_accept, R.id.tv_permission_button, R.id.tv_tonggao_contract_name_copy, R.id.tv_tonggao_contract_phone_copy, R.id.tv_tonggao_contract_weixin_copy, R.id.tv_tonggao_erweima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (recieveYuepaiResult != null) {
                    GoAction.goKefu(this);
                }
                break;
            case R.id.iv_jubao:
                if (recieveYuepaiResult != null) {
                    // The report screen receives the other user's id, an empty contactId and
                    // itemType 5.
                    Intent intent = new Intent(this, ReportActivity.class);
                    intent.putExtra("toUserId", recieveYuepaiResult.getData().getUser_id());
                    intent.putExtra("contactId", "");
                    intent.putExtra("itemType", 5);
                    startActivity(intent);
                }
                break;
            case R.id.iv_verify:
                if (recieveYuepaiResult != null) {
                    DialogUtil.showRealidentityDialog(this, recieveYuepaiResult.getData().getRealidentity());
                }
                break;
            case R.id.iv_danbao:
                if (recieveYuepaiResult != null) {
                    // The pledge badge opens the same dialog as the verify badge, but with an
                    // empty string.
                    DialogUtil.showRealidentityDialog(this, "");
                }
                break;
            case R.id.rl_rect1:
                if (recieveYuepaiResult != null) {
                    Intent intent = new Intent(this, PersonHomeActivity.class);
                    intent.putExtra("userId", recieveYuepaiResult.getData().getUser_id());
                    startActivity(intent);
                }
                break;
            // The decision here rests on the label text that setData wrote, not on a stored status
            // field.
            case R.id.tv_accept:
                if (tvAccept.getText().equals("已查看")) {
                    ShowToast.shortCenterTime(RecieveYuedanDetailActivity.this, "已查看");
                } else {
                    accept();
                }
                break;
            case R.id.tv_tonggao_erweima:
                if (recieveYuepaiResult != null) {
                    // Once the QR row is shown, this case calls equals on wxid_qrcode, so it must
                    // be non-null. The value "******" sends the user to accept; any other value
                    // opens the popup with wxid_qrcode_url.
                    if (recieveYuepaiResult.getData().getContact().getWxid_qrcode().equals("******")) {
                        accept();
                    } else {
                        showErweima("个人微信二维码", recieveYuepaiResult.getData().getContact().getWxid_qrcode_url());
                    }
                }
                break;
            case R.id.tv_tonggao_contract_name_copy:
                if (recieveYuepaiResult != null) {
                    // Only the locked label does anything here. Once unlocked, setData hides this
                    // view altogether.
                    if (tvTonggaoContractNameCopy.getText().toString().equals("点击查看")) {
                        accept();
                    }
                }
                break;
            case R.id.tv_tonggao_contract_phone_copy:

                if (recieveYuepaiResult != null) {
                    if (tvTonggaoContractPhoneCopy.getText().toString().equals("点击查看")) {
                        accept();
                    } else {
                        // When the label is not "点击查看", the phone is put on the clipboard through
                        // the cm field and a toast confirms the copy. The WeChat case below works
                        // the same way with wxid.
                        ClipData clip = ClipData.newPlainText("Label", recieveYuepaiResult.getData().getContact().getPhone());
                        cm.setPrimaryClip(clip);
                        ShowToast.shortCenterTime(RecieveYuedanDetailActivity.this, "已复制手机号到剪切版");
                    }
                }

                break;
            case R.id.tv_tonggao_contract_weixin_copy:
                if (recieveYuepaiResult != null) {
                    if (tvTonggaoContractWeixinCopy.getText().toString().equals("点击查看")) {
                        accept();
                    } else {
                        ClipData clip = ClipData.newPlainText("Label", recieveYuepaiResult.getData().getContact().getWxid());
                        cm.setPrimaryClip(clip);
                        ShowToast.shortCenterTime(RecieveYuedanDetailActivity.this, "已复制微信号到剪切版");
                    }
                }
                break;
            // The retry button on the network-error panel reloads the detail.
            case R.id.tv_permission_button:
                setData();
                break;
        }
    }

    /**
     * Dims the activity to 0.8 alpha and shows a centered popup with a title, the QR image, a
     * close icon and a save button. The popup's dismiss listener restores full alpha.
     */
    private void showErweima(String title, String erweima) {
        LayoutUtil.backgroundAlpha(this, 0.8f);
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_show_erweima, null, false);
        // 弹窗的宽高
        int screenWidth = DensityUtil.getScreenWidth(RecieveYuedanDetailActivity.this) - DensityUtil.dip2px(RecieveYuedanDetailActivity.this, 117);
        int screenHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The popup's width is the screen width minus 117dp, and its height wraps its content. For
        // example, on a 1080px-wide screen where 117dp is 351px, the width is 729px. The fourth
        // argument makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(contentView, screenWidth, screenHeight, true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LayoutUtil.backgroundAlpha(RecieveYuedanDetailActivity.this, 1f);
            }
        });

        RoundRectLayout rl_rect = (RoundRectLayout) contentView.findViewById(R.id.rl_rect);
        rl_rect.setCornerRadius(20);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView iv_cancle = (ImageView) contentView.findViewById(R.id.iv_cancle);
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ImageView iv_erweima = (ImageView) contentView.findViewById(R.id.iv_erweima);
        // The QR image is loaded at 166dp in pixels with a cross-fade.
        Glide.with(this)
                .load(erweima)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(DensityUtil.dip2px(this, 166))
                .into(iv_erweima);
        TextView tv_save = (TextView) contentView.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, and its listener restores full alpha before the
                // storage check runs with request code 102. A new notice window is built on every
                // tap.
                popupWindow.dismiss();
                boolean isHasPermission = PermissionCheckUtils.checkWriteExternalPermission(RecieveYuedanDetailActivity.this, "App请求获取读写文件权限", 102);
                privateNoticeWindow = new PrivateNoticeWindow(RecieveYuedanDetailActivity.this, "存储权限使用说明", "当您使用APP时,会在更换头像、添加微信名片二维码、意见反馈、应用好评、制作模卡、投诉时访问存储权限；不授权上述权限，不影响APP其他功能使用");
                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LayoutUtil.backgroundAlpha(RecieveYuedanDetailActivity.this, 1f);
                    }
                });
                // When the permission is not yet held, the background dims to 0.6 while the storage
                // notice is shown and returns to 1 when it is dismissed.
                if (!isHasPermission) {
                    LayoutUtil.backgroundAlpha(RecieveYuedanDetailActivity.this, 0.6f);
                    privateNoticeWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
                }
                // Saving starts only when permission is already held at the moment of the tap.
                // onRequestPermissionsResult only dismisses the notice and does not call
                // downloadImg, so after granting, the user has to tap save again.
                if (isHasPermission) {
                    downloadImg(erweima);
                }
            }
        });
    }


    /**
     * For request code 102, hides the storage notice if it is still showing. Any other code is
     * only logged and passed on to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This log line reads permissions[0], so it expects at least one entry in the permissions
        // array.
        Logger.i("onRequestPermissionsResult:requestCode=" + requestCode + " permissions=" + permissions[0]);
        if (requestCode == 102) {
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the loading dialog and loads the URL as a Bitmap through Glide into a SimpleTarget.
     * The callbacks below close the dialog on either outcome.
     */
    public void downloadImg(String url) {
        loadingDialog.show();
        SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    // The dialog is closed before saveFile runs. If saving throws an IOException,
                    // only the stack trace is printed and this method shows no message to the
                    // user.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    MokaFileUtils.saveFile(RecieveYuedanDetailActivity.this, resource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load closes the loading dialog and does not try to save anything.
                super.onLoadFailed(errorDrawable);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        };
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(simpleTarget);
    }

    /**
     * Reads recieveYuepaiResult for need_coin, so it expects a reply to have loaded. For example,
     * a need_coin of 10 produces the prompt "查看联系方式需要花费10金币，确定查看吗？".
     */
    private void accept() {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "查看联系方式需要花费" + recieveYuepaiResult.getData().getNeed_coin() + "金币，确定查看吗？");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                // The dialog is closed before the request is posted. The meet_id is the same id
                // that setData uses.
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                Map<String, Object> map = new HashMap<>();
                map.put("meet_id", id + "");
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> httpHeads = httpsUtil.setCommonParams(map);
                ResponseProcess<GeneralResult> process = new ResponseProcess<GeneralResult>(RecieveYuedanDetailActivity.this, true) {
                    @Override
                    public void onResult(GeneralResult httpResult) {
                        // Status 1 reloads the detail, so the locked labels turn into copy
                        // buttons. Status 9 reuses confirmDialog for a low-balance prompt whose
                        // confirm button opens MyMadouActivity. Any other status shows the server
                        // message.
                        if (httpResult.getStatus() == 1) {
                            setData();
                        } else if (httpResult.getStatus() == 9) {
                            confirmDialog.show();
                            confirmDialog.setContext("温馨提示", "金币余额不足", "取消", "去获取");
                            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    if (confirmDialog.isShowing()) {
                                        confirmDialog.dismiss();
                                    }
                                    Intent intent = new Intent(RecieveYuedanDetailActivity.this, MyMadouActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            ShowToast.shortCenterTime(RecieveYuedanDetailActivity.this, httpResult.getMessage());
                        }
                    }
                };
                // Starts the unlock request. This ResponseProcess uses the two-argument
                // constructor with true.
                process.processResult(apiManager.getReceiveYuedanMeetContact(httpHeads));
            }
        });

    }


}
