/*
 * Turns a horizontal SeekBar upright by swapping width and height when measuring and sizing,
 * rotating the canvas before drawing, and handling touches itself through setProgressFromY, which
 * maps the finger's y to progress. The listener is kept in a field because this touch handling
 * calls its start and stop callbacks directly, while progress changes reach it through
 * setProgress.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖向拖动条：把 SeekBar 转 90 度画出，顶端为最大值，底端为 0。
 */
public class VerticalSeekBar extends SeekBar {

    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽高互换后交给横向的 SeekBar 量
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The parent measured itself lying flat, so its measured height is the vertical length;
        // the result is swapped back.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes are passed swapped so the parent lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 and shifting left by the height maps the horizontal x to y = height - x,
        // so progress 0 draws at the bottom and the maximum at the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setProgressFromY(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                setProgressFromY(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                setProgressFromY(event.getY());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            // A cancelled gesture ends tracking without changing progress.
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * 手指在顶端为最大值，在底端为 0。
     */
    private void setProgressFromY(float y) {
        // After the 90-degree turn, the SeekBar's left and right padding lie along the height, so
        // they bound the touch range.
        int height = getHeight() - getPaddingLeft() - getPaddingRight();
        // Before layout, or when padding fills the view, there is no range to map, so the touch is
        // ignored.
        if (height <= 0) {
            return;
        }
        // The finger's distance below the top padding, held between 0 and height. With height 200,
        // max 100 and a finger 50px below the top padding, fromTop is 50 and progress is 100 - 25
        // = 75.
        float fromTop = Math.max(0, Math.min(height, y - getPaddingLeft()));
        int progress = getMax() - (int) (getMax() * fromTop / height);
        setProgress(progress);
        invalidate();
    }
}
