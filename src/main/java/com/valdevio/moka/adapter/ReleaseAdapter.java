/*
 * Shows the media a user picked for a new post as thumbnail cells, one per MediaBean.
 * onCreateViewHolder inflates item_release for every cell. onBindViewHolder loads the item's
 * original file path through Glide and sets a click that opens ImagePreviewActivity at that index
 * with the whole list as JSON. The list is held by reference, so the caller must notify the
 * adapter after adding or removing items.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.ImagePreviewActivity;

import java.util.List;

/**
 * @Description   发布动态图片
 */

public class ReleaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context         context;
    private List<MediaBean> mediaBeanList;


    public ReleaseAdapter(Context context, List<MediaBean> mediaBeanList){
        this.context         = context;
        this.mediaBeanList   = mediaBeanList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;

        view = LayoutInflater.from(context).inflate(R.layout.item_release, viewGroup, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;

        // Caches only the decoded, resized image on disk, not the source file, which is already
        // local.
        Glide.with(context)
                .load(mediaBeanList.get(position).getOriginalPath())
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(photoViewHolder.ivPhoto);

        photoViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                // The bound position is captured in the listener. If items are removed without a
                // rebind, the preview can open at a stale index.
                intent.putExtra("currentPosition", position);
                // Serializing the whole list with Gson lets the preview page through every
                // selected item, not only the tapped one.
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(0, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One cell per item, with no extra header, footer or add cell.
        return mediaBeanList.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
