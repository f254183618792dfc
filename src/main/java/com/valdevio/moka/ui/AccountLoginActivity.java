/*
 * Signs a user in either with a phone number and password or through WeChat authorization, then
 * routes them by the login status the server returns. The phone path runs check, which validates
 * the input and keeps it in the phoneNo and pwd fields, before submit sends those fields to
 * apiManager.loginPhone. The WeChat path asks the Umeng share API for the user's WeChat profile,
 * converts it to a WeixinUserInfo and sends it as JSON to apiManager.accountLogin. Both paths open
 * BindPhoneActivity on status 0 or BaseDataActivity on status 2, and show the server message on a
 * negative status.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.LoginResult;
import com.valdevio.moka.entity.UmengUserInfo;
import com.valdevio.moka.entity.WeixinUserInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.Map;

public class AccountLoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * Filled by check and read by submit, so they hold validated input only after check has
     * returned true.
     */
    private String phoneNo;
    private String pwd;
    /**
     * Set in onCreate; weixinLogin calls it, so that call must come after onCreate.
     */
    private UMShareAPI umShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        ButterKnife.bind(this);
        umShareAPI = UMShareAPI.get(this);
    }


    /**
     * Checks the phone first and reads the password only once the phone passes, showing one toast
     * for the first rule that fails. The phone must be exactly 11 characters and the password 6 to
     * 16 characters; only length is checked, not content. For example, a 10-character phone fails
     * before the password is read, and a 17-character password fails the upper bound.
     */
    public boolean check() {
        boolean result = false;
        phoneNo = etPhone.getText().toString();
        if (phoneNo == null || "".equals(phoneNo)) {
            ShowToast.shortTime("手机号不能为空");
        } else if (phoneNo.length() != 11) {
            ShowToast.shortTime("请输入正确的手机号");
        } else {
            pwd = etPass.getText().toString();
            if (pwd == null || "".equals(pwd)) {
                ShowToast.shortTime("密码不能为空");
            } else if (pwd.length() < 6) {
                ShowToast.shortTime("密码不得小于6位");
            } else if (pwd.length() > 16) {
                ShowToast.shortTime("密码不得大于16位");
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Sends the fields that check stored, so it should only run after check returns true, as
     * onViewClicked does; the callback picks the next screen from result.getStatus().
     */
    public void submit() {
        ResponseProcess<LoginResult> process = new ResponseProcess<LoginResult>(this, false) {
            @Override
            public void onResult(LoginResult result) {
                if (result.getStatus() == 0) {  //绑定手机号
                    Intent intent = new Intent(AccountLoginActivity.this, BindPhoneActivity.class);
                    // The session is handed to the next screen as extras instead of being saved to
                    // shared preferences on this branch.
                    intent.putExtra("s_id", result.getS_id());
                    intent.putExtra("userId", result.getUser_id());
                    Intent in = new Intent();
                    // Broadcast on every non-error branch just before finish, so anything
                    // registered for this action learns that the login screen is closing.
                    in.setAction("action.exitweixinlogin");
                    sendBroadcast(in);
                    startActivity(intent);
                    finish();

                } else if (result.getStatus() == 2) { //状态为2跳转到完善基本信息页面
                    Intent intent = new Intent(AccountLoginActivity.this, BaseDataActivity.class);
                    intent.putExtra("s_id", result.getS_id());
                    intent.putExtra("userId", result.getUser_id());
                    Intent in = new Intent();
                    in.setAction("action.exitweixinlogin");
                    sendBroadcast(in);
                    startActivity(intent);
                    finish();
                } else if (result.getStatus() < 0) {
                    ShowToast.shortTime(result.getMessage());
                } else {
                    // Any other status, such as 1 or 3, counts as a completed login: the session
                    // keys are saved and the screen closes without opening another.
                    SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "s_id", result.getS_id());
                    SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "user_id", result.getUser_id());
                    Intent in = new Intent();
                    in.setAction("action.exitweixinlogin");
                    sendBroadcast(in);
                    finish();
                }

            }
        };
        // The password is passed fourth, after the app version and the "android" platform tag.
        process.processResult(apiManager.loginPhone(phoneNo, APPConstants.versionName, "android", pwd, "androidapp"));
    }


    @OnClick({R.id.iv_back, R.id.iv_weixin_login,R.id.tv_login,R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_weixin_login:
                weixinLogin();
                break;
            case R.id.tv_login:
                // Submits only when validation passes, which also ensures that phoneNo and pwd are
                // current.
                if (check()) {
                    submit();
                }
                break;
            case R.id.tv_user_agreement:
                // Opens the user agreement page in the in-app web view, which receives the address
                // through the url extra.
                Intent intent6 = new Intent(this, WebViewActivity.class);
                intent6.putExtra("url", "https://www.app.example/m/about/agreement");
                startActivity(intent6);
              break;
        }
    }


    //微信授权
    public void weixinLogin() {
        // The login request is sent only from onComplete, so nothing reaches the server unless
        // WeChat authorization completes.
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                //微信登陆返回数据
                UmengUserInfo umengUserInfo = new Gson().fromJson(new Gson().toJson(map), UmengUserInfo.class);
                // The callback map was turned into UmengUserInfo by serializing it to JSON and
                // parsing it back; the fields are then copied, renaming profile_image_url to
                // headimgurl, screen_name to nickname and gender to sex.
                WeixinUserInfo weixinUserInfo = new WeixinUserInfo();
                weixinUserInfo.setCity(umengUserInfo.getCity());
                weixinUserInfo.setCountry(umengUserInfo.getCountry());
                weixinUserInfo.setHeadimgurl(umengUserInfo.getProfile_image_url());
                weixinUserInfo.setNickname(umengUserInfo.getScreen_name());
                weixinUserInfo.setOpenid(umengUserInfo.getOpenid());
                weixinUserInfo.setUnionid(umengUserInfo.getUnionid());
                weixinUserInfo.setSex(umengUserInfo.getGender());
                weixinUserInfo.setProvince(umengUserInfo.getProvince());
                // Like the phone login, a negative status shows the message; it stores s_id and
                // user_id for any other status than 0 and 2.
                ResponseProcess<LoginResult> process = new ResponseProcess<LoginResult>(AccountLoginActivity.this) {
                    @Override
                    public void onResult(LoginResult result) {
                        // Unlike submit, the status 0 and 2 branches here only start the next
                        // screen; the broadcast and finish come from the shared code after the
                        // branches.
                        if (result.getStatus() == 0) {  //绑定手机号
                            Intent intent = new Intent(AccountLoginActivity.this, BindPhoneActivity.class);
                            intent.putExtra("s_id", result.getS_id());
                            intent.putExtra("userId", result.getUser_id());
                            startActivity(intent);

                        } else if (result.getStatus() == 2) { //状态为2跳转到完善基本信息页面
                            Intent intent = new Intent(AccountLoginActivity.this, BaseDataActivity.class);
                            intent.putExtra("s_id", result.getS_id());
                            intent.putExtra("userId", result.getUser_id());
                            startActivity(intent);
                        } else if (result.getStatus() < 0) {
                            ShowToast.shortTime(result.getMessage());
                            return;
                        } else {
                            SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "s_id", result.getS_id());
                            SharedPreferenceUtil.setSharedStringData(AccountLoginActivity.this, "user_id", result.getUser_id());
                        }
                        // Runs after every branch except the error branch, so this screen
                        // broadcasts and finishes once the server replies without an error.
                        Intent intent = new Intent();
                        intent.setAction("action.exitweixinlogin");
                        sendBroadcast(intent);
                        finish();
                    }
                };
                // The converted profile goes as a single JSON string, with the same version and
                // tag arguments as the phone login but no password.
                process.processResult(apiManager.accountLogin(new Gson().toJson(weixinUserInfo), APPConstants.versionName, "android", "androidapp"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

}
