package com.valdevio.moka.view.dialog;

import android.content.Context;

/**
 * 需要开通会员的提示：说明文字，“暂不开通”（关闭）与“开通会员”（通知 onOpen）。
 * A ConfirmDialog with these labels; the text may be set before or after show().
 */
public class VipDialog extends ConfirmDialog {

    public VipDialog(Context context) {
        super(context);
        // The title and button labels are set at once, with empty text until setContext(content)
        // is called.
        setContext("开通会员", "", "暂不开通", "开通会员");
    }

    /** Why a membership is needed (the server's message). */
    @Override
    public void setContext(String content) {
        // Only the text changes here; the title and labels stay fixed.
        setContext("开通会员", content, "暂不开通", "开通会员");
    }

    public void setOnOpenListener(final OnOpenListener listener) {
        setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onSure() {
                listener.onOpen();
            }
        });
    }

    public interface OnOpenListener {
        void onOpen();
    }
}
