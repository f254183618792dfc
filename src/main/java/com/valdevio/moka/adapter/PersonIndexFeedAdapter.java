/*
 * Renders each post in a caller-owned list as one row. onCreateViewHolder inflates the same feed
 * layout for every position. onBindViewHolder sets the post's text and, when the post has images,
 * loads its first image with center cropping.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.PersonIndexFeed;

import java.util.List;

/**
 * 个人主页“动态”页：每条动态一行，文字和第一张图片。列表按引用持有，调用方追加后通知适配器。
 */
public class PersonIndexFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PersonIndexFeed.DataBean> feedList;

    public PersonIndexFeedAdapter(Context context, List<PersonIndexFeed.DataBean> feedList) {
        this.context = context;
        this.feedList = feedList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_index_feed, parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        PersonIndexFeed.DataBean feed = feedList.get(position);
        feedViewHolder.tvContent.setText(feed.getContent());
        // A post without pictures shows its text only.
        if (feed.getImgurl() != null && feed.getImgurl().size() > 0) {
            // Visibility is set in both branches because holders are recycled. Without this, a row
            // reused after a post with no pictures would keep its photo hidden.
            feedViewHolder.ivPhoto.setVisibility(View.VISIBLE);
            // Only index 0 is loaded. centerCrop scales the image to fill the view and trims
            // whatever overflows.
            Glide.with(context).load(feed.getImgurl().get(0).getUrl()).centerCrop().into(feedViewHolder.ivPhoto);
        } else {
            feedViewHolder.ivPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so the count changes as soon as the caller changes the list.
        return feedList.size();
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        public FeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
