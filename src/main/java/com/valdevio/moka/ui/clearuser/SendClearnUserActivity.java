/*
 * Screen where the user either applies to cancel the account (type "1") or withdraws that
 * application (any other type), confirmed by a verification code sent for a phone number. onCreate
 * picks the title, button text and phone source by type, and fetches the phone from the settings
 * endpoint when none is known. The get-code button calls a type-specific send endpoint and, on
 * status 1, starts a Handler countdown that reposts itself every second. Submit validates phone
 * and code, then calls the matching apply or withdraw endpoint. The type field and the seconds
 * counter are shared across these steps, so onCreate must have run before any click.
 */
package com.valdevio.moka.ui.clearuser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.MokaApplication;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.VersionInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.CommonUtils;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：注销用户验证码
 */
public class SendClearnUserActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;
    @BindView(R.id.iv_tonggao_icon)
    ImageView ivTonggaoIcon;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    /**
     * Filled by checkPhone and check from the on-screen text, then read by getVerifyCode and
     * submit when building request parameters.
     */
    private String phoneNo = "";
    private String verifyCode = "";
    /**
     * Read once from the intent; "1" selects the apply flow, and every other value selects the
     * withdraw flow in onCreate, getVerifyCode and submit.
     */
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_clear_user_phone);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        type=getIntent().getStringExtra("type");
        String phone;
        if (type.equals("1")){
            phone=getIntent().getStringExtra("phone");
            // Saved under "phone" so a later withdraw screen can fall back to it when its intent
            // carries no phone.
            SharedPreferenceUtil.setSharedStringData(this,"phone",phone);
            tvTitle.setText("申请注销账户");
            tvSubmit.setText("确定申请");
        }else {
            phone=getIntent().getStringExtra("phone");
            if (TextUtils.isEmpty(phone)){
                phone=SharedPreferenceUtil.getSharedStringData(this,"phone");
            }
            tvTitle.setText("撤回注销账号");
            tvSubmit.setText("撤回注销");
        }
        // 没有手机号时从个人设置获取
        if (TextUtils.isEmpty(phone)){
            // Asynchronous, so tvPhone stays empty until the response arrives; tapping get-code
            // before then only shows the empty-phone toast.
            getSettingsInfo();
        }else {
            tvPhone.setText(phone);
        }

    }

    /**
     * 获取个人设置
     */
    public void getSettingsInfo() {
        Map<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> map = httpsUtil.setCommonParams(params);
        new ResponseProcess<VersionInfo>(this, false) {
            @Override
            public void onResult(VersionInfo result) {
                tvPhone.setText(result.getData().getPhone());
            }
        }.processResult(apiManager.getSettingInfo(map));
    }

    public boolean checkPhone() {
        // The phone is always taken from the displayed text, so whatever onCreate or
        // getSettingsInfo put there is what gets sent.
        phoneNo = tvPhone.getText().toString().trim();
        if (phoneNo == null || "".equals(phoneNo)) {
            ShowToast.shortCenterTime(this, "手机号不能为空");
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     */
    public void getVerifyCode() {
        if (!checkPhone()) {
            return;
        }

        // For the last second of a countdown seconds sits at 0 until the handler restores it to
        // 60, so this makes a new request count from 60.
        if (seconds == 0) {
            seconds = 60;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNo);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> map = httpsUtil.setCommonParams(params);

        // Both branches handle the reply identically and differ only in the endpoint called.
        if (type.equals("1")){
            new ResponseProcess<GeneralResult>(this, true) {
                @Override
                public void onResult(GeneralResult result) {
                    if (result.getStatus()==1){
                        ShowToast.shortCenterTime(SendClearnUserActivity.this, result.getMessage());
                        // The handler ignores msg.what, so any message starts the countdown; it
                        // only starts after the server reports status 1.
                        SendClearnUserActivity.this.mHandler.sendEmptyMessage(1);
                    }else {
                        ShowToast.shortCenterTime(SendClearnUserActivity.this, result.getMessage());
                    }
                }
            }.processResult(apiManager.sendUserCancelCode(map));
        }else {
            new ResponseProcess<GeneralResult>(this, true) {
                @Override
                public void onResult(GeneralResult result) {
                    if (result.getStatus()==1){
                        ShowToast.shortCenterTime(SendClearnUserActivity.this, result.getMessage());
                        SendClearnUserActivity.this.mHandler.sendEmptyMessage(1);
                    }else {
                        ShowToast.shortCenterTime(SendClearnUserActivity.this, result.getMessage());
                    }
                }
            }.processResult(apiManager.sendResumeUserCancelCode(map));
        }
    }

    /**
     * Shared countdown state: decremented by mHandler and reset by both mHandler and
     * getVerifyCode.
     */
    private int seconds = 60;
    // 验证码按钮倒计时
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (seconds > 0) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(seconds + "秒");
                seconds--;
                mHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                seconds = 60;
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        }
    };

    /**
     * Same phone rule as checkPhone, plus a non-empty code; stops at the first failure with its
     * own toast.
     */
    public boolean check() {
        phoneNo = tvPhone.getText().toString().trim();

        if (phoneNo == null || "".equals(phoneNo)) {
            ShowToast.shortCenterTime(this, "手机号不能为空");
            return false;
        }

        verifyCode = etVerifyCode.getText().toString().trim();
        if (verifyCode == null || "".equals(verifyCode)) {
            ShowToast.shortCenterTime(this, "请输入验证码");
            return false;
        }

        return true;
    }

    public void submit() {
        if (check()) {
            Map<String, String> params = new HashMap<>();
            params.put("code", verifyCode);
            params.put("phone", phoneNo);
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> map = httpsUtil.setCommonParams(params);
            // The verified code and phone are sent together; the endpoint depends on type as in
            // getVerifyCode.
            if (type.equals("1")){
                new ResponseProcess<GeneralResult>(this) {
                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus()==1){
                           // After a successful application the session is ended, then the form is
                           // hidden and the notice panel holding the exit button is shown in its
                           // place.
                           new CommonUtils().quitLogin(SendClearnUserActivity.this,"");
                           ShowToast.showSuccess(SendClearnUserActivity.this,"申请成功",false);
                           rlMain.setVisibility(View.GONE);
                           llShiming.setVisibility(View.VISIBLE);
                        }else {
                            ShowToast.shortCenterTime(SendClearnUserActivity.this, result.getMessage());
                        }
                    }
                }.processResult(apiManager.saveApplyCancel(map));
            }else {
                new ResponseProcess<GeneralResult>(this) {
                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus()==1){
                            // On a successful withdrawal only a toast is shown; the form stays
                            // visible.
                            ShowToast.showSuccess(SendClearnUserActivity.this,"恢复成功");
                        }else {
                            ShowToast.shortCenterTime(SendClearnUserActivity.this, result.getMessage());
                        }
                    }
                }.processResult(apiManager.saveResumeApplyCancel(map));
            }


        }
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_submit, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Focus moves to the code field first so the user can type the code as soon as it
                // arrives.
                etVerifyCode.requestFocus();
                getVerifyCode();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_exit:
                // Offered from the notice panel shown after a successful application.
                MokaApplication.getInstance().exit();
                break;
            default:
                break;
        }
    }
}
