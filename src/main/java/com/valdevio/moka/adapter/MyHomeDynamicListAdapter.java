package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.HomeFeedInfo;

import java.util.List;

/**
 * 个人主页的动态列表：每行一张图（首图或视频封面）、内容和发布时间，点行看详情
 */
public class MyHomeDynamicListAdapter extends RecyclerView.Adapter<MyHomeDynamicListAdapter.FeedViewHolder> {

    private Context context;
    private List<HomeFeedInfo.DataBean> feedList;
    private OnItemSettingsClickListener listener;

    public MyHomeDynamicListAdapter(Context context, List<HomeFeedInfo.DataBean> feedList) {
        this.context = context;
        this.feedList = feedList;
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_home_dynamic, parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        HomeFeedInfo.DataBean item = feedList.get(position);
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getTimetext());
        // The first photo, or the cover of a video post; a post with neither shows no picture.
        String image = item.getImgurl() != null && item.getImgurl().size() > 0 ? item.getImgurl().get(0).getUrl() : item.getCover();
        holder.ivPhoto.setVisibility(image == null || image.isEmpty() ? View.GONE : View.VISIBLE);
        Glide.with(context).load(image).placeholder(R.mipmap.icon_place_holder).into(holder.ivPhoto);
        // A tap on the row opens the post.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item.getItem_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    /**
     * A tap on the row with this item id.
     */
    public interface OnItemSettingsClickListener {
        void onClick(String itemId, int position);
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvContent;
        TextView tvTime;

        public FeedViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
