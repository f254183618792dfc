/*
 * Places children left to right and wraps to a new row when the next one would cross the right
 * padding. Items and rows are separated by 8dp gaps. onMeasure works out each child's frame, notes
 * whether there are more than two rows, and when folded gives rows after the second a zero frame;
 * onLayout just applies the stored frames. toggleFold tells an optional listener at once, and the
 * next measure posts onFoldChanged whenever the (fold, need) pair differs from what was last
 * reported.
 */
package com.valdevio.moka.company.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子控件从左到右排列，放不下时换行。可折叠：折叠时只显示前 2 行。
 */
public class FlowLayout extends ViewGroup {
    /**
     * Rows kept visible while folded.
     */
    private static final int FOLD_LINES = 2;
    /**
     * 8dp in pixels, used both between items in a row and between rows.
     */
    private final int spacing;
    /**
     * Starts folded, so a view with more than two rows first shows only two.
     */
    private boolean folded = true;
    /**
     * Recomputed on every measure; it is true when there are more than FOLD_LINES rows.
     */
    private boolean needFold = false;
    /** The (folded, needFold) pair last reported, so the listener hears each change once. */
    private Boolean reportedFold;
    private Boolean reportedNeed;
    private OnFoldChangedListener foldListener;
    /** Left, top, right, bottom of each child from the last measure; hidden children get zeros. */
    private final List<int[]> frames = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        // An unspecified width never wraps, so every child lands on row 1.
        int maxRight = unbounded ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        frames.clear();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int rows = 0;
        int widest = 0;
        List<int[]> laidOut = new ArrayList<>();
        List<Integer> rowOf = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone children still get an entry, with row -1, so indices in laidOut and frames
            // match getChildAt.
            if (child.getVisibility() == GONE) {
                laidOut.add(new int[4]);
                rowOf.add(-1);
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first visible child opens row 1 without a wrap check.
            if (rows == 0) {
                rows = 1;
            } else if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
                rows++;
            }
            laidOut.add(new int[]{x, y, x + w, y + h});
            rowOf.add(rows);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
            // x - spacing drops the gap added after the last item.
            widest = Math.max(widest, x - spacing);
        }
        needFold = rows > FOLD_LINES;
        // Shows all rows when unfolded or when two rows or fewer exist.
        int shownRows = folded && needFold ? FOLD_LINES : rows;
        int bottom = getPaddingTop();
        for (int i = 0; i < laidOut.size(); i++) {
            int row = rowOf.get(i);
            // Catches gone children (row -1) and rows beyond shownRows; both get a zero frame.
            if (row < 1 || row > shownRows) {
                frames.add(new int[4]);
            } else {
                frames.add(laidOut.get(i));
                // Height comes from the shown rows only; with no visible child it is just the
                // padding.
                bottom = Math.max(bottom, laidOut.get(i)[3]);
            }
        }
        // When the width is unspecified, the layout is only as wide as its widest row plus right
        // padding.
        int width = unbounded ? widest + getPaddingRight() : widthSize;
        int height = bottom + getPaddingBottom();
        // resolveSize keeps the height within an exact or at-most limit from the parent.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Runs after every measure, so a change in row count alone can also trigger onFoldChanged.
        reportFold();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounded by frames too, in case children were added after the last measure.
        for (int i = 0; i < getChildCount() && i < frames.size(); i++) {
            int[] f = frames.get(i);
            getChildAt(i).layout(f[0], f[1], f[2], f[3]);
        }
    }

    private void reportFold() {
        final boolean isFold = folded && needFold;
        // Nothing is posted when there is no listener or when the pair matches what was last
        // reported.
        if (foldListener == null || (Boolean.valueOf(isFold).equals(reportedFold)
                && Boolean.valueOf(needFold).equals(reportedNeed))) {
            return;
        }
        reportedFold = isFold;
        reportedNeed = needFold;
        // Copied to a final local so the runnable reports this measure's values, not later ones.
        final boolean isNeed = needFold;
        // Posted: the listener may change views around this one, which must not happen mid-measure.
        post(new Runnable() {
            @Override
            public void run() {
                foldListener.onFoldChanged(isFold, isNeed);
            }
        });
    }

    /** Folds (to the first rows) or unfolds (all rows). */
    public void toggleFold() {
        folded = !folded;
        if (foldListener != null) {
            // Uses needFold from the previous measure, since the new layout has not yet run.
            foldListener.onFoldChanging(folded && needFold, needFold);
        }
        requestLayout();
    }

    public void setOnFoldChangedListener(OnFoldChangedListener listener) {
        this.foldListener = listener;
        // Resetting the reported pair makes the next measure report the current state to the new
        // listener.
        reportedFold = null;
        reportedNeed = null;
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public interface OnFoldChangedListener {
        /**
         * After a layout that changed the state. isFold: rows are hidden now; isNeed: there are
         * more rows than fit folded.
         */
        void onFoldChanged(boolean isFold, boolean isNeed);

        /** When toggleFold is called, before the new layout. */
        void onFoldChanging(boolean isFold, boolean isNeed);
    }
}
