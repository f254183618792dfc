package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.utils.DensityUtil;

/**
 * 示例说明弹窗：标题、说明文字、可选的示例图片与一个关闭按钮。
 * The picture is as wide as the dialog; imgRate (height / width, e.g. "0.75") sets its height,
 * and an empty img shows the text only. The text may be set before or after show().
 */
public class ConfirmImageDialog extends Dialog {
    private String title = "";
    private String content = "";
    private String img = "";
    private String imgRate;
    private String button = "我知道了";
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivImg;
    private TextView tvButton;

    public ConfirmImageDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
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
        ivImg = new ImageView(context);
        // FIT_CENTER keeps the picture's proportions inside the box whose height is set from
        // imgRate.
        ivImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgLp.topMargin = DensityUtil.dip2px(context, 12);
        root.addView(ivImg, imgLp);
        tvButton = text(context, 15, Color.rgb(0xFF, 0x4A, 0x6B));
        int buttonPad = DensityUtil.dip2px(context, 10);
        tvButton.setPadding(0, buttonPad, 0, buttonPad);
        LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLp.topMargin = DensityUtil.dip2px(context, 16);
        root.addView(tvButton, buttonLp);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single button only closes the dialog.
                dismiss();
            }
        });

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setLayout(DensityUtil.getScreenWidth(context) * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // This applies content set before show(). setContent only stores it while the views are
        // null.
        showContent();
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Title, text, example picture URL ("" for none), its height / width ratio (may be null) and the button label. */
    public void setContent(String title, String content, String img, String imgRate, String button) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.imgRate = imgRate;
        this.button = button;
        showContent();
    }

    private void showContent() {
        // Before onCreate, the values are only stored, and onCreate shows them.
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        tvButton.setText(button);
        // A null or empty img hides the picture and skips loading. The early return leaves the
        // previous picture's height unchanged.
        if (TextUtils.isEmpty(img)) {
            ivImg.setVisibility(View.GONE);
            return;
        }
        ivImg.setVisibility(View.VISIBLE);
        // The picture spans the dialog's width minus the 20dp padding on each side. For example,
        // 1080px at density 3.0 gives 864 - 120 = 744px.
        int width = DensityUtil.getScreenWidth(getContext()) * 4 / 5 - DensityUtil.dip2px(getContext(), 40);
        // The ratio defaults to 0.75 when imgRate is null, empty or unparsable.
        float rate = 0.75f;
        try {
            if (!TextUtils.isEmpty(imgRate)) {
                rate = Float.parseFloat(imgRate);
            }
        } catch (NumberFormatException e) {
            rate = 0.75f;
        }
        // The height is set from width times ratio. For example, 744 * 0.75 gives 558px.
        ivImg.getLayoutParams().height = (int) (width * rate);
        // The placeholder colour fills the box while the picture loads.
        Glide.with(getContext()).load(img).placeholder(R.color.gray_bg5).into(ivImg);
    }
}
