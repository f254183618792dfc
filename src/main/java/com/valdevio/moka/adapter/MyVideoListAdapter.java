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
import com.valdevio.moka.entity.MyVideoResult;

import java.util.List;

/**
 * 我的视频动态：每行视频封面、描述和发布时间，设置按钮删除
 */
public class MyVideoListAdapter extends RecyclerView.Adapter<MyVideoListAdapter.VideoViewHolder> {

    private Context context;
    private List<MyVideoResult.DataBean> videoList;
    private OnItemSettingsClickListener listener;

    public MyVideoListAdapter(Context context, List<MyVideoResult.DataBean> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_dynamic, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        MyVideoResult.DataBean item = videoList.get(position);
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getTimetext());
        // The video's cover picture.
        Glide.with(context).load(item.getCover()).placeholder(R.mipmap.icon_place_holder).into(holder.ivPhoto);
        // The settings button offers the item's delete; position is the row as bound.
        holder.ivSettings.setOnClickListener(new View.OnClickListener() {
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
        return videoList.size();
    }

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    /**
     * The settings button of the row with this item id.
     */
    public interface OnItemSettingsClickListener {
        void onClick(String id, int position);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvContent;
        TextView tvTime;
        ImageView ivSettings;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivSettings = itemView.findViewById(R.id.iv_settings);
        }
    }
}
