/*
 * Takes a password for the phone passed in by intent and submits both to apiManager.bindUser
 * through ResponseProcess. The returned status decides what happens next. Status 1 stores the new
 * session and finishes login, status 2 opens BaseDataActivity, and anything else shows the
 * server's message. The s_id and phone extras read in onCreate are the inputs that submit()
 * depends on.
 */
package com.valdevio.moka.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ApiTools;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LoginUtils;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机号已注册：输入该手机号账号的密码登录，并把当前微信绑定到该账号。
 * extras: s_id、userId（微信登录得到的账号）、phone。
 */
public class BindUserLoginActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Both start empty but are replaced in onCreate by getStringExtra, which returns null when the
     * extra is absent.
     */
    private String sId = "";
    private String phoneNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_user_login);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // Only s_id and phone are read. The phone is shown to the user and later sent as the phone
        // parameter.
        sId = getIntent().getStringExtra("s_id");
        phoneNo = getIntent().getStringExtra("phone");
        tvPhone.setText(phoneNo);
    }

    @OnClick({R.id.iv_back, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                submit();
                break;
        }
    }

    private void submit() {
        String pwd = etPass.getText().toString().trim();
        // Length is counted after trim(). Lengths of 6 and 16 pass, while 5 or 17 characters show
        // the toast and stop; "  abc123  " passes as six.
        if (pwd.length() < 6 || pwd.length() > 16) {
            ShowToast.shortCenterTime(this, "请输入6-16位密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNo);
        params.put("pwd", pwd);
        // This is assigned before setCommonParams and the request are built, so both run with the
        // extra's value in the global.
        APPConstants.s_id = sId;
        // httpsUtil is an inherited field, created here on first use if it is still null.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        new ResponseProcess<LoginResult>(this, true, "登录中...") {
            @Override
            public void onResult(LoginResult result) {
                // Status 1 saves s_id and user_id in shared preferences and updates the global
                // session and login flag. It then broadcasts LoginActivity.ACTION_EXIT and starts
                // the IM login and the user-settings fetch with the new s_id.
                if (result.getStatus() == 1) {
                    SharedPreferenceUtil.setSharedStringData(BindUserLoginActivity.this, "s_id", result.getData().getS_id());
                    SharedPreferenceUtil.setSharedStringData(BindUserLoginActivity.this, "user_id", result.getData().getUser_id());
                    APPConstants.s_id = result.getData().getS_id();
                    APPConstants.isLogin = true;
                    sendBroadcast(new Intent(LoginActivity.ACTION_EXIT));
                    new LoginUtils().LoginIM(BindUserLoginActivity.this, apiManager, result.getData().getS_id());
                    ApiTools.getUserSetInfor(BindUserLoginActivity.this, result.getData().getS_id());
                    ShowToast.showSuccess(BindUserLoginActivity.this, "登录成功");
                } else if (result.getStatus() == 2) {
                    Intent intent = new Intent(BindUserLoginActivity.this, BaseDataActivity.class);
                    intent.putExtra("s_id", result.getData().getS_id());
                    intent.putExtra("userId", result.getData().getUser_id());
                    startActivity(intent);
                    finish();
                } else {
                    // Falls back to a fixed failure text when the message is null or empty.
                    ShowToast.shortCenterTime(BindUserLoginActivity.this, TextUtils.isEmpty(result.getMessage()) ? "登录失败" : result.getMessage());
                }
            }
        }.processResult(apiManager.bindUser(httpsUtil.setCommonParams(params)));
    }
}
