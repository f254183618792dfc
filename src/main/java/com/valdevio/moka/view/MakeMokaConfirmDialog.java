/*
 * Confirms spending coins to make a moka card, in one of two modes. TYPE_HAS_MADOU asks the user
 * to confirm the cost, and TYPE_NO_MADOU reports too few coins and offers to get more. Views are
 * bound only in onCreate, which runs when the dialog is first shown, so setContent must be called
 * after show(). Close only dismisses; the confirm button dismisses and then calls onSure, whatever
 * the mode.
 */
package com.valdevio.moka.view;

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
import com.valdevio.moka.entity.MokaPay;

public class MakeMokaConfirmDialog extends Dialog {
    public static final int TYPE_HAS_MADOU = 1;//确认生成
    public static final int TYPE_NO_MADOU = 2;//金币不足，去获取
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private Context context;
    private int type;
    private OnSureClickListener listener;

    public MakeMokaConfirmDialog(Context context, int type) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_moka_confirm);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Picks the background image for the mode; any other type leaves the image as laid out.
     */
    public void initView() {
        switch (type) {
            case TYPE_HAS_MADOU:
                ivBg.setImageResource(R.mipmap.bg_dialog_make_moka);
                break;
            case TYPE_NO_MADOU:
                ivBg.setImageResource(R.mipmap.bg_no_madou);
                break;
        }
    }

    /**
     * Needs bound views and a non-null moka. For example, need_coin 20 and coin 50 in
     * TYPE_HAS_MADOU give the title "模卡制作需花费20个金币" and the content "剩余金币: 50".
     */
    public void setContent(MokaPay moka) {
        switch (type) {
            case TYPE_HAS_MADOU:
                tvTitle.setText("模卡制作需花费" + moka.getNeed_coin() + "个金币");
                tvContent.setText("剩余金币: " + moka.getCoin());
                tvSure.setText("确定生成");
                break;
            case TYPE_NO_MADOU:
                tvTitle.setText("哎呀，金币不足啦～");
                tvContent.setText("制作模卡需花费" + moka.getNeed_coin() + "个金币");
                tvSure.setText("去获取金币");
                break;
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                // Called without a null check, so the listener must be set before the confirm
                // button can be tapped.
                listener.onSure();
                break;
        }
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.listener = listener;
    }

    public interface OnSureClickListener {
        void onSure();
    }
}
