/*
 * Shows a full-width share sheet whose edit button and copy row are shown or hidden by an integer
 * mode given at construction. init inflates the layout, binds the fields through ButterKnife and
 * configures the popup, so every bound field is ready before the constructor returns. Each tap
 * dismisses the sheet first and then forwards to the single OnItemClickListener. In modes 4 and 5,
 * every tap except cancel and copy also leaves the shared loadingDialog showing for the caller to
 * close.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.view.dialog.LoadingDialog;

public class GeneralShareWindow extends PopupWindow {
    private Context context;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_pyq)
    LinearLayout llSharePyq;
    @BindView(R.id.ll_share_weibo)
    LinearLayout llShareWeibo;
    @BindView(R.id.iv_home_yuepai)
    ImageView ivHomeYuepai;
    /**
     * The caller's mode, read in init to set visibility and again on every click to decide whether
     * to show the loading dialog.
     */
    private int type;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qqcircle)
    LinearLayout llShareQqcircle;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.ll_share_copy)
    LinearLayout llShareCopy;
    /**
     * Called without a null check, so it must be set before any bound button can be tapped.
     */
    private OnItemClickListener listener;
    /**
     * Public so the caller can dismiss it when sharing ends; it is created once per window and
     * reused by every share tap.
     */
    public LoadingDialog loadingDialog;

    public GeneralShareWindow(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        init();
    }

    //初始化
    public void init() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_share_moka, null);
        // Binding must come before the visibility switch below, which touches the bound fields.
        ButterKnife.bind(this, view);

        //设置弹出窗体的View
        this.setContentView(view);
        loadingDialog = new LoadingDialog(context, "分享中",true);

        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);

        // Outside taps dismiss the popup only together with the non-null background set next; that
        // drawable has no bitmap, so it draws nothing.
        this.setOutsideTouchable(true);

        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        //设置编辑与复制是否可见
        switch (type) {
            case 1:
                tvEdit.setVisibility(View.VISIBLE);
                llShareCopy.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvEdit.setVisibility(View.GONE);
                llShareCopy.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvEdit.setVisibility(View.GONE);
                llShareCopy.setVisibility(View.GONE);
                break;
            case 4:
                tvEdit.setVisibility(View.GONE);
                llShareCopy.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvEdit.setVisibility(View.GONE);
                llShareCopy.setVisibility(View.GONE);
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * One handler serves eight views and branches on the clicked id. Each branch dismisses before
     * calling back, so listener code runs with the sheet already closed and can open other
     * windows.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_edit, R.id.ll_share_wx, R.id.ll_share_pyq, R.id.ll_share_weibo, R.id.ll_share_qq, R.id.ll_share_qqcircle, R.id.ll_share_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_edit:
                dismiss();
                listener.onEditClick();
                // The dialog is shown after the callback, so it appears above whatever the
                // listener started. Example: in mode 4 a wx tap dismisses the sheet, calls
                // onShareWxClick, then shows "分享中".
                if (type == 4 || type == 5) {
                    loadingDialog.show();
                }
                break;
            case R.id.ll_share_wx:
                dismiss();
                listener.onShareWxClick();
                if (type == 4 || type == 5) {
                    loadingDialog.show();
                }
                break;
            case R.id.ll_share_pyq:
                dismiss();
                listener.onSharePyqClick();
                if (type == 4 || type == 5) {
                    loadingDialog.show();
                }
                break;
            case R.id.ll_share_weibo:
                dismiss();
                listener.onShareWeiboClick();
                if (type == 4 || type == 5) {
                    loadingDialog.show();
                }
                break;
            case R.id.ll_share_qq:
                dismiss();
                listener.onShareQqClick();
                if (type == 4 || type == 5) {
                    loadingDialog.show();
                }
                break;
            case R.id.ll_share_qqcircle:
                dismiss();
                listener.onShareQqcircleClick();
                if (type == 4 || type == 5) {
                    loadingDialog.show();
                }
                break;
            // Copy never shows the loading dialog, whatever the mode.
            case R.id.ll_share_copy:
                dismiss();
                listener.onShareCopyClick();
                break;
        }
    }

    /**
     * Has one callback per tappable view except cancel, which only dismisses.
     */
    public interface OnItemClickListener {
        void onEditClick();

        void onShareWxClick();

        void onSharePyqClick();

        void onShareWeiboClick();

        void onShareQqClick();

        void onShareQqcircleClick();

        void onShareCopyClick();
    }
}
