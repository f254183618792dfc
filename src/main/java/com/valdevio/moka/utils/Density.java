/*
 * Rescales display density so that the screen's shorter side spans 360 dp. setDensity must run
 * first, from the Application. It keeps the app display metrics, captures the system density and
 * scaled density once, and tracks font-size changes. setDefault and setOrientation then both
 * overwrite the given activity's DisplayMetrics in place.
 */
package com.valdevio.moka.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;

public class Density {
    private static float appDensity;
    private static float appScaledDensity;
    private static DisplayMetrics appDisplayMetrics;
    /**
     * 设置density
     * @param application
     */
    public static void setDensity(Application application){
        appDisplayMetrics = application.getResources().getDisplayMetrics();
        // appDensity is 0 only before the first call, so the defaults are captured and the
        // callback registered once, even if this method runs again.
        if(appDensity == 0){
            //初始化时设置 系统默认density 和fontScale
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;

            //监听系统字体大小变化，以便控制fontScale
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Re-reads the scaled density so the next adaptation follows the user's
                        // new font size.
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }
                @Override
                public void onLowMemory() { }
            });
        }
    }

    /**
     * 恢复默认适配模式
     * @param activity
     */
    public static void setDefault(Activity activity){
        setAppOrientation(activity);
    }

    /**
     * 按当前屏幕为页面适配density
     * @param activity
     */
    public static void setOrientation(Activity activity){
        setAppOrientation(activity);
    }


    /**
     * 以屏幕较短边为360dp计算density
     */
    private static void setAppOrientation(Activity activity) {
        // appDisplayMetrics stays null until setDensity has been called, and this line throws in
        // that case.
        int h =appDisplayMetrics.heightPixels;
        int w =appDisplayMetrics.widthPixels;
        // Example: a 1080x2340 screen gives 1080/360 = 3.0, so density 3.0 and densityDpi 480; if
        // the system scaled density is 1.15 times its density, the scaled density becomes 3.45.
        float relativeDensity = (w > h ? appDisplayMetrics.heightPixels : appDisplayMetrics.widthPixels) / 360f;
        // Keeps the system font scale relative to the adapted density.
        float relativeScaledDensity = (appScaledDensity / appDensity) * relativeDensity;
        int rDpi = (int) (160 * relativeDensity);

        DisplayMetrics resDisplayMetrics = activity.getResources().getDisplayMetrics();
        resDisplayMetrics.density = relativeDensity;
        resDisplayMetrics.scaledDensity = relativeScaledDensity;
        resDisplayMetrics.densityDpi = rDpi;
        Log.e("DisplayMetrics", w+"===="+h);
        Log.e("DisplayMetrics", appDisplayMetrics.density+"===="+appDisplayMetrics.scaledDensity+"===="+appDisplayMetrics.densityDpi);
        Log.e("DisplayMetrics", relativeDensity+"===="+relativeScaledDensity+"===="+rDpi);
    }
}
