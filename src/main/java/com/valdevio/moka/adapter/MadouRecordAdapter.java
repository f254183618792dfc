/*
 * Displays a list of coin records, one row per entry, with its description, amount and time text.
 * All rows share one view type. A divider is drawn under every row except the last.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.MadouRecord;

import java.util.List;

public class MadouRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context ;

    /**
     * Read on every bind and every count, so changes to this list show only after a notify call.
     */
    private List<MadouRecord.DataBeanX.DataBean> recordList ;

    public MadouRecordAdapter(Context context, List<MadouRecord.DataBeanX.DataBean> recordList) {
        this.context = context;
        this.recordList = recordList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_madou_record,parent,false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MadouRecord.DataBeanX.DataBean dataBean = recordList.get(position);
        // The cast holds because onCreateViewHolder only ever creates RecordViewHolder instances.
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder ;
        recordViewHolder.tvContent.setText(dataBean.getContent());
        recordViewHolder.tvCount.setText(dataBean.getIsadd()+dataBean.getCount());
        recordViewHolder.tvTime.setText(dataBean.getTimetext());

        // hide the divider on the last item
        if (position == recordList.size() - 1){
            recordViewHolder.line.setVisibility(View.GONE);
        }else {
            // Shown again in this branch because a recycled holder may have been hidden while it
            // was the last row.
            recordViewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.line)
        ImageView line;

        public RecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
