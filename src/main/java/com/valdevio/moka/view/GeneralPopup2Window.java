/*
 * Builds a full-width bottom menu in code from two black action rows, a 1 px line, a 6 dp grey gap
 * and a grey cancel row, each row 50 dp tall, using GeneralPopupWindow's row helpers. Each action
 * row dismisses the popup and then calls the matching listener method, while cancel only
 * dismisses. The listener is optional and may be set at any time before a tap.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdevio.moka.utils.DensityUtil;

/**
 * 底部操作菜单：两个操作（如“下载模卡”/“删除模卡”）和“取消”。点击操作先关闭菜单再通知
 * on1Click / on2Click。
 */
public class GeneralPopup2Window extends PopupWindow {
    /**
     * Null until setOnItemClickListener is called; until then the action rows just close the menu.
     */
    private OnItemClickListener listener;

    public GeneralPopup2Window(Context context, String item1, String item2) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView first = GeneralPopupWindow.row(context, item1, Color.BLACK);
        TextView second = GeneralPopupWindow.row(context, item2, Color.BLACK);
        TextView cancel = GeneralPopupWindow.row(context, "取消", Color.GRAY);
        root.addView(first, GeneralPopupWindow.rowParams(context));
        View line = new View(context);
        line.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(second, GeneralPopupWindow.rowParams(context));
        View divider = new View(context);
        divider.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 6)));
        root.addView(cancel, GeneralPopupWindow.rowParams(context));
        // Dismissing before the callback means the menu is already closing when the listener runs.
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.on1Click();
                }
            }
        });
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.on2Click();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a non-null background lets a tap outside the menu,
        // or the back key, dismiss it; the transparent drawable leaves the white rows as the only
        // visible part.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void on1Click();

        void on2Click();
    }
}
