/*
 * Flows children left to right and wraps them onto new lines. onMeasure sizes each child freely,
 * computes its rectangle and stores it in map keyed by the child view. onLayout then places each
 * child at its stored rectangle, so it needs a prior measure pass. getPosition gives a child's
 * left edge from the children before it on its line.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class AutoNextLineLinearlayout extends LinearLayout {
	int mLeft, mTop, mRight, mBottom;

	Hashtable map = new Hashtable();

	public AutoNextLineLinearlayout(Context context) {
		super(context);
	}
	public AutoNextLineLinearlayout(Context context, int x, int y) 
	{
		super(context);
	}

	public AutoNextLineLinearlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int myWidth = MeasureSpec.getSize(widthMeasureSpec);
		int lineTop = 0;
		int childCount = getChildCount();
		int lineCount = 0;
		int referLeft = 0;
		int lineBottom = 0;
		mLeft = 0;
		mRight = 0;
		mTop = 5;
		mBottom = 0;
		for (int i = 0; i < childCount; i++) {
			View vChild = getChildAt(i);
			// A spec of 0 means UNSPECIFIED, so each child reports its natural size regardless of
			// its layout params.
			vChild.measure(0, 0);
			int childMeasuredWidth = vChild.getMeasuredWidth();
			int childMeasuredHeight = vChild.getMeasuredHeight();
			lineCount += childMeasuredWidth;
			Position position = new Position();
			mLeft = getPosition(i - referLeft, i);
			mRight = mLeft + vChild.getMeasuredWidth();
			// A child that is not first on its line wraps once its right edge, gaps and padding
			// included, passes the parent width. It then starts at x=0, not at the left padding.
			// Its top is the lowest bottom of the previous line + 5.
			if (i > referLeft && mRight > myWidth - getPaddingRight()) {
				//换行了
				mLeft = 0;
				mRight = mLeft + vChild.getMeasuredWidth();
				mTop = lineBottom + 5;
				lineCount = childMeasuredWidth;
				referLeft = i;
			}

			mBottom = mTop + vChild.getMeasuredHeight();
			// Keeps the lowest bottom on the current line; a changed top means a new line has
			// begun, so the maximum restarts.
			lineBottom = (mTop == lineTop) ? Math.max(lineBottom, mBottom) : mBottom;
			lineTop = mTop;
			position.left = mLeft;
			position.top = lineTop+3;//additional three points to distinct
			position.right = mRight;
			position.bottom = mBottom;
			map.put(vChild, position);
		}
		// With no children mBottom stays 0, so the measured height is 0.
		setMeasuredDimension(myWidth, mBottom);
	}

	@Override
	protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
		return new LinearLayout.LayoutParams(0, 0);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View vChild = getChildAt(i);
			Position position = (Position) map.get(vChild);
			if (null != position){
				vChild.layout(position.left, position.top, position.right,
						position.bottom);
			}
			else{
				Log.i("MyLayout", "error");
			}
		}
	}

	private class  Position{
		int left, top, right, bottom;
	}
	/**
	 * Adds each earlier child's measured width plus an 8-pixel gap, recursing back count children,
	 * then adds the left padding. Example: i 2 with referLeft 0 gives paddingLeft + (w1 + 8) + (w0
	 * + 8).
	 */
	public int getPosition(int count, int i) {

		if (count > 0) {
			int wid = getChildAt(i - 1).getMeasuredWidth() + 8;
			return wid + getPosition(count - 1, i - 1);
		}
		return this.getPaddingLeft();
	}
}
