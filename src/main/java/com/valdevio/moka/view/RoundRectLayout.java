/*
 * A RelativeLayout clipped to a rounded rectangle through its outline. The provider builds the
 * outline from the current size and radius, and setClipToOutline limits drawing, children
 * included, to that shape.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * 圆角布局：内容按圆角裁剪
 */
public class RoundRectLayout extends RelativeLayout {
    /** Corner radius in pixels (10dp unless set). */
    private float radius;

    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10dp in pixels; for example, density 3 gives 30px.
        radius = 10 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // radius is read each time the outline is built, so a later change needs only
                // invalidateOutline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /** Callers pass a colour value, e.g. 0xFF5E5E5E. */
    public void setBackground(int color) {
        // Overloads View.setBackground(Drawable) by parameter type: a colour int lands here, while
        // a Drawable goes to the framework method.
        setBackgroundColor(color);
    }

    /** Corner radius in dp. */
    public void setCornerRadius(int radiusDp) {
        // For example, 8dp at density 2.0 gives 16px. invalidateOutline makes the provider run
        // again; otherwise the old corners stay.
        radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidateOutline();
    }
}
