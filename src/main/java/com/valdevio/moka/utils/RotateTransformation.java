/*
 * A Glide transformation that rotates each loaded bitmap by a fixed angle. Equality, the hash and
 * the disk-cache key are all derived from that angle, so images rotated by different angles are
 * cached apart and identical angles share entries.
 */
package com.valdevio.moka.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 变换：把图片顺时针旋转给定角度
 */
public class RotateTransformation extends BitmapTransformation {
    private static final String ID = "com.valdevio.moka.utils.RotateTransformation";
    private final float rotateRotationAngle;

    public RotateTransformation(float rotateRotationAngle) {
        this.rotateRotationAngle = rotateRotationAngle;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle);
        // The result takes the rotated bounds with filtering on, so turning a 400×300 bitmap by 90
        // degrees gives 300×400.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).rotateRotationAngle == rotateRotationAngle;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(rotateRotationAngle);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class id and the angle's four float bytes form the key, matching what equals
        // compares.
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(rotateRotationAngle).array());
    }
}
