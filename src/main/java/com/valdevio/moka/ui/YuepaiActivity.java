/*
 * Opens a WeChat mini program through the WeChat OpenSDK when the tv_yuepai text is tapped.
 * onCreate builds the IWXAPI handle through init. goYuepai then fills a WXLaunchMiniProgram
 * request for the release build and sends it through that handle, and the back icon closes the
 * screen.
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

public class YuepaiActivity extends BaseActivity {
    private IWXAPI api;//实例化api接口对象，用于第三方应用调起微信
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_yuepai)
    TextView tvYuepai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuepai);
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        //第二参数是指你应用在微信开放平台上的AppID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
    }

    /**
     * Depends on init having run, because api is assigned only there; the button cannot be tapped
     * before onCreate, which calls init.
     */
    public void goYuepai(){
        //发起小程序请求：填入小程序原始id、要拉起的页面路径和小程序版本
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINIPROGRAM_ID";
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "";
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);//发起请求
    }

    @OnClick({R.id.iv_back, R.id.tv_yuepai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yuepai:
                goYuepai();
                break;
        }
    }
}
