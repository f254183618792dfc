/*
 * Shows whether the account has a WeChat binding and lets the user bind one or change it. initView
 * queries getThirdpartyAccount, keeps a successful answer in thirdAccountInfo and fills in the
 * nickname, icon and action text. Tapping the row opens a confirm dialog whose wording follows
 * that cached has_account value, and confirming sends a WeChat SendAuth request. The result
 * arrives through onClick, which posts the returned code to saveChangeWechat, handling one
 * callback per request through isFirst. The row does nothing until the first account query has
 * succeeded.
 */
package com.valdevio.moka.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.ThirdAccountInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.infor.InterfaceApi;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Package: com.valdevio.moka.ui.setting
 * FileName: ChangeWxActivity
 * Descirbe: 更换社交账号
 */
public class ChangeWxActivity extends BaseActivity implements InterfaceApi {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_wx_nickname)
    TextView tvWxNickname;
    @BindView(R.id.rl_change_wx)
    RelativeLayout rlChangeWx;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.iv_change)
    ImageView ivChange;

    /**
     * Created in initView; onSure uses it both to check that the WeChat client is installed and to
     * send the auth request.
     */
    private IWXAPI api;
    /**
     * Replaced on every resume, each time built with this activity.
     */
    private WXEntryActivity.Data data;
    /**
     * True at start and set back to true just before each auth request; onClick clears it on the
     * first callback, so any further callbacks are ignored until the user confirms again.
     */
    private boolean isFirst = true;
    /**
     * Stays null until a status 1 account response arrives; the row click and the success toast
     * both check it first.
     */
    private ThirdAccountInfo thirdAccountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changge_account);
        // Binding must happen before initView, which writes to tvTitle, tvFabu and the other bound
        // views.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }


    //布局初始化
    public void initView() {
        // The same instance serves the install check and sendReq later, so it must exist before
        // the row can be tapped.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        tvTitle.setText("社交账号绑定");
        tvFabu.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        params.put("config_name", "push_sms");
        // httpsUtil is inherited and created lazily here and again in onClick, whichever runs
        // first.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // setCommonParams returns the map to send, so its result replaces params rather than being
        // merged by hand.
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<ThirdAccountInfo>(this, true) {
            @Override
            public void onResult(ThirdAccountInfo thirdAccountInfo) {
                // Only status 1 counts as success; any other status shows the server message and
                // leaves thirdAccountInfo unchanged.
                if (thirdAccountInfo.getStatus() == 1) {
                    ChangeWxActivity.this.thirdAccountInfo = thirdAccountInfo;
                    tvWxNickname.setText(thirdAccountInfo.getData().getWechat().getNickname());
                    // has_account 0 means not bound and shows the bind icon with blue "去绑定"; any
                    // other value, for example 1, is treated as bound and shows grey "更换".
                    if (thirdAccountInfo.getData().getWechat().getHas_account() == 0) {
                        //未绑定
                        ivChange.setImageResource(R.mipmap.icon_bind_wx);
                        tvChange.setText("去绑定");
                        tvChange.setTextColor(ChangeWxActivity.this.getResources().
                                getColor(R.color.blue_font3));
                    } else {
                        //已绑定
                        ivChange.setImageResource(R.mipmap.icon_changge_wx);
                        tvChange.setText("更换");
                        tvChange.setTextColor(ChangeWxActivity.this.getResources().
                                getColor(R.color.black_font9));
                    }
                } else {
                    ShowToast.shortCenterTime(ChangeWxActivity.this, thirdAccountInfo.getMessage());
                }

            }
        }.processResult(apiManager.getThirdpartyAccount(params));
    }

    @Override
    protected void onResume() {
        super.onResume();
        data = new WXEntryActivity.Data(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_change_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_change_wx:
                // Without a cached account response the tap is ignored, since the dialog wording
                // needs has_account.
                if (thirdAccountInfo != null) {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.show();
                    // Same has_account rule as the row text: 0 asks to bind, anything else asks to
                    // change.
                    if (thirdAccountInfo.getData().getWechat().getHas_account() == 0) {
                        //未绑定
                        confirmDialog.setContext("温馨提示", "您将绑定您的微信账号，确定" +
                                "绑定吗？", "取消", "确定绑定");
                    } else {
                        //已绑定
                        confirmDialog.setContext("温馨提示", "您将更换当前账号绑定的微信，" +
                                "确定更换吗？", "取消", "确定更换");
                    }
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            confirmDialog.dismiss();
                            // The install check runs only after confirming, with the dialog
                            // already dismissed, so a missing client just shows a toast.
                            if (!api.isWXAppInstalled()) {
                                ShowToast.shortCenterTime(ChangeWxActivity.this, "您的设备未安装微信客户端");
                            } else {
                                // Rearm the one-shot guard so the callback for this new request is
                                // processed.
                                isFirst = true;
                                final SendAuth.Req req = new SendAuth.Req();
                                // 授权读取用户信息
                                req.scope = "snsapi_userinfo";
                                // 自定义信息
                                req.state = "madouyuepai";
                                api.sendReq(req);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Receives the auth result code and text. Code 0 with a non-empty codeStr is posted to
     * saveChangeWechat; denied or cancelled codes toast codeStr; any other code, or code 0 with an
     * empty codeStr, does nothing. Either way the guard is used up.
     */
    @Override
    public void onClick(int code, String codeStr) {
        Log.e("errCode", code + "");
        if (isFirst) {
            isFirst = false;
            if (code == 0 && !TextUtils.isEmpty(codeStr)) {
                Map<String, String> params = new HashMap<>();
                params.put("code", codeStr);
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                params = httpsUtil.setCommonParams(params);
                new ResponseProcess<GeneralResult>(this, true) {
                    @Override
                    public void onResult(GeneralResult generalResult) {
                        if (generalResult.getStatus() == 1) {
                            // The toast follows the has_account value cached before the save: 0
                            // gives "绑定成功", anything else "更换成功"; if no account info was cached,
                            // success shows nothing.
                            if (thirdAccountInfo != null) {
                                if (ChangeWxActivity.this.thirdAccountInfo.getData().getWechat().getHas_account() == 0) {
                                    //未绑定
                                    ShowToast.showSuccess(ChangeWxActivity.this, "绑定成功");
                                } else {
                                    //已绑定
                                    ShowToast.showSuccess(ChangeWxActivity.this, "更换成功");
                                }
                            }

                        } else {
                            ShowToast.shortCenterTime(ChangeWxActivity.this, generalResult.getMessage());
                        }
                    }
                }.processResult(apiManager.saveChangeWechat(params));
            } else if (code == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                ShowToast.shortCenterTime(this, codeStr);
            } else if (code == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ShowToast.shortCenterTime(this, codeStr);
            }
        }

    }
}
