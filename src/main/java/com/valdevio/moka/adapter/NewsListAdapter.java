package com.valdevio.moka.adapter;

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
import com.valdevio.moka.entity.NewsListResult;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.List;

/**
 * Shows one row per news entry plus a single footer row after the last entry, so an empty list
 * still yields one footer row.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_NEWS = 2;

    public static final int TYPE_FOOTER = 3;

    private Context context;

    private List<NewsListResult.DataBean.DataBeanX> newsList;

    private OnItemClickListener listener;

    public NewsListAdapter(Context context, List<NewsListResult.DataBean.DataBeanX> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            // The footer reuses the shared holder from BaseListAdapter, which also keeps the
            // footer state set below.
            return new BaseListAdapter.FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_news_list, parent, false);
            return new NewsListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer state lives in static fields of BaseListAdapter, so every adapter using
            // it shares the same end, page and data values.
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, 3);
        } else {
            // Only reached for position < newsList.size(), since the last position is always the
            // footer.
            NewsListResult.DataBean.DataBeanX newsListInfo = newsList.get(position);
            NewsListViewHolder newsListViewHolder = (NewsListViewHolder) holder;

            Glide.with(context)
                    .load(newsListInfo.getImgUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.color.bg_gray)
                    .into(newsListViewHolder.ivGzh);

            newsListViewHolder.tvSysContent.setText(newsListInfo.getTitle());
            newsListViewHolder.tvYueduliang.setText("阅读 " + newsListInfo.getView_count());
            newsListViewHolder.tvTime.setText(newsListInfo.getTimetext());
            newsListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click before a listener is set is ignored.
                    if (listener != null) {
                        listener.onClick(newsListInfo.getItem_id(), newsListInfo.getCategory_name());
                    }
                }
            });

        }
    }

    /**
     * Writes a static field, so it also affects any other list whose footer is drawn through
     * BaseListAdapter.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    public void setPageCount(int pageCount) {
        BaseListAdapter.page_count = pageCount;
    }

    public void setDataCount(int dataCount) {
        BaseListAdapter.data_count = dataCount;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; with 5 news items the count is 6.
        return newsList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index size(), one past the last news item.
        if (position == newsList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NEWS;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class NewsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_gzh)
        ImageView ivGzh;

        @BindView(R.id.tv_sys_content)
        TextView tvSysContent;

        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.rl_rect)
        RoundRectLayout rlRect;

        public NewsListViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onClick(String item_id, String category_name);
    }
}
