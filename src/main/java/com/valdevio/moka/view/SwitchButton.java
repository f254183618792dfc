/*
 * Delivers check changes typed as SwitchButton: setOnCheckedChangeListener wraps the given
 * listener in a CompoundButton listener that passes this view instead of the generic button.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关按钮：点击或拖动切换，状态变化（包括 setChecked 引起的）时通知监听
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads rather than overrides the inherited method, because the parameter is the nested
     * interface; a plain CompoundButton listener still goes straight to SwitchCompat.
     */
    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        // Each call replaces the previous wrapper, so only the last listener set is notified.
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(SwitchButton.this, isChecked);
            }
        });
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
