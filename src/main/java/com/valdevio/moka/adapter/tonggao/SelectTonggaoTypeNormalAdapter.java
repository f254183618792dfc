/*
 * Lists top-level categories in a RecyclerView, each row with an icon loaded by Glide and a name,
 * inflated from item_yuedan_select_type. onBindViewHolder fills a recycled row from the caller's
 * list and attaches a click handler that reports only the row's position. The receiver maps that
 * position back to the same list it passed in, which the adapter stores by reference.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.TonggaoCateIndex;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

/**
 * 选择分类适配器
 */
public class SelectTonggaoTypeNormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TonggaoCateIndex.DataBean.CatesBean> catesBeanList;

    public SelectTonggaoTypeNormalAdapter(Context context, List<TonggaoCateIndex.DataBean.CatesBean> catesBeanList) {
        this.context = context;
        this.catesBeanList = catesBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectTonggaoTypeNormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yuedan_select_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SelectTonggaoTypeNormalViewHolder tonggaoTypeNormalViewHolder = (SelectTonggaoTypeNormalViewHolder) holder;
        final TonggaoCateIndex.DataBean.CatesBean catesBean = catesBeanList.get(position);

        // The size from dip2px for 40 goes to override as both the width and the height. The icon
        // is requested larger than the 25 used for platform logos, and it cross-fades in over what
        // the reused view held.
        Glide.with(context).load(catesBean.getIcon()).override(DensityUtil.dip2px(context, 40)).transition(DrawableTransitionOptions.withCrossFade()).into(tonggaoTypeNormalViewHolder.ivYuedanType);
        tonggaoTypeNormalViewHolder.tvYuedanType.setText(catesBean.getName());

        tonggaoTypeNormalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position captured at this holder's last bind is sent. The listener is
                // read when the click happens.
                listener.onClick(position);
            }
        });
    }

    private OnItemPerformClickListener listener;

    public interface OnItemPerformClickListener {
        void onClick(int position);
    }

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return catesBeanList.size();
    }

    /**
     * rlMian is typed LinearLayout here, unlike the RelativeLayout in the other category adapters,
     * so it must match this row's layout.
     */
    public class SelectTonggaoTypeNormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_yuedan_type)
        ImageView ivYuedanType;
        @BindView(R.id.tv_yuedan_type)
        TextView tvYuedanType;
        @BindView(R.id.rl_mian)
        LinearLayout rlMian;

        public SelectTonggaoTypeNormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
