package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The settings and wallet pages' name for the rebounding scroll view; it is MyScrollView, with
 * the same MySettingScrollView.OnScrollChangeListener.
 */
public class MySettingScrollView extends MyScrollView {

    /**
     * Constructors only forward, so behaviour changes belong in MyScrollView.
     */
    public MySettingScrollView(Context context) {
        super(context);
    }

    public MySettingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySettingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
