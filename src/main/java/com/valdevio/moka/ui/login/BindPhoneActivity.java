/*
 * Binds a phone number to an account that arrived without one: the user enters the phone, an SMS
 * code and a password, then submits. A typed phone and a verify-code tap trigger a sendCode
 * request, and a status-1 reply starts a 60-second resend countdown driven by mHandler. A status-2
 * reply offers, through a confirm dialog, to move to BindUserLoginActivity with the phone already
 * filled in. Submitting checks all three inputs and calls bindPhone; on success the activity opens
 * BaseDataActivity one second later and finishes. The s_id and userId Intent extras are read once
 * in initView, written to APPConstants.s_id before each request and forwarded to whichever screen
 * comes next.
 */
package com.valdevio.moka.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BindPhoneActivity extends BaseActivity {
    /**
     * Passed to WXAPIFactory.createWXAPI when initView runs.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_cancle)
    ImageView imgCancle;

    private IWXAPI api;
    /**
     * Remaining seconds of the resend countdown: it starts at 60, mHandler lowers it once per
     * second, and it is set back to 60 when it reaches zero.
     */
    private int seconds = 60;
    /**
     * Refreshed from the trimmed input by checkPhone or check on every attempt, so requests always
     * carry the latest typed values.
     */
    private String phoneNo = "";
    private String verifyCode = "";
    private String userId = "";
    /**
     * sId and userId come from the launching Intent and are null when those extras are missing.
     */
    private String sId = "";
    private String pwd = "";
    /**
     * True while the password is shown as plain text; img_psword flips it.
     */
    private boolean isOpenPsword = false;
    private ConfirmDialog confirmDialog;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.img_psword)
    ImageView imgPsword;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Must run after ButterKnife.bind, because every watcher below touches the bound fields.
     */
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        confirmDialog = new ConfirmDialog(this);
        sId = getIntent().getStringExtra("s_id");
        userId = getIntent().getStringExtra("userId");
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Detached while the handler runs and reattached at the end, so any edit made to
                // this field inside the callback cannot call this watcher again.
                etPhone.removeTextChangedListener(this);
                if (s.toString().isEmpty()) {
                    imgCancle.setVisibility(View.GONE);
                } else {
                    imgCancle.setVisibility(View.VISIBLE);
                    // For the phone field the login button is shown active when the password field
                    // is non-empty; the verify-code field is not looked at here.
                    if (TextUtils.isEmpty(etPass.getText())) {
                        tvLogin.setBackgroundResource(R.drawable.shape_yellow_light_button2);
                        tvLogin.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
                    } else {
                        tvLogin.setBackgroundResource(R.drawable.shape_yellow_button8);
                        tvLogin.setTextColor(getResources().getColor(R.color.black_font));
                    }
                }
                etPhone.addTextChangedListener(this);
            }
        });
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etVerifyCode.removeTextChangedListener(this);
                if (s.toString().isEmpty()) {
                    tvLogin.setBackgroundResource(R.drawable.shape_yellow_light_button2);
                    tvLogin.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
                } else if (!TextUtils.isEmpty(etPhone.getText()) && !TextUtils.isEmpty(etPass.getText())) {
                    tvLogin.setBackgroundResource(R.drawable.shape_yellow_button8);
                    tvLogin.setTextColor(getResources().getColor(R.color.black_font));
                } else {
                    tvLogin.setBackgroundResource(R.drawable.shape_yellow_light_button2);
                    tvLogin.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
                }
                etVerifyCode.addTextChangedListener(this);
            }
        });
        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etPass.removeTextChangedListener(this);
                if (s.toString().isEmpty()) {
                    tvLogin.setBackgroundResource(R.drawable.shape_yellow_light_button2);
                    tvLogin.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
                } else {
                    // Same three-field rule as the verify-code watcher, seen from the password
                    // side.
                    if (!TextUtils.isEmpty(etPhone.getText()) && !TextUtils.isEmpty(etVerifyCode.getText())) {
                        tvLogin.setBackgroundResource(R.drawable.shape_yellow_button8);
                        tvLogin.setTextColor(getResources().getColor(R.color.black_font));
                    } else {
                        tvLogin.setBackgroundResource(R.drawable.shape_yellow_light_button2);
                        tvLogin.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
                    }
                }
                etPass.addTextChangedListener(this);
            }
        });
    }


    @OnClick({R.id.tv_kefu, R.id.img_psword, R.id.img_cancle, R.id.tv_verify_code, R.id.iv_back, R.id.tv_login})
    public void onViewClicked(View view) {
        // Several ids share this one handler, so the branch is picked by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_cancle:
                imgCancle.setVisibility(View.GONE);
                etPhone.setText("");
                break;
            case R.id.img_psword:
                // Toggles by swapping the transformation method: PasswordTransformationMethod
                // masks the text, HideReturnsTransformationMethod shows it.
                if (isOpenPsword) {/*隐藏密码*/
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation can move the cursor, so it is put back at the
                    // trimmed text's length, which is the end unless the text has trailing spaces.
                    etPass.setSelection(etPass.getText().toString().trim().length());
                    imgPsword.setImageResource(R.mipmap.icon_eyes_close);
                    isOpenPsword = false;
                } else {/*显示密码*/
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPass.setSelection(etPass.getText().toString().trim().length());
                    imgPsword.setImageResource(R.mipmap.icon_eyes_open);
                    isOpenPsword = true;
                }
                break;
            case R.id.tv_login:
                submit();
                break;
            case R.id.tv_kefu:
                GoAction.goKefu(this);
                break;
            case R.id.tv_verify_code:
                // Focus moves to the code field first, so it is ready even when checkPhone rejects
                // the number and no code is sent.
                etVerifyCode.requestFocus();
                getVerifyCode();
                break;
        }
    }


    /**
     * Accepts only a non-empty number of exactly 11 characters after trimming the ends; inner
     * spaces still count, so a 10-digit entry or one with a space inside fails.
     */
    public boolean checkPhone() {
        phoneNo = etPhone.getText().toString().trim();
        if (phoneNo == null || "".equals(phoneNo)) {
            ShowToast.shortCenterTime(this, "手机号不能为空");
            return false;
        } else if (phoneNo.length() != 11) {
            ShowToast.shortCenterTime(this, "请输入正确的手机号");
            return false;
        }

        return true;
    }

    /**
     * Checks in order phone, code, then password, and stops at the first failure with its own
     * toast. The password must be 6 to 16 characters after trimming: 5 fails, 6 and 16 pass, 17
     * fails.
     */
    public boolean check() {
        phoneNo = etPhone.getText().toString().trim();
        if (phoneNo == null || "".equals(phoneNo)) {
            ShowToast.shortCenterTime(this, "手机号不能为空");
            return false;
        } else if (phoneNo.length() != 11) {
            ShowToast.shortCenterTime(this, "请输入正确的手机号");
            return false;
        }

        verifyCode = etVerifyCode.getText().toString().trim();
        if (verifyCode == null || "".equals(verifyCode)) {
            ShowToast.shortCenterTime(this, "请输入验证码");
            return false;
        }

        pwd = etPass.getText().toString().trim();
        if (pwd.length() < 6) {
            ShowToast.shortCenterTime(this, "密码不得小于6位");
            return false;
        } else if (pwd.length() > 16) {
            ShowToast.shortCenterTime(this, "密码不得大于16位");
            return false;
        }

        return true;
    }

    /**
     * Sends an SMS code request for the phone number.
     */
    public void getVerifyCode() {

        if (!checkPhone()) {
            return;
        }
        // Restarts the countdown at 60 if it was left at zero.
        if (seconds == 0) {
            seconds = 60;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNo);
        // Sets the shared static s_id to this screen's session id before the request parameters
        // are built.
        APPConstants.s_id = sId;
        // httpsUtil is an inherited field created here on first use, then shared by later
        // requests.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsL = httpsUtil.setCommonParams(params);
        ResponseProcess<GeneralResult> responseProcess = new ResponseProcess<GeneralResult>(this, true, "发送中...") {
            @Override
            public void onResult(GeneralResult generalResult) {
                // Status 1 means the code was sent and starts the countdown; status 2 opens a
                // dialog, using the server's message, whose confirm button moves to
                // BindUserLoginActivity; any other status only shows the server's message.
                if (generalResult.getStatus() == 1) {
                    ShowToast.showSuccess(BindPhoneActivity.this, "发送成功", false);
                    mHandler.sendEmptyMessage(1);
                } else if (generalResult.getStatus() == 2) {
                    confirmDialog.show();
                    confirmDialog.setContext("温馨提示", generalResult.getMessage(), "取消", "确定");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            Intent intent = new Intent(BindPhoneActivity.this, BindUserLoginActivity.class);
                            intent.putExtra("s_id", sId);
                            intent.putExtra("userId", userId);
                            intent.putExtra("phone", phoneNo);
                            startActivity(intent);
                            // Finishing closes this screen, so going back from
                            // BindUserLoginActivity skips it.
                            finish();
                            confirmDialog.dismiss();
                        }
                    });
                } else {
                    ShowToast.shortCenterTime(BindPhoneActivity.this, generalResult.getMessage());
                }
            }

        };
        responseProcess.processResult(apiManager.sendCode(paramsL));
        return;
    }

    /**
     * Runs only after check() passes, so phoneNo, verifyCode and pwd hold the values just
     * validated.
     */
    public void submit() {
        if (!check()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNo);
        params.put("code", verifyCode);
        params.put("pwd", pwd);
        APPConstants.s_id = sId;
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsL = httpsUtil.setCommonParams(params);
        ResponseProcess<GeneralResult> responseProcess = new ResponseProcess<GeneralResult>(this) {
            @Override
            public void onResult(GeneralResult generalResult) {
                if (generalResult.getStatus() == 1) {
                    ShowToast.showSuccess(BindPhoneActivity.this, "绑定成功");
                    // Continue to the profile page after one second
                    Timer t = new Timer();
                    // One-shot delay of 1000 ms, so the success toast shows before
                    // BaseDataActivity opens and this screen finishes.
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(BindPhoneActivity.this, BaseDataActivity.class);
                            intent.putExtra("s_id", sId);
                            intent.putExtra("userId", userId);
                            APPConstants.s_id = sId;
                            startActivity(intent);
                            finish();
                            // Cancelling after the single run stops the Timer's background thread.
                            t.cancel();
                        }
                    }, 1000);
                } else {
                    ShowToast.shortCenterTime(BindPhoneActivity.this, generalResult.getMessage());
                }
            }
        };
        responseProcess.processResult(apiManager.bindPhone(paramsL));
        return;
    }

    /**
     * Runs the countdown one step per message. With seconds at 60 the first message shows 60,
     * lowers it to 59 and posts again after 1000 ms; after 60 such steps seconds is 0, and the
     * next message re-enables the button and restores its label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (seconds > 0) {
                // The button stays disabled for the whole countdown, so no second request can
                // start while it runs.
                tvVerifyCode.setEnabled(false);
                tvVerifyCode.setText(seconds + "秒后重发");
                tvVerifyCode.setTextColor(getResources().getColor(R.color.gray_font6));
                seconds--;
                mHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // Reset to 60 here, so the next send always starts a full countdown.
                seconds = 60;
                tvVerifyCode.setEnabled(true);
                tvVerifyCode.setText("获取验证码");
                tvVerifyCode.setTextColor(getResources().getColor(R.color.blue_font));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
