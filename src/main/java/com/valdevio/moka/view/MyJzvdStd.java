package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * 视频播放器（JzvdStd），封面图以旧名 thumbImageView 提供
 */
public class MyJzvdStd extends JzvdStd {
    /** The poster (cover) image view; JzvdStd 7 calls it posterImageView. */
    public ImageView thumbImageView;

    public MyJzvdStd(Context context) {
        super(context);
        // The alias is set after super(), in both constructors; a constructor that skips it leaves
        // thumbImageView null.
        thumbImageView = posterImageView;
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = posterImageView;
    }
}
