package com.valdevio.moka.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.IOException;

/**
 * 保存图片（模卡、二维码等）到系统相册
 */
public class MokaFileUtils {

    /** Saves the picture to the album as a JPEG and tells the user; IOException when it can't. */
    public static void saveFile(Context context, Bitmap bitmap) throws IOException {
        // save2Album returns null on failure. That case becomes an IOException, so the toast shows
        // only after a real save.
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        if (file == null) {
            throw new IOException("图片保存失败");
        }
        ShowToast.shortCenterTime(context, "图片已保存到相册");
    }
}
