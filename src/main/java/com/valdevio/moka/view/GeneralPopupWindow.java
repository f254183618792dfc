/*
 * Builds a full-width bottom menu in code from one black action row, a 6 dp grey gap and a grey
 * cancel row, both rows 50 dp tall. The action row dismisses the popup and then calls the optional
 * listener, while cancel only dismisses. The static row and rowParams helpers are package-visible
 * and shared with GeneralPopup2Window, so changing them restyles both menus.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdevio.moka.utils.DensityUtil;

/**
 * 底部操作菜单：一个操作（如“删除作品”、“举报”）和“取消”。点击操作先关闭菜单再通知 onClick。
 */
public class GeneralPopupWindow extends PopupWindow {
    private OnItemClickListener listener;

    public GeneralPopupWindow(Context context, String item) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(row(context, item, Color.BLACK), rowParams(context));
        View divider = new View(context);
        divider.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 6)));
        TextView cancel = row(context, "取消", Color.GRAY);
        root.addView(cancel, rowParams(context));
        // Child 0 is the action row only because it was added first; inserting a view above it
        // would move this listener to the wrong child.
        root.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick();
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
        // Focusable and outside-touchable with a non-null background, so a tap outside the menu or
        // the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Makes one centred 16 sp row with the given text and colour; the caller supplies the layout
     * params.
     */
    static TextView row(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Full width and 50 dp high, converted to pixels for this context's density.
     */
    static LinearLayout.LayoutParams rowParams(Context context) {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 50));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick();
    }
}
