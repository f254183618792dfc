/*
 * Wraps one private preferences file with typed setters and getters per key. Writes use apply(),
 * which updates the shared in-memory copy at once and saves to disk in the background, so a read
 * straight after a write in this process sees the new value.
 */
package com.valdevio.moka.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：应用自己的默认配置文件（包名_preferences）
 */
public class SharedPreferenceUtil {

    private static SharedPreferences get(Context context) {
        // The name matches the file behind the platform's default shared preferences, so values
        // written through either are the same.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * apply() gives no result, so a failed disk write is not reported to the caller.
     */
    public static void setSharedStringData(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    /** The stored text, "" when none is stored. */
    public static String getSharedStringData(Context context, String key) {
        return getSharedStringData(context, key, "");
    }

    public static String getSharedStringData(Context context, String key, String defValue) {
        // Reading a key that holds another type throws ClassCastException, so each key should keep
        // one type throughout.
        return get(context).getString(key, defValue);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    public static void setSharedIntData(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    /** The stored number, 0 when none is stored. */
    public static int getSharedIntData(Context context, String key) {
        return getSharedIntData(context, key, 0);
    }

    public static int getSharedIntData(Context context, String key, int defValue) {
        return get(context).getInt(key, defValue);
    }

    public static void setSharedlongData(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    public static long getSharedlongData(Context context, String key, long defValue) {
        return get(context).getLong(key, defValue);
    }

    /** Removes every stored value. */
    public static void clearAll(Context context) {
        get(context).edit().clear().apply();
    }
}
