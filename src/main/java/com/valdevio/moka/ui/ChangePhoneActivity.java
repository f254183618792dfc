/*
 * Lets the user change their phone number. The get-code button sends the typed phone to one
 * endpoint, and the submit button sends the phone plus the typed code to another; both paths run
 * through send. The server's message is always toasted. A successful submit returns the new number
 * to the caller as the "phoneNo" extra with RESULT_OK and closes the screen.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换手机号: sends a code to the new phone, then saves the new phone with that code.
 */
public class ChangePhoneActivity extends BaseActivity {
    /**
     * Looked up in onCreate after setContentView; send reads both again, trimmed, on each click.
     */
    private EditText etPhone;
    private EditText etVerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        setStatusBarColor(R.color.white);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etVerifyCode = (EditText) findViewById(R.id.et_verify_code);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_get_code).setOnClickListener(v -> send(false));
        findViewById(R.id.tv_submit).setOnClickListener(v -> send(true));
    }

    //获取验证码 / 提交新手机号
    private void send(boolean save) {
        String phone = etPhone.getText().toString().trim();
        String code = etVerifyCode.getText().toString().trim();
        if ("".equals(phone) || (save && "".equals(code))) {
            ShowToast.shortCenterTime(this, "".equals(phone) ? "请输入手机号" : "请输入验证码");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);
        // The code is added only when saving, so the code request carries just the phone number.
        if (save) {
            param.put("code", code);
        }
        new ResponseProcess<GeneralResult>(this) {
            @Override
            public void onResult(GeneralResult mResult) {
                // The message is shown for every result, whether success or failure and whether
                // code request or submit.
                ShowToast.shortCenterTime(ChangePhoneActivity.this, mResult.getMessage());
                // Only a submit whose status is 1 ends the screen; any other status leaves it open
                // so the user can correct the input and retry.
                if (save && mResult.getStatus() == 1) {
                    setResult(RESULT_OK, new Intent().putExtra("phoneNo", phone));
                    finish();
                }
            }
        }.processResult(save ? apiManager.saveChangePhone(httpsUtil.setCommonParams(param))
                : apiManager.sendChangePhoneCode(httpsUtil.setCommonParams(param)));
    }
}
