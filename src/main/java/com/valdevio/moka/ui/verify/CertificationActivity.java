/*
 * Shows the user's verification state for three checks (real-name, personal identity and business)
 * and routes each tap to the right flow. Each time the screen resumes, getRealNameIndex fetches
 * the index data. It caches the response in realIndexInfo and turns each status code into a label,
 * colour, background and visibility for that section. The identity and business taps read that
 * cache and open their flows only once real-name status is 2; otherwise the shared confirmDialog
 * sends the user into goRealname. goRealname and goBusinessVerify each request their own status
 * and choose the next activity from it, passing the whole response on as JSON.
 */
package com.valdevio.moka.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.CompanyResult;
import com.valdevio.moka.entity.IdentityAliStatusInfo;
import com.valdevio.moka.entity.RealIndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请认证页面
 */
public class CertificationActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields during ButterKnife.bind in onCreate, so they are null
     * until then and must not be used earlier.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_realname_status)
    ImageView ivRealnameStatus;
    @BindView(R.id.iv_realname_right_status)
    ImageView ivRealnameRightStatus;
    @BindView(R.id.tv_realname_status)
    TextView tvRealnameStatus;
    @BindView(R.id.ll_realname_status)
    LinearLayout llRealnameStatus;
    @BindView(R.id.tv_identity_status)
    TextView tvIdentityStatus;
    @BindView(R.id.iv_identity_arrow)
    ImageView ivIdentityArrow;
    @BindView(R.id.rl_identity_status)
    RelativeLayout rlIdentityStatus;
    @BindView(R.id.tv_identity_failed)
    TextView tvIdentityFailed;
    @BindView(R.id.iv_identity_line)
    ImageView ivIdentityLine;
    @BindView(R.id.ll_identity_failed)
    LinearLayout llIdentityFailed;
    @BindView(R.id.rl_identity)
    RoundRectLayout rlIdentity;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.iv_business_arrow)
    ImageView ivBusinessArrow;
    @BindView(R.id.iv_business_line)
    ImageView ivBusinessLine;
    @BindView(R.id.tv_business_failed)
    TextView tvBusinessFailed;
    @BindView(R.id.ll_business_failed)
    LinearLayout llBusinessFailed;
    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;
    @BindView(R.id.rl_business)
    RoundRectLayout rlBusiness;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;

    /**
     * Holds the last index response whose status was 1. It stays null until the first successful
     * fetch, and a later failed fetch does not clear it. The identity and business taps do nothing
     * while it is null.
     */
    private RealIndexInfo realIndexInfo;
    /**
     * Built once in initView and shared by the identity and business prompts; each prompt replaces
     * its button listener before the user can press it.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // Binding must come before initView, because initView writes to tvTitle and would fail on
        // an unbound field.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {

        tvTitle.setText("申请认证");

        // Building the dialog here means it exists before any click handler reaches
        // confirmDialog.show().
        confirmDialog = new ConfirmDialog(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, not just in onCreate, so statuses refresh when the user
        // comes back from any of the verification screens this page opens.
        getRealNameIndex();
    }

    /**
     * 获取实名认证首页数据
     */
    private void getRealNameIndex() {
        Map<String, String> params = new HashMap<>();
        // The httpsUtil field comes from the base class and is created lazily here, then reused on
        // later resumes.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // setCommonParams returns the map to send, so its result replaces the local map rather
        // than relying on in-place changes.
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<RealIndexInfo>(this, false) {
            @Override
            public void onResult(RealIndexInfo realIndexInfo) {
                // An outer status of 1 marks a usable response; any other value shows the server
                // message as a toast and leaves the views unchanged.
                if (realIndexInfo.getStatus() == 1) {

                    // The response is cached before the views are filled, so taps made after this
                    // point see the same data the screen shows.
                    CertificationActivity.this.realIndexInfo = realIndexInfo;

                    //头像
                    Glide.with(CertificationActivity.this)
                            .asBitmap()
                            .load(realIndexInfo.getData().getUser_info().getAvatar())
                            .placeholder(R.mipmap.icon_avatar2)
                            .centerCrop()
                            .into(ivAvatar);
                    //用户名称
                    tvNickName.setText(realIndexInfo.getData().getUser_info().getNickname());
                    //实名认证状态
                    int realnameStatus = realIndexInfo.getData().getRealname().getStatus();
                    // The real-name checks are separate ifs, not an else chain. A code in none of
                    // the groups, such as 0 or -3, leaves these views as the layout or the
                    // previous refresh left them.
                    if (realnameStatus == -9 || realnameStatus == -8) {
                        ivRealnameStatus.setImageResource(R.mipmap.icon_realname_red);
                        ivRealnameRightStatus.setImageResource(R.mipmap.icon_realname_right_red);
                        tvRealnameStatus.setText("请先去实名");
                        tvRealnameStatus.setTextColor(getResources().getColor(R.color.red_font_realname));
                    }
                    // Codes 1 and 2 share the blue icons and colour and differ only in text: 1
                    // reads as under review, 2 as completed.
                    if (realnameStatus == 1) {
                        ivRealnameStatus.setImageResource(R.mipmap.icon_realname_blue);
                        ivRealnameRightStatus.setImageResource(R.mipmap.icon_realname_right_blue);
                        tvRealnameStatus.setText("实名审核中");
                        tvRealnameStatus.setTextColor(getResources().getColor(R.color.blue_font_realname));
                    }
                    if (realnameStatus == 2) {
                        ivRealnameStatus.setImageResource(R.mipmap.icon_realname_blue);
                        ivRealnameRightStatus.setImageResource(R.mipmap.icon_realname_right_blue);
                        tvRealnameStatus.setText("实名已完成");
                        tvRealnameStatus.setTextColor(getResources().getColor(R.color.blue_font_realname));
                    }
                    // Codes -1, -2, -7 and -10 all map to the same red review-failed display.
                    if (realnameStatus == -1 || realnameStatus == -2 || realnameStatus == -7 || realnameStatus == -10) {
                        ivRealnameStatus.setImageResource(R.mipmap.icon_realname_red);
                        ivRealnameRightStatus.setImageResource(R.mipmap.icon_realname_right_red);
                        tvRealnameStatus.setText("实名审核失败");
                        tvRealnameStatus.setTextColor(getResources().getColor(R.color.red_font_realname));
                    }
                    //个人身份状态
                    int identityStatus = realIndexInfo.getData().getRealidentity().getStatus();
                    // Status 0 turns the status text into a yellow call-to-action button and hides
                    // the arrow, divider and failure-reason row.
                    if (identityStatus == 0) {
                        tvIdentityStatus.setText("去认证");
                        tvIdentityStatus.setTextColor(getResources().getColor(R.color.black_font));
                        tvIdentityStatus.setBackgroundResource(R.drawable.shape_yellow_button8);
                        ivIdentityLine.setVisibility(View.GONE);
                        llIdentityFailed.setVisibility(View.GONE);
                        ivIdentityArrow.setVisibility(View.GONE);
                    }
                    // Only the under-review state (1) shows the arrow; the tap still goes through
                    // the real-name gate in onViewClicked.
                    if (identityStatus == 1) {
                        tvIdentityStatus.setText("正在审核中");
                        tvIdentityStatus.setTextColor(getResources().getColor(R.color.blue_font_realname));
                        tvIdentityStatus.setBackgroundResource(R.color.white);
                        ivIdentityLine.setVisibility(View.GONE);
                        llIdentityFailed.setVisibility(View.GONE);
                        ivIdentityArrow.setVisibility(View.VISIBLE);
                    }
                    if (identityStatus == 2) {
                        tvIdentityStatus.setText("已认证");
                        tvIdentityStatus.setTextColor(getResources().getColor(R.color.black_font11));
                        tvIdentityStatus.setBackgroundResource(R.color.white);
                        ivIdentityLine.setVisibility(View.GONE);
                        llIdentityFailed.setVisibility(View.GONE);
                        ivIdentityArrow.setVisibility(View.GONE);
                    }
                    // Both failure codes reveal the divider and the server's reason text. -1 also
                    // gets the yellow retry button, while -10 shows plain review-failed text on
                    // white. That matches goRealIdentity, which opens the identity page for -1 but
                    // not for -10.
                    if (identityStatus == -1 || identityStatus == -10) {
                        if (identityStatus == -1) {
                            tvIdentityStatus.setText("重新认证");
                            tvIdentityStatus.setTextColor(getResources().getColor(R.color.black_font));
                            tvIdentityStatus.setBackgroundResource(R.drawable.shape_yellow_button8);
                        }else{
                            tvIdentityStatus.setText("审核失败");
                            tvIdentityStatus.setTextColor(getResources().getColor(R.color.black_font11));
                            tvIdentityStatus.setBackgroundResource(R.color.white);
                        }

                        ivIdentityArrow.setVisibility(View.GONE);
                        ivIdentityLine.setVisibility(View.VISIBLE);
                        llIdentityFailed.setVisibility(View.VISIBLE);
                        // The message is taken from the same identity section whose status was
                        // read above, so reason and status always come from one response.
                        tvIdentityFailed.setText(realIndexInfo.getData().getRealidentity().getMsg());
                    }
                    //企业认证状态
                    int businessStatus = realIndexInfo.getData().getRealcompany().getStatus();
                    // 0未认证
                    if (businessStatus == 0) {
                        tvBusinessStatus.setText("去认证");
                        tvBusinessStatus.setTextColor(getResources().getColor(R.color.black_font));
                        tvBusinessStatus.setBackgroundResource(R.drawable.shape_yellow_button8);
                        ivBusinessLine.setVisibility(View.GONE);
                        llBusinessFailed.setVisibility(View.GONE);
                        ivBusinessArrow.setVisibility(View.GONE);
                    }
                    // These six in-progress codes share the blue text, white background and
                    // visible arrow set after the inner ifs; only the label differs, and codes 1
                    // and -5 show the same under-review text.
                    if (businessStatus == 1 || businessStatus == 2 || businessStatus == 3 || businessStatus == -3
                            || businessStatus == -4 || businessStatus == -5) {

                        if (businessStatus == 1) {
                            tvBusinessStatus.setText("审核中");
                        }
                        if (businessStatus == 2) {
                            tvBusinessStatus.setText("等待打款");

                        }
                        if (businessStatus == -3) {
                            tvBusinessStatus.setText("未进行人脸识别");
                        }
                        if (businessStatus == -4) {
                            tvBusinessStatus.setText("人脸识别中");
                        }
                        if (businessStatus == -5) {
                            tvBusinessStatus.setText("审核中");
                        }
                        if (businessStatus == 3) {
                            tvBusinessStatus.setText("已打款待认证");
                        }
                        // Shared styling is applied after the label ifs, so adding a code to the
                        // outer condition without a matching inner if would keep the previous
                        // label text.
                        ivBusinessArrow.setVisibility(View.VISIBLE);
                        tvBusinessStatus.setTextColor(getResources().getColor(R.color.blue_font_realname));
                        tvBusinessStatus.setBackgroundResource(R.color.white);
                        ivBusinessLine.setVisibility(View.GONE);
                        llBusinessFailed.setVisibility(View.GONE);
                    }
                    // Status 4 is the only business code shown as verified, and it hides the arrow
                    // and failure row.
                    if (businessStatus == 4) {
                        tvBusinessStatus.setText("已认证");
                        tvBusinessStatus.setTextColor(getResources().getColor(R.color.black_font11));
                        tvBusinessStatus.setBackgroundResource(R.color.white);
                        ivBusinessLine.setVisibility(View.GONE);
                        llBusinessFailed.setVisibility(View.GONE);
                        ivBusinessArrow.setVisibility(View.GONE);
                    }

                    // As with identity, -1 and -7 get the yellow retry button, while -8 and -10
                    // show plain failure text. All four reveal the server's failure reason.
                    if (businessStatus == -1 || businessStatus == -7 || businessStatus == -8 || businessStatus == -10) {
                        if (businessStatus == -1 || businessStatus == -7) {
                            tvBusinessStatus.setText("重新认证");
                            tvBusinessStatus.setTextColor(getResources().getColor(R.color.black_font));
                            tvBusinessStatus.setBackgroundResource(R.drawable.shape_yellow_button8);
                        }else{
                            tvBusinessStatus.setText("审核失败");
                            tvBusinessStatus.setTextColor(getResources().getColor(R.color.black_font11));
                            tvBusinessStatus.setBackgroundResource(R.color.white);
                        }

                        ivBusinessArrow.setVisibility(View.GONE);
                        ivBusinessLine.setVisibility(View.VISIBLE);
                        llBusinessFailed.setVisibility(View.VISIBLE);
                        tvBusinessFailed.setText(realIndexInfo.getData().getRealcompany().getMsg());
                    }


                } else {

                    // realIndexInfo is not updated here, so taps keep using the last successful
                    // response, if any.
                    ShowToast.shortCenterTime(CertificationActivity.this
                            , realIndexInfo.getMessage());
                }
            }
        }.processResult(apiManager.getRealIndex(params));
    }


    /**
     * One handler serves the five bound views; view IDs not listed in the switch are never
     * delivered here.
     */
    @OnClick({R.id.rl_business_status, R.id.rl_identity_status,
            R.id.iv_back, R.id.ll_realname_status,R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //联系客服
            case R.id.tv_fabu:
                // The publish-labelled text view is the contact-support entry, per the existing
                // comment.
                GoAction.goKefu(this);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_realname_status:
                goRealname();
                break;
            case R.id.rl_identity_status:

                // Taps before the first successful index fetch are silently ignored.
                if (realIndexInfo != null) {

                    // Real-name status 2 (completed on the index screen) is the only value that
                    // unlocks the identity flow.
                    if (realIndexInfo.getData().getRealname().getStatus() == 2) {
                        goRealIdentity();
                    } else {
                        // The dialog is shown, then its text and listener are set; the listener is
                        // replaced on every tap, so confirming always dismisses and starts the
                        // real-name flow.
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "完成实名认证后才能申请身份认证");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                confirmDialog.dismiss();
                                goRealname();
                            }
                        });
                    }
                }
                break;
            case R.id.rl_business_status:
                // Same gate as the identity case, reading the same cached real-name status, so
                // both flows unlock together.
                if (realIndexInfo != null) {
                    if (realIndexInfo.getData().getRealname().getStatus() == 2) {
                        goBusinessVerify();
                    } else {
                        confirmDialog.show();
                        // Only the prompt text differs from the identity branch; confirming leads
                        // to the same real-name flow.
                        confirmDialog.setContext("温馨提示", "完成实名认证后才能申请企业认证");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                confirmDialog.dismiss();
                                goRealname();
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 申请实名认证
     */
    private void goRealname() {
        // Unlike the other requests, this one uses a fresh local HttpsUtil that shadows the
        // inherited field, and passes true rather than false to ResponseProcess.
        Map<String, String> params = new HashMap<>();
        HttpsUtil httpsUtil = new HttpsUtil();
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<IdentityAliStatusInfo>(this, true) {
            @Override
            public void onResult(IdentityAliStatusInfo identityAliStatusInfo) {
                Intent intent;
                // The navigation decision uses the status returned by this request, not the cached
                // index value. A freshly completed real-name check is therefore routed correctly
                // even before the next onResume refresh.
                if (identityAliStatusInfo.getStatus() == 1) {
                    int status = identityAliStatusInfo.getData().getStatus();
                    // -8、-9 进入实名填写页，其余进入结果页
                    if (status == -8 || status == -9) {
                        intent = new Intent(CertificationActivity.this, VerifyIdentityAliActivity.class);
                        // The whole response is serialised with Gson under the "statusInfo" extra,
                        // so the target screen can rebuild it without fetching again.
                        intent.putExtra("statusInfo", new Gson().toJson(identityAliStatusInfo));
                        startActivity(intent);
                    } else {
                        intent = new Intent(CertificationActivity.this, VerifyIdentityAliResultActivity.class);
                        intent.putExtra("statusInfo", new Gson().toJson(identityAliStatusInfo));
                        startActivity(intent);
                    }

                } else {
                    // On failure no screen is opened, and this activity stays in front showing the
                    // toast.
                    ShowToast.shortCenterTime(CertificationActivity.this, identityAliStatusInfo.getMessage());
                }
            }
        }.processResult(apiManager.getRealnameIndex(params));
    }

    /**
     * 身份认证信息
     */
    private void goRealIdentity() {
        // Reads the cached index, so the decision reflects the last successful refresh rather than
        // a new request.
        if (realIndexInfo != null) {
            Intent intent;
            int status = realIndexInfo.getData().getRealidentity().getStatus();
            // Only codes 0, 1, -1 and 2 open the identity page. Any other code, such as -10
            // (review failed, no retry), makes the tap do nothing even after the real-name gate
            // passes.
            if (status == 0 || status == 1 || status == -1 || status == 2) {
                intent = new Intent(this, VerifyPersonIdentityActivity.class);
                startActivity(intent);
            }
        }
    }


    /**
     * 企业认证首页
     */
    private void goBusinessVerify() {
        // Reuses the lazily created inherited httpsUtil, like getRealNameIndex, rather than
        // building a new one.
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        params = httpsUtil.setCommonParams(params);

        new ResponseProcess<CompanyResult>(this, false) {
            @Override
            public void onResult(CompanyResult companyResult) {

                Intent intent;

                // The page is chosen from the company status in this response, which can differ
                // from the cached index shown on screen.
                if (companyResult.getStatus() == 1) {

                    int status = companyResult.getData().getStatus();
                    // Status 0 opens the form page and keeps this activity, so Back returns here
                    // and onResume refreshes the statuses.
                    if (status == 0) {
                        intent = new Intent(CertificationActivity.this, BusinessVerifyIdentityActivity.class);
                        intent.putExtra("statusInfo", new Gson().toJson(companyResult));
                        startActivity(intent);
                    }
                    // Result-page codes include -8, which the index screen shows as review failed.
                    // This branch and the next two finish this activity, so Back skips this page.
                    if (status == 1 || status == 2 || status == 3 || status == 4
                            || status == -1 || status == -8) {

                        intent = new Intent(CertificationActivity.this, BusinessVerifyIdentityResultActivity.class);
                        intent.putExtra("statusInfo", new Gson().toJson(companyResult));
                        startActivity(intent);
                        finish();
                    }
                    // Codes -3 and -4 open a page without the statusInfo extra, so that page must
                    // get its data some other way.
                    if (status == -3 || status == -4) {
                        intent = new Intent(CertificationActivity.this, BusinessVerifyIdentityPassActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    // The remaining failure codes -5, -7 and -10 go to their own result page. A
                    // status outside every listed group opens nothing, and this activity stays
                    // open.
                    if (status == -5 || status == -7 || status == -10) {
                        intent = new Intent(CertificationActivity.this, BusinessVerifyIdentityAliResultActivity.class);
                        intent.putExtra("statusInfo", new Gson().toJson(companyResult));
                        startActivity(intent);
                        finish();
                    }

                } else {
                    // On a failed request the server message is shown and no activity is started
                    // or finished.
                    ShowToast.shortCenterTime(CertificationActivity.this
                            , companyResult.getMessage());
                }

            }
        }.processResult(apiManager.getRealcompanyIndex(params));
    }


}
