/*
 * Loads one received contact request, identified by the contactId extra, from the server each time
 * the screen resumes, and fills the person card, the reason and the contact details from the
 * reply. showDetails is the single rendering path: both the load and the agree call feed it, and
 * it records the reply in details, which every click except back checks before acting. Refuse asks
 * for confirmation and then reloads, while agree renders its own reply. All three requests send
 * the same contact_id through params().
 */
package com.valdevio.moka.ui;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.ReceiveContactDetails;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 收到的极速联系详情：发起人、联系理由和他留下的联系方式；待处理（status 1）时底部可拒绝或同意。
 * The contact id arrives as the "contactId" extra.
 */
public class WorkContactDetailsActivity extends BaseActivity {
    /** Status of a contact request that waits for the receiver's answer. */
    private static final int STATUS_WAIT = 1;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_verify)
    ImageView ivVerify;
    @BindView(R.id.iv_danbao)
    ImageView ivDanbao;
    @BindView(R.id.tv_company)
    ImageView tvCompany;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.rl_tonggao_person)
    RelativeLayout rlTonggaoPerson;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.et_content)
    TextView etContent;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.tv_tonggao_contract_name)
    TextView tvTonggaoContractName;
    @BindView(R.id.ll_tonggao_contract_name)
    LinearLayout llTonggaoContractName;
    @BindView(R.id.tv_tonggao_contract_weixin)
    TextView tvTonggaoContractWeixin;
    @BindView(R.id.ll_tonggao_contract_weixin)
    LinearLayout llTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_weixin_copy)
    TextView tvTonggaoContractWeixinCopy;
    @BindView(R.id.rl_tonggao_contract_weixin)
    RelativeLayout rlTonggaoContractWeixin;
    @BindView(R.id.tv_tonggao_contract_phone)
    TextView tvTonggaoContractPhone;
    @BindView(R.id.ll_tonggao_contract_phone)
    LinearLayout llTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_contract_phone_copy)
    TextView tvTonggaoContractPhoneCopy;
    @BindView(R.id.rl_tonggao_contract_phone)
    RelativeLayout rlTonggaoContractPhone;
    @BindView(R.id.tv_tonggao_erweima)
    TextView tvTonggaoErweima;
    @BindView(R.id.ll_tonggao_erweima)
    LinearLayout llTonggaoErweima;
    @BindView(R.id.rl_rect5)
    RoundRectLayout rlRect5;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_edit_home)
    TextView tvEditHome;
    @BindView(R.id.tv_seen_home)
    TextView tvSeenHome;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_avatar_vip_bg)
    RoundImgView ivAvatarVipBg;
    @BindView(R.id.iv_avatar_vip)
    ImageView ivAvatarVip;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @BindView(R.id.tv_tonggao_num)
    TextView tvTonggaoNum;

    /**
     * Read once in onCreate and null when the extra is absent; it goes into every request map as
     * contact_id.
     */
    private String contactId;
    /**
     * Last reply shown by showDetails; it stays null until a load or an agree succeeds, which
     * keeps the action, report and copy taps inert.
     */
    private ReceiveContactDetails details;
    /**
     * Created once and reused by every refuse tap, which only sets its text and listener again.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_contact_details);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        tvTitle.setText("联系详情");
        tvInfo.setText("切勿相信先缴纳费用的合作，切勿独自与陌生人在室内约见。");
        tvEditHome.setText("拒绝");
        tvSeenHome.setText("同意");
        ivShare.setVisibility(View.GONE);
        // The content and the bottom bar stay hidden until a successful reply arrives, so a failed
        // first load leaves an empty screen with only the toast.
        myscrollView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        confirmDialog = new ConfirmDialog(this);
        contactId = getIntent().getStringExtra("contactId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the request whenever the screen comes
        // back to the front, for example after the report screen or the person page.
        setData();
    }

    /**
     * Builds a new map for each request holding contact_id and returns it after
     * httpsUtil.setCommonParams; load, refuse and agree all send it.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("contact_id", contactId);
        return httpsUtil.setCommonParams(params);
    }

    private void setData() {
        new ResponseProcess<ReceiveContactDetails>(this, false) {
            @Override
            public void onResult(ReceiveContactDetails result) {
                // Status 1 here is the reply's success flag, not the request state; any other
                // value only toasts the server message and leaves the previous display in place.
                if (result.getStatus() == 1) {
                    showDetails(result);
                } else {
                    ShowToast.shortCenterTime(WorkContactDetailsActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getReceiveContactDetails(params()));
    }

    private void showDetails(ReceiveContactDetails result) {
        // Stored first so that the click handlers work on the same reply that is on screen.
        details = result;
        ReceiveContactDetails.DataBean data = result.getData();
        myscrollView.setVisibility(View.VISIBLE);
        // A gray placeholder shows while the avatar loads; the VIP views are handed to VipTools
        // with the isvip flag.
        Glide.with(this).load(data.getAvatar()).placeholder(R.color.gray_bg5).into(ivAvatar);
        VipTools.setVip(data.isIsvip(), ivAvatarVipBg, ivAvatarVip);
        tvNickName.setText(data.getNickname());
        // Sex 1 and 2 pick an icon; any other value leaves ivSex with whatever image it already
        // had.
        if (data.getSex() == 1) {
            ivSex.setImageResource(R.mipmap.icon_male);
        } else if (data.getSex() == 2) {
            ivSex.setImageResource(R.mipmap.icon_female);
        }
        // ivPerson is hidden on every render of this screen.
        ivPerson.setVisibility(View.GONE);
        // A non-empty real identity shows ivVerify, ispledge 1 shows ivDanbao and realcompany 1
        // shows tvCompany; every other value hides them.
        ivVerify.setVisibility(TextUtils.isEmpty(data.getRealidentity()) ? View.GONE : View.VISIBLE);
        ivDanbao.setVisibility(data.getIspledge() == 1 ? View.VISIBLE : View.GONE);
        tvCompany.setVisibility(data.getRealcompany() == 1 ? View.VISIBLE : View.GONE);
        tvIdentity.setText(data.getIdentity());
        tvCity.setText(data.getCity_name());
        tvOnlineTime.setText(data.getUonlinetime());
        // The line under the person card shows where the request stands (待处理 / 已同意 / 已拒绝).
        tvTonggaoNum.setText(data.getStatus_desc());
        etContent.setText(data.getContent());

        ReceiveContactDetails.DataBean.ContactBean contact = data.getContact();
        tvTonggaoContractName.setText(contact.getContact_name());
        // Each contact row is hidden when its value is empty, so a request that carries only a
        // phone shows only the phone row; the name text is always set.
        if (TextUtils.isEmpty(contact.getWxid())) {
            rlTonggaoContractWeixin.setVisibility(View.GONE);
        } else {
            rlTonggaoContractWeixin.setVisibility(View.VISIBLE);
            tvTonggaoContractWeixin.setText(contact.getWxid());
        }
        if (TextUtils.isEmpty(contact.getPhone())) {
            rlTonggaoContractPhone.setVisibility(View.GONE);
        } else {
            rlTonggaoContractPhone.setVisibility(View.VISIBLE);
            tvTonggaoContractPhone.setText(contact.getPhone());
        }
        // Only the presence of the QR link is checked here; the image itself is opened when the
        // row is tapped.
        llTonggaoErweima.setVisibility(TextUtils.isEmpty(contact.getWxid_qrcode_url()) ? View.GONE : View.VISIBLE);
        // The bottom bar appears only while the request waits (status 1), so after agreeing or
        // refusing the next render hides it.
        rlBottom.setVisibility(data.getStatus() == STATUS_WAIT ? View.VISIBLE : View.GONE);
    }

    /** Refuses the request; the sender gets the coins back (server side). */
    private void refuse() {
        // The listener is set anew on every tap; its onSure closes the dialog before the refuse
        // request is sent, so nothing is sent without confirming.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定拒绝对方的联系请求吗？");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                new ResponseProcess<GeneralResult>(WorkContactDetailsActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        ShowToast.shortCenterTime(WorkContactDetailsActivity.this, result.getMessage());
                        // On success the request is fetched again so the screen shows the server's
                        // new state; the message is toasted either way.
                        if (result.getStatus() == 1) {
                            setData();
                        }
                    }
                }.processResult(apiManager.refuseContact(params()));
            }
        });
    }

    /** Agrees; the reply is the updated request, shown without a second load. */
    private void agree() {
        new ResponseProcess<ReceiveContactDetails>(this, false) {
            @Override
            public void onResult(ReceiveContactDetails result) {
                // A failed agree keeps the current display and only toasts the server message.
                if (result.getStatus() == 1) {
                    ShowToast.shortCenterTime(WorkContactDetailsActivity.this, "已同意，对方可查看您的联系方式");
                    showDetails(result);
                } else {
                    ShowToast.shortCenterTime(WorkContactDetailsActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.agreeContact(params()));
    }

    /**
     * Serves the two copy rows; label appears only in the toast, while the clip itself is always
     * labelled "Label".
     */
    private void copy(String label, String text) {
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
        ShowToast.shortCenterTime(this, "已将" + label + "复制到剪切板");
    }

    @OnClick({R.id.iv_back, R.id.iv_jubao, R.id.iv_avatar, R.id.ll_person, R.id.tv_tonggao_contract_weixin_copy,
            R.id.tv_tonggao_contract_phone_copy, R.id.tv_tonggao_erweima, R.id.tv_edit_home, R.id.tv_seen_home})
    public void onViewClicked(View view) {
        // Back always works; every other case needs a loaded reply in details, so taps before the
        // first successful load do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit_home:
                if (details != null) {
                    refuse();
                }
                break;
            case R.id.tv_seen_home:
                if (details != null) {
                    agree();
                }
                break;
            case R.id.iv_jubao:
                if (details != null) {
                    // The report screen receives the other user's id, this contact id and item
                    // type 1.
                    Intent report = new Intent(this, ReportActivity.class);
                    report.putExtra("toUserId", details.getData().getUser_id());
                    report.putExtra("contactId", contactId);
                    report.putExtra("itemType", 1);
                    startActivity(report);
                }
                break;
            // Avatar and person card share one case that opens that user's home page with an empty
            // type extra.
            case R.id.iv_avatar:
            case R.id.ll_person:
                if (details != null) {
                    Intent home = new Intent(this, PersonHomeActivity.class);
                    home.putExtra("type", "");
                    home.putExtra("userId", details.getData().getUser_id());
                    startActivity(home);
                }
                break;
            case R.id.tv_tonggao_contract_weixin_copy:
                if (details != null) {
                    copy("微信号", details.getData().getContact().getWxid());
                }
                break;
            case R.id.tv_tonggao_contract_phone_copy:
                if (details != null) {
                    copy("手机号", details.getData().getContact().getPhone());
                }
                break;
            case R.id.tv_tonggao_erweima:
                if (details != null) {
                    // The QR image is wrapped as a single MediaBean of type 2 and passed to the
                    // preview as a JSON list, opened at position 0.
                    MediaBean qrcode = new MediaBean();
                    qrcode.setType(2);
                    qrcode.setOriginalPath(details.getData().getContact().getWxid_qrcode_url());
                    Intent preview = new Intent(this, ImagePreviewActivity.class);
                    preview.putExtra("currentPosition", 0);
                    preview.putExtra("mediaList", new Gson().toJson(Collections.singletonList(qrcode)));
                    startActivity(preview);
                }
                break;
        }
    }
}
