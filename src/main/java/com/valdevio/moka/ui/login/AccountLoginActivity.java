/*
 * Runs a sign-in screen that offers phone-and-password login and WeChat authorization, and both
 * paths wait on an agreement checkbox. Text watchers keep the login button's style in step with
 * whether both fields hold text. check() validates the input and stores it, then submit() posts it
 * with device fields and a location string to apiManager.loginPhone. A WeChat auth code returns
 * through onClick(int, String), which posts it to apiManager.accountLogin. Both response handlers
 * branch on the status code to store the session or open another screen, while a one-shot location
 * fix fills the location field and a broadcast receiver lets another screen close this one.
 */
package com.valdevio.moka.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.LoginUtils;
import com.valdevio.moka.utils.NetworkUtils;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.PrivatePopupWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog2;
import com.valdevio.moka.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AccountLoginActivity extends BaseActivity implements InterfaceApi, TencentLocationListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_cancle)
    ImageView imgCancle;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.img_psword)
    ImageView imgPsword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_weixin_login)
    ImageView ivWeixinLogin;
    @BindView(R.id.iv_select_xieyi)
    ImageView ivSelectXieyi;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_yinsi_agreement)
    TextView tvYinsiAgreement;
    @BindView(R.id.ll_select_xieyi)
    LinearLayout llSelectXieyi;
    /**
     * Whether the password is currently shown as plain text; the eye icon in onViewClicked flips
     * it and swaps the transformation method to match.
     */
    private boolean isOpenPsword=false;
    /**
     * Read by both login paths before they proceed; onCreate resets it to false through
     * refuseXieyi, so the screen starts with the agreement unchecked.
     */
    private boolean isSelectXieyi=true;
    /**
     * Filled by check() and read by submit(), so submit must only run after a successful check;
     * both callers of submit (the login click and the popup for a non-WeChat login) follow one.
     */
    private String phoneNo;
    private String pwd;
    private ConfirmDialog confirmDialog;
    private IWXAPI api;
    private WXEntryActivity.Data data;
    /**
     * Starts empty, so a login sent before the first location fix posts an empty location;
     * onLocationChanged replaces it with "longitude,latitude".
     */
    private String location = "";
    private TencentLocationManager locationManager;//定位

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        ButterKnife.bind(this);
        // Paired with unregisterReceiver in onDestroy; any broadcast with this action finishes the
        // screen through exitReceiver.
        registerReceiver(exitReceiver, new IntentFilter("action.exitaccountlogin"));
        // Handle used by weixinLogin both to check that the client is installed and to send the
        // auth request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        confirmDialog = new ConfirmDialog(this);
        // Arms the guard in onClick(int, String) so the first auth code delivered is processed;
        // onClick clears it to drop repeated deliveries.
        APPConstants.isFirstLogin = true;

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself for the body and reattaches at the end, so nothing
                // done here can re-enter this callback.
                etPhone.removeTextChangedListener(this);
                // The clear icon shows only while the phone field has text; the button gets the
                // active style only when both fields are non-empty, e.g. phone "138" with an empty
                // password keeps the light style.
                if (s.toString().isEmpty()) {
                    imgCancle.setVisibility(View.GONE);
                } else {
                    imgCancle.setVisibility(View.VISIBLE);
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

        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same detach-and-reattach pattern as the phone watcher.
                etPass.removeTextChangedListener(this);
                // An empty password always gives the light style; otherwise the style depends on
                // whether the phone field also has text.
                if (s.toString().isEmpty()) {
                    tvLogin.setBackgroundResource(R.drawable.shape_yellow_light_button2);
                    tvLogin.setTextColor(getResources().getColor(R.color.yellow_font_unselect));

                } else {
                    if (TextUtils.isEmpty(etPhone.getText())) {
                        tvLogin.setBackgroundResource(R.drawable.shape_yellow_light_button2);
                        tvLogin.setTextColor(getResources().getColor(R.color.yellow_font_unselect));
                    } else {
                        tvLogin.setBackgroundResource(R.drawable.shape_yellow_button8);
                        tvLogin.setTextColor(getResources().getColor(R.color.black_font));
                    }
                }
                etPass.addTextChangedListener(this);
            }
        });
        // Sets the checkbox and flag together, so the first login attempt will show the agreement
        // popup unless the user ticks it.
        refuseXieyi();
        // Requested at startup so a fix is likely ready before the user taps login.
        requestLocation();
    }


    /**
     * Flag and checkbox icon change together; change both here rather than setting isSelectXieyi
     * directly, or the icon and the login gate disagree.
     */
    private void acceptXieyi() {
        isSelectXieyi=true;
        ivSelectXieyi.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
    }

    private void refuseXieyi() {
        isSelectXieyi=false;
        ivSelectXieyi.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone non-empty, phone
     * exactly 11 characters after trimming, password non-empty, password 6 to 16 characters. E.g.
     * "12345" fails at length 5 < 6, while "1234567890123456" (16) passes. Only length is checked
     * for the phone, not digits.
     */
    public boolean check() {
        phoneNo = etPhone.getText().toString().trim();
        if (phoneNo == null || "".equals(phoneNo)) {
            ShowToast.shortCenterTime(this, "手机号不能为空");
            return false;
        }
        if (phoneNo.length() != 11) {
            ShowToast.shortCenterTime(this, "请输入正确的手机号");
            return false;
        }
        // The password is trimmed too, so spaces at either end do not count toward its length or
        // get sent.
        pwd = etPass.getText().toString().trim();
        if (pwd == null || "".equals(pwd)) {
            ShowToast.shortCenterTime(this, "密码不能为空");
            return false;
        }
        if (pwd.length() < 6) {
            ShowToast.shortCenterTime(this, "密码不得小于6位");
            return false;
        }
        if (pwd.length() > 16) {
            ShowToast.shortCenterTime(this, "密码不得大于16位");
            return false;
        }
        return true;
    }

    /**
     * Builds the login request from phoneNo and pwd, merges common parameters through httpsUtil,
     * and handles the parsed LoginResult by status code.
     */
    public void submit() {
        // Refreshes the APPConstants device fields; it must run before the map reads band,
        // deviceId, androidId, system and model.
        APPConstants.getPrivateInfo(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", phoneNo);
        map.put("pwd", pwd);
        map.put("brand", APPConstants.band);
        map.put("deviceid", APPConstants.deviceId);
        map.put("androidid", APPConstants.androidId);
        map.put("system", APPConstants.system);
        map.put("model", APPConstants.model);
        map.put("location", location);
        // The inherited httpsUtil is created on first use if it is still null.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> volleyParams = httpsUtil.setCommonParams(map);
        new ResponseProcess<LoginResult>(this, false) {

            @Override
            public void onResult(LoginResult result) {
                // Status 0 opens phone binding and status 2 opens base-data entry; both pass s_id
                // and userId, broadcast the close action for the WeChat login screen, and finish
                // this one.
                if (result.getStatus() == 0) {
                    Intent intent  = new Intent(AccountLoginActivity.this, BindPhoneActivity.class);
                    intent .putExtra("s_id", result.getData().getS_id());
                    intent .putExtra("userId", result.getData().getUser_id());
                    Intent exitIntent = new Intent();//终止微信登录页面
                    exitIntent.setAction("action.exitweixinlogin");
                    sendBroadcast(exitIntent);
                    startActivity(intent);
                    finish();
                } else if (result.getStatus() == 2) {
                    Intent intent  = new Intent(AccountLoginActivity.this, BaseDataActivity.class);
                    intent .putExtra("s_id", result.getData().getS_id());
                    intent .putExtra("userId", result.getData().getUser_id());
                    Intent exitIntent = new Intent();//终止微信登录页面
                    exitIntent.setAction("action.exitweixinlogin");
                    sendBroadcast(exitIntent);
                    startActivity(intent);
                    finish();
                } else if (result.getStatus() == -9) {
                    // Status -9 opens the error screen with the fixed status "-998" and the
                    // server's title and content; this screen stays open underneath.
                    Intent intent  = new Intent(AccountLoginActivity.this, ErrorDataActivity.class);
                    intent .putExtra("status", "-998");
                    intent .putExtra("title", result.getData().getTitle());
                    intent .putExtra("content", result.getData().getContent());
                    startActivity(intent );
                } else if (result.getStatus() == -10) {
                    // Status -10 shows the server message; only the confirm button is wired here,
                    // and it clears the stored s_id and opens SendClearnUserActivity with type "2"
                    // and an empty phone.
                    confirmDialog.show();
                    confirmDialog.setContext("温馨提示", result.getMessage(), "仍要注销", "撤回注销");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            //清除手机号原有的登录成功的sharesaource
                            SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "s_id", "");
                            Intent intent  = new Intent(AccountLoginActivity.this , SendClearnUserActivity.class);
                            intent .putExtra("type", "2");
                            intent .putExtra("phone", "");
                            startActivity(intent);
                            confirmDialog.dismiss();
                        }
                    });
                } else if (result.getStatus() == -99) {
                    ShowToast.shortCenterTime(AccountLoginActivity.this, result.getMessage());
                } else if (result.getStatus() < 0) {
                    if (result.getMessage() != null && !result.getMessage().equals("")) {
                        ShowToast.shortCenterTime(AccountLoginActivity.this, result.getMessage());
                    } else {
                        ShowToast.shortCenterTime(AccountLoginActivity.this, "账号异常：" + result.getStatus());
                    }
                } else {
                    // Any other non-negative status counts as success: it persists s_id and
                    // user_id, sets APPConstants.s_id and isLogin, starts IM login and fetches
                    // user settings, without finishing this screen.
                    SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "s_id", result.getData().getS_id());
                    SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "user_id", result.getData().getUser_id());
                    APPConstants.s_id = result.getData().getS_id();
                    // The close broadcast is delayed 1000 ms on a Timer thread; the task cancels
                    // its own timer after firing so the timer's thread ends.
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent exitIntent = new Intent();//终止微信登录页面
                            exitIntent.setAction("action.exitweixinlogin");
                            sendBroadcast(exitIntent);
                            t.cancel();
                        }
                    }, 1000);
                    ShowToast.showSuccess(AccountLoginActivity.this,"登录成功");
                    APPConstants.isLogin = true;
                    LoginUtils loginUtils = new LoginUtils();
                    loginUtils.LoginIM(AccountLoginActivity.this, apiManager, result.getData().getS_id());
                    ApiTools.getUserSetInfor(AccountLoginActivity.this,result.getData().getS_id());
                }
            }
        }.processResult(apiManager.loginPhone(volleyParams));
    }


    public void weixinLogin() {
        // Without an installed client only a toast is shown; otherwise the guard is re-armed and
        // an auth request with scope snsapi_userinfo is sent, and the code it yields is handled by
        // onClick(int, String).
        if (!api.isWXAppInstalled()) {
            ShowToast.shortCenterTime(this, "您的设备未安装微信客户端");
        } else {
            APPConstants.isFirstLogin = true;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "sampleapp";
            api.sendReq(req);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        data = new WXEntryActivity.Data(this);
    }

    /**
     * One handler serves every clickable view; the switch on the view id picks the action.
     */
    @OnClick({R.id.tv_kefu, R.id.img_cancle, R.id.img_psword, R.id.tv_forget_pw, R.id.tv_login, R.id.iv_weixin_login,R.id.iv_back,R.id.iv_select_xieyi,R.id.tv_user_agreement,R.id.tv_yinsi_agreement})
    public void onViewClicked(View view ) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select_xieyi:
                if (isSelectXieyi){
                    refuseXieyi();
                }else{
                    acceptXieyi();
                }
                break;
            case R.id.tv_user_agreement:
                Log.e("NetworkUtils",NetworkUtils.getNetWorkType(AccountLoginActivity.this)+"");
                // Network type 0 passes the marker "user_none" instead of the remote agreement
                // address, letting WebViewActivity open without network; the privacy case below
                // does the same with "yinsi_none".
                if (NetworkUtils.getNetWorkType(AccountLoginActivity.this)==0){
                    Intent user_none  = new Intent(this, WebViewActivity.class);
                    user_none .putExtra("url","user_none");
                    startActivity(user_none);
                }else {
                    Intent user_none  = new Intent(this, WebViewActivity.class);
                    user_none .putExtra("url","https://api.sampleapp.example/m/about/agreement");
                    startActivity(user_none);
                }
                break;
            case R.id.tv_yinsi_agreement:
                if (NetworkUtils.getNetWorkType(AccountLoginActivity.this)==0){
                    Intent user_none  = new Intent(this, WebViewActivity.class);
                    user_none .putExtra("url","yinsi_none");
                    startActivity(user_none);
                }else {
                    Intent yinsi_none  = new Intent(this, WebViewActivity.class);
                    yinsi_none .putExtra("url","https://api.sampleapp.example/m/about/private");
                    startActivity(yinsi_none);
                }
                break;
            case R.id.img_cancle:
                // Emptying the text also fires the phone watcher, which hides the clear icon as
                // well.
                imgCancle.setVisibility(View.GONE);
                etPhone.setText("");
                break;
            case R.id.tv_kefu:
                GoAction.goKefu(this);
                break;
            case R.id.img_psword:
                // Switching the transformation method swaps between masked and plain text; the
                // cursor is then set to the trimmed length, e.g. "abc " puts it at 3, before the
                // trailing space.
                if (isOpenPsword) {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPass.setSelection(etPass.getText().toString().trim().length());
                    imgPsword.setImageResource(R.mipmap.icon_eyes_close);
                    isOpenPsword = false;
                } else {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPass.setSelection(etPass.getText().toString().trim().length());
                    imgPsword.setImageResource(R.mipmap.icon_eyes_open);
                    isOpenPsword = true;
                }
                break;
            case R.id.tv_forget_pw:
                // Forgot password only shows an informational dialog pointing the user to WeChat
                // login; no reset request is made.
                ConfirmDialog2 confirmDialog2=new ConfirmDialog2(this);
                confirmDialog2.show();
                confirmDialog2.setContent("忘记密码怎么办？","忘记密码，请选择使用微信等其他方式登录。登录成功后，可到设置页面修改密码。","我知道了");
                break;
            case R.id.tv_login:
                // Validation runs before the agreement check, so bad input gets a toast and never
                // the popup; with the agreement unchecked, the popup holds back submit until the
                // user confirms.
                if (check()){
                    if (isSelectXieyi){
                        submit();
                    }else{
                        showPrivatePopwindow(false);
                    }

                }
                break;
            case R.id.iv_weixin_login:
                // WeChat login skips check(), since it needs no phone or password.
                if (isSelectXieyi){
                    weixinLogin();
                }else{
                    showPrivatePopwindow(true);
                }

                break;
        }
    }

    /**
     * The popup opens at the bottom of the inherited decorView and dims the window to 0.4 alpha
     * until dismissed, when alpha returns to 1.0. Confirming ticks the agreement and continues
     * whichever login path isWxLogin names.
     */
    private void showPrivatePopwindow(boolean isWxLogin) {
        PrivatePopupWindow   popupWindow=new PrivatePopupWindow(AccountLoginActivity.this);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LayoutUtil.backgroundAlpha(AccountLoginActivity.this, 1.0f);
            }
        });
        popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
        LayoutUtil.backgroundAlpha(this, 0.4f);
        popupWindow.setOnItemClickListener(new PrivatePopupWindow.OnItemClickListener() {
            @Override
            public void onClick() {
                acceptXieyi();
                if (isWxLogin){
                    weixinLogin();
                }else{
                    submit();
                }
            }
        });
    }

    /** 资料填写完成（BaseDataActivity）发出 action.exitaccountlogin：关闭本页 */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        // The intent's contents are ignored; any broadcast matching the registered action finishes
        // the screen.
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering before super pairs with onCreate's registerReceiver; leaving it out leaks
        // the receiver past the activity's life.
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick( int errCode,  String content) {
        Log.e("errCode", "" + errCode);
        if (errCode == 0 && !TextUtils.isEmpty(content)) {
            if (content.equals("用户取消")) {
                ShowToast.shortCenterTime(AccountLoginActivity.this, content);
            } else if (APPConstants.isFirstLogin) {
                APPConstants.isFirstLogin = false;
                APPConstants.getPrivateInfo(this);
                Map<String, String> map = new HashMap<String, String>();
                map.put("code", content);
                map.put("brand", APPConstants.band);
                map.put("deviceid", APPConstants.deviceId);
                map.put("androidid", APPConstants.androidId);
                map.put("system", APPConstants.system);
                map.put("model", APPConstants.model);
                map.put("location", location);
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> volleyParams = httpsUtil.setCommonParams(map);
                // Unlike the phone path, this request shows the loading text "登录中...".
                new ResponseProcess<LoginResult>(AccountLoginActivity.this, true, "登录中...") {

                    @Override
                    public void onResult(LoginResult result) {
                        // The delayed close broadcast is scheduled for every status, before the
                        // branching.
                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Intent exitIntent = new Intent();//终止微信登录页面
                                exitIntent.setAction("action.exitweixinlogin");
                                sendBroadcast(exitIntent);
                                t.cancel();
                            }
                        }, 1000);
                        // Codes differ from phone login: 1 is success, 0 opens phone binding but
                        // leaves this screen open, 2 opens base-data entry and finishes, and any
                        // unlisted code, e.g. 3 or -5, toasts "账号异常：" plus the code and finishes.
                        if (result.getStatus() == 0) {
                            if (result != null) {
                                Intent intent  = new Intent(AccountLoginActivity.this, BindPhoneActivity.class);
                                intent .putExtra("s_id", result.getData().getS_id());
                                intent .putExtra("userId", result.getData().getUser_id());
                                startActivity(intent);
                            }
                        } else if (result.getStatus() == 2) {
                            Intent intent  = new Intent(AccountLoginActivity.this, BaseDataActivity.class);
                            intent .putExtra("s_id", result.getData().getS_id());
                            intent .putExtra("userId", result.getData().getUser_id());
                            startActivity(intent);
                            finish();
                        } else if (result.getStatus() == 1) {
                            SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "s_id", result.getData().getS_id());
                            SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "user_id", result.getData().getUser_id());
                            APPConstants.s_id=result.getData().getS_id();
                            ShowToast.showSuccess(AccountLoginActivity.this, "登录成功");
                            APPConstants.isLogin = true;
                            LoginUtils loginUtils = new LoginUtils();
                            loginUtils.LoginIM(AccountLoginActivity.this, apiManager, result.getData().getS_id());
                            ApiTools.getUserSetInfor(AccountLoginActivity.this,result.getData().getS_id());
                        } else if (result.getStatus() == -9) {
                            Intent intent  = new Intent(AccountLoginActivity.this, ErrorDataActivity.class);
                            intent .putExtra("status", "-998");
                            intent .putExtra("title", result.getData().getTitle());
                            intent .putExtra("content", result.getData().getContent());
                            startActivity(intent );
                        } else if (result.getStatus() == -10) {
                            confirmDialog.show();
                            confirmDialog.setContext("温馨提示", result.getMessage(), "仍要注销", "撤回注销");
                            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    //清除手机号原有的登录成功的sharesaource
                                    SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "s_id", "");
                                    Intent intent  = new Intent(AccountLoginActivity.this , SendClearnUserActivity.class);
                                    intent .putExtra("type", "2");
                                    intent .putExtra("phone", "");
                                    startActivity(intent);
                                    confirmDialog.dismiss();
                                }
                            });
                        } else if (result.getStatus() == -99) {
                            ShowToast.shortCenterTime(AccountLoginActivity.this, result.getMessage());
                        } else{
                            ShowToast.shortCenterTime(AccountLoginActivity.this, "账号异常：" + result.getStatus());
                            finish();
                        }
                    }
                }.processResult(apiManager.accountLogin(volleyParams));
            }
        } else if (errCode == -2) {
            ShowToast.shortCenterTime(AccountLoginActivity.this, content);
        } else if (errCode == -4) {
            ShowToast.shortCenterTime(AccountLoginActivity.this, content);
        }
    }

    /**
     * Asks for updates every 1000 ms at request level 3; onLocationChanged removes the listener
     * after the first callback, so only one fix is used.
     */
    public void requestLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(1000);
        request.setRequestLevel(3);
        locationManager = TencentLocationManager.getInstance(this);
        locationManager.requestLocationUpdates(request, this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Stored as "longitude,latitude", e.g. 116.39 and 39.9 give "116.39,39.9"; the error code
        // i is not checked, so the first callback's coordinates are kept.
        location = tencentLocation.getLongitude() + "," + tencentLocation.getLatitude();
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
