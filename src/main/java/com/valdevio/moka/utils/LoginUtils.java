/*
 * After an app login, this fetches an IM user sign for the session id and stores it. It then logs
 * into TUIKit with the stored user id, loads the conversations and broadcasts their total unread
 * count. The steps are nested callbacks, so each runs only after the previous one succeeds; a
 * failed step is toasted or logged, and the chain stops there.
 */
package com.valdevio.moka.utils;

import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.valdevio.moka.entity.UserSignResult;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录成功后登录腾讯云IM：取 user sign，登录 IM，再把未读消息数广播给首页。
 */
public class LoginUtils {

    /**
     * @param apiManager 调用方的 ApiManager；user sign 在聊天服务器上，这里另取聊天地址的 ApiManager
     * @param sId        刚登录得到的 s_id
     */
    public void LoginIM(final Context context, ApiManager apiManager, String sId) {
        Map<String, String> params = new HashMap<>();
        params.put("s_id", sId);
        // Common parameters are added around s_id, and the returned map, not params, is what the
        // request sends.
        Map<String, String> map = new HttpsUtil().setCommonParams(params);
        ApiManager chatApi = HttpUtil.getInstance("https://chat.app-service.example/apichat/v1/").getApiManager();
        new ResponseProcess<UserSignResult>(context, false) {
            @Override
            public void onResult(UserSignResult result) {
                // Any status other than 1 shows the server's message and skips the IM login
                // entirely.
                if (result.getStatus() != 1) {
                    ShowToast.shortCenterTime(context, result.getMessage());
                    return;
                }
                // The sign is saved before the login call; the login reads "user_id", which must
                // already be stored, and gets "" otherwise.
                SharedPreferenceUtil.setSharedStringData(context, "user_sign", result.getData().getSign());
                TUIKit.login(SharedPreferenceUtil.getSharedStringData(context, "user_id"), result.getData().getSign(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                ConversationProvider provider = (ConversationProvider) data;
                                int unread = 0;
                                // Sums getUnRead over every conversation, e.g. 2 + 0 + 5 gives 7;
                                // a null provider ends the loop at once, and 0 is broadcast.
                                for (int i = 0; provider != null && i < provider.getDataSource().size(); i++) {
                                    unread += provider.getDataSource().get(i).getUnRead();
                                }
                                // Receivers registered for "action.newMessage" get the total in
                                // the int extra "msgCount".
                                Intent intent = new Intent("action.newMessage");
                                intent.putExtra("msgCount", unread);
                                context.sendBroadcast(intent);
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                LogUtil.e("loadConversation " + errCode + " " + errMsg);
                            }
                        });
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtil.e("TUIKit.login " + errCode + " " + errMsg);
                    }
                });
            }
        }.processResult(chatApi.getUserSign(map));
    }
}
