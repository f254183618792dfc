/*
 * Logs the user in with WeChat through the Umeng share SDK. A tap fetches the user's platform
 * profile, copies it into a WeixinUserInfo, and sends it as JSON to accountLogin. The result
 * status decides the next step: 0 opens phone binding, 2 opens the basic-data screen, and any
 * other value stores s_id and user_id in shared preferences. The screen closes in every case. It
 * also opens the account-login screen and the user agreement page.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    /**
     * Kept from initView and used to start the platform login.
     */
    private UMShareAPI umShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        umShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK needs the activity result forwarded, or its auth callback never reaches the
        // listener below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_close, R.id.ll_login, R.id.tv_user_agreement, R.id.tv_account_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_login:
                // The profile comes back as a string map in the onComplete callback.
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // Converts the map to JSON and back so Gson fills the fields of
                        // UmengUserInfo by name.
                        UmengUserInfo umengUserInfo = new Gson().fromJson(new Gson().toJson(map), UmengUserInfo.class);
                        WeixinUserInfo weixinUserInfo = new WeixinUserInfo();
                        weixinUserInfo.setCity(umengUserInfo.getCity());
                        weixinUserInfo.setCountry(umengUserInfo.getCountry());
                        // The SDK's profile_image_url, screen_name and gender fields map to the
                        // headimgurl, nickname and sex fields that the login call expects.
                        weixinUserInfo.setHeadimgurl(umengUserInfo.getProfile_image_url());
                        weixinUserInfo.setNickname(umengUserInfo.getScreen_name());
                        weixinUserInfo.setOpenid(umengUserInfo.getOpenid());
                        weixinUserInfo.setUnionid(umengUserInfo.getUnionid());
                        weixinUserInfo.setSex(umengUserInfo.getGender());
                        weixinUserInfo.setProvince(umengUserInfo.getProvince());
                        new ResponseProcess<LoginResult>(LoginActivity.this) {
                            @Override
                            public void onResult(LoginResult result) {
                                // Status 0 opens phone binding and status 2 opens the basic-data
                                // screen; both get s_id and userId as extras rather than having
                                // them stored here.
                                if (result.getStatus() == 0) {
                                    Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                                    intent.putExtra("s_id", result.getS_id());
                                    intent.putExtra("userId", result.getUser_id());
                                    startActivity(intent);
                                } else if (result.getStatus() == 2) {
                                    Intent intent = new Intent(LoginActivity.this, BaseDataActivity.class);
                                    intent.putExtra("s_id", result.getS_id());
                                    intent.putExtra("userId", result.getUser_id());
                                    startActivity(intent);
                                } else {
                                    // Any other status stores the session in shared preferences,
                                    // where other screens read it.
                                    SharedPreferenceUtil.setSharedStringData(LoginActivity.this, "s_id", result.getS_id());
                                    SharedPreferenceUtil.setSharedStringData(LoginActivity.this, "user_id", result.getUser_id());
                                }
                                // Runs for every status, so this screen closes once the next step
                                // has been started or the session has been stored.
                                finish();
                            }
                        }.processResult(apiManager.accountLogin(new Gson().toJson(weixinUserInfo), APPConstants.versionName, "android", "androidapp"));
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
                break;
            case R.id.tv_account_login:
                Intent intent1 = new Intent(this, AccountLoginActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_user_agreement:
                // Opens the user agreement in the in-app web view by passing its URL as the "url"
                // extra.
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", "https://www.photoapp.example/m/about/agreement");
                startActivity(intent2);
                break;
        }

    }
}
