/*
 * Lists recharge price options and keeps one of them selected. selectedIndex drives the selected
 * state: onBindViewHolder marks the matching row and stores its item in selectedItem. A click sets
 * the index, which rebinds every row through notifyDataSetChanged, and then reports the item to
 * the listener. getSelected returns the last stored item, and clearAllSelect unmarks every holder
 * ever created without touching the index.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.OpenRechargeItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OpenMessageRechargeItemAdapter extends RecyclerView.Adapter<OpenMessageRechargeItemAdapter.RechargeViewHolder> {

    private Context context;
    private List<OpenRechargeItem.DataBean.PriceListBean> rechargeList;
    private OpenRechargeItem.DataBean.PriceListBean selectedItem;
    /**
     * Starts at 0, so the first row is selected as soon as it is bound.
     */
    private int selectedIndex;
    private OnItemPerformClickListener listener;
    /**
     * Every holder made by onCreateViewHolder is kept here so that clearAllSelect can reach all of
     * them.
     */
    private List<RechargeViewHolder> holderList = new ArrayList<>();

    public OpenMessageRechargeItemAdapter(Context context, List<OpenRechargeItem.DataBean.PriceListBean> rechargeList) {
        this.context = context;
        this.rechargeList = rechargeList;
    }


    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_tonggao_recharge, parent, false);
        RechargeViewHolder holder = new RechargeViewHolder(view);
        holderList.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder holder, int position) {
        final OpenRechargeItem.DataBean.PriceListBean item = rechargeList.get(position);
        if (selectedIndex == position) {
            holder.itemView.setSelected(true);
            // selectedItem is only filled when the selected row is bound, so getSelected returns
            // null until then.
            selectedItem = item;
        } else {
            holder.itemView.setSelected(false);
        }
        holder.tvTime.setText(item.getTitle());
        // stripTrailingZeros plus toPlainString drops zero decimals without scientific notation:
        // if getNeed_coin() prints as 100.0, the text is 100金币/通告.
        holder.tvPrice.setText(new BigDecimal("" + item.getNeed_coin()).stripTrailingZeros().toPlainString()+"金币/通告");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedIndex(position);
                selectedItem = item;
                // listener must be set through setOnItemPerformClickListener before any row can be
                // clicked.
                listener.onClick(item,position);
            }
        });
    }

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
       this.listener=listener;
    }

    public OpenRechargeItem.DataBean.PriceListBean getSelected() {
        return selectedItem;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rechargeList.size();
    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public RechargeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void clearAllSelect() {
        for (RechargeViewHolder holder : holderList) {
            // Only the views change; selectedIndex stays, so the next rebind marks that row again.
            holder.itemView.setSelected(false);
        }
    }

    public interface OnItemPerformClickListener{
        void onClick(OpenRechargeItem.DataBean.PriceListBean item, int position);
    }
}
