/*
 * Builds the confirm dialog's layout in code in onCreate, then applies the stored title, content
 * and labels through showTexts. The setContext overloads store new text and also call showTexts,
 * which does nothing until onCreate has made the views. Text set before show() is therefore
 * applied when the dialog is first created, and text set later updates it right away.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdevio.moka.R;
import com.valdevio.moka.utils.DensityUtil;

/**
 * 确认弹窗：标题、内容、取消与确定两个按钮。取消关闭弹窗并通知 onCancle；确定只通知 onSure
 * （由调用方决定何时关闭）。文字可在 show() 前或后设置。
 */
public class ConfirmDialog extends Dialog {
    private OnButtonClickListener listener;
    /**
     * Defaults used until setContext is called.
     */
    private String title = "温馨提示";
    private String content = "";
    private String cancel = "取消";
    private String sure = "确定";
    /**
     * Null until onCreate builds the layout; showTexts checks tvTitle to know whether the views
     * exist yet.
     */
    TextView tvTitle;
    TextView tvContent;
    TextView tvCancel;
    TextView tvSure;

    public ConfirmDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 20dp of padding on the top and sides and 12dp at the bottom, above which the buttons add
        // their own 10dp vertical padding.
        int pad = DensityUtil.dip2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, DensityUtil.dip2px(context, 12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dip2px(context, 10));
        root.setBackground(background);

        tvTitle = text(context, 17, Color.BLACK);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(tvTitle);
        tvContent = text(context, 15, Color.DKGRAY);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = DensityUtil.dip2px(context, 12);
        root.addView(tvContent, contentLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = DensityUtil.dip2px(context, 16);
        root.addView(buttons, buttonsLp);
        tvCancel = text(context, 15, Color.GRAY);
        tvSure = text(context, 15, Color.rgb(0xFF, 0x4A, 0x6B));
        int buttonPad = DensityUtil.dip2px(context, 10);
        tvCancel.setPadding(0, buttonPad, 0, buttonPad);
        tvSure.setPadding(0, buttonPad, 0, buttonPad);
        // Zero width with weight 1 splits the row into two equal halves.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog before notifying.
                dismiss();
                if (listener != null) {
                    listener.onCancle();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss; the listener closes the dialog when it is done.
                if (listener != null) {
                    listener.onSure();
                }
            }
        });

        setContentView(root);
        // getWindow can return null, so the size is set only when a window exists: 4/5 of the
        // screen width, e.g. 864px on a 1080px-wide screen.
        if (getWindow() != null) {
            getWindow().setLayout(DensityUtil.getScreenWidth(context) * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Applies text stored by setContext calls made before the dialog was shown.
        showTexts();
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void showTexts() {
        // The views exist only after onCreate, which applies the stored text itself.
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
        // A null or empty title hides the title line.
        tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        // Content with markup (e.g. <font color>) is shown formatted; plain text keeps its line breaks.
        if (content != null && content.contains("<")) {
            // Html.fromHtml treats raw newlines as spaces, so they are turned into <br> first.
            tvContent.setText(Html.fromHtml(content.replace("\n", "<br>")));
        } else {
            // Null content shows as empty text.
            tvContent.setText(content);
        }
        tvCancel.setText(cancel);
        tvSure.setText(sure);
    }

    /** Content under the default title and buttons. */
    public void setContext(String content) {
        // Also resets the title and both labels to the defaults, replacing any set earlier.
        setContext("温馨提示", content);
    }

    /** Title and content, with the default button labels. */
    public void setContext(String title, String content) {
        setContext(title, content, "取消", "确定");
    }

    /** Title, content and the two button labels. */
    public void setContext(String title, String content, String cancel, String sure) {
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.sure = sure;
        showTexts();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        /** The confirm button. */
        void onSure();

        /** The cancel button; the dialog has closed already. */
        default void onCancle() {
        }
    }
}
