/*
 * A ViewPager that answers false to every horizontal scroll query, in both directions.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NoScrollVp extends ViewPager {
    public NoScrollVp(Context context) {
        super(context);
    }

    public NoScrollVp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Only this query changes; touch handling is inherited from ViewPager.
        return false;
    }
}
