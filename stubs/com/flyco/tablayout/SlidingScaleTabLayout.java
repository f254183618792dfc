// Stand-in for FlycoTabLayoutZ's com.flyco.tablayout.SlidingScaleTabLayout, built on the served
// flycoTabLayout 3.0.0 SlidingTabLayout: the same tabs, with the selected tab's title drawn larger.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingScaleTabLayout extends SlidingTabLayout {

    /**
     * This scale is fixed here; the library takes the selected and unselected text sizes from
     * attributes.
     */
    private static final float SELECTED_SCALE = 1.2f;

    public SlidingScaleTabLayout(Context context) {
        super(context);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles) {
        super.setViewPager(vp, titles);
        scaleTitles(vp.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        scaleTitles(position);
    }

    private void scaleTitles(int selected) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            float scale = i == selected ? SELECTED_SCALE : 1f;
            title.setScaleX(scale);
            title.setScaleY(scale);
        }
    }
}
