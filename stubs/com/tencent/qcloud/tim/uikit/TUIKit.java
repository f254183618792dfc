// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.TUIKit (Tencent's IM UI kit, not published as a library).
// login goes to the stand-in V2TIMManager and keeps the user's sign, with which the stand-in contact list
// asks the IM service (the backend stand-in) for the black list. There is no TUIKit.init here: the
// application context is taken from the first TUIKit view that is built (ChatLayout, ConversationLayout,
// TitleBarLayout).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    private static Context sAppContext;
    private static String sUserSig;

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void setAppContext(Context context) {
        if (sAppContext == null) {
            sAppContext = context.getApplicationContext();
        }
    }

    /**
     * 登录用户的签名（未登录时为 null）
     */
    public static String getUserSig() {
        return V2TIMManager.getInstance().getLoginUser() == null ? null : sUserSig;
    }

    public static void login(String userid, final String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                sUserSig = usersig;
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }
}
