/*
 * Starts a WeChat login. It lazily creates and registers one shared API object, checks that the
 * app is installed and sends an auth request for user info. The SDK delivers the reply to
 * WXEntryActivity in this package.
 */
package com.valdevio.moka.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.MokaApplication;

public class WxLogin {
    public static IWXAPI api;
    public static Context mContext;

    public static void initWx(Context context) {
        mContext = context;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static void longWx(int from) {
        // Calling this before initWx still works: getInstance initializes with the application,
        // which also sets mContext for the Toast below.
        if (!getInstance().isWXAppInstalled()) {
            Toast.makeText(mContext, "\u5fae\u4fe1\u672a\u5b89\u88c5", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test_neng";
        getInstance().sendReq(req);


    }


    public static IWXAPI getInstance() {
        if (api == null) {
            initWx(MokaApplication.getInstance());
        }
        return api;
    }
}
