/*
 * Builds a modal card whose icon, title and action text depend on whether an identity string was
 * passed in, and reports a tap on the action text to a registered listener. onCreate inflates the
 * layout, binds the views through ButterKnife and then fills them, so the views are usable only
 * after that point. show() lets the base class display the window and then widens it to full width
 * with side padding. A tap on the action text dismisses the dialog and then calls the listener
 * without checking it, so a listener must be registered before that tap.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.utils.DensityUtil;

public class RealidentityDialog extends Dialog {
    private Context context;
    /**
     * onCreate reads this value. Null or an empty string selects the deposit branch; any other
     * value is inserted into the title text.
     */
    private String identity;//认证类型

    @BindView(R.id.iv_renzheng)
    ImageView ivRenzheng;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_close)
    TextView tvClose;

    public RealidentityDialog(Context context, String identity) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.identity = identity;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_realidentity);
        ButterKnife.bind(this);
        // A touch outside the card does not close it. Only the close text or a cancel closes it.
        setCanceledOnTouchOutside(false);

        // TextUtils.isEmpty treats null and "" the same way. For example, identity "X" takes the
        // else branch and yields a title with "X" between the two fixed phrases.
        if (TextUtils.isEmpty(identity)){
            ivRenzheng.setImageResource(R.mipmap.icon_dialog_danbao);
            tvTitle.setText("该用户已缴纳信用保证金");
            tvRealName.setText("我也去担保>>");
        }else {
            ivRenzheng.setImageResource(R.mipmap.icon_dialog_realname);
            tvTitle.setText("该用户已完成"+identity+"身份认证");
            tvRealName.setText("我也去认证>>");
        }

    }

    public interface OnButtonClickListener {
        void onSure();
    }

    private OnButtonClickListener listener;

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_real_name, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_real_name:
                // The dialog is dismissed before onSure runs, so the listener sees it already
                // closed.
                dismiss();
                listener.onSure();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The width becomes MATCH_PARENT and the height WRAP_CONTENT. The decor view then gets 44
        // dp of padding on the left and right, converted by DensityUtil.dip2px, so the card keeps
        // a margin from both screen edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DensityUtil.dip2px(context, 44), 0, DensityUtil.dip2px(context, 44), 0);
        getWindow().setAttributes(lp);
    }

}
