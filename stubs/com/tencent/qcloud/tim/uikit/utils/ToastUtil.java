// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.utils.ToastUtil: a Toast on the main thread with
// TUIKit's application context (logged instead while no TUIKit view has been built yet).
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    private static void toast(final String message, final int duration) {
        final Context context = TUIKit.getAppContext();
        if (context == null) {
            Log.w("ToastUtil", message);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, duration).show();
            }
        });
    }
}
