/*
 * Shows a list of MediaBean photos as fixed-size rounded images and opens ImagePreviewActivity
 * when one is tapped. onCreateViewHolder inflates item_company_detail_photo, and PhotoViewHolder
 * binds ivPhoto through ButterKnife. onBindViewHolder then sizes the image view, starts a Glide
 * load from the item's original path and sets the click handler. The constructor keeps a reference
 * to the caller's list rather than a copy, so later changes to it appear only after the adapter is
 * notified.
 */
package com.valdevio.moka.company.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.List;

public class CompanyDetailPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MediaBean> mediaBeanList;


    public CompanyDetailPhotoAdapter(Context context, List<MediaBean> mediaBeanList) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_company_detail_photo, viewGroup, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final PhotoViewHolder holder = (PhotoViewHolder) viewHolder;

        // New params are built from the view's current ones, then set to a fixed size in pixels:
        // at a density of 2, 150dp gives 300 px wide and 300*93/150 = 186 px high. Integer
        // division truncates any fraction.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.ivPhoto.getLayoutParams());
        layoutParams.width = DensityUtil.dip2px(context, 150);
        layoutParams.height = layoutParams.width * 93 / 150;
        // A 5dp right margin spaces each photo from the next one.
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);
        holder.ivPhoto.setLayoutParams(layoutParams);

        // The override makes Glide decode to the same pixel size as the view. The gray_bg5 colour
        // shows until the load finishes, and then the image cross-fades in.
        Glide.with(context).load(mediaBeanList.get(position).getOriginalPath())
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.color.gray_bg5)
                .override(layoutParams.width, layoutParams.height)
                .into(holder.ivPhoto);

        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                // The position is captured when the row is bound and is sent with the whole list
                // as Gson JSON, so the preview gets every photo plus the one tapped.
                intent.putExtra("currentPosition", position);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mediaBeanList.size();
    }

    //当第一次创建这个item时，就会调用 onCreateViewHolder 创建viewHolder
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife.bind in the constructor fills this field through the matching _ViewBinding
         * class.
         */
        @BindView(R.id.iv_photo)
        RoundCornerImageView ivPhoto;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
