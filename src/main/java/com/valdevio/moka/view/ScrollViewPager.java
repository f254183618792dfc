package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager inside a scroll view: its height is the full height of the page shown, so the outer
 * scroll view scrolls that page. The holder calls requestLayout when the page changes.
 */
public class ScrollViewPager extends ViewPager {

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The page shown is the view of the adapter's fragment at the current position.
        if (getAdapter() instanceof FragmentPagerAdapter && getAdapter().getCount() > getCurrentItem()) {
            Fragment fragment = ((FragmentPagerAdapter) getAdapter()).getItem(getCurrentItem());
            View page = fragment.getView();
            // Only a page that already has a view attached to this pager is measured. Otherwise
            // the pager measures as a plain ViewPager.
            if (page != null && page.getParent() == this) {
                // An UNSPECIFIED height lets the page report its full content height. That height
                // then becomes the pager's EXACTLY height.
                page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
