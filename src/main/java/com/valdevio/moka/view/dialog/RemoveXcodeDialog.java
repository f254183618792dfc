/*
 * Dialog with a close icon, an invite text and a content text. Callers fill the texts through
 * setContent and setInvite and listen for invite taps. Both setters write to views bound in
 * onCreate, so they must be called after the dialog has been created or shown.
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

import com.valdevio.moka.R;

public class RemoveXcodeDialog extends Dialog {
    private Context context;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public RemoveXcodeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_remove_xcode);
        ButterKnife.bind(this);

    }

    /**
     * Throws if called before onCreate, because tvContent is still null until ButterKnife binds
     * it.
     */
    public void setContent(String message){
        tvContent.setText(message);
    }
    public void setInvite(String message){
        tvInvite.setText(message);
    }

    public interface OnInviteListener {
        void onInvite();
    }

    private OnInviteListener listener;

    public void setOnInviteListener(OnInviteListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The invite tap leaves the dialog open, so the listener must dismiss it if needed.
            // With no listener registered, the tap does nothing.
            case R.id.tv_invite:
                if (listener!=null){
                    listener.onInvite();
                }
                break;
        }
    }
}
