/*
 * Binds a phone number to an account already identified by the "s_id" and "userId" intent extras,
 * then moves on to BaseDataActivity. On entry it asks the Umeng share SDK to delete its stored
 * WeChat authorization and ignores every callback. Tapping the code button checks only the phone
 * and requests an SMS code. A status of 1 starts a once-per-second countdown on that button
 * through mHandler. Tapping login checks the phone, code and password, sends them with sId, and on
 * status 1 passes sId and userId on and closes this screen.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;

import java.util.Map;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_login)
    TextView tvLogin;


    /**
     * Countdown value read and lowered by mHandler. It is put back to 60 when the countdown ends,
     * so the next successful code request counts from 60 again.
     */
    private int seconds = 60;
    private String phoneNo = "";
    private String verifyCode = "";
    private String userId = "";
    private String sId = "";
    private String pwd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        // Both extras are passed unchanged to the API calls and to the next screen's intent.
        sId = getIntent().getStringExtra("s_id");
        userId = getIntent().getStringExtra("userId");
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Each message shows the remaining seconds and posts the next one a second later. From 60, the
     * button shows "60秒" down to "1秒"; the 61st message finds 0 and re-enables it, so it stays
     * disabled for about 60 s. The message's what value is never read.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (seconds > 0) {
                tvVerifyCode.setEnabled(false);
                tvVerifyCode.setText(seconds + "秒");
                seconds--;
                mHandler.sendEmptyMessageDelayed(1,1000);
            } else {
                seconds = 60;
                tvVerifyCode.setEnabled(true);
                tvVerifyCode.setText("获取验证码");
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                submit();
                break;
            case R.id.tv_verify_code:
                // The code field takes focus before the request, so the user can type the code as
                // soon as it arrives.
                etVerifyCode.requestFocus();
                getVerifyCode();
                break;
        }
    }

    /**
     * Accepts any non-empty text of exactly 11 characters. It does not check that they are digits.
     * Only the first failing rule is shown as a toast.
     */
    public boolean checkPhone(){
        boolean isOk = false;
        phoneNo = etPhone.getText().toString();
        if (null == phoneNo || "".equals(phoneNo)) {
            ShowToast.shortTime("手机号不能为空");
        } else {
            if (phoneNo.length() != 11) {
                ShowToast.shortTime("请输入正确的手机号");
            } else {
                isOk = true;
            }
        }
        return isOk;
    }

    /**
     * Checks in a fixed order and stops at the first failure. The phone rules are the same as
     * checkPhone, then the code must be non-empty, then the password must be 6 to 16 characters
     * inclusive. For example, 5 characters gives the "小于6位" toast and 17 gives "大于16位". The values
     * are kept in the fields so that submit sends exactly what was checked.
     */
    public boolean check(){
        boolean isOk = false;
        phoneNo = etPhone.getText().toString();
        if (null == phoneNo || "".equals(phoneNo)) {
            ShowToast.shortTime("手机号不能为空");
        } else {
            if (phoneNo.length() != 11) {
                ShowToast.shortTime("请输入正确的手机号");
            } else {
                verifyCode = etVerifyCode.getText().toString();
                if (null == verifyCode || "".equals(verifyCode)) {
                    ShowToast.shortTime("请输入验证码");
                } else {
                    pwd = etPass.getText().toString();
                    if (pwd.length()<6){
                        ShowToast.shortTime("密码不得小于6位");
                    }else if (pwd.length()>16){
                        ShowToast.shortTime("密码不得大于16位");
                    }else {
                        isOk = true;
                    }
                }
            }
        }
        return isOk;
    }

    public void getVerifyCode(){
        if (checkPhone()){
            // The countdown starts only when the server reports status 1. Otherwise the server's
            // message is shown and the button stays enabled.
            new ResponseProcess<GeneralResult>(this,true){
                @Override
                public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1){
                            mHandler.sendEmptyMessage(1);
                        }else{
                            ShowToast.shortTime(result.getMessage());
                        }
                }
            }.processResult(apiManager.sendCode(sId,APPConstants.versionName,"android",phoneNo));
        }
    }

    public void submit(){
        if (check()){
            // On success the same sId and userId go to BaseDataActivity, and finish() takes this
            // screen off the back stack.
            new ResponseProcess<GeneralResult>(this){
                @Override
                public void onResult(GeneralResult result) {
                    if (result.getStatus() == 1){
                            ShowToast.shortTime("绑定手机号成功");
                        Intent intent = new Intent(BindPhoneActivity.this, BaseDataActivity.class);
                        intent.putExtra("s_id", sId);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                        finish();
                    }else{
                        ShowToast.shortTime(result.getMessage());
                    }
                }
            }.processResult(apiManager.bindPhone(sId,APPConstants.versionName,"android",phoneNo,verifyCode,pwd));
        }
    }
}
