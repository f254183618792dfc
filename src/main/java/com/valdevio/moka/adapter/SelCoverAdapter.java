/*
 * Shows a list of Bitmaps as cover thumbnails, one ImageView per bitmap in list order. Each cell
 * is sized on bind to a sixth of the screen width less 30dp and stretched to the parent's height.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

public class SelCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Bitmap> bitmaList;

    public SelCoverAdapter(Context context, List<Bitmap> bitmaList) {
        this.context = context;
        this.bitmaList = bitmaList;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_stitches_cover, parent, false);
        return new PhotoViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // The base ViewGroup.LayoutParams copy keeps only width and height, so any margins from
        // the layout are dropped.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(photoViewHolder.cover.getLayoutParams());
        // For a 1080px-wide screen at density 3, 30dp is 90px, so the width is (1080 - 90) / 6 =
        // 165px; integer division truncates.
        params.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 30)) / 6;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        photoViewHolder.cover.setLayoutParams(params);
        // Bitmaps are shown as given, without scaling or copying.
        photoViewHolder.cover.setImageBitmap(bitmaList.get(i));
    }

    public int getItemCount() {
        return bitmaList.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover)
        ImageView cover;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
