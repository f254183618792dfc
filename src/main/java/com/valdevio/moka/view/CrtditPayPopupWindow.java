/*
 * Pop-up sheet for choosing how to pay. Either constructor stores a DanbaoInfo or a VipIndex and
 * calls init. init inflates the layout, binds views through ButterKnife, sets the window up and
 * shows or hides the zhifubao and weixin rows by that object's flags. A tap on a row records
 * payType, reports it to the listener and closes the window; tv_sub and tv_pay report the current
 * payType.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.DanbaoInfo;
import com.valdevio.moka.entity.VipIndex;

public class CrtditPayPopupWindow extends PopupWindow {

    private Context context;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @BindView(R.id.line_zhifubao)
    ImageView lineZhifubao;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.line_weixin)
    ImageView lineWeixin;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private int type;
    private String title;
    /**
     * 0 until a row is tapped; the zhifubao row sets 2 and the weixin row 1.
     */
    private int payType = 0;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    private DanbaoInfo danbaoInfo;
    private VipIndex vipIndex;
    /**
     * Must be set before the user taps anything, since onViewClicked calls it without a null
     * check.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onAliClick and onWxClick fire from the two rows; onClick fires from tv_sub or tv_pay with
     * whatever payType holds, which is 0 if no row was tapped.
     */
    public interface OnItemClickListener {
        void onClick(int type);

        void onWxClick(int type);

        void onAliClick(int type);

    }

    public CrtditPayPopupWindow(Context context, int type, String title, DanbaoInfo danbaoInfo) {
        super(context);
        this.context = context;
        this.type = type;
        this.title = title;
        this.danbaoInfo = danbaoInfo;
        init();
    }

    public CrtditPayPopupWindow(Context context, int type, String title, VipIndex vipIndex) {
        super(context);
        this.context = context;
        this.type = type;
        this.title = title;
        this.vipIndex = vipIndex;
        init();
    }

    public void init() {
        View mView = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_credit_pay, null);
        // Binding fills the @BindView fields from mView; they are null until this runs, so it must
        // precede every use below.
        ButterKnife.bind(this, mView);
        setContentView(mView);
        // Both branches hide tvSub and tvPay; type 2 only adds the title text to the hidden tvSub.
        if (type == 2) {
            tvSub.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvSub.setText(title);
        } else {
            tvSub.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        }
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // An empty BitmapDrawable background, together with the focusable and outside-touchable
        // flags, lets PopupWindow dismiss on outside touches and the back key.
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
                (Bitmap) null));
        // Only the object passed to the constructor is non-null, so one of these two blocks runs.
        // A row and its divider are shown only when its flag equals "1"; any other value hides
        // both.
        if (vipIndex!=null){
            if (vipIndex.getData().getShow_alipay().equals("1")) {
                lineZhifubao.setVisibility(View.VISIBLE);
                rlZhifubao.setVisibility(View.VISIBLE);
            } else {
                lineZhifubao.setVisibility(View.GONE);
                rlZhifubao.setVisibility(View.GONE);
            }
            if (vipIndex.getData().getShow_wxpay().equals("1")) {
                lineWeixin.setVisibility(View.VISIBLE);
                rlWeixin.setVisibility(View.VISIBLE);
            } else {
                lineWeixin.setVisibility(View.GONE);
                rlWeixin.setVisibility(View.GONE);
            }
        }
        if (danbaoInfo!=null){
            if (danbaoInfo.getData().getShow_alipay().equals("1")) {
                lineZhifubao.setVisibility(View.VISIBLE);
                rlZhifubao.setVisibility(View.VISIBLE);
            } else {
                lineZhifubao.setVisibility(View.GONE);
                rlZhifubao.setVisibility(View.GONE);
            }
            if (danbaoInfo.getData().getShow_wxpay().equals("1")) {
                lineWeixin.setVisibility(View.VISIBLE);
                rlWeixin.setVisibility(View.VISIBLE);
            } else {
                lineWeixin.setVisibility(View.GONE);
                rlWeixin.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_sub, R.id.rl_zhifubao, R.id.rl_weixin,R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                dismiss();
                listener.onClick(payType);
                break;
            case R.id.rl_zhifubao:
                // Selected state is toggled so only one row appears chosen, though the window
                // closes right after.
                rlZhifubao.setSelected(true);
                rlWeixin.setSelected(false);
                payType = 2;
                listener.onAliClick(payType);
                dismiss();
                break;
            case R.id.rl_weixin:
                rlZhifubao.setSelected(false);
                rlWeixin.setSelected(true);
                payType = 1;
                listener.onWxClick(payType);
                dismiss();

                break;
            case R.id.tv_pay:
                dismiss();
                listener.onClick(payType);
                break;
        }
    }
}
