/*
 * Writes error-level log lines under one fixed tag, printing "null" for null.
 */
package com.valdevio.moka.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "moka";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
