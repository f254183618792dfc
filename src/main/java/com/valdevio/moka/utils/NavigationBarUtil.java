package com.valdevio.moka.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 底部导航栏高度。
 */
public class NavigationBarUtil {

    /**
     * 导航栏占用屏幕底部空间时返回其高度（px），否则返回 0，用于把底部弹窗放在导航栏之上。
     */
    public static int getNavigationBarHeightIfRoom(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        // Compares the full display height with the app's usable height; when they are equal,
        // nothing is reserved at the bottom.
        if (real.heightPixels <= usable.heightPixels) {
            return 0;
        }
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Prefers the system navigation_bar_height dimen; if that resource is missing, the
        // difference is used, e.g. 2340 − 2214 = 126.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : real.heightPixels - usable.heightPixels;
    }
}
