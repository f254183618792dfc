/*
 * Shows a vertical list of full-width photos and opens the preview screen at the tapped photo.
 * Each row is a plain ImageView built in code. Binding loads the original file path with Glide and
 * attaches a click that serialises the whole media list to JSON and sends it with the tapped
 * index.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

/**
 * 详情页的图片列表：每张图占满宽度、按原比例显示，点击打开大图预览（从这张开始，可翻看全部）
 */
public class DetailPhotoAdapter extends RecyclerView.Adapter<DetailPhotoAdapter.PhotoViewHolder> {
    private final Context context;
    private final List<MediaBean> mediaBeanList;

    public DetailPhotoAdapter(Context context, List<MediaBean> mediaBeanList) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // With adjustViewBounds set and a WRAP_CONTENT height, the view's height follows the
        // loaded image's aspect ratio at the full row width.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Puts an 8dp gap below each photo, converted to pixels for this context's screen.
        lp.bottomMargin = DensityUtil.dip2px(context, 8);
        imageView.setLayoutParams(lp);
        return new PhotoViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        final int index = position;
        Glide.with(context).load(mediaBeanList.get(position).getOriginalPath()).into(holder.ivPhoto);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                // The extras are keyed currentPosition and mediaList; the index is the adapter
                // position at the time the row was bound.
                intent.putExtra("currentPosition", index);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                context.startActivity(intent);
                // The zero transitions remove the opening animation, and they are applied only
                // when the context is an Activity, since overridePendingTransition is an Activity
                // method.
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mediaBeanList.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;

        PhotoViewHolder(ImageView view) {
            super(view);
            ivPhoto = view;
        }
    }
}
