/*
 * Result dialog with an icon, a title, an optional second line and one action button. setContent
 * picks the fail icon for FLAG_FAIL and the success icon for every other type, sets the texts, and
 * hides the second label when content is exactly empty. The button forwards to an optional
 * OnButtonClickListener and does not dismiss; the close icon dismisses. setContent touches bound
 * views, so it must follow onCreate.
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

// 单按钮提示弹窗，支持成功/失败样式切换。
public class OneButtonDialog extends Dialog{

    public static final int FLAG_FAIL = 1;
    /**
     * setContent shows the success icon for any value other than FLAG_FAIL, so FLAG_SUCC, 0 and 3
     * all get it.
     */
    public static final int FLAG_SUCC = 2;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.tv_lable1)
    TextView tvLable1;
    @BindView(R.id.tv_lable2)
    TextView tvLable2;

    private Context context;
    private OneButtonDialog.OnButtonClickListener listener;

    public OneButtonDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_button);
        ButterKnife.bind(this);
    }

    //设置参数
    public void setContent(int type, String title, String content, String buttonText){
        if(type == FLAG_FAIL){
            ivFlag.setImageResource(R.mipmap.icon_dialog_fail);
        }else{
            ivFlag.setImageResource(R.mipmap.icon_dialog_succ);
        }

        tvLable1.setText(title);
        // Only an exact empty string hides the second label; a null content is shown instead of
        // hidden.
        if("".equals(content)){
            tvLable2.setVisibility(View.GONE);
        }else {
            // Visibility is set on both branches so the dialog can be refilled: a call with ""
            // followed by a call with text brings the label back.
            tvLable2.setVisibility(View.VISIBLE);
            tvLable2.setText(content);
        }

        tvButton.setText(buttonText);
    }

    public void setOnButtonClickListener(OneButtonDialog.OnButtonClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_button:
                // With no listener set, a button tap does nothing and the dialog stays open.
                if(listener!=null){
                    listener.onClick();
                }
                break;
        }
    }

    public interface OnButtonClickListener {
        void onClick();
    }
}
