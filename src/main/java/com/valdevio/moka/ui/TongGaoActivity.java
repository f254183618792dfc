/*
 * Shows a back button and a button that, once the user confirms in a dialog, asks the WeChat
 * client through its open SDK to open a mini program in its release build. onCreate binds the
 * views before initView creates the dialog and the API handle, and the click handler needs both to
 * exist.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.view.ConfirmDialog;

public class TongGaoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_go_weixin)
    TextView ivGoWeixin;
    private IWXAPI api;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tong_gao);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        confirmDialog = new ConfirmDialog(this);
        // The handle made here is the one onSure later uses for sendReq, so it lives for the whole
        // activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    }


    @OnClick({R.id.iv_back, R.id.iv_go_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_go_weixin:

                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "即将打开\"微模卡\"小程序\n");
                // A new listener replaces the old one on every click, so repeated taps still run
                // only one launch per confirmation.
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";// 填小程序原始id
                        req.path = "";////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        // The dialog closes right after the request is sent, whatever sendReq
                        // returns.
                        confirmDialog.dismiss();
                    }
                });


                break;
        }
    }

}
