// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.base.ITitleBarLayout (title bar contract and title positions).
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;
import android.widget.LinearLayout;

public interface ITitleBarLayout {

    void setTitle(String title, POSITION position);

    void setLeftIcon(int resId);

    void setRightIcon(int resId);

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);

    LinearLayout getRightGroup();

    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
