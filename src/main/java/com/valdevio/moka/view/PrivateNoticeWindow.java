/*
 * Builds, in code, a popup with a bold 16 sp title over a 14 sp grey message, on a white card with
 * 8 dp rounded corners and 14 dp inner padding. The card sits in a full-width FrameLayout whose
 * padding leaves a 12 dp clear margin and, at the top, extra room for the status bar. The window
 * has a transparent background and keeps the PopupWindow defaults of not focusable and not
 * outside-touchable, so no touch on or outside it closes it.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdevio.moka.utils.DensityUtil;

/**
 * 权限使用说明：申请系统权限时在屏幕顶部显示用途（标题与说明），权限结果返回后由调用方关闭
 */
public class PrivateNoticeWindow extends PopupWindow {

    public PrivateNoticeWindow(Context context, String title, String content) {
        super(context);
        int pad = DensityUtil.dip2px(context, 14);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dip2px(context, 8));
        root.setBackground(background);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(tvTitle);
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextColor(Color.DKGRAY);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = DensityUtil.dip2px(context, 6);
        root.addView(tvContent, contentLp);
        // A clear margin around the card, below the status bar.
        FrameLayout frame = new FrameLayout(context);
        int margin = DensityUtil.dip2px(context, 12);
        // The top padding adds the status bar height to the margin: if the margin converts to 24
        // px and the status bar is 48 px, the card starts 72 px down.
        frame.setPadding(margin, margin + DensityUtil.getStatusBarHeight(context), margin, margin);
        frame.addView(root);
        setContentView(frame);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
