/*
 * A NestedScrollView that lets its single child be dragged past the top or bottom edge, springs it
 * back, and reports each scroll to a listener. The drag moves the child's translationY rather than
 * scrolling. While the content cannot scroll further in the drag direction, moves are consumed and
 * shift the child by half the finger's distance. Release animates the offset back to zero. lastY
 * is shared between onInterceptTouchEvent and onTouchEvent.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 可回弹的滚动布局：滑到顶部/底部后继续拖动，内容跟随移动，松手弹回；并报告滚动位置
 */
public class MyScrollView extends NestedScrollView {
    /**
     * Null means scroll changes go unreported.
     */
    private OnScrollChangeListener listener;
    private boolean enableTopRebound = true;
    private boolean enableBottomRebound = true;
    /**
     * Y of the previous touch event, the base for each move's delta.
     */
    private float lastY;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableTopRebound(boolean enableTopRebound) {
        this.enableTopRebound = enableTopRebound;
    }

    public void setEnableBottomRebound(boolean enableBottomRebound) {
        this.enableBottomRebound = enableBottomRebound;
    }

    /**
     * Overloads NestedScrollView's setOnScrollChangeListener rather than overriding it, since the
     * listener type differs; only this field drives the callbacks below.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // onScroll fires on every change, before the edge checks.
            listener.onScroll(t);
            // Position 0 is checked first, so content too short to scroll reports only
            // onScrollToStart. Otherwise the end is reported once the view cannot scroll further
            // down.
            if (t == 0) {
                listener.onScrollToStart();
            } else if (!canScrollVertically(1)) {
                listener.onScrollToEnd();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded here as well: when a child takes the down event, this view first sees the
            // gesture as a move after intercepting. Without this, the delta would come from a
            // stale Y.
            lastY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The scrolled content; without it, the stock handling runs unchanged.
        View child = getChildAt(0);
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta since the previous event, positive when the finger moves down.
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // The content follows half the finger's way past an end.
                float offset = child.getTranslationY() + dy / 2;
                // The offset is kept only while pulling down at the top with top rebound on, or up
                // at the bottom with bottom rebound on. For example, at the top with offset 0, a
                // 40px downward move gives offset 20. The event is then consumed so
                // NestedScrollView does not scroll.
                if ((offset > 0 && enableTopRebound && !canScrollVertically(-1))
                        || (offset < 0 && enableBottomRebound && !canScrollVertically(1))) {
                    child.setTranslationY(offset);
                    return true;
                }
                // Any other move, such as pushing the pulled content back past zero, snaps it to 0
                // and lets normal scrolling continue.
                child.setTranslationY(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (child.getTranslationY() != 0) {
                    // Springs back over 200 ms; up and cancel still reach super, so its own
                    // gesture end runs.
                    child.animate().translationY(0).setDuration(200).start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollChangeListener {
        /** Scrolled back to the top. */
        void onScrollToStart();

        /** Scrolled to the bottom. */
        void onScrollToEnd();

        /** Any scroll; scrollY is the new vertical position. */
        void onScroll(int scrollY);
    }
}
