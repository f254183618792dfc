/*
 * Lists child categories in a RecyclerView. Each row shows the tag name and a hot marker when the
 * entry's is_hot is 1. Rows come from item_select_tonggao_type_child. A tap hands the child entry
 * and its position to the listener set through setOnItemPerformClickListener. The list is stored
 * by reference, so the count and the bound data track the caller's list.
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
public class SelectTonggaoTypeChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TonggaoCateIndex.DataBean.CatesBean.ChildBean> childBeanList;

    public SelectTonggaoTypeChildAdapter(Context context, List<TonggaoCateIndex.DataBean.CatesBean.ChildBean> childBeanList) {
        this.context = context;
        this.childBeanList = childBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectTonggaoTypeHotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_tonggao_type_child, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SelectTonggaoTypeHotViewHolder hotViewHolder = (SelectTonggaoTypeHotViewHolder) holder;
        final TonggaoCateIndex.DataBean.CatesBean.ChildBean childBean = childBeanList.get(position);

        // Both branches set visibility because holders are reused. Without the else, a row that
        // once showed the marker would keep it after binding an entry whose is_hot is 0 or any
        // other value.
        if (childBean.getIs_hot() == 1) {
            hotViewHolder.ivHot.setVisibility(View.VISIBLE);
        } else {
            hotViewHolder.ivHot.setVisibility(View.GONE);
        }
        hotViewHolder.tvType.setText(childBean.getTag_name());

        hotViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time. The position is the value from the last
                // bind of this holder.
                listener.onClick(childBean, position);
            }
        });
    }

    private OnItemPerformClickListener listener;

    public interface OnItemPerformClickListener {
        void onClick(TonggaoCateIndex.DataBean.CatesBean.ChildBean childBean, int position);
    }

    /**
     * Replaces any earlier listener. Every row's click handler reads this one field.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return childBeanList.size();
    }

    public class SelectTonggaoTypeHotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hot)
        ImageView ivHot;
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
