/*
 * Shows up to three of a person's photos as fixed-size grid cells, each opening a full-screen
 * preview when tapped. onCreateViewHolder inflates item_edit_photo for every row. onBindViewHolder
 * sizes the cell from the screen width, loads the photo with Glide and wires the preview click.
 * getItemCount caps the rows at three, and the third cell carries a badge with the total count
 * when more photos exist. The adapter keeps a reference to the caller's list and reads it on every
 * bind, so the caller must notify the adapter after changing it.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.ui.ImagePersonPreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.List;

public class PhotoEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList;
    /**
     * Holds the holder most recently bound and is overwritten on every bind, so it refers to a
     * single cell only during onBindViewHolder.
     */
    private PhotoViewHolder photoViewHolder;

    //图片选择
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_PICK = 2;

    /**
     * Read only for TYPE_PICK cells, where a value of 1 picks the cover icon and any other value
     * picks the plain add icon.
     */
    private int addPicType = 0; //0, 默认添加照片；1，封面


    public PhotoEditAdapter(Context context, List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
    }

    public PhotoEditAdapter(Context context, List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList, int type) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
        this.addPicType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;

        view = LayoutInflater.from(context).inflate(R.layout.item_edit_photo, viewGroup, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        photoViewHolder = (PhotoViewHolder) holder;
        // Only the third cell (index 2) can show the badge, and only when the list holds more than
        // the three cells shown. With 5 photos the badge appears there reading "5".
        if (position == 2) {
            if (mediaBeanList.size() > 3){
                photoViewHolder.llFmNumber.setVisibility(View.VISIBLE);
            } else {
                photoViewHolder.llFmNumber.setVisibility(View.GONE);
            }
        } else {
            // Views are reused, so every branch sets the badge visibility explicitly rather than
            // relying on a default.
            photoViewHolder.llFmNumber.setVisibility(View.GONE);
        }

        //图片尺寸设置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(photoViewHolder.itemView.getLayoutParams());
        // Three cells share the screen width after a 50 dp allowance. If the screen is 1080 px
        // wide and dip2px(context, 50) gives 150, the width is 930 / 3 = 310.
        layoutParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50)) / 3;
        // Keeps a 7:10 portrait ratio with integer math, so a width of 310 gives a height of 3100
        // / 7 = 442.
        layoutParams.height = layoutParams.width * 10 / 7;
        layoutParams.setMargins(0,
                0,
                DensityUtil.dip2px(context, 10),
                DensityUtil.dip2px(context, 6));
        photoViewHolder.itemView.setLayoutParams(layoutParams);

        //显示编辑图片个数
        photoViewHolder.tvFmNumber.setText(mediaBeanList.size() + "");

        switch (getItemViewType(position)) {
            case TYPE_PHOTO:
                try{
                    // Glide decodes at the cell's pixel size and caches only that resized result
                    // on disk. The try block keeps an exception thrown while starting the load or
                    // wiring the click from breaking the bind.
                    Glide.with(context)
                            .load(mediaBeanList.get(position).getUrl())
                            .override(layoutParams.width, layoutParams.height)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(photoViewHolder.ivPhoto);

                    photoViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ImagePersonPreviewActivity.class);
                            // position is captured when the cell is bound, so the preview opens at
                            // the index the cell had at that time.
                            intent.putExtra("currentPosition", position);
                            // The whole list is passed as JSON, so the preview can page through
                            // every photo, including those beyond the three shown.
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_PICK:
                // The click listener set here does nothing, which replaces any preview listener
                // the reused view held from a photo cell.
                if (addPicType == 1) {
                    photoViewHolder.ivPhoto.setImageResource(R.mipmap.icon_add_cover);
                } else
                photoViewHolder.ivPhoto.setImageResource(R.mipmap.icon_pick_photo);
                photoViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }

                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size capped at three. For example, 2 photos give 2 rows, and 7 photos
        // give 3 rows.
        if (mediaBeanList.size() < 3) {
            return mediaBeanList.size();
        } else return 3;
    }

    public int getItemViewType(int position) {
        // Chooses the cell type from the list as a whole: TYPE_PICK only when the list is empty,
        // otherwise TYPE_PHOTO for every position.
        if (mediaBeanList.size() == 0) {
            return TYPE_PICK;
        } else return TYPE_PHOTO;
    }

    /**
     * Inner (non-static) holder whose fields ButterKnife fills in the constructor, so they are
     * usable as soon as the holder exists.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        RoundCornerImageView ivPhoto;
        @BindView(R.id.tv_fm_number)
        TextView tvFmNumber;
        @BindView(R.id.ll_fm_number)
        LinearLayout llFmNumber;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
