/*
 * Wraps one tag view and keeps a checked flag for it. setChecked stores the flag and passes it to
 * every child as selected, and as checked where the child is Checkable. It then refreshes the
 * drawable state, so onCreateDrawableState adds state_checked to the container's own state.
 */
package com.valdevio.moka.company.tag;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 标签的外层：保存选中状态，并把它交给标签视图（selected / checked），供其背景与文字颜色使用
 */
public class TagFlowContainer extends FrameLayout implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public TagFlowContainer(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(checked);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            }
        }
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for because mergeDrawableStates writes the single state_checked
        // entry into the space left at the end of the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
