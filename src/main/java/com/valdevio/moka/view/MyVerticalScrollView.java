/*
 * A ScrollView with only the inflation constructor; scrolling itself is plain ScrollView
 * behaviour.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 竖版模卡编辑区的纵向滚动容器，滚动位置由右侧竖向拖动条控制。
 */
public class MyVerticalScrollView extends ScrollView {

    public MyVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
