package com.valdevio.moka.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 标签栏字体
 */
public class FontUtils {

    /** The selected tab's title in bold, the other count - 1 titles in normal weight. */
    public static void setTabFonts(SlidingTabLayout tabLayout, int count, int selected) {
        // Bounded by both count and the real tab count, so a count larger than the tabs never asks
        // for a missing title view.
        for (int i = 0; i < count && i < tabLayout.getTabCount(); i++) {
            TextView title = tabLayout.getTitleView(i);
            title.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
