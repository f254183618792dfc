package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.utils.DensityUtil;

/**
 * 签到成功弹窗：关闭按钮，以及“邀请好友”按钮（关闭弹窗并通知 onInvite）
 */
public class SignDialog extends Dialog {

    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    private OnInviteListener listener;

    public SignDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Sizes are given in dp and turned into pixels, so the layout scales with screen density.
        int pad = DensityUtil.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dip2px(context, 10));
        root.setBackground(background);

        ImageView close = new ImageView(context);
        // The layout is built in code, so each view is given the id that @BindView and @OnClick
        // look for. Without it ButterKnife finds nothing.
        close.setId(R.id.tv_close);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int closeSize = DensityUtil.dip2px(context, 24);
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(closeSize, closeSize);
        // The close icon sits at the end edge, while the other views are centred.
        closeLp.gravity = Gravity.END;
        root.addView(close, closeLp);

        TextView title = new TextView(context);
        title.setText("签到成功");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        TextView hint = new TextView(context);
        hint.setText("邀请好友一起来模卡，获得更多金币");
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hint.setTextColor(Color.DKGRAY);
        hint.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintLp.topMargin = DensityUtil.dip2px(context, 10);
        root.addView(hint, hintLp);

        TextView invite = new TextView(context);
        // The same id rule applies here as for the close button.
        invite.setId(R.id.tv_invite);
        invite.setText("邀请好友");
        invite.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        invite.setTextColor(Color.WHITE);
        invite.setGravity(Gravity.CENTER);
        GradientDrawable button = new GradientDrawable();
        button.setColor(Color.rgb(0xFF, 0x4A, 0x6B));
        button.setCornerRadius(DensityUtil.dip2px(context, 20));
        invite.setBackground(button);
        LinearLayout.LayoutParams inviteLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 40));
        inviteLp.topMargin = DensityUtil.dip2px(context, 20);
        root.addView(invite, inviteLp);

        // The content must be set before ButterKnife.bind, which looks the ids up in the dialog's
        // views.
        setContentView(root);
        if (getWindow() != null) {
            // The dialog takes three quarters of the screen width, for example 1080 px gives 810.
            // The height follows the content.
            getWindow().setLayout(DensityUtil.getScreenWidth(context) * 3 / 4, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_close, R.id.tv_invite})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this method.
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_invite:
                // The dialog is closed before onInvite runs. With no listener set, the button only
                // closes it.
                dismiss();
                if (listener != null) {
                    listener.onInvite();
                }
                break;
        }
    }

    public void setOnInviteListener(OnInviteListener listener) {
        this.listener = listener;
    }

    public interface OnInviteListener {
        void onInvite();
    }
}
