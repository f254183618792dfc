/*
 * Lists coin usages in a RecyclerView, one inflated item_madou_usage row per entry. Each row reads
 * the title, intro and count of a CoinuseBean into three text views.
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
import com.valdevio.moka.entity.MadouUsageResult;

import java.util.List;

/**
 * 金币用途：每行一种用途（名称、说明、所需金币）
 */
public class MadouUsageAdapter extends RecyclerView.Adapter<MadouUsageAdapter.UsageViewHolder> {

    private Context context;
    /**
     * Held by reference, so changes to the list appear only after the adapter is notified;
     * getItemCount reads its size on each call.
     */
    private List<MadouUsageResult.DataBean.CoinuseBean> usageList;

    public MadouUsageAdapter(Context context, List<MadouUsageResult.DataBean.CoinuseBean> usageList) {
        this.context = context;
        this.usageList = usageList;
    }

    @NonNull
    @Override
    public UsageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_madou_usage, parent, false);
        return new UsageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsageViewHolder holder, int position) {
        // Rows are recycled, so all three text views are set on every bind; otherwise a row could
        // still show a previous item's values.
        MadouUsageResult.DataBean.CoinuseBean item = usageList.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getIntro());
        holder.tvValue.setText(item.getCount());
    }

    @Override
    public int getItemCount() {
        return usageList.size();
    }

    public class UsageViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvValue;

        /**
         * The three views are found once per inflated row and reused across binds.
         */
        public UsageViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
