// Stand-in for pager2banner's com.to.aboomy.pager2banner.Banner: a ViewPager2 showing the
// adapter's pages, turning to the next page every auto-turning time while on screen (the last page
// wraps to the first), with an optional dot indicator at the bottom, page transformers and an
// outer page-change callback.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {

    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private IndicatorView indicator;
    private ViewPager2.OnPageChangeCallback outerListener;
    private long autoTurningTime = 3000;

    /**
     * Turning keeps running while the user drags a page in this stub, unlike pager2banner, which
     * stops turning on touch down and starts it again when the touch ends.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                // Going from the last page back to page 0 jumps without animation in this stub,
                // unlike pager2banner, which loops by padding the adapter with extra pages so
                // every turn can scroll smoothly.
                viewPager.setCurrentItem(next, next != 0);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerListener != null) {
                    outerListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrent(position);
                }
                if (outerListener != null) {
                    outerListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerListener != null) {
                    outerListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    /** Shows the indicator at the bottom centre. */
    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = indicatorView;
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicatorView, params);
        indicatorView.setCount(pageCount());
        indicatorView.setCurrent(viewPager.getCurrentItem());
        return this;
    }

    /**
     * @param neighbourWidth how much of the previous and next pages shows at each side (px)
     * @param pageMargin     gap between pages (px)
     */
    public Banner setPageMargin(int neighbourWidth, int pageMargin) {
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        int padding = neighbourWidth + pageMargin;
        pages.setPadding(padding, 0, padding, 0);
        pages.setClipToPadding(false);
        transformers.addTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outerListener = listener;
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        viewPager.setAdapter(adapter);
        if (indicator != null) {
            indicator.setCount(pageCount());
            indicator.setCurrent(viewPager.getCurrentItem());
        }
        restartTurning();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private int pageCount() {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void restartTurning() {
        removeCallbacks(turn);
        if (isAttachedToWindow() && pageCount() > 1) {
            postDelayed(turn, autoTurningTime);
        }
    }
}
