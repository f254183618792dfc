/*
 * Reads screen and system-bar measurements and toggles the status bar's light-background flag.
 * Each helper stands alone and reads window state or system resources when it is called.
 */
package com.valdevio.moka.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏、导航栏工具
 */
public class StatusBarUtil {

    /** A full-screen (tall) device: the real screen is at least 1.97 times as long as wide. */
    public static boolean isAllScreenDevice(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Taking the shorter and longer sides makes the test the same in portrait and landscape:
        // 1080×2340 gives about 2.17 and passes, while 1080×1920 gives about 1.78 and fails.
        float shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        float longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && longSide / shortSide >= 1.97f;
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusBarHeight(context);
    }

    /** dark true: dark status bar text (for a light bar); false: light text. */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Starting from the current flags changes only the light-status-bar bit and keeps every
        // other system UI flag on the window.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        // Reads the framework's config_showNavigationBar boolean; a missing resource counts as no
        // navigation bar.
        int resId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return resId > 0 && context.getResources().getBoolean(resId);
    }

    public static int getNavigationBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns the dimen even when no navigation bar is shown; 0 only when the resource is
        // missing.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
