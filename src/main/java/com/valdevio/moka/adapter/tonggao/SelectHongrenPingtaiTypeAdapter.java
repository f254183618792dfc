/*
 * Shows a list of platform entries in a RecyclerView, one row per entry with its logo and name,
 * and reports a tapped row to one listener. onCreateViewHolder inflates the row and binds its
 * views. onBindViewHolder loads the logo with Glide, sets the name and attaches a click handler
 * that passes the entry and its position to the listener. The list is kept as given, so the item
 * count and the binding follow whatever the caller's list holds.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.TonggaoBeforeInfor;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

/**
 * 选择红人分类适配器
 */
public class SelectHongrenPingtaiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list, stored by reference with no copy. getItemCount and onBindViewHolder read
     * it directly.
     */
    private List<TonggaoBeforeInfor.DataBean.HongrenPlatformBean> hongrenPlatformBeanList;

    public SelectHongrenPingtaiTypeAdapter(Context context, List<TonggaoBeforeInfor.DataBean.HongrenPlatformBean> hongrenPlatformBeanList) {
        this.context = context;
        this.hongrenPlatformBeanList = hongrenPlatformBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params but leaves the adding of the row to RecyclerView.
        return new SelectTonggaoTypeHotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hongren_pingtai_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SelectTonggaoTypeHotViewHolder hotViewHolder = (SelectTonggaoTypeHotViewHolder) holder;
        final TonggaoBeforeInfor.DataBean.HongrenPlatformBean hongrenPlatformBean = hongrenPlatformBeanList.get(position);

        // The size returned by dip2px for 25 goes to override, which Glide uses as both the width
        // and the height of the loaded logo.
        Glide.with(context).load(hongrenPlatformBean.getLogo()).override(DensityUtil.dip2px(context, 25)).transition(DrawableTransitionOptions.withCrossFade()).into(hotViewHolder.ivHongrenTonggaoType);
        hotViewHolder.tvHongrenTonggaoType.setText(hongrenPlatformBean.getName());

        hotViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so the listener set most
                // recently gets it. The position is the one captured when this holder was last
                // bound.
                listener.onClick(hongrenPlatformBean, position);
            }
        });
    }

    private OnItemPerformClickListener listener;

    public interface OnItemPerformClickListener {
        void onClick(TonggaoBeforeInfor.DataBean.HongrenPlatformBean hongrenPlatformBean, int position);
    }

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return hongrenPlatformBeanList.size();
    }

    /**
     * Holds the logo and name views of one row. ButterKnife fills them in the constructor.
     */
    public class SelectTonggaoTypeHotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hongren_tonggao_type)
        ImageView ivHongrenTonggaoType;
        @BindView(R.id.tv_hongren_tonggao_type)
        TextView tvHongrenTonggaoType;

        public SelectTonggaoTypeHotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
