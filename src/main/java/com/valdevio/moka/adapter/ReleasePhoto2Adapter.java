/*
 * Shows a grid of picked images plus one trailing add cell while fewer than the maximum are
 * present. getItemCount decides whether that cell exists and getItemViewType marks it TYPE_PICK.
 * onBindViewHolder sizes each cell, then shows the pick icon or loads the image with Glide. Taps
 * on the add cell and delete icons go by position to OnItemSettingsClickListener, which must be
 * set before any tap; tapping a photo opens ImagePreviewActivity.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

public class ReleasePhoto2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MediaBean> mediaBeanList;
    private OnItemSettingsClickListener listener;
    public static final int TYPE_PHOTO = 0x01;
    /**
     * TYPE_PICK is 1 shifted left once, so 2.
     */
    public static final int TYPE_PICK = TYPE_PHOTO << 1;
    /**
     * 0 by default: a cap of nine images and the standard pick icon; 20 raises the cap to twenty,
     * 1 switches the icon.
     */
    private int addPicType = 0;

    public ReleasePhoto2Adapter(Context context, List<MediaBean> mediaBeanList) {
     this(context,mediaBeanList,0);
    }

    /**
     * @param context
     * @param mediaBeanList
     * @param addPicType    添加标识: 20 最大图片数更改为 20, 1 icon 图片改变
     */
    public ReleasePhoto2Adapter(Context context, List<MediaBean> mediaBeanList, int addPicType) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
        this.addPicType = addPicType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_release_photo, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams);
        // Cells are square, a third of the screen width less dip2px(60). If getScreenWidth gives
        // 1080 and dip2px gives 180, each side is (1080 - 180) / 3 = 300.
        params.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 60)) / 3;
        params.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 60)) / 3;
        params.setMargins(0, DensityUtil.dip2px(context, 15), 0, 0);
        holder.itemView.setLayoutParams(params);

        switch (getItemViewType(position)) {
            case TYPE_PICK:
                // Only 1 picks the alternative icon; 0 and 20 both show icon_pick_photo.
                if (addPicType == 1) {
                    ((PhotoViewHolder) holder).ivPhoto.setImageResource(R.mipmap.icon_pick_photo2);
                } else {
                    ((PhotoViewHolder) holder).ivPhoto.setImageResource(R.mipmap.icon_pick_photo);
                }

                ((PhotoViewHolder) holder).ivDelete.setVisibility(View.GONE);
                ((PhotoViewHolder) holder).ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The add cell's position equals mediaBeanList.size(), one past the last
                        // image.
                        listener.onClick(position);

                    }
                });
                break;
            case TYPE_PHOTO:
                try {
                    // Type 2 loads the original path and type 1 the small thumbnail. Any other
                    // type loads nothing yet still shows the delete icon. override requests a
                    // square of the cell width.
                    switch (mediaBeanList.get(position).getType()){
                        case 2:
                            Glide.with(context).load(mediaBeanList.get(position).getOriginalPath()).transition(DrawableTransitionOptions.withCrossFade()).override(params.width).into(((PhotoViewHolder) holder).ivPhoto);
                            Log.e("ivCard2",mediaBeanList.get(position).getOriginalPath());
                            break;
                        case 1:
                            Glide.with(context).load(mediaBeanList.get(position).getThumbnailSmallPath()).transition(DrawableTransitionOptions.withCrossFade()).override(params.width).into(((PhotoViewHolder) holder).ivPhoto);
                            break;
                    }

                    ((PhotoViewHolder) holder).ivDelete.setVisibility(View.VISIBLE);
                    ((PhotoViewHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDeleteClick(position);
                        }
                    });

                    ((PhotoViewHolder) holder).ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            // The preview gets the tapped index and the entire list as JSON.
                            // overridePendingTransition(0, 0) turns off the open animation and
                            // requires context to be an Activity.
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });

                } catch (Exception e) {
                    // Exceptions in the photo branch are printed and not rethrown; the rest of the
                    // branch is skipped.
                    e.printStackTrace();
                }

                break;
        }


    }


    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    /**
     * onClick receives the add cell's position; onDeleteClick receives the index of the image
     * whose delete icon was tapped.
     */
    public interface OnItemSettingsClickListener {
        void onClick(int i);

        void onDeleteClick(int i);
    }

    @Override
    public int getItemCount() {
        // The add cell exists only below the cap. With addPicType 20, 5 images give 6 cells and 20
        // give 20. With any other value the cap is 9, so 9 images give 9 cells.
        if (addPicType == 20) {
            return mediaBeanList.size() < 20 ? mediaBeanList.size() + 1 : mediaBeanList.size();
        }
        return mediaBeanList.size() < 9 ? mediaBeanList.size() + 1 : mediaBeanList.size();
    }

    /**
     * 区分
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {

        // If size equals the count, the cap is reached and every cell is a photo. Otherwise the
        // last cell is the pick cell. Example: 3 images give 4 cells, and position 3 is TYPE_PICK.
        return mediaBeanList.size() == getItemCount() ? TYPE_PHOTO : position == getItemCount() - 1 ? TYPE_PICK : TYPE_PHOTO;
    }


    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
