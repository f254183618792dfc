/*
 * Shows the result of a company verification request and, in one state, lets the user submit the
 * verification amount they received. The caller passes the current status as a JSON string under
 * "statusInfo"; initView parses it into companyResult and setView turns its status code into an
 * icon, texts, a tvEdit label and the visibility of the bottom sections. Clicks are routed to
 * onViewClicked by view id. For tv_sure, check() must pass first: it stores the trimmed amount in
 * money and locks the button. getIdentityStatusInfo then posts that amount, and onResult unlocks
 * the button and redraws the screen from the reply.
 */
package com.valdevio.moka.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.company.EditCompanyDetailActivity;
import com.valdevio.moka.entity.CompanyResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog2;

import java.util.HashMap;
import java.util.Map;

public class BusinessVerifyIdentityResultActivity extends BaseActivity {


    private CompanyResult companyResult;

    /**
     * Status codes that setView compares with getData().getStatus(); TYPE_FAIL and TYPE_SIX_FAIL
     * share the fail icon and the re-verify label on tvEdit.
     */
    public static final int TYPE_SUCC = 4;  //验证成功
    public static final int TYPE_MONEY = 3;  //已汇入验证款
    public static final int TYPE_SEND = 2;  //已经寄出资料
    public static final int TYPE_WAIT = 1;    //待审核
    public static final int TYPE_FAIL = -1;    //认证失败
    public static final int TYPE_SIX_FAIL = -8;    //6次认证失败
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_business_code)
    EditText etBusinessCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_shili)
    TextView tvShili;
    @BindView(R.id.rv_yanzheng_ziliao)
    RelativeLayout rvYanzhengZiliao;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.rv_business_liucheng)
    RelativeLayout rvBusinessLiucheng;
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_verify_identity_result);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("企业认证");
        // The same "statusInfo" key is used when forwarding to BusinessVerifyIdentityActivity, so
        // both screens read the same JSON shape.
        String jsonData = getIntent().getStringExtra("statusInfo");
        companyResult = new Gson().fromJson(jsonData, CompanyResult.class);
        setView(companyResult);
    }


    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_fabu, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // The action depends on the label that setView or onResult last put on tvEdit, so
                // any label string changed there must be changed to match here.
                if (tvEdit.getText().toString().equals("返回")) {
                    finish();
                } else if (tvEdit.getText().toString().equals("重新认证")) {
                    if (companyResult!=null) {
                        Intent intent = new Intent(this, BusinessVerifyIdentityActivity.class);
                        intent.putExtra("statusInfo", new Gson().toJson(companyResult));
                        startActivity(intent);
                        finish();
                    }
                } else if (tvEdit.getText().toString().equals("完善企业主页")) {
                    Intent intent = new Intent(this, EditCompanyDetailActivity.class);
                    startActivity(intent);
                } else {
                    GoAction.goKefu(this);
                }
                break;
            case R.id.tv_fabu:
                GoAction.goKefu(this);
                break;
            case R.id.tv_sure:
                // check() fills money, which getIdentityStatusInfo sends, so it has to run first.
                if (check()) {
                    getIdentityStatusInfo();
                }
                break;
        }
    }


    /**
     * Trimmed amount written by check() and read by getIdentityStatusInfo; it holds the previous
     * value until check() runs again.
     */
    private String money;

    /**
     * Returns false with a toast when the trimmed input is empty (for example "  " trims to "").
     * Otherwise it keeps the value and disables tvSure, so a second tap cannot send another
     * request before onResult re-enables it.
     */
    public boolean check() {
        money = etBusinessCode.getText().toString().trim();
        if (money == null || "".equals(money)) {
            ShowToast.shortCenterTime(this, "请输入公户收到的验证金额");
            return false;
        }
        tvSure.setClickable(false);
        return true;
    }

    /**
     * Each case sets the icon, title, message, tvEdit label and section visibility for one status;
     * a status that matches no constant leaves the layout as inflated.
     */
    private void setView(CompanyResult companyResult) {
        String title = companyResult.getData().getMsg_title();
        switch (companyResult.getData().getStatus()) {
            case TYPE_SUCC:  //认证成功
                ivStatus.setImageResource(R.mipmap.icon_status_success);
                tvPermissionTitle.setText(title);
                tvContent.setText(companyResult.getData().getMsg());
                tvEdit.setText("完善企业主页");
                ivStatus.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvFabu.setVisibility(View.GONE);
                imgLine.setVisibility(View.GONE);
                rvBusinessLiucheng.setVisibility(View.GONE);
                rvYanzhengZiliao.setVisibility(View.GONE);
                break;
            case TYPE_FAIL:  //认证失败
                ivStatus.setImageResource(R.mipmap.icon_fail2);
                tvPermissionTitle.setText(title);
                tvContent.setText(companyResult.getData().getMsg());
                tvContent.setTextColor(getResources().getColor(R.color.black_font9));
                tvEdit.setText("重新认证");
                ivStatus.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvFabu.setVisibility(View.VISIBLE);
                imgLine.setVisibility(View.GONE);
                rvBusinessLiucheng.setVisibility(View.GONE);
                rvYanzhengZiliao.setVisibility(View.GONE);
                break;
            // This is the only state that shows imgLine; it and TYPE_MONEY are the only states
            // that show rvBusinessLiucheng.
            case TYPE_WAIT:  //待审核
                ivStatus.setImageResource(R.mipmap.renzheng_wait);
                tvPermissionTitle.setText(title);
                tvContent.setText(companyResult.getData().getMsg());
                tvContent.setTextColor(getResources().getColor(R.color.black_font9));
                tvEdit.setText("返回");
                ivStatus.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvFabu.setVisibility(View.VISIBLE);
                imgLine.setVisibility(View.VISIBLE);
                rvBusinessLiucheng.setVisibility(View.VISIBLE);
                rvYanzhengZiliao.setVisibility(View.GONE);
                break;
            case TYPE_SEND: //已经寄出资料
                ivStatus.setImageResource(R.mipmap.renzheng_wait);
                tvPermissionTitle.setText(title);
                tvContent.setText(companyResult.getData().getMsg());
                tvEdit.setText("返回");
                ivStatus.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvFabu.setVisibility(View.VISIBLE);
                imgLine.setVisibility(View.GONE);
                rvBusinessLiucheng.setVisibility(View.GONE);
                rvYanzhengZiliao.setVisibility(View.GONE);
                break;

            // This is the only state that shows rvYanzhengZiliao and hides both ivStatus and
            // tvEdit. The message is built as HTML, with the pay time and paying bank wrapped in
            // #4A90E2 font tags and the receiving account number inserted as plain text.
            case TYPE_MONEY:
                tvPermissionTitle.setText(title);
                String bankNumber = companyResult.getData().getBank_number();
                String payBank = companyResult.getData().getPay_bank();
                String payTime = companyResult.getData().getPay_time_text();
                tvContent.setText(Html.fromHtml("模卡已经于<font color='#4A90E2'>" + payTime + "</font>通过<font color='#4A90E2'>“" + payBank + "”</font>账户向您的“" + bankNumber + "”账户汇入一笔验证款，请查阅后正确填写收到的金额，并验证。"));
                tvContent.setTextColor(this.getResources().getColor(R.color.gray_font5));
                ivStatus.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvFabu.setVisibility(View.VISIBLE);
                imgLine.setVisibility(View.GONE);
                rvBusinessLiucheng.setVisibility(View.VISIBLE);
                rvYanzhengZiliao.setVisibility(View.VISIBLE);


                break;

            // Matches TYPE_FAIL except that the content text colour is not set here, so it keeps
            // its current colour.
            case TYPE_SIX_FAIL:
                ivStatus.setImageResource(R.mipmap.icon_fail2);
                tvPermissionTitle.setText(title);
                tvContent.setText(companyResult.getData().getMsg());
                tvEdit.setText("重新认证");
                ivStatus.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvFabu.setVisibility(View.VISIBLE);
                imgLine.setVisibility(View.GONE);
                rvBusinessLiucheng.setVisibility(View.GONE);
                rvYanzhengZiliao.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * 验证金额
     */
    public void getIdentityStatusInfo() {
        // The amount goes under "verify_money" and is merged with the shared request fields by
        // setCommonParams before it is sent.
        Map<String, String> params = new HashMap<>();
        params.put("verify_money", money);
        // httpsUtil is an inherited field, created here on first use and reused on later
        // submissions.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<CompanyResult>(this, false) {
            @Override
            public void onResult(CompanyResult responseObj) {
                // Re-enabled before any branch runs, so every reply unlocks the button that
                // check() disabled.
                tvSure.setClickable(true);
                // Status 1 redraws the TYPE_SUCC view but labels tvEdit "返回". The next tvEdit tap
                // therefore closes the screen instead of opening EditCompanyDetailActivity.
                if (responseObj.getStatus() == 1) {
                    ivStatus.setImageResource(R.mipmap.icon_status_success);
                    tvPermissionTitle.setText(responseObj.getData().getMsg_title());
                    tvContent.setText(responseObj.getData().getMsg());
                    tvEdit.setText("返回");
                    ivStatus.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.VISIBLE);
                    tvFabu.setVisibility(View.GONE);
                    imgLine.setVisibility(View.GONE);
                    rvBusinessLiucheng.setVisibility(View.GONE);
                    rvYanzhengZiliao.setVisibility(View.GONE);
                } else if(responseObj.getStatus() == 2){
                    ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(BusinessVerifyIdentityResultActivity.this);
                    confirmDialog2.show();
                    confirmDialog2.setContent(responseObj.getMessage());
                }else {
                    ShowToast.shortCenterTime(BusinessVerifyIdentityResultActivity.this, responseObj.getMessage());
                }
            }
        }.processResult(apiManager.getRealcompanyVerify(paramMap));
    }
}
