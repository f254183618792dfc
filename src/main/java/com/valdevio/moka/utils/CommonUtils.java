/*
 * Groups session and image helpers. quitLogin clears the stored login keys, broadcasts a zero
 * badge count and logs out of the Tencent IM SDK, then returns to MainActivity when asked to.
 * compressScale re-encodes a bitmap as JPEG and downsamples it by its longer side. It then passes
 * the result to compressImage, which lowers quality until the data is at most 32 KB or quality
 * runs out. bmpToByteArray crops to a square and returns JPEG bytes.
 */
package com.valdevio.moka.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.valdevio.moka.ui.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class CommonUtils {

    /**
     *
     * 退出登录
     */
    public void quitLogin(final Context context, final String action){
        SharedPreferenceUtil.setSharedStringData(context, "user_id", "");
        SharedPreferenceUtil.setSharedStringData(context, "s_id", "");
        SharedPreferenceUtil.setSharedStringData(context,"user_sign","");
        SharedPreferenceUtil.setSharedBooleanData(context, "isSign", false);
        // This is the same broadcast ApiTools sends, here with count 0 so listeners clear the
        // unread badge.
        Intent intent = new Intent("action.newMessage") ;
        intent.putExtra("msgCount",0);
        context.sendBroadcast(intent);
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // action must be non-null; both callbacks navigate the same way, so a failed IM
                // logout still leaves the local session cleared and returns to main.
                if (action.equals("gomain")){
                    goMain(context);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (action.equals("gomain")){
                    goMain(context);
                }
            }
        });
    }

    private void goMain( Context context){
        Intent intentExit = new Intent();
        intentExit.setAction("action.exit");
        context.sendBroadcast(intentExit);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("push", "");
        context.startActivity(intent);
    }


    /**
     * 压缩图片，比例压缩+质量压缩
     * @param bitmap
     * @return
     */
    public static Bitmap compressScale(Bitmap bitmap){
        //质量压缩方法，可得到质量压缩后的图片
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        if (bos.toByteArray().length / 1024 > 128){
            //判断如果图片大于128KB，重新压缩
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        }

        //将压缩后的图片转换成bitmap格式
        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds设置为true
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode returns no pixels and only fills outWidth and
        // outHeight, so the stream has to be recreated for the real decode below.
        bitmap = BitmapFactory.decodeStream(bis, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        //重新定义宽高变量，避免与实际宽高混淆
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int sampleSize = 1;//默认为1，表示不缩放

        // The sample size is the longer side divided by 120, truncated: 1080x720 gives 9 and
        // 700x300 gives 5, while a square image matches neither branch and keeps 1.
        if (w > h && w > 120f) {
            sampleSize = (int) (newOpts.outWidth / 120f);
        } else if (w < h && h > 120f) {
            sampleSize = (int) (newOpts.outHeight / 120f);
        }

        if (sampleSize <= 0) sampleSize = 1;
        newOpts.inSampleSize = sampleSize;
        //当inSampleSize为N时，则返回的图片大小约为原始的1/N
        bis = new ByteArrayInputStream(bos.toByteArray());
        //将此时的bitmap写人新的图片
        bitmap = BitmapFactory.decodeStream(bis, null, newOpts);
        //压缩好比例大小后再进行质量压缩
        bitmap = compressImage(bitmap);
        return bitmap;
    }

    /**
     * 压缩图片（质量压缩）
     * @param bitmap
     * @return
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        int caccitylevel = 90;
        // Integer division means the loop goes on while the data is 33792 bytes or more; 33791
        // bytes counts as 32 KB and stops it.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //将bitmap转换成流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        //判断压缩后图片是否大于32kb，大于继续压缩
        while (bos.toByteArray().length / 1024 > 32) {
            //清空bos
            bos.reset();
            //压缩比例可灵活设置
            bitmap.compress(Bitmap.CompressFormat.JPEG, caccitylevel, bos);
            // Qualities 90, 80 down to 10 follow the first pass at 100; when the level reaches 0
            // the loop stops, so at most ten encodings run and the last may still exceed 32 KB.
            caccitylevel -= 10;
            if (caccitylevel <= 0) break;
        }
        //将压缩后的图片转换成bitmap格式
        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        bitmap = BitmapFactory.decodeStream(bis, null, null);
        return bitmap;
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        // 按较短边裁成正方形
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap newBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        // Copies only the top-left size-by-size region, e.g. an 800x600 bitmap yields its left
        // 600x600 square; RGB_565 drops any alpha.
        canvas.drawBitmap(bitmap, new Rect(0, 0, size, size), new Rect(0, 0, size, size), null);
        // When needRecycle is true, the caller's bitmap is unusable after this call; the temporary
        // square is recycled once it is encoded.
        if (needRecycle) {
            bitmap.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        newBitmap.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
        }
        return result;
    }
}
