/*
 * Lays out children left to right in rows and starts a new row when the next child and its gap
 * would pass the available width. onMeasure measures every visible child, splits them into rows,
 * and sizes the view from the widest row and the summed row heights. onLayout splits them again
 * against the measured inner width and places each row by the alignment mode. Both passes share
 * rows() and the width helpers, and every child must carry MarginLayoutParams.
 */
package com.valdevio.moka.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的横向排列：子 view 依次从左往右排，一行放不下就换到下一行。
 * grivate 决定每行的对齐：1 靠左，2 居中，3 靠右。
 */
public class WarpLinearLayout extends ViewGroup {
    /**
     * Value 2 centres each row and 3 right-aligns it; any other value leaves rows flush left.
     */
    private int grivate = 1;
    /**
     * Pixel gap between neighbours in a row; rows themselves get no gap.
     */
    private int horizontal_Space = 0;

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGrivate(int grivate) {
        this.grivate = grivate;
        requestLayout();
    }

    public void setHorizontal_Space(int horizontal_Space) {
        this.horizontal_Space = horizontal_Space;
        requestLayout();
    }

    /** 按给定宽度把看得见的子 view 分行。 */
    private List<List<View>> rows(int maxWidth) {
        List<List<View>> rows = new ArrayList<>();
        List<View> row = new ArrayList<>();
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = childWidth(child);
            // The first child of a row needs only its own width; each later one adds the gap, e.g.
            // used 100, gap 10, width 50 gives 160.
            int need = row.isEmpty() ? w : used + horizontal_Space + w;
            // An empty row accepts any child, so one wider than maxWidth still sits alone on its
            // own row.
            if (!row.isEmpty() && need > maxWidth) {
                rows.add(row);
                row = new ArrayList<>();
                need = w;
            }
            row.add(child);
            used = need;
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    private int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    private int rowWidth(List<View> row) {
        int w = 0;
        for (View child : row) {
            w += childWidth(child);
        }
        // Gaps are counted only between children: three 50-px children with a 10-px gap make 170.
        return w + horizontal_Space * (row.size() - 1);
    }

    private int rowHeight(List<View> row) {
        int h = 0;
        for (View child : row) {
            h = Math.max(h, childHeight(child));
        }
        return h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        // With no width limit, every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - padH;
        List<List<View>> rows = rows(maxWidth);
        int contentWidth = 0;
        int contentHeight = 0;
        for (List<View> row : rows) {
            contentWidth = Math.max(contentWidth, rowWidth(row));
            contentHeight += rowHeight(row);
        }
        // EXACTLY takes the given width; otherwise the widest row plus padding is used, capped by
        // the limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : contentWidth + padH;
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(contentHeight + padV, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Because every row fits within the measured inner width, splitting against it gives the
        // same rows as onMeasure.
        int inner = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (List<View> row : rows(inner)) {
            int left = getPaddingLeft();
            if (grivate == 2) {
                // The spare space is split in two: inner 300 with a 170-px row shifts the row by
                // 65.
                left += (inner - rowWidth(row)) / 2;
            } else if (grivate == 3) {
                left += inner - rowWidth(row);
            }
            for (View child : row) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int x = left + lp.leftMargin;
                int y = top + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                // Advances past the child's margins and the gap, the same amounts rowWidth
                // counted.
                left += childWidth(child) + horizontal_Space;
            }
            // The next row starts right below this row's tallest child, margins included.
            top += rowHeight(row);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes the framework convert them through generateLayoutParams,
        // which keeps the margin casts in the helpers valid.
        return p instanceof MarginLayoutParams;
    }
}
