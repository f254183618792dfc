/*
 * Lists recharge choices, each row showing the amount in yuan and the bonus coins, with exactly
 * one row marked selected. Every bind sets the row's selected state from selectedIndex, which
 * starts at 0, so the first item shows as selected before any tap. A tap moves selectedIndex to
 * that row and rebinds every row. It then passes the tapped item to the listener, if one has been
 * set.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.WalletRechargeInfo;

import java.util.List;

/**
 * 钱包充值金额：网格中的一项为到账金额与赠送金币，单选，起始选中第一项；点击通知 OnItemClickListener
 */
public class WalletRechargeAdapter extends RecyclerView.Adapter<WalletRechargeAdapter.RechargeViewHolder> {

    private Context context;
    private List<WalletRechargeInfo.DataBean.PayitemBean> itemList;
    /**
     * Index of the selected row; it is left at the int default of 0, so row 0 is the starting
     * choice.
     */
    private int selectedIndex;
    private OnItemClickListener listener;

    public WalletRechargeAdapter(Context context, List<WalletRechargeInfo.DataBean.PayitemBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public RechargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_madou_recharge, parent, false);
        return new RechargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeViewHolder holder, final int position) {
        final WalletRechargeInfo.DataBean.PayitemBean item = itemList.get(position);
        // Set on every bind, true or false, so a recycled view never keeps a stale selected look.
        holder.itemView.setSelected(position == selectedIndex);
        // For example, count 100 and award 20 read "100元" and "送20金币".
        holder.tvCount.setText(item.getCount() + "元");
        holder.tvInfor.setText("送" + item.getAward() + "金币");
        // The hot badge and the price text are hidden on every row.
        holder.ivHot.setVisibility(View.GONE);
        holder.tvPrice.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; the full rebind that follows clears
                // the old row's selected state and sets it on the new one.
                selectedIndex = position;
                notifyDataSetChanged();
                // The listener is optional; with none set, a tap only moves the selection.
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(WalletRechargeInfo.DataBean.PayitemBean item);
    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {
        TextView tvCount;
        TextView tvPrice;
        TextView tvInfor;
        /**
         * Looked up as a TextView even though its id is iv_hot.
         */
        TextView ivHot;

        public RechargeViewHolder(View itemView) {
            super(itemView);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvInfor = itemView.findViewById(R.id.tv_infor);
            ivHot = itemView.findViewById(R.id.iv_hot);
        }
    }
}
