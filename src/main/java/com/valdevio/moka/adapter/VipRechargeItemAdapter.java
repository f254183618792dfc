/*
 * Shows VIP recharge options as square rows with a title, the current price, a struck-through
 * original price and an optional coin bonus, and tracks one selected option. selectedIndex starts
 * at 0, so the row at position 0 is marked selected when bound. Clicking a row moves the index,
 * redraws all rows and reports the position to the listener. getSelected returns the item stored
 * when a selected row was bound or clicked, and returns null before either happens.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.VipIndex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VipRechargeItemAdapter extends RecyclerView.Adapter<VipRechargeItemAdapter.RechargeViewHolder> {

    private List<VipIndex.DataBean.PayitemBean> rechargeList;
    private Context context;

    /**
     * Defaults to 0, so the first option counts as selected before any click.
     */
    private int selectedIndex;

    public VipRechargeItemAdapter(Context context, List<VipIndex.DataBean.PayitemBean> rechargeList) {
        this.context = context;
        this.rechargeList = rechargeList;

    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_recharge, viewGroup, false);
        RechargeViewHolder viewHolder = new RechargeViewHolder(view);
        // Each created holder is kept so that clearAllSelect can reach the rows' views later.
        holderList.add(viewHolder);
        return viewHolder;
    }



    private VipIndex.DataBean.PayitemBean selectedItem;
    private List<RechargeViewHolder> holderList = new ArrayList<>();
    @Override
    public void onBindViewHolder(RechargeViewHolder viewHolder, final int position) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Copies the width value into the height, so a row with a fixed width is drawn square.
        layoutParams.height = layoutParams.width;

        viewHolder.itemView.setLayoutParams(layoutParams);
        final VipIndex.DataBean.PayitemBean item = rechargeList.get(position);
        if (selectedIndex == position) {
            viewHolder.itemView.setSelected(true);
            selectedItem = item;
        } else {
            viewHolder.itemView.setSelected(false);
        }
        viewHolder.tvTime.setText(item.getTitle());
        viewHolder.tvNewPriceDanwei.setText("¥");
        // Prices pass through BigDecimal to drop trailing zeros; for example, 30.0 shows as 30 and
        // 19.90 as 19.9.
        viewHolder.tvNewPrice.setText(new BigDecimal("" + item.getPrice()).stripTrailingZeros().toPlainString());
        viewHolder.tvOldePrice.setText("原价" + new BigDecimal("" + item.getPrice_original()).stripTrailingZeros().toPlainString());
        //设置中间下划线
        viewHolder.tvOldePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //设置抗锯齿
        viewHolder.tvOldePrice.getPaint().setAntiAlias(true);//抗锯齿
        viewHolder.tvOldePrice.getPaint().setDither(true); //防抖动

        viewHolder.ivHot.setText("送" + new BigDecimal("" + item.getAward()).stripTrailingZeros().toPlainString() + "金币");

        // A zero award hides the bonus label, even though its text was already set above.
        if (item.getAward() == 0) {
            viewHolder.ivHot.setVisibility(View.GONE);
        } else {
            viewHolder.ivHot.setVisibility(View.VISIBLE);
        }


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelectedIndex redraws every row, so the previously selected row loses its
                // selected state when it is rebound.
                setSelectedIndex(position);
                selectedItem = item;
                listener.onClick(position);
            }
        });
    }

    private OnItemPerformClickListener listener;

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    /**
     * 获取当前选中项
     */
    public VipIndex.DataBean.PayitemBean getSelected() {
        return selectedItem;
    }
    //设置选中
    public void setSelectedIndex(int index) {

        selectedIndex = index;
        // A full refresh is used so both the old and the new selected rows are rebound.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return rechargeList.size();
    }



    public void clearAllSelect() {
        // Clears only the views' selected flag. selectedIndex and selectedItem stay as they are,
        // so the next rebind restores the selection.
        for (RechargeViewHolder holder:holderList) {
            holder.itemView.setSelected(false);
        }

    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_new_price_danwei)
        TextView tvNewPriceDanwei;
        @BindView(R.id.tv_new_price)
        TextView tvNewPrice;
        @BindView(R.id.tv_olde_price)
        TextView tvOldePrice;
        @BindView(R.id.iv_hot)
        TextView ivHot;

        public RechargeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);//butterknife库的使用
        }
    }


    public interface OnItemPerformClickListener {
        /**
         * Receives the clicked position after the selection has already moved to it.
         */
        void onClick(int postion);
    }
}
