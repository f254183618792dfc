package com.valdevio.moka.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理
 */
public class ImageUtil {

    /** The clockwise rotation (0, 90, 180, 270) recorded in the picture's EXIF data. */
    public static int readPictureDegree(String path) {
        try {
            // An unreadable file gives 0 through the catch below. Mirrored and transposed
            // orientations also fall to 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The bitmap turned clockwise by angle degrees. */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // With filtering on, the result is smoothed. For angle 0 Android may return the source
        // bitmap itself.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap scaled down so that, as a full-quality JPEG, it takes about maxSizeKb kilobytes;
     * a smaller one is returned as it is.
     */
    public static Bitmap getZoomImage(Bitmap bitmap, double maxSizeKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Measured at quality 100, the same setting saveFile writes with.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        double sizeKb = out.size() / 1024d;
        if (sizeKb <= maxSizeKb) {
            return bitmap;
        }
        // Size grows with the area, so each side shrinks by the square root of the ratio.
        double scale = Math.sqrt(maxSizeKb / sizeKb);
        // The floor of 1 keeps createScaledBitmap from getting a zero side, which it rejects with
        // an exception.
        int width = Math.max(1, (int) (bitmap.getWidth() * scale));
        int height = Math.max(1, (int) (bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Writes the bitmap as a JPEG into the app's cache and returns the file's path. */
    public static String saveFile(Context context, Bitmap bitmap) throws IOException {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        // The millisecond name means two saves in the same millisecond overwrite each other.
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    /** Writes the bitmap into the app's cache and returns a file Uri to it (null if it can't). */
    public static Uri bitmap2uri(Context context, Bitmap bitmap) {
        try {
            return Uri.fromFile(new File(saveFile(context, bitmap)));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
