/*
 * Sizes a ViewPager to the height of the page view registered for the current position. The height
 * is never less than the screen height minus a 49.5 dp bottom bar and the status bar. Callers
 * register page views with setObjectForPosition and call resetHeight when the page changes.
 * onMeasure measures that page with unbounded height and forces the pager to that exact height.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MokaViewPager extends ViewPager {

    private Context context;
    private int height = 0;
    /**
     * Keyed by page position; registering the same position again replaces its view.
     */
    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<Integer, View>();
    /**
     * Position whose view sets the height; only resetHeight changes it.
     */
    private int current;

    public MokaViewPager(Context context) {
        super(context);
        this.context = context;
    }

    public MokaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The guard compares the map size with the position, so positions should be registered
        // from 0 without gaps for get to find a view.
        if (mChildrenViews.size() > current) {
            View child = mChildrenViews.get(current);
            // An unbounded height spec lets the page report its full content height rather than
            // the pager's current size.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }

        // 高度至少为屏幕高度减去底部栏与状态栏（有导航栏时加上导航栏高度）
        if (StatusBarUtil.checkDeviceHasNavigationBar(context)) {
            int initialHeight = DensityUtil.getScreenHeight(context) - DensityUtil.dip2px(context, 49.5f)
                    - StatusBarUtil.getStatusBarHeight(context)
                    + StatusBarUtil.getNavigationBarHeight(context);
            if (height < initialHeight) {
                height = initialHeight;
            }
        } else {
            int initialHeight = DensityUtil.getScreenHeight(context) - DensityUtil.dip2px(context, 49.5f)
                    - StatusBarUtil.getStatusBarHeight(context);
            if (height < initialHeight) {
                height = initialHeight;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 重新设置高度
     */
    public void resetHeight(int current) {
        this.current = current;
        if (mChildrenViews.size() > current) {
            // The cast requires the pager to sit in a LinearLayout. The height applied comes from
            // the latest onMeasure, not from a fresh measure of the new page.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            this.setLayoutParams(layoutParams);
        }
    }

    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }
}
