/*
 * Lists wallet income and expense records, one row each, showing the description, time, and signed
 * amount. A divider is drawn under every row except the last. The adapter only reads the list it
 * was given; it never changes or replaces it.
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
import com.valdevio.moka.entity.WalletRecordResult;

import java.util.List;

/**
 * 钱包收支记录：说明、时间、金额（收入 "+"，支出 "-"），除最后一行外每行下有分隔线
 */
public class WalletRecordAdapter extends RecyclerView.Adapter<WalletRecordAdapter.RecordViewHolder> {

    private Context context;
    private List<WalletRecordResult.DataBean.DataBeanX> recordList;

    public WalletRecordAdapter(Context context, List<WalletRecordResult.DataBean.DataBeanX> recordList) {
        this.context = context;
        this.recordList = recordList;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_madou_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        WalletRecordResult.DataBean.DataBeanX item = recordList.get(position);
        holder.tvContent.setText(item.getContent());
        // isadd is "+" for money in and "-" for money out; money is in yuan, e.g. "12.5".
        holder.tvCount.setText("" + item.getIsadd() + item.getMoney() + "元");
        holder.tvTime.setText(item.getTimetext());
        // With 3 records, rows 0 and 1 show the divider and row 2 hides it. With a single record,
        // the divider is never shown. Both cases are set explicitly because views are recycled.
        holder.line.setVisibility(position == recordList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvTime;
        TextView tvCount;
        View line;

        public RecordViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvCount = itemView.findViewById(R.id.tv_count);
            line = itemView.findViewById(R.id.line);
        }
    }
}
