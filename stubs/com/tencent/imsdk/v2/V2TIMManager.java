// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMManager.
// The real SDK needs its native library, a Tencent Cloud SDKAppID and a server-made UserSig. This one keeps
// the login state in memory: a login succeeds for any non-empty user id with a non-empty sign. Results are
// handed to the callbacks on the main thread, as the real SDK does.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** 参数无效 */
    private static final int ERR_INVALID_PARAMETERS = 6017;
    /** 未登录 */
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(final String userID, final String userSig, final V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                }
            });
            return;
        }
        // The user counts as logged in at once, before the callback runs; the SDK reports logging
        // in until its server answers.
        loginUser = userID;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /**
     * 获取用户资料：登录后每个 id 返回一条资料（只有 id，本地不存资料）
     */
    public void getUsersInfo(final List<String> userIDList, final V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loginUser == null) {
                    callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                List<V2TIMUserFullInfo> result = new ArrayList<>();
                for (String id : userIDList) {
                    result.add(new V2TIMUserFullInfo(id));
                }
                callback.onSuccess(result);
            }
        });
    }
}
