package com.valdevio.moka.view.dialog;

import android.content.Context;

/**
 * 付费确认弹窗：一段说明（如服务费、退款说明），“取消”关闭，“确定”通知 onSure（由调用方关闭）。
 * A ConfirmDialog with the default title; the text may be set before or after show().
 */
public class ConfirmDialog3 extends ConfirmDialog {

    public ConfirmDialog3(Context context) {
        super(context);
    }

    /**
     * This overloads the inherited setter with the narrower listener. Cancel falls back to the
     * default no-op onCancle. listener must not be null.
     */
    public void setOnButtonClickListener(final OnButtonClickListener listener) {
        setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                listener.onSure();
            }
        });
    }

    public interface OnButtonClickListener {
        void onSure();
    }
}
