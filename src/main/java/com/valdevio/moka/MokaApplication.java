/*
 * Sets up process-wide state when the app starts and keeps a live list of open activities so that
 * exit() can finish them together. onCreate stores the singleton, records the version name and
 * initialises helpers. It then registers lifecycle callbacks that add each activity when it is
 * created and remove it when it is destroyed, and exit() walks a snapshot of that list.
 */
package com.valdevio.moka;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.utils.Density;
import com.valdevio.moka.utils.UmengUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局实例，记录打开的页面，供 exit() 一次关闭全部页面。
 */
public class MokaApplication extends Application {

    private static MokaApplication instance;
    /** Activities created and not yet destroyed, in creation order. */
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Returns null until onCreate has run, because instance is assigned only there.
     */
    public static MokaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // A null versionName is stored as an empty string; if the package lookup throws,
            // APPConstants.versionName keeps whatever value it already had.
            APPConstants.versionName = versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // ImageUtils (utilcode) saves pictures to the album through this application.
        Utils.init(this);
        Density.setDensity(this);
        UmengUtil.initUmeng(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * 退出应用：关闭所有打开的页面
     */
    public void exit() {
        // The loop runs over a copy because entries leave the list only when onActivityDestroyed
        // fires, and the copy keeps such removals from disturbing the iteration; activities
        // already finishing are skipped so finish() is not called on them again.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
