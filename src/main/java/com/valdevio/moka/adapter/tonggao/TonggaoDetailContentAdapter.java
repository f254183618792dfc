/*
 * Shows a list of key/value detail entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the item_content layout and wraps it in the inner holder, whose
 * constructor fills its view fields through the binding class. onBindViewHolder then writes the
 * entry at that position into the two text views. The list is held by reference, so changes to it
 * appear only after the caller notifies the adapter.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.TonggaoNormalDetailResult;

import java.util.List;

public class TonggaoDetailContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TonggaoNormalDetailResult.DataBean.DetailInfoBean> detailInfoBeanList;

    public TonggaoDetailContentAdapter(Context context, List<TonggaoNormalDetailResult.DataBean.DetailInfoBean> detailInfoBeans) {
        this.context = context;
        this.detailInfoBeanList = detailInfoBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        return new TonggaoDetailContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter creates only one holder type.
        TonggaoDetailContentViewHolder contentViewHolder = (TonggaoDetailContentViewHolder) holder;
        TonggaoNormalDetailResult.DataBean.DetailInfoBean bean = detailInfoBeanList.get(position);
        // The key is followed by a full-width colon, so key "Time" shows as "Time：".
        contentViewHolder.tvContentKey.setText(bean.getKey() + "：");
        contentViewHolder.tvContentContent.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        return detailInfoBeanList.size();
    }

    public class TonggaoDetailContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content_key)
        TextView tvContentKey;
        @BindView(R.id.tv_content_content)
        TextView tvContentContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public TonggaoDetailContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
