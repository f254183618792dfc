/*
 * A ViewPager that changes no behaviour; its only constructor is the one layout inflation uses.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 竖版模卡模板的翻页：模板一页一张，随内容页面一起左右翻。
 */
public class CustomViewpager extends ViewPager {

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
