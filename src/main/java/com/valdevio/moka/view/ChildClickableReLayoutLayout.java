/*
 * A RelativeLayout whose children can be cut off from touch: after setChildClickable(false),
 * onInterceptTouchEvent returns true, so every touch goes to this layout instead of its children.
 * The default lets children receive them.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ChildClickableReLayoutLayout extends RelativeLayout {
    private boolean childClickable = true;

    public ChildClickableReLayoutLayout(Context context) {
        super(context);
    }

    public ChildClickableReLayoutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableReLayoutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !childClickable;
    }

    public void setChildClickable(boolean clickable){
        this.childClickable = clickable;
    }
}
