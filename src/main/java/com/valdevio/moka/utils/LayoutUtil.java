package com.valdevio.moka.utils;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 页面布局工具
 */
public class LayoutUtil {

    /** Dims the whole window behind a popup: 1f is opaque (normal), lower values fade it. */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Callers must set 1f again when the popup closes, or the window stays dimmed.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Shows a status icon: resId in imageView as a square sized from the screen width, a third of it
     * for a full status page, a quarter for type 2 (an inline notice on a form).
     */
    public static void setLayout(Context context, ImageView imageView, int type, int resId) {
        // Example: on a 1080 px wide screen the side is 360 px, or 270 px for type 2.
        int side = DensityUtil.getScreenWidth(context) / (type == 2 ? 4 : 3);
        // The view must already have layout params, as an inflated view does; a null here throws.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = side;
        lp.height = side;
        imageView.setLayoutParams(lp);
        imageView.setImageResource(resId);
    }
}
