/*
 * Shows the terms-confirmation popup. ButterKnife.bind wires its four text views to onViewClicked.
 * Agreeing closes the popup and then calls the registered listener, and refusing only closes it.
 * Each agreement link opens WebViewActivity with a page address in the "url" extra. The listener
 * may be set at any time before a tap; with none set, agreeing just closes the popup.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.WebViewActivity;

/**
 * 登录前的协议确认弹窗：可查看用户协议和隐私政策，同意后回调 listener，不同意则关闭。
 */
public class PrivatePopupWindow extends PopupWindow {
    private Context context;
    private OnItemClickListener listener;

    public PrivatePopupWindow(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the root's own layout params are not applied; the width and
        // height set below decide the popup's size.
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_private, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable (no bitmap) draws nothing; together with focus and outside
        // touch, it lets a tap outside or the back key close the popup.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_agree, R.id.tv_refuse, R.id.tv_user_agreement, R.id.tv_yinsi_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                // Closes first and then notifies, so the listener runs with the popup already
                // gone.
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
                break;
            case R.id.tv_refuse:
                dismiss();
                break;
            // The agreement links leave the popup open, so it is still there when the user comes
            // back from the web page.
            case R.id.tv_user_agreement:
                openPage("https://api.sampleapp.example/m/about/agreement");
                break;
            case R.id.tv_yinsi_agreement:
                openPage("https://api.sampleapp.example/m/about/private");
                break;
        }
    }

    /**
     * Starts the page through the popup's context, passing the address under the "url" key.
     */
    private void openPage(String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public interface OnItemClickListener {
        void onClick();
    }
}
