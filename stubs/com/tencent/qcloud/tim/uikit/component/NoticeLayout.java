// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.NoticeLayout: the notice bar above a chat,
// built in code (notice text and close icon); a click on the bar goes to the notice listener.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NoticeLayout extends LinearLayout {

    private TextView mContentExtra;
    private ImageView mIvNoticeCancle;
    private boolean mAwaysShow;

    public NoticeLayout(Context context) {
        super(context);
        init(context);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        mContentExtra = new TextView(context);
        mIvNoticeCancle = new ImageView(context);
        mIvNoticeCancle.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(mContentExtra, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mIvNoticeCancle, new LayoutParams(size, size));
    }

    /**
     * 常显时立即显示
     */
    public void alwaysShow(boolean show) {
        mAwaysShow = show;
        if (mAwaysShow) {
            setVisibility(VISIBLE);
        }
    }

    public TextView getContentExtra() {
        return mContentExtra;
    }

    public ImageView getIvNoticeCancle() {
        return mIvNoticeCancle;
    }

    public void setOnNoticeClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
