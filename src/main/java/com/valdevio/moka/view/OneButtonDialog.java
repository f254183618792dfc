/*
 * A one-button result dialog with a failure or success icon, a main label, an optional second
 * label and a close icon. Views are bound in onCreate, so setContent only works after the dialog
 * has been created. The close icon dismisses the dialog, while the button only calls the listener.
 */
package com.valdevio.moka.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;

public class OneButtonDialog extends Dialog {

    private OnButtonClickListener listener;
    private Context context;

    /**
     * Only FLAG_FAIL selects the failure icon; any other value, including 0, shows the success
     * icon.
     */
    public static final int FLAG_FAIL = 1;
    public static final int FLAG_SUCC = 2;

    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_lable1)
    TextView tvLable1;
    @BindView(R.id.tv_lable2)
    TextView tvLable2;
    @BindView(R.id.tv_button)
    TextView tvButton;

    public OneButtonDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_button);
        ButterKnife.bind(this);
    }

    public void setContent(int flag, String lable1, String lable2, String button) {

        if (flag == FLAG_FAIL) {
            ivFlag.setImageResource(R.mipmap.icon_dialog_fail);
        } else {
            ivFlag.setImageResource(R.mipmap.icon_dialog_succ);
        }
        tvLable1.setText(lable1);
        // Only an exact empty string hides the second label; null keeps it visible and shows no
        // text.
        if ("".equals(lable2)) {
            tvLable2.setVisibility(View.GONE);
        } else {
            tvLable2.setVisibility(View.VISIBLE);
            tvLable2.setText(lable2);
        }
        tvButton.setText(button);

    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The dialog stays open after the button is pressed, so the listener has to call
            // dismiss if it should close.
            case R.id.tv_button:
                if (listener != null) {
                    listener.onClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnButtonClickListener {

        void onClick();
    }
}
