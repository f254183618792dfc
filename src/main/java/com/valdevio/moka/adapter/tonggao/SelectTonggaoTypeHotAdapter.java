/*
 * Lists hot categories in a RecyclerView, one row per entry with its tag name and an online
 * marker. onBindViewHolder fills each recycled row from the caller's list. Its click handler
 * reports only the position, so the receiver has to look the entry up in its own copy of that
 * list. The list is kept by reference, not copied.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.TonggaoCateIndex;

import java.util.List;

/**
 * 选择分类适配器
 */
public class SelectTonggaoTypeHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TonggaoCateIndex.DataBean.HotBean> hotBeanList;

    public SelectTonggaoTypeHotAdapter(Context context, List<TonggaoCateIndex.DataBean.HotBean> hotBeanList) {
        this.context = context;
        this.hotBeanList = hotBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectTonggaoTypeHotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_tonggao_type_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SelectTonggaoTypeHotViewHolder hotViewHolder = (SelectTonggaoTypeHotViewHolder) holder;
        final TonggaoCateIndex.DataBean.HotBean hotBean = hotBeanList.get(position);

        // Only an is_online of exactly 1 shows the marker. Every other value hides it with GONE,
        // so the row's layout closes the gap. The else is needed because a recycled holder may
        // still show the marker from an earlier entry.
        if (hotBean.getIs_online() == 1) {
            hotViewHolder.ivOnline.setVisibility(View.VISIBLE);
        } else {
            hotViewHolder.ivOnline.setVisibility(View.GONE);
        }

        hotViewHolder.tvType.setText(hotBean.getTag_name());

        hotViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position only, unlike the child adapter, which also passes the entry.
                // The position is the one captured at this holder's last bind.
                listener.onClick(position);
            }
        });
    }

    private OnItemPerformClickListener listener;

    public interface OnItemPerformClickListener {
        /**
         * Receives the adapter position of the tapped row, an index into the list given to the
         * constructor.
         */
        void onClick(int position);
    }

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return hotBeanList.size();
    }

    public class SelectTonggaoTypeHotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_online)
        ImageView ivOnline;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rl_mian)
        RelativeLayout rlMian;

        public SelectTonggaoTypeHotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
