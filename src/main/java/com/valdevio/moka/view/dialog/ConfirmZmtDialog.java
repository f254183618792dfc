package com.valdevio.moka.view.dialog;

import android.content.Context;

/**
 * 自媒体账号数据读取失败时的提示：说明无法自动获取，“联系客服”通知 onKefu，“手动填写”通知 onSure
 * （由调用方关闭）。type 为 "auto"（自动获取失败）或 "error"（链接无法识别）。
 */
public class ConfirmZmtDialog extends ConfirmDialog {

    /**
     * The type is ignored here; setMediaName sets the texts and the button labels.
     */
    public ConfirmZmtDialog(Context context) {
        super(context);
    }

    /** The text for the platform (media_name) and the kind of failure. */
    public void setMediaName(String type, String mediaName) {
        String content;
        if ("auto".equals(type)) {
            content = "暂时无法自动获取您的" + mediaName + "账号数据，您可以手动填写账号昵称和粉丝数，或联系客服处理";
        } else {
            content = "无法识别该" + mediaName + "主页链接，请确认链接是否正确，或手动填写账号数据";
        }
        setContext("温馨提示", content, "联系客服", "手动填写");
    }

    public void setOnButtonClickListener(final OnButtonClickListener listener) {
        // The listener must not be null, since both callbacks call it without a check.
        setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                listener.onSure();
            }

            @Override
            public void onCancle() {
                // The cancel slot holds the 联系客服 label, so ConfirmDialog's cancel callback is
                // forwarded as onKefu.
                listener.onKefu();
            }
        });
    }

    public interface OnButtonClickListener {
        /** 手动填写 */
        void onSure();

        /** 联系客服; the dialog has closed already. */
        void onKefu();
    }
}
