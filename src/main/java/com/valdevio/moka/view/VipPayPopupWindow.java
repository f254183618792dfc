/*
 * Builds the renewal popup from a VipIndex. The package list fills a three-column grid through
 * VipRechargeItemAdapter, and the Alipay and WeChat rows call pay with 2 and 1. pay closes the
 * popup and hands the adapter and payment type to the listener. The listener must be set before a
 * row is tapped to receive anything.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.VipRechargeItemAdapter;
import com.valdevio.moka.entity.VipIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员续费弹窗：选择续费套餐，再点支付宝或微信支付。支付方式交给 OnItemClickListener
 * （type 1 微信，2 支付宝），连同套餐列表的 adapter（由它取选中的套餐）。
 * A channel row shows only when the index's show_alipay / show_wxpay flag is "1".
 */
public class VipPayPopupWindow extends PopupWindow {

    private final VipRechargeItemAdapter adapter;
    private OnItemClickListener listener;

    public VipPayPopupWindow(Context context, VipIndex vipIndex) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_vip_pay, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        // The packages are copied into a new list, so the adapter does not work on the list held
        // by vipIndex.
        List<VipIndex.DataBean.PayitemBean> items = new ArrayList<>(vipIndex.getData().getPayitem());
        adapter = new VipRechargeItemAdapter(context, items);
        // Item clicks need no action here; pay reads the selection from the adapter when a payment
        // row is tapped.
        adapter.setOnItemPerformClickListener(new VipRechargeItemAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(int postion) {
            }
        });
        RecyclerView rvRecharge = view.findViewById(R.id.rv_recharge);
        // Three packages per row.
        rvRecharge.setLayoutManager(new GridLayoutManager(context, 3));
        rvRecharge.setAdapter(adapter);

        View rlZhifubao = view.findViewById(R.id.rl_zhifubao);
        View rlWeixin = view.findViewById(R.id.rl_weixin);
        // Only the exact string "1" shows a channel; null, "0" or any other value hides both its
        // row and its divider line. If both flags fail, no payment row is left.
        boolean ali = "1".equals(vipIndex.getData().getShow_alipay());
        boolean wx = "1".equals(vipIndex.getData().getShow_wxpay());
        rlZhifubao.setVisibility(ali ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.line_zhifubao).setVisibility(ali ? View.VISIBLE : View.GONE);
        rlWeixin.setVisibility(wx ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.line_weixin).setVisibility(wx ? View.VISIBLE : View.GONE);
        rlZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(2);
            }
        });
        rlWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(1);
            }
        });
    }

    /**
     * The popup always closes. The listener is called only when one is set and the adapter reports
     * a selected package, so a tap with nothing selected just closes the popup.
     */
    private void pay(int type) {
        dismiss();
        if (listener != null && adapter.getSelected() != null) {
            listener.onClick(adapter, type);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /** type 1 微信支付，其它 支付宝 */
        void onClick(VipRechargeItemAdapter adapter, int type);
    }
}
