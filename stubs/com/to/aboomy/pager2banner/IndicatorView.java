// Stand-in for pager2banner's com.to.aboomy.pager2banner.IndicatorView: a row of dots, one per
// banner page, the current page's dot in the selected colour. Radius and spacing are in dp.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int color = Color.LTGRAY;
    private int selectedColor = Color.WHITE;
    private float radius;
    private float spacing;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        this.radius = radiusDp * density;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        this.spacing = spacingDp * density;
        requestLayout();
        return this;
    }

    /** Called by the Banner when its adapter is set. */
    void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /** Called by the Banner when a page is selected. */
    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) Math.ceil(count * 2 * radius + (count - 1) * spacing);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : color);
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + spacing), cy, radius, paint);
        }
    }
}
