// Stand-in for quicklib's com.quicklib.android.core.tool.Log: logs through android.util.Log.
package com.quicklib.android.core.tool;

public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
