/*
 * Dialog with a settable title, a confirm text and a close icon. Confirm calls
 * OnOpenListener.onOpen and then dismisses, while close only dismisses. The listener must be set
 * before confirm is tapped. setContext needs the views bound by onCreate, so call it after show()
 * or create().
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

//App一键打开小程序弹窗
public class OpenWxminDialog extends Dialog{

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Context context;
    private OpenWxminDialog.OnOpenListener listener;

    public OpenWxminDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_wxmin);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                listener.onOpen();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Only the title can be set; the other texts come from the layout.
     */
    public void setContext(String title) {
        tvTitle.setText(title);
    }

    public void setOnOpenListener(OpenWxminDialog.OnOpenListener listener) {
        this.listener = listener;
    }

    public interface OnOpenListener {
        /**
         * 打开
         */
        void onOpen();
    }
}
