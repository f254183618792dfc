/*
 * Lists coin packages as selectable cards and tracks which one is chosen. Binding marks the row at
 * selectedIndex as selected and records its item, which getSelected then returns. Tapping a row
 * calls setSelectedIndex, which redraws every row. Each holder created is also kept in holderList,
 * so clearAllSelect can unmark the existing row views directly without a rebind.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.MadouRechargeItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MadouRechargeItemAdapter extends RecyclerView.Adapter<MadouRechargeItemAdapter.RechargeViewHolder> {

    private Context context ;

    private List<MadouRechargeItem.DataBean.PayitemsBean> rechargeList ;

    /**
     * Every holder this adapter has created, added in onCreateViewHolder; only clearAllSelect
     * reads it.
     */
    private List<RechargeViewHolder> holderList = new ArrayList<>();

    /**
     * An int field starts at 0, so the first package starts out selected.
     */
    private int selectedIndex ;

    /**
     * Set only while the selected row is being bound or when a row is tapped, so it is null until
     * one of those happens.
     */
    private MadouRechargeItem.DataBean.PayitemsBean selectedItem ;

    public MadouRechargeItemAdapter(Context context, List<MadouRechargeItem.DataBean.PayitemsBean> rechargeList) {
        this.context = context;
        this.rechargeList = rechargeList;
    }

    @NonNull
    @Override
    public RechargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_madou_recharge,parent,false);
        RechargeViewHolder viewHolder = new RechargeViewHolder(view);
        holderList.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeViewHolder holder, int position) {
        MadouRechargeItem.DataBean.PayitemsBean payitemsBean = rechargeList.get(position);

        if (!TextUtils.isEmpty(payitemsBean.getDiscount())) {
            holder.ivHot.setVisibility(View.VISIBLE);
        }else {
            holder.ivHot.setVisibility(View.GONE);
        }
        if (selectedIndex == position){
            holder.itemView.setSelected(true);
            selectedItem = payitemsBean;
        }else {
            holder.itemView.setSelected(false);
        }

        holder.tvCount.setText(payitemsBean.getCount() + "金币");
        holder.ivHot.setText(payitemsBean.getDiscount());

        String priceString = "" + Html.fromHtml("&yen");
        // The price is printed without trailing zeros: 30.00 becomes 30 and 12.50 becomes 12.5.
        // toPlainString keeps 30 from appearing as 3E+1.
        holder.tvPrice.setText(priceString + new BigDecimal("" + payitemsBean.getPrice()).stripTrailingZeros().toPlainString());

        if (TextUtils.isEmpty(payitemsBean.getIntro())){
            holder.tvInfor.setVisibility(View.GONE);
        }else {
            holder.tvInfor.setVisibility(View.VISIBLE);
            holder.tvInfor.setText(payitemsBean.getIntro());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the position captured when this row was bound, then redraws all rows.
                setSelectedIndex(position);
                selectedItem = payitemsBean ;
            }
        });
    }

    public MadouRechargeItem.DataBean.PayitemsBean getSelected(){
        return selectedItem ;
    }

    public void setSelectedIndex(int position){
        selectedIndex = position ;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rechargeList.size();
    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_infor)
        TextView tvInfor;
        @BindView(R.id.iv_hot)
        TextView ivHot;

        public RechargeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Only clears the selected state on existing views. selectedIndex and selectedItem keep their
     * values, so the next rebind marks that row again.
     */
    public void clearAllSelect(){
        for (RechargeViewHolder holder : holderList) {
            holder.itemView.setSelected(false);
        }
    }
}
