package com.valdevio.moka.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.valdevio.moka.MokaApplication;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /** Deletes the file at path if it exists. */
    public static void deleteFile(String path) {
        // path must not be null: new File(null) throws a NullPointerException.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /** A new .mp4 path in the app's video cache folder, for a re-encoded video. */
    public static String getVideoFilePath() {
        File dir = new File(MokaApplication.getInstance().getCacheDir(), "video");
        // The folder is created before the file is named. The name uses the millisecond clock, so
        // two calls in the same millisecond return the same path.
        dir.mkdirs();
        return new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    public static boolean isSDCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isHasSDCardPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The folder at path, created with its parents if missing. */
    public static File createDirFile(Context context, String path) {
        // The same File comes back whether or not mkdirs succeeded; check exists() when that
        // matters.
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
