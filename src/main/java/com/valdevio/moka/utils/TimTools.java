/*
 * Requests chat user info for a target user from the chat API. It puts to_user_id in a map, adds
 * the common parameters through HttpsUtil, and takes an ApiManager from HttpUtil for the chat base
 * URL. The call is then handed to a ResponseProcess.
 */
package com.valdevio.moka.utils;

import android.content.Context;

import com.valdevio.moka.entity.ChatUserInfor;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;

import java.util.HashMap;
import java.util.Map;

public class TimTools {
    public static void setUserInfo(Context context, ApiManager apiManager, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", user_id);
        Map<String, String> result = new HttpsUtil().setCommonParams(params);
        ApiManager imApiManager =HttpUtil.
                getInstance("https://chat.example/apichat/v1/").
                getApiManager();
        // onResult is empty, so the returned ChatUserInfor is received and dropped without
        // changing anything.
        new ResponseProcess<ChatUserInfor>(context) {
            @Override
            public void onResult(ChatUserInfor data) {
            }
        }.processResult(imApiManager.getChatUserInfo(result));


    }
}
