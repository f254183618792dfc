/*
 * Shows the staff-number options from CompanySelectConfig as a single-choice list of titles. A tap
 * records the row's position and item and redraws all rows, so only the chosen one is in the
 * selected state. selectedIndex controls the selected look during binding, selectedItem is what
 * getSelected returns, and clearAllSelect empties both and unmarks every holder made so far.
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

public class CompanyStaffnumItemAdapter extends RecyclerView.Adapter<CompanyStaffnumItemAdapter.CompanyBaseDataViewHolder> {
    /**
     * Every holder from onCreateViewHolder is kept here so that clearAllSelect can reach it
     * without a rebind; entries are only ever added.
     */
    private List<CompanyBaseDataViewHolder> holderList = new ArrayList<>();
    private Context context;
    private List<CompanySelectConfig.DataBean.StaffNumBean> staffNumBeanList;
    /**
     * Starts at -1, which matches no position, so no row is selected at first.
     */
    private int selectedIndex=-1;
    private CompanySelectConfig.DataBean.StaffNumBean selectedItem;

    public CompanyStaffnumItemAdapter(Context context, List<CompanySelectConfig.DataBean.StaffNumBean> staffNumBeanList) {
        this.context = context;
        this.staffNumBeanList = staffNumBeanList;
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
        final CompanySelectConfig.DataBean.StaffNumBean item = staffNumBeanList.get(position);
        // A rebind of the chosen position sets its selected state and refreshes selectedItem from
        // the current list.
        if (selectedIndex == position) {
            holder.itemView.setSelected(true);
            selectedItem = item;
        } else {
            holder.itemView.setSelected(false);
        }
        // With "" + , a null title is shown as the text "null".
        holder.tvInfo.setText(""+item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // On a tap at position 0, setSelectedIndex(0) redraws the list with row 0 marked.
                // selectedItem is assigned immediately rather than waiting for that rebind.
                setSelectedIndex(position);
                selectedItem = item;
            }
        });
    }

    public CompanySelectConfig.DataBean.StaffNumBean getSelected() {
        return  selectedItem;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Set before notifying so that the rebinding rows compare against the new index.
        // selectedItem is updated only on the next bind of that row, or on a tap.
        this.selectedIndex = selectedIndex;
        //当数据源改变调用 为刷新页面数据
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return staffNumBeanList.size();
    }


    /**
     * Resets the view state and the stored choice, so a later notify shows no row as selected.
     */
    public void clearAllSelect() {
        selectedIndex = -1;
        selectedItem = null;
        // Holders are unmarked directly because no notify follows here, and the -1 index keeps any
        // later binds unselected.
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
         * Binding through ButterKnife fills tvInfo and ivZhifubao from this row's view.
         */
        public CompanyBaseDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
