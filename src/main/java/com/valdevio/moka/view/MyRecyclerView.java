package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that sits inside a scrolling parent: it measures at the full height of its rows, so
 * the parent scrolls them (the lists turn their own nested scrolling off).
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The incoming heightSpec is discarded. Integer.MAX_VALUE >> 2 = 1073741823 is the largest
     * size that fits beside MeasureSpec's two mode bits.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with the largest size lets every row count towards the height.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
