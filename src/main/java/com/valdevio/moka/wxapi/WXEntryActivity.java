/*
 * Receives the result of a WeChat request when the SDK hands an intent to this activity, and
 * passes it on through the static Data holder. onCreate makes the window fullscreen, creates an
 * API object and lets handleIntent call back into onResp. onResp sends the error code with a
 * message string, or with the auth code on success, to whichever listener Data last stored. Every
 * path finishes the activity.
 */
package com.valdevio.moka.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.infor.InterfaceApi;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // handleIntent is given this activity as the handler, so results come back through onResp
        // below.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("baseResp", "errCode=" + baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                try {
                    // Any exception from send, such as one caused by no listener being stored, is
                    // swallowed so the activity still closes.
                    Data.send(baseResp.errCode, "\u7528\u6237\u62d2\u7edd\u6388\u6743");
                    finish();
                } catch (Exception e) {
                    finish();
                }
                //发送失败
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                try {
                    Data.send(baseResp.errCode, "\u7528\u6237\u53d6\u6d88");
                    finish();
                } catch (Exception e) {
                    finish();
                }
                //发送取消
                break;
            // Success reports 0 with the auth code; denial and cancel report their own error codes.
            case BaseResp.ErrCode.ERR_OK:
                try {
                    // The cast assumes an auth response; any other response type throws here and
                    // the activity closes without notifying the listener.
                    String code = ((SendAuth.Resp) baseResp).code;
                    Data.send(BaseResp.ErrCode.ERR_OK, code);
                    finish();
                } catch (Exception e) {
                    finish();
                }
                //发送成功
                break;
            default:
                // Other codes close the activity without telling the listener.
                finish();
                break;
        }
    }

    public static class Data {
        /**
         * Static, so the latest listener passed to a Data constructor receives every later send,
         * even after that Data object is gone.
         */
        public static InterfaceApi mListener;

        public Data(InterfaceApi listener) {
            mListener = listener;
        }

        public static void send(int code, String message) {
            mListener.onClick(code, message);
        }
    }


}
