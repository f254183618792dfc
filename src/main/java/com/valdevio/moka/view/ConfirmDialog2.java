/*
 * A one-button dialog whose title, message and button label come from setContent. Its views are
 * bound in onCreate, so setContent before creation would hit unbound fields. Pressing the button
 * runs the optional listener and then dismisses the dialog.
 */
package com.valdevio.moka.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;

public class ConfirmDialog2 extends Dialog {

    private OnConfirmListener listener;
    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public ConfirmDialog2(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm2);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The listener is optional; dismiss runs whether or not one is set.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public void setContent(String title,String content,String buttonStr) {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(buttonStr);
    }

    /** Content under the usual title and button ("温馨提示", "我知道了"); call after show() as well. */
    public void setContent(String content) {
        // Fills in fixed title and button strings and delegates to the three-argument version.
        setContent("温馨提示", content, "我知道了");
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
