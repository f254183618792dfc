/*
 * Shows a full-width popup with two tappable rows, rl_has_money and rl_has_zengpin, and reports
 * which one was tapped. The constructor inflates and binds the layout in init, and the caller then
 * supplies a listener. onViewClicked maps the clicked row's id to one of the listener's two
 * methods. A row tap does not dismiss the popup, so closing it is left to the listener.
 */
package com.valdevio.moka.view.tonggao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;

public class PopupTonggaoMoneyModeWindow extends PopupWindow {
    private Context context;
    @BindView(R.id.tv_has)
    TextView tvHas;
    @BindView(R.id.rl_has_money)
    RelativeLayout rlHasMoney;
    @BindView(R.id.tv_no_has)
    TextView tvNoHas;
    @BindView(R.id.rl_has_zengpin)
    RelativeLayout rlHasZengpin;
    private OnItemClickListener listener;

    public PopupTonggaoMoneyModeWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        // Inflated with no parent, so the popup's size comes from setWidth and setHeight below
        // rather than the layout root.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_tonggao_money_mode, null);
        ButterKnife.bind(this, contentView);
        /* 设置弹出窗口特征 */
        this.setContentView(contentView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // An empty, non-null background is what lets outside touches and the back key dismiss the
        // popup on older Android releases.
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both rows route here. The listener is read at tap time, so it must be set before the first
     * tap.
     */
    @OnClick({R.id.rl_has_money, R.id.rl_has_zengpin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_has_money:
                listener.onHasMoneyClick();
                break;
            case R.id.rl_has_zengpin:
                listener.onHasZengpinClick();
                break;
        }
    }

    public interface OnItemClickListener {
        void onHasMoneyClick();

        void onHasZengpinClick();
    }
}
