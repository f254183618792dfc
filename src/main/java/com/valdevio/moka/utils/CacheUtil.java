/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively with java.io.File. getTotalCacheSize sums both trees and formats the byte count.
 * clearAllCache deletes everything beneath each directory but keeps the directories themselves,
 * then signals the handler.
 */
package com.valdevio.moka.utils;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存：应用的内部与外部缓存目录的大小与清理
 */
public class CacheUtil {

    /**
     * 缓存总大小，如 "0.0K"、"12.5M"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // Either directory may be null, as the external one is when external storage is absent,
        // and folderSize counts null as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * 清空两个缓存目录，完成后给 handler 发 what == 1 的消息
     */
    public static void clearAllCache(Context context, Handler handler) {
        // Runs on the calling thread, and the handler message is sent only after both deletes
        // return.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // Children are emptied first because File.delete() fails on a non-empty directory.
                child.delete();
            }
        }
    }

    private static String formatSize(long size) {
        // Example: 1536 bytes is 1.5 KB, printed as "1.5K". 5,242,880 bytes is 5120 KB, so it
        // falls through to "5.0M".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(mb / 1024).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
