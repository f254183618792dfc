/*
 * A HorizontalScrollView with only the inflation constructor; it adds no scrolling behaviour of
 * its own.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横版模卡编辑区的横向滚动容器，滚动位置由底部拖动条控制。
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
