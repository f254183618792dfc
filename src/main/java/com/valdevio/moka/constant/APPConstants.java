package com.valdevio.moka.constant;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 全局状态与设备信息
 */
public class APPConstants {
    /** The installed versionName, set by MokaApplication at start. */
    public static String versionName = "";
    /** The current session id ("" when logged out), mirrored from the stored "s_id". */
    public static String s_id = "";

    // Flags one screen sets so that another reloads when it shows again.
    public static boolean isLogin = false;
    /**
     * These are process-wide statics. Each starts as false again whenever the process restarts.
     */
    public static boolean isGetMyTonggao = false;
    public static boolean isGetChatMessage = false;
    public static boolean isGetMyPerson = false;
    public static boolean isAddressSelect = false;
    public static boolean isFirstLogin = false;
    public static boolean isZmtSelect = false;

    // Device information sent with login and settings calls; filled by getPrivateInfo.
    public static String band = "";
    public static String model = "";
    public static String system = "";
    public static String deviceId = "";
    public static String androidId = "";
    /** Umeng push token; the app has no push SDK, so it stays "". */
    public static String device_token_um = "";

    /**
     * 读取设备信息（品牌、型号、系统版本、设备号）
     */
    public static void getPrivateInfo(Context context) {
        // A null brand or model becomes "", so the values can be sent without null checks.
        band = Build.BRAND == null ? "" : Build.BRAND;
        model = Build.MODEL == null ? "" : Build.MODEL;
        // The release string prefixed with "Android ".
        system = "Android " + Build.VERSION.RELEASE;
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = id == null ? "" : id;
        // deviceId holds the same value as androidId, and is "" when the system returns no
        // ANDROID_ID.
        deviceId = androidId;
    }
}
