/*
 * Checks whether particular third-party apps are installed by asking the package manager for their
 * package info. Each named check passes fixed package names to isAppInstalled, and the chat check
 * is true if either of its two package names is present.
 */
package com.valdevio.moka.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 判断第三方应用（微信、QQ、微博、支付宝）是否安装
 */
public class IsInstallWeChatOrAliPay {

    public static boolean isWeixinAvilible(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isAppInstalled(context, "com.tencent.mobileqq") || isAppInstalled(context, "com.tencent.tim");
    }

    public static boolean isSinaInstalled(Context context) {
        return isAppInstalled(context, "com.sina.weibo");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isAppInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * A null or empty name returns false without a lookup; otherwise a successful lookup means
     * installed, and NameNotFoundException means absent.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
