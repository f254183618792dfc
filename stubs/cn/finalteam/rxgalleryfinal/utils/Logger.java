// Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.utils.Logger.
package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

public class Logger {

    public static void i(String msg) {
        Log.i("RxGalleryFinal", msg);
    }
}
