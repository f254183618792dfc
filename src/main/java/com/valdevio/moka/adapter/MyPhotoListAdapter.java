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
import com.valdevio.moka.entity.MyPhotoResult;

import java.util.List;

/**
 * 我的照片动态：每行首图、描述和发布时间，设置按钮删除
 */
public class MyPhotoListAdapter extends RecyclerView.Adapter<MyPhotoListAdapter.PhotoViewHolder> {

    private Context context;
    private List<MyPhotoResult.DataBean> photoList;
    private OnItemSettingsClickListener listener;

    public MyPhotoListAdapter(Context context, List<MyPhotoResult.DataBean> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_dynamic, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        MyPhotoResult.DataBean item = photoList.get(position);
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getTimetext());
        // The first of the post's photos.
        String image = item.getImgurl() != null && item.getImgurl().size() > 0 ? item.getImgurl().get(0).getUrl() : null;
        Glide.with(context).load(image).placeholder(R.mipmap.icon_place_holder).into(holder.ivPhoto);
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
        return photoList.size();
    }

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    /**
     * The settings button of the row with this item id.
     */
    public interface OnItemSettingsClickListener {
        void onClick(String itemId, int position);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvContent;
        TextView tvTime;
        ImageView ivSettings;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivSettings = itemView.findViewById(R.id.iv_settings);
        }
    }
}
