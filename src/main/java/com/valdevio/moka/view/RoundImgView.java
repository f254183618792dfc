/*
 * Shows an image cropped to the largest circle that fits the view, optionally ringed in white. The
 * outline provider clips the drawn image to that circle, and onDraw paints a 2dp white ring on top
 * after the image. setStroke toggles the ring and redraws.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像），可带白色描边
 */
public class RoundImgView extends AppCompatImageView {
    /**
     * Anti-aliased so the ring's curved edge is smooth.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean stroke = true;

    public RoundImgView(Context context) {
        this(context, null);
    }

    public RoundImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.CENTER_CROP);
        // The picture is clipped to the circle inscribed in the view.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For a 100x80 view, size is 80, left 10 and top 0, so the oval spans 10..90
                // across and 0..80 down, centred in the view.
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        setClipToOutline(true);
    }

    /** Shows (true, the default) or hides the white ring around the picture. */
    public void setStroke(boolean stroke) {
        this.stroke = stroke;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stroke) {
            // The stroke is centred on the path, so taking one stroke width off the diameter keeps
            // its outer edge on the clip circle. At density 2 the stroke is 4px, and a 100x80 view
            // gets radius (80-4)/2 = 38, putting the outer edge at 40.
            float radius = (Math.min(getWidth(), getHeight()) - strokePaint.getStrokeWidth()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
        }
    }
}
