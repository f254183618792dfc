/*
 * Shows the step after identity details are submitted: one button opens the Alipay client at the
 * address passed in as the "ali_url" extra. A second button, or any return to the screen while the
 * shared "user_verify" flag is set, asks the server for the verification result. That flag is the
 * only state shared across these paths: goAlipay sets it before leaving, onResume reads it, and
 * checkResult clears it only when the server reports status 1, which opens the result screen and
 * finishes this one.
 */
package com.valdevio.moka.ui.verify;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.IndentityResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.IsInstallWeChatOrAliPay;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 实名信息已提交，下一步在支付宝中刷脸（"ali_url"，need_pay 为是否已付认证费）。
 * “去认证”打开支付宝；“我已完成认证”（或从支付宝回来）查询结果，通过后进入结果页。
 */
public class VerifyIdentityPassActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Verification address, read once in onCreate; goAlipay URL-encodes it into the deep link, so
     * it has to be present before the go button is tapped.
     */
    private String aliUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_identity_pass);
        setStatusBarColor(R.color.white);
        aliUrl = getIntent().getStringExtra("ali_url");
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_go_verify).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from Alipay (the flag is set when it was opened): ask for the result.
        if (SharedPreferenceUtil.getSharedBooleanData(this, "user_verify", false)) {
            checkResult();
        }
    }

    private void goAlipay() {
        if (IsInstallWeChatOrAliPay.checkAliPayInstalled(this)) {
            // Set before starting Alipay so that onResume, which runs when the user comes back,
            // sees the flag and asks for the result.
            SharedPreferenceUtil.setSharedBooleanData(this, "user_verify", true);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(aliUrl)));
            startActivity(intent);
        } else {
            // Without the Alipay client, a dialog offers to open the Alipay mobile site in a
            // browser; declining just closes the dialog.
            new AlertDialog.Builder(this).setMessage("实名认证需使用支付宝客户端,是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.alipay.com")));
                        }
                    })
                    .setNegativeButton("算了", null)
                    .show();
        }
    }

    /**
     * Sends the common request parameters to the identity-result endpoint and handles the parsed
     * reply; on any status other than 1 the flag stays set, so every later onResume repeats the
     * query.
     */
    private void checkResult() {
        new ResponseProcess<IndentityResult>(this, true) {
            @Override
            public void onResult(IndentityResult result) {
                if (result.getStatus() == 1) {
                    // Cleared before leaving so a later visit to this screen does not query again
                    // on resume.
                    SharedPreferenceUtil.setSharedBooleanData(VerifyIdentityPassActivity.this, "user_verify", false);
                    startActivity(new Intent(VerifyIdentityPassActivity.this, VerifyIdentityAliResultActivity.class));
                    finish();
                } else {
                    ShowToast.shortCenterTime(VerifyIdentityPassActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getAliUserIdentityResult(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_verify:
                goAlipay();
                break;
            case R.id.tv_done:
                checkResult();
                break;
        }
    }
}
