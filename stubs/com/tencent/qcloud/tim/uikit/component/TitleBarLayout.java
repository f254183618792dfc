// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.TitleBarLayout: a title bar built in code,
// a clickable left group (icon + title), a middle title and a clickable right group (title + icon).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {

    private LinearLayout mLeftGroup;
    private LinearLayout mRightGroup;
    private ImageView mLeftIcon;
    private ImageView mRightIcon;
    private TextView mLeftTitle;
    private TextView mCenterTitle;
    private TextView mRightTitle;

    public TitleBarLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        TUIKit.setAppContext(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(height);

        mLeftGroup = new LinearLayout(context);
        mLeftGroup.setGravity(Gravity.CENTER_VERTICAL);
        mLeftIcon = new ImageView(context);
        mLeftTitle = new TextView(context);
        mLeftGroup.addView(mLeftIcon, new LayoutParams(height, height));
        mLeftGroup.addView(mLeftTitle);
        addView(mLeftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mCenterTitle = new TextView(context);
        mCenterTitle.setGravity(Gravity.CENTER);
        mCenterTitle.setTextSize(17);
        addView(mCenterTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightGroup = new LinearLayout(context);
        mRightGroup.setGravity(Gravity.CENTER_VERTICAL);
        mRightTitle = new TextView(context);
        mRightIcon = new ImageView(context);
        mRightGroup.addView(mRightTitle);
        mRightGroup.addView(mRightIcon, new LayoutParams(height, height));
        addView(mRightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                mLeftTitle.setText(title);
                break;
            case RIGHT:
                mRightTitle.setText(title);
                break;
            default:
                mCenterTitle.setText(title);
                break;
        }
    }

    @Override
    public void setLeftIcon(int resId) {
        mLeftIcon.setImageResource(resId);
    }

    @Override
    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftGroup.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightGroup.setOnClickListener(listener);
    }

    @Override
    public LinearLayout getRightGroup() {
        return mRightGroup;
    }
}
