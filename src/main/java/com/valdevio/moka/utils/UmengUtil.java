/*
 * Declares a static initUmeng method that takes a context and runs no statements.
 */
package com.valdevio.moka.utils;

import android.content.Context;

public class UmengUtil {
    public static void initUmeng(Context context) {
    }


}
