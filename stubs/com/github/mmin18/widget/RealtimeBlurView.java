// Stand-in for com.github.mmin18.widget.RealtimeBlurView. The real view blurs what lies behind it
// with RenderScript; this one is a plain view (it draws its background only).
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
