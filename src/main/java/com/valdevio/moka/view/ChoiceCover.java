/*
 * Draws a one-cell-wide stroked frame over a strip divided into six cells and moves it with the
 * finger. Each down, move or up event maps the touch x to a position from 0 to 1, redraws, and
 * reports it to the listener, with the up event marked finished. onDraw turns the same position
 * back into the frame's left edge.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valdevio.moka.utils.DensityUtil;

/**
 * 视频封面选择框：盖在缩略图条上，拖动选框选择封面所在的位置（0 到 1）
 */
public class ChoiceCover extends View {
    /** 缩略图条上并排的格数，选框宽一格 */
    private static final int CELLS = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction = 0f;
    private OnChoiceListener listener;

    public ChoiceCover(Context context) {
        this(context, null);
    }

    public ChoiceCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FFD200"));
        paint.setStrokeWidth(DensityUtil.dip2px(context, 3));
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    /** 选框位置：0 为最左，1 为最右 */
    public float getFraction() {
        return fraction;
    }

    private float cellWidth() {
        return (float) getWidth() / CELLS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float range = getWidth() - cellWidth();
                // Centres the frame on the finger, then clamps: width 600 gives a cell of 100 and
                // a range of 500, so x 350 gives (350 − 50) / 500 = 0.6.
                float f = range <= 0 ? 0f : (event.getX() - cellWidth() / 2) / range;
                fraction = Math.max(0f, Math.min(1f, f));
                invalidate();
                if (listener != null) {
                    // The listener hears every down and move too, so finished lets it wait for the
                    // lift before doing its work.
                    listener.onChoice(fraction, event.getAction() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        float left = fraction * (getWidth() - cellWidth());
        // Insetting by half the stroke keeps the whole 3 dp line inside the cell and the view.
        canvas.drawRect(left + half, half, left + cellWidth() - half, getHeight() - half, paint);
    }

    public interface OnChoiceListener {
        /** fraction：选框位置；finished：手指已抬起 */
        void onChoice(float fraction, boolean finished);
    }
}
