/*
 * Changes the password for the phone number passed in the "phone" intent extra, using a code sent
 * by SMS. Requesting a code starts a countdown in mHandler on success, which keeps the code button
 * disabled for 60 seconds. submit runs check, which validates the code and the two password
 * entries, and then posts the code, phone and new password.
 */
package com.valdevio.moka.ui;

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

import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class ChangePassActivity extends BaseActivity {
//修改密码页面
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;              //手机号
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;          //验证码
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;            //获取验证码
    @BindView(R.id.et_new_pass)
    EditText etNewPass;             //新密码
    @BindView(R.id.et_pass_repeat)
    EditText etPassRepeat;          //重复密码
    @BindView(R.id.tv_submit)
    TextView tvSubmit;              //提交

    private String phoneNo = "";
    private String verifyCode = "";
    private String newPass = "";
    private String passRepeat = "";
    /**
     * Shared by the countdown handler, which counts it down, and by getVerifyCode, which resets it
     * to 60 once it reaches zero.
     */
    private int seconds = 60;      //获取验证码限时倒计时

    //获取验证码限时倒计时Handler
    private Handler mHandler = new Handler() {
        // While seconds is above zero, each message disables the button, shows the count,
        // decrements it and schedules the next message one second later. For example, it shows 60
        // down to 1 over about a minute and then re-enables the button with its original text.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (seconds > 0) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(seconds + "秒");
                seconds--;
                mHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView(){
        phoneNo = getIntent().getStringExtra("phone");
        tvPhone.setText(phoneNo);
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode() {
        // The reset happens only once a countdown has finished, because the button stays disabled
        // while one is running.
        if(seconds==0){
            seconds=60;
        }
        Map<String, String> param = new HashMap<>();


        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The request carries only the common parameters, with no phone number added here.
        param = httpsUtil.setCommonParams(param);

        new ResponseProcess<GeneralResult>(this,true,"发送中...") {
            @Override
            public void onResult(GeneralResult mResult) {
                if (mResult.getStatus() == 1) {
                    // The countdown starts only after the server reports success, so a failed send
                    // leaves the button usable.
                    ShowToast.showSuccess(ChangePassActivity.this, "发送成功",false);
                    //倒计时
                    mHandler.sendEmptyMessage(1);
                }else{
                    ShowToast.shortCenterTime(ChangePassActivity.this,mResult.getMessage());
                }
            }
        }.processResult(apiManager.sendChangePwdCode(param));
    }

    //检查提交的信息是否符合要求
    public boolean check(){
        // Checks run in order and the first failure stops with a toast: code present, new password
        // 6 to 16 characters, repeat 6 to 16 characters, and both entries equal after trimming.
        verifyCode = etVerifyCode.getText().toString().trim();
        if (verifyCode == null || "".equals(verifyCode)){
            ShowToast.shortCenterTime(this,"请输入验证码");
            return false;
        }
        newPass = etNewPass.getText().toString().trim();
        if (newPass == null || "".equals(newPass)){
            ShowToast.shortCenterTime(this,"请输入新密码");
            return false;
        }
        if (newPass.length()<6){
            ShowToast.shortCenterTime(this,"新密码不得少于6位");
            return false;
        }
        if (newPass.length()>16){
            ShowToast.shortCenterTime(this,"新密码不得多于16位");
            return false;
        }

        passRepeat = etPassRepeat.getText().toString().trim();
        if (passRepeat == null || "".equals(passRepeat)){
            ShowToast.shortCenterTime(this,"请输入新密码");
            return false;
        }
        if (passRepeat.length()<6){
            ShowToast.shortCenterTime(this,"新密码不得少于6位");
            return false;
        }
        if (passRepeat.length()>16){
            ShowToast.shortCenterTime(this,"新密码不得多于16位");
            return false;
        }
        if (!newPass.equals(passRepeat)){
            ShowToast.shortCenterTime(this,"两次密码输入不一致");
            return false;
        }
        return true;

    }

    //提交修改密码信息
    public void submit(){
        // submit validates by itself, so onViewClicked calls it directly with no check of its own.
        if (check()) {
            Map<String, String> param = new HashMap<>();
            param.put("code",verifyCode);
            param.put("phone",phoneNo);
            // The repeated password is used only for the comparison in check and is not sent.
            param.put("pwd",newPass);


            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            param = httpsUtil.setCommonParams(param);

            new ResponseProcess<GeneralResult>(this) {
                @Override
                public void onResult(GeneralResult mResult) {
                    if (mResult.getStatus() == 1) {
                        ShowToast.showSuccess(ChangePassActivity.this,"保存成功");
                    } else {
                        ShowToast.shortCenterTime(ChangePassActivity.this, mResult.getMessage());
                    }
                }
            }.processResult(apiManager.saveChangePwd(param));
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_get_code,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_get_code:
                // Moves focus to the code field so the user can type the code once it arrives.
                etVerifyCode.requestFocus();//获取焦点
                getVerifyCode();
                break;
            case R.id.tv_submit://提交
                submit();
                break;
        }
    }
}
