/*
 * Clips the image to a rounded rectangle covering the whole view. The outline provider reads the
 * radius field each time the outline is built, and setCornerRadius changes the radius and asks for
 * a new outline.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */
public class RoundCornerImageView extends AppCompatImageView {
    /** Corner radius in pixels (4dp unless set). */
    private float radius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp in pixels: on a screen with density 3 this is 12px.
        radius = 4 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping to the outline, the outline would only shape the shadow, not the drawn
        // image.
        setClipToOutline(true);
    }

    /** Corner radius in dp. */
    public void setCornerRadius(int radiusDp) {
        radius = radiusDp * getResources().getDisplayMetrics().density;
        // The provider reads radius only when the outline is rebuilt, so this call is what makes
        // the new value show.
        invalidateOutline();
    }
}
