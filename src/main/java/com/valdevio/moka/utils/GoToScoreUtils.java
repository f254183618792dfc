package com.valdevio.moka.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class GoToScoreUtils {

    /**
     * 跳转到应用商店app详情去评分
     *
     * @param context
     * @param packageName 应用包名
     */
    public static void goToMarket(Context context, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Set only after startActivity returns without throwing, so a missing store leaves
            // isMarket unchanged.
            SharedPreferenceUtil.setSharedBooleanData(context,"isMarket",true);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }



}
