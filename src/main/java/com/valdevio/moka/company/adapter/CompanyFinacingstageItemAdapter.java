/*
 * Shows the financing-stage options from CompanySelectConfig as a single-choice list, with one
 * title per row in item_company_base_data. Tapping a row stores its position and item, then
 * redraws the list so that only that row is in the selected state. selectedIndex decides the
 * selected look while rows are bound, and getSelected returns selectedItem. clearAllSelect resets
 * both fields and unmarks every holder created so far.
 */
package com.valdevio.moka.company.adapter;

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
import com.valdevio.moka.company.infor.CompanySelectConfig;

import java.util.ArrayList;
import java.util.List;

public class CompanyFinacingstageItemAdapter extends RecyclerView.Adapter<CompanyFinacingstageItemAdapter.CompanyBaseDataViewHolder> {
    /**
     * Holds every holder that onCreateViewHolder makes, so clearAllSelect can unmark rows without
     * a rebind. Nothing shown here removes entries.
     */
    private List<CompanyBaseDataViewHolder> holderList = new ArrayList<>();
    private Context context;
    private List<CompanySelectConfig.DataBean.FinancingStageBean> financingStageBeanList;
    /**
     * -1 means that nothing is chosen; positions start at 0, so no row matches it while binding.
     */
    private int selectedIndex=-1;
    private CompanySelectConfig.DataBean.FinancingStageBean selectedItem;

    public CompanyFinacingstageItemAdapter(Context context, List<CompanySelectConfig.DataBean.FinancingStageBean> financingStageBeanList) {
        this.context = context;
        this.financingStageBeanList = financingStageBeanList;
    }

    @Override
    public CompanyBaseDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_company_base_data, parent, false);
        CompanyBaseDataViewHolder holder = new CompanyBaseDataViewHolder(itemView);
        holderList.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(CompanyBaseDataViewHolder holder, final int position) {
        final CompanySelectConfig.DataBean.FinancingStageBean item = financingStageBeanList.get(position);
        // This branch marks the chosen row and also points selectedItem at the item now at that
        // position.
        if (selectedIndex == position) {
            holder.itemView.setSelected(true);
            selectedItem = item;
        } else {
            holder.itemView.setSelected(false);
        }
        // Concatenating with "" turns a null title into the text "null" instead of passing null to
        // setText.
        holder.tvInfo.setText(""+item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // For a tap on row 2, setSelectedIndex(2) triggers a redraw that marks row 2.
                // selectedItem is set at once so getSelected is right even before the rebind runs.
                setSelectedIndex(position);
                selectedItem = item;
            }
        });
    }

    public CompanySelectConfig.DataBean.FinancingStageBean getSelected() {
        return  selectedItem;
    }

    /**
     * The index must be set before notifyDataSetChanged so that the rebind sees it. selectedItem
     * changes only when that row is next bound, or on a tap.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        //当数据源改变调用 为刷新页面数据
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return financingStageBeanList.size();
    }


    /**
     * Clears the views and resets selectedIndex and selectedItem, so nothing is chosen.
     */
    public void clearAllSelect() {
        selectedIndex = -1;
        selectedItem = null;
        // No notify is called here, so holders are unmarked directly; later binds also show none
        // selected, because the index is now -1.
        for(CompanyBaseDataViewHolder holder : holderList){
            holder.itemView.setSelected(false);
        }
    }

    //当第一次创建这个item时，就会调用 onCreateViewHolder 创建viewHolder
    public class CompanyBaseDataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_zhifubao)
        ImageView ivZhifubao;

        /**
         * ButterKnife.bind fills tvInfo and ivZhifubao, and fails if either id is missing from the
         * view.
         */
        public CompanyBaseDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
