/*
 * Small dialog with a Lottie animation, an open action and a close icon. The open action is handed
 * to a caller-supplied OnOpenListener, while the close icon only dismisses. Callers must register
 * the listener through setOnOpenListener before the open view can be tapped, because that branch
 * calls it directly.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.valdevio.moka.R;

// 通知提示弹窗。
public class NoticeDialog extends Dialog{

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.lav_notice)
    LottieAnimationView lavNotice;
    @BindView(R.id.tv_open)
    TextView tvOpen;

    private Context context;
    /**
     * Only setOnOpenListener assigns this field.
     */
    private NoticeDialog.OnOpenListener listener;

    public NoticeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_open, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                // The dialog stays open after onOpen; closing is left to the listener or the close
                // icon.
                listener.onOpen();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setOnOpenListener(NoticeDialog.OnOpenListener listener) {
        this.listener = listener;
    }

    public interface OnOpenListener {
        void onOpen();
    }
}
