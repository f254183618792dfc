/*
 * Shows a full-width popup with two text buttons, labelled from the constructor, whose taps go to
 * one OnItemClickListener. init inflates, binds and configures the popup and then sets the labels,
 * so the texts stay fixed for this window.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;

public class MyTonggaoWindow extends PopupWindow {
    private Context context;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_close)
    TextView tvClose;
    /**
     * Called without a null check, so it must be set before either button can be tapped.
     */
    private OnItemClickListener listener;


    public MyTonggaoWindow(Context context, String refresh, String close) {
        super(context);
        this.context = context;
        init(refresh, close);
    }

    //初始化
    public void init(String refresh, String close) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_tonggao, null);
        ButterKnife.bind(this, view);

        //设置弹出窗体的View
        this.setContentView(view);

        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        tvRefresh.setText(refresh);
        tvClose.setText(close);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_refresh, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Refresh dismisses before calling back, while close calls back first and dismisses
            // afterwards. As a result, onCloseClick runs while the popup is still showing.
            case R.id.tv_refresh:
                dismiss();
                listener.onRefreshClick();
                break;
            case R.id.tv_close:
                listener.onCloseClick();
                dismiss();
                break;
        }
    }

    public interface OnItemClickListener {
        void onRefreshClick();

        void onCloseClick();
    }
}
