/*
 * Runs the login screen. A tap on the login row starts Wx authorization, and the result comes back
 * through the InterfaceApi onClick callback. That callback posts the code and device details to
 * the account-login API and branches on the returned status. onResume hands this activity to
 * WXEntryActivity.Data each time the screen is shown, so the callback reaches the visible
 * instance. The static APPConstants.isFirstLogin flag is set before authorization and cleared on
 * the first accepted callback, so one authorization sends at most one login request. A receiver
 * kept from onCreate to onDestroy lets any sender of ACTION_EXIT close this screen.
 */
package com.valdevio.moka.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.infor.InterfaceApi;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.ErrorDataActivity;
import com.valdevio.moka.ui.WebViewActivity;
import com.valdevio.moka.ui.clearuser.SendClearnUserActivity;
import com.valdevio.moka.utils.ApiTools;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LoginUtils;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.wxapi.WXEntryActivity;
import com.valdevio.moka.wxapi.WxLogin;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页：微信登录，或进入手机号密码登录（AccountLoginActivity）。
 * 登录流程中的后续页面完成后发送 action.exitweixinlogin 广播关闭本页。
 */
public class LoginActivity extends BaseActivity implements InterfaceApi {
    /**
     * Any broadcast with this action finishes the activity while the receiver is registered, that
     * is, between onCreate and onDestroy.
     */
    public static final String ACTION_EXIT = "action.exitweixinlogin";

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    /**
     * Created once in onCreate and reused for the account-cancellation prompt on status -10.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Registration in onCreate and unregistration in onDestroy must stay paired, since
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must happen before anything reads the @BindView fields or the click handler can
        // fire.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        confirmDialog = new ConfirmDialog(this);
        // Registering here keeps the screen closable by broadcast for its whole life, even while
        // other login pages cover it.
        registerReceiver(exitReceiver, new IntentFilter(ACTION_EXIT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 微信授权结果经 WXEntryActivity 回到当前显示的登录页
        new WXEntryActivity.Data(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.iv_close, R.id.ll_login, R.id.tv_user_agreement, R.id.tv_account_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_login:
                // Armed before authorization starts. onClick sends a login request only while this
                // is true and clears it on first use, so a repeated callback for the same
                // authorization is dropped.
                APPConstants.isFirstLogin = true;
                // Only starts authorization. The outcome arrives later in onClick, not as a return
                // value.
                WxLogin.longWx(0);
                break;
            case R.id.tv_account_login:
                // The phone/password page opens on top, and this screen stays in the back stack
                // beneath it.
                startActivity(new Intent(this, AccountLoginActivity.class));
                break;
            case R.id.tv_user_agreement:
                // The page address travels under the extra key "url".
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://www.photoapp.example/m/about/agreement");
                startActivity(intent);
                break;
        }
    }

    /**
     * 微信授权回调：errCode 0 时 content 为授权 code，其他为失败提示。
     */
    @Override
    public void onClick(int errCode, String content) {
        // Failure path. content holds the message and is shown as is, nothing else runs, and
        // isFirstLogin is left unchanged.
        if (errCode != 0) {
            ShowToast.shortCenterTime(this, content);
            return;
        }
        // An empty code, or a flag that is already cleared, marks a repeated or stale callback,
        // which is dropped without a request.
        if (TextUtils.isEmpty(content) || !APPConstants.isFirstLogin) {
            return;
        }
        // Cleared before the request goes out, so a second callback arriving while the request is
        // in flight is stopped by the check above.
        APPConstants.isFirstLogin = false;
        // Runs before the map below reads the APPConstants device fields.
        APPConstants.getPrivateInfo(this);
        Map<String, String> map = new HashMap<>();
        map.put("code", content);
        map.put("brand", APPConstants.band);
        map.put("deviceid", APPConstants.deviceId);
        map.put("androidid", APPConstants.androidId);
        map.put("system", APPConstants.system);
        map.put("model", APPConstants.model);
        // httpsUtil is inherited and may still be null, so it is created on demand before
        // setCommonParams wraps the map.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // onResult receives the parsed LoginResult and hands it to onLoginResult on this activity.
        new ResponseProcess<LoginResult>(this, true, "登录中...") {
            @Override
            public void onResult(LoginResult result) {
                onLoginResult(result);
            }
        }.processResult(apiManager.accountLogin(httpsUtil.setCommonParams(map)));
    }

    /**
     * Branches on result.getStatus(). Statuses 0 and 2 continue on another page with the session
     * id and user id. Status 1 stores the session and completes login here, -9 opens an error
     * page, and -10 offers to continue account cancellation. Any other value shows the server
     * message, or "账号异常：" plus the code when the message is empty. Example: status 7 with an empty
     * message shows "账号异常：7". Statuses 0, 1, 2 and -9 all read result.getData(), so the response
     * must carry data for them.
     */
    private void onLoginResult(LoginResult result) {
        if (result.getStatus() == 0 || result.getStatus() == 2) {
            // 0 未绑定手机号，2 未完善基本资料
            Intent intent = new Intent(this, result.getStatus() == 0 ? BindPhoneActivity.class : BaseDataActivity.class);
            intent.putExtra("s_id", result.getData().getS_id());
            intent.putExtra("userId", result.getData().getUser_id());
            startActivity(intent);
        } else if (result.getStatus() == 1) {
            // Status 1: the session id and user id are persisted under "s_id" and "user_id", and
            // the in-memory APPConstants copy is set, before IM login and the user-settings fetch
            // use the same s_id.
            SharedPreferenceUtil.setSharedStringData(this, "s_id", result.getData().getS_id());
            SharedPreferenceUtil.setSharedStringData(this, "user_id", result.getData().getUser_id());
            APPConstants.s_id = result.getData().getS_id();
            APPConstants.isLogin = true;
            new LoginUtils().LoginIM(this, apiManager, result.getData().getS_id());
            ApiTools.getUserSetInfor(this, result.getData().getS_id());
            // Only a toast follows. This branch does not call finish on this activity.
            ShowToast.showSuccess(this, "登录成功");
        } else if (result.getStatus() == -9) {
            Intent intent = new Intent(this, ErrorDataActivity.class);
            // The error page receives "-998" rather than the -9 that arrived, with title and
            // content taken from the response data.
            intent.putExtra("status", "-998");
            intent.putExtra("title", result.getData().getTitle());
            intent.putExtra("content", result.getData().getContent());
            startActivity(intent);
        } else if (result.getStatus() == -10) {
            // Status -10: the dialog shows the server message with two buttons, and a listener is
            // set here only for onSure.
            confirmDialog.show();
            confirmDialog.setContext("温馨提示", result.getMessage(), "仍要注销", "撤回注销");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    // Confirming stores an empty s_id before opening the cancellation page with
                    // type "2" and an empty phone.
                    SharedPreferenceUtil.setSharedStringData(LoginActivity.this, "s_id", "");
                    Intent intent = new Intent(LoginActivity.this, SendClearnUserActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("phone", "");
                    startActivity(intent);
                    // The dialog is dismissed only after the next page has been started.
                    confirmDialog.dismiss();
                }
            });
        } else {
            ShowToast.shortCenterTime(this, TextUtils.isEmpty(result.getMessage()) ? "账号异常：" + result.getStatus() : result.getMessage());
        }
    }
}
