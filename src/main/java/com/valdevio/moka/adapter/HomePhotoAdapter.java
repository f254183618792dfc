/*
 * Shows a horizontal row of fixed-size square thumbnails, one per image URL, built as plain
 * ImageViews in code and filled with Glide.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.ImageUrlBean;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

/**
 * 通告列表里的一排图片缩略图（横向）。
 */
public class HomePhotoAdapter extends RecyclerView.Adapter<HomePhotoAdapter.PhotoViewHolder> {

    private Context context;
    private List<ImageUrlBean> urlBeanList;

    public HomePhotoAdapter(Context context, List<ImageUrlBean> urlBeanList) {
        this.context = context;
        this.urlBeanList = urlBeanList;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each thumbnail is 80dp square with a 5dp gap to its right, so a row of 3 images spans 3
        // × 85 = 255dp, counting the last gap.
        int size = DensityUtil.dip2px(context, 80);
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = DensityUtil.dip2px(context, 5);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The holder keeps no fields, so the ImageView is recovered from itemView by a cast; the
        // gray colour shows until the image loads.
        Glide.with(context).load(urlBeanList.get(position).getUrl()).placeholder(R.color.gray_bg5).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return urlBeanList.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        PhotoViewHolder(ImageView view) {
            super(view);
        }
    }
}
