/*
 * Fetches the user's settings from the server and spreads the result through the app.
 * getUserSetInfor builds a parameter map from the device fields that APPConstants loads. It then
 * picks the base URL saved under "base_url" and passes the request to a ResponseProcess. That
 * ResponseProcess's onResult writes the sign-in flag, the app type and the whole response to
 * shared preferences, then broadcasts the unread count.
 */
package com.valdevio.moka.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.constant.UserConstants;
import com.valdevio.moka.entity.UserSetInfor;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;

import java.util.HashMap;
import java.util.Map;

public class ApiTools {

    public static void getUserSetInfor(Context context, String s_id) {
        // No request is made without a session id; the id itself is not added to the parameter map
        // here.
        if (s_id == null || s_id.equals("")) {
            return;
        }

        // Must run before the map is filled, because the map reads the APPConstants fields this
        // call loads.
        APPConstants.getPrivateInfo(context);
        Map<String, String> map = new HashMap<>();
        map.put("brand", APPConstants.band);
        map.put("deviceid", APPConstants.deviceId);
        map.put("androidid", APPConstants.androidId);
        map.put("device_token_um", APPConstants.device_token_um);
        map.put("model", APPConstants.model);
        map.put("system", APPConstants.system);
        HttpsUtil httpsUtil = new HttpsUtil();
        String httpApi = SharedPreferenceUtil.getSharedStringData(context,"base_url","");
        // An empty saved URL, including the case where nothing was ever stored, falls back to the
        // built-in default host.
        ApiManager apiManagers =  "".equals(httpApi) ? HttpUtil.getInstance("https://api.service.example/apim3/").getApiManager() : HttpUtil.getInstance(httpApi).getApiManager();
        Map<String, String> maps = httpsUtil.setCommonParams(map);
        new ResponseProcess<UserSetInfor>(context, false) {
            @Override
            public void onResult(UserSetInfor data) {
                // Any status other than 1 only shows the server's message and changes no stored
                // state; status 1 assumes getData() is non-null.
                if (data.getStatus() == 1) {
                    if (data.getData().getUser() != null) {
                        if (!TextUtils.isEmpty(data.getData().getUser().getUser_id())) {
                        }
                    }
                    if (data.getData().isIssign()) {
                        //用户是否签到
                        SharedPreferenceUtil.setSharedBooleanData(context, "isSign", true);
                    } else {
                        SharedPreferenceUtil.setSharedBooleanData(context, "isSign", false);
                    }

                    // Without a user object the app type stays as it was; the bean and badge are still written.
                    if (data.getData().getUser() != null) {
                        UserConstants.TYPE_SEND_MOKA = data.getData().getUser().getApptype();
                    }
                    // The full response object, status and message included, is stored as JSON.
                    String userdate = new Gson().toJson(data);
                    SharedPreferenceUtil.setSharedStringData(context, "moka_user_bean", userdate);
                    Intent intent = new  Intent("action.newMessage") ;
                    // The badge total is the sum of both counters, e.g. 3 messages plus 2
                    // registrations gives msgCount 5.
                    intent.putExtra("msgCount",data.getData().getMessage_count() + data.getData().getYuedan_reg_count());

                    context.sendBroadcast(intent);
                } else {
                    ShowToast.shortCenterTime(context, data.getMessage());
                }
            }
        }.processResult(apiManagers.getUserSetInfor(maps));
    }

}
