/*
 * Feeds a RecyclerView with news entries, an optional banner header at position 0, and a trailing
 * footer whose look is set by BaseListAdapter. getItemCount and getItemViewType both add the
 * headerCount offset, so news position p reads list index p minus 0 or 1. onCreateViewHolder picks
 * a layout per type and onBindViewHolder fills it. Row taps and header taps go to listeners that
 * may be set at any time; until then taps do nothing. The end, page and data count setters write
 * static fields of BaseListAdapter, so those values are shared by all instances rather than held
 * per adapter.
 */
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
import com.valdevio.moka.entity.BannerResult;
import com.valdevio.moka.entity.NewsListResult;
import com.valdevio.moka.view.RoundRectLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Shows one row per news entry plus a single footer row after the last entry, so an empty list
 * still yields one footer row. Built with banners, a header row (the banners and five entries)
 * comes first.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 1;

    public static final int TYPE_NEWS = 2;

    public static final int TYPE_FOOTER = 3;

    private Context context;

    /**
     * Stored, not copied; its size is read on every getItemCount, so the caller must notify the
     * adapter after changing it.
     */
    private List<NewsListResult.DataBean.DataBeanX> newsList;

    private OnItemClickListener listener;

    /** Held by reference: the screen fills it and notifies the adapter; null means no header. */
    private List<BannerResult.BannerBean> bannerList;

    private OnHeaderClickListener headerListener;

    public NewsListAdapter(Context context, List<NewsListResult.DataBean.DataBeanX> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    public NewsListAdapter(Context context, List<NewsListResult.DataBean.DataBeanX> newsList, List<BannerResult.BannerBean> bannerList) {
        this(context, newsList);
        this.bannerList = bannerList;
    }

    /**
     * Returns 1 when a banner list was given, even an empty one, and 0 for null; every position
     * calculation adds this offset.
     */
    private int headerCount() {
        return bannerList == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holders use BaseListAdapter's holder class, so the footer layout and its binding
        // come from that shared code.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_header, parent, false));
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_news_list, parent, false);
            return new NewsListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer case passes both the computed type and TYPE_FOOTER to the shared helper,
        // which does the footer binding itself.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        } else if (getItemViewType(position) == TYPE_HEADER) {
            ((HeaderViewHolder) holder).banner.setImages(bannerList).start();
        } else {
            // Only reached for the news rows between the header (if any) and the footer.
            NewsListResult.DataBean.DataBeanX newsListInfo = newsList.get(position - headerCount());
            // The cast holds because onCreateViewHolder builds a NewsListViewHolder for every type
            // that is neither header nor footer.
            NewsListViewHolder newsListViewHolder = (NewsListViewHolder) holder;

            // Glide shows the bg_gray colour while loading and cross-fades to the image; a new
            // request into the same ImageView replaces the one left by the row this holder showed
            // before.
            Glide.with(context)
                    .load(newsListInfo.getImgUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.color.bg_gray)
                    .into(newsListViewHolder.ivGzh);

            newsListViewHolder.tvSysContent.setText(newsListInfo.getTitle());
            // The read count is a fixed prefix followed by the raw view_count, so a count of 12
            // shows the prefix then "12".
            newsListViewHolder.tvYueduliang.setText("阅读 " + newsListInfo.getView_count());
            newsListViewHolder.tvTime.setText(newsListInfo.getTimetext());
            // A new listener is set on every bind, so a recycled row always reports the item_id
            // and category_name of the entry it now shows.
            newsListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(newsListInfo.getItem_id(), newsListInfo.getCategory_name());
                    }
                }
            });

        }
    }

    /**
     * Writes a static field of BaseListAdapter, not a field of this adapter, so every instance
     * sees the new value.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    /**
     * Static as well: the page count set here is shared across instances.
     */
    public void setPageCount(int pageCount) {
        BaseListAdapter.page_count = pageCount;
    }

    /**
     * Static as well: the data count set here is shared across instances.
     */
    public void setDataCount(int dataCount) {
        BaseListAdapter.data_count = dataCount;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer (and one for the header); with 5 news items the count is 6 (7 with the header).
        return newsList.size()+1+headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last news item.
        if (position < headerCount()) {
            // Only position 0 can be the header, since headerCount is at most 1.
            return TYPE_HEADER;
        } else if (position == newsList.size() + headerCount()) {
            // With a header and 5 news items, positions 1 to 5 are news and position 6 is the
            // footer.
            return TYPE_FOOTER;
        } else {
            return TYPE_NEWS;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener headerListener) {
        this.headerListener = headerListener;
    }

    /** The header: the banners, and entries that each call their handler (a tap before one is set is ignored). */
    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The banner; its style is set to show no page indicator.
         */
        Banner banner;

        public HeaderViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            // The loader casts each item to BannerBean, so setImages must be given the banner bean
            // list; any other element type would fail the cast.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(context).load(((BannerResult.BannerBean) path).getImgUrl()).into(imageView);
                }
            });
            // The banner position indexes bannerList directly, because that same list was handed
            // to setImages when the header was bound.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (headerListener != null) {
                        headerListener.onBannerClick(bannerList.get(position));
                    }
                }
            });
            // All five entries share this holder's onClick, which tells them apart by view id.
            for (int id : new int[]{R.id.tv_make_moka, R.id.tv_yue_pai, R.id.tv_wx_group, R.id.tv_cooperate, R.id.tv_header_sign_up}) {
                view.findViewById(id).setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (headerListener == null) {
                return;
            }
            // Only the five registered ids reach here, so anything that is not one of the first
            // four is the sign-up entry.
            int id = v.getId();
            if (id == R.id.tv_make_moka) {
                headerListener.onMakeMoka();
            } else if (id == R.id.tv_yue_pai) {
                headerListener.onYuePai();
            } else if (id == R.id.tv_wx_group) {
                headerListener.onWxGroup();
            } else if (id == R.id.tv_cooperate) {
                headerListener.onCooperate();
            } else {
                headerListener.onSignUp();
            }
        }
    }

    /**
     * A news row; its fields are filled by ButterKnife.bind through the matching _ViewBinding
     * class.
     */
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

    /**
     * Receives the tapped entry's item_id and category_name.
     */
    public interface OnItemClickListener {
        void onClick(String item_id, String category_name);
    }

    public interface OnHeaderClickListener {
        void onBannerClick(BannerResult.BannerBean bannerItem);

        void onMakeMoka();

        void onYuePai();

        void onWxGroup();

        void onCooperate();

        void onSignUp();
    }
}
