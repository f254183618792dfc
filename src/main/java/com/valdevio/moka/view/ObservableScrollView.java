package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position, e.g. for fading a title bar in as a header scrolls
 * away.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Holds one listener; setting another replaces it, and null stops the reports.
     */
    private OnScrollListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Reports the new top on every change, whether from a drag or a programmatic scroll.
            listener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /** scrollY: how far the content is scrolled, in px. */
        void onScroll(int scrollY);
    }
}
