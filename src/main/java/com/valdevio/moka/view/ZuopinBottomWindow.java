/*
 * Offers a bottom menu for adding a work. ButterKnife.bind routes the three text views to
 * onViewClicked, which closes the popup and then calls onUpImage or onUpVideo on the listener;
 * cancel only closes it.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;

/**
 * 发布作品的底部菜单：上传图片、上传视频、取消。
 */
public class ZuopinBottomWindow extends PopupWindow {
    private OnButtonClickListener listener;

    public ZuopinBottomWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_zuopin, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable draws nothing; with focus and outside touch enabled, it lets a
        // tap outside or the back key close the popup.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_up_image, R.id.tv_up_video, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Every tap, cancel included, closes the popup before any callback runs.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_up_image:
                listener.onUpImage();
                break;
            case R.id.tv_up_video:
                listener.onUpVideo();
                break;
        }
    }

    public interface OnButtonClickListener {
        void onUpVideo();

        void onUpImage();
    }
}
