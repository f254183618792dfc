/*
 * Lays out the chosen media as square thumbnails in three columns, with a trailing "add" cell
 * while fewer than nine items are present. getItemCount and getItemViewType together decide that
 * the last position is the add cell. onBindViewHolder fills photo cells from each MediaBean: type
 * 1 from a local thumbnail file and type 2 through Glide. Taps on the delete badge and on the add
 * cell are passed to the OnItemSettingsClickListener, so it must be set before the user can tap.
 * Taps on a photo open ImagePreviewActivity, passing the index and the whole list serialized to
 * JSON.
 */
package com.valdevio.moka.adapter.tonggao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.valdevio.moka.view.RoundCornerImageView;

import java.io.FileInputStream;
import java.util.List;

public class FabuTonggaoPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PHOTO = 1;

    public static final int TYPE_PICK = 2;

    private Context context;

    private List<MediaBean> mediaBeanList;
    private OnItemSettingsClickListener listener;
    private int addPicType = 0;//0是用photo,1用photo2
    private boolean isShowAddPic = true; // 是否显示添加按钮

    public FabuTonggaoPhotoAdapter(Context context, List<MediaBean> mediaBeanList) {
        // Uses add-picture icon style 0 and leaves isShowAddPic at its default of true.
        this(context, mediaBeanList, 0);
    }

    public FabuTonggaoPhotoAdapter(Context context, List<MediaBean> mediaBeanList, int addPicType) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
        this.addPicType = addPicType;
    }

    /**
     * Keeps icon style 0 and only changes whether the add cell may be hidden.
     */
    public FabuTonggaoPhotoAdapter(Context context, List<MediaBean> mediaBeanList, boolean isShowAddPic) {
        this(context, mediaBeanList, 0);
        this.isShowAddPic = isShowAddPic;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_fabu_tonggao_photo, parent, false);
        return new PhotoViewHolder(item);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        // Cells are square, (screen - 80dp) / 3 wide, with a 10dp top margin; a 1080px screen at
        // density 3 gives (1080 - 240) / 3 = 280px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewHolder.itemView.getLayoutParams());
        int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 80f)) / 3;
        params.width = width;
        params.height = width;
        params.setMargins(0, DensityUtil.dip2px(context, 10f), 0, 0);
        viewHolder.itemView.setLayoutParams(params);

        switch (getItemViewType(position)) {
            case TYPE_PHOTO:

                try {
                    // Media types other than 1 and 2 leave ivPhoto untouched, so a recycled cell
                    // can keep its previous image.
                    int mtype = mediaBeanList.get(position).getType();
                    if (mtype == 1) {
                        // An unreadable path lands in the catch below, which clears the image and
                        // still sets the delete and preview listeners for this cell.
                        try {
                            // The thumbnail is decoded at full size, and synchronously on the
                            // binding thread.
                            FileInputStream fis = new FileInputStream(mediaBeanList.get(position).getThumbnailSmallPath());
                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                            viewHolder.ivPhoto.setImageBitmap(bitmap);
                            fis.close();
                        } catch (Exception e) {
                            viewHolder.ivPhoto.setImageDrawable(null);
                            e.printStackTrace();
                        }
                    } else {
                        if (mtype == 2) {
                            // Glide resizes the original image to the cell width and cross-fades
                            // it in.
                            Glide.with(context).load(mediaBeanList.get(position).getOriginalPath()).override(width)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(viewHolder.ivPhoto);
                            Log.e("ivCard2", mediaBeanList.get(position).getOriginalPath());
                        }
                    }
                    // Visibility is set again on every bind because a recycled holder may come
                    // from the add cell, which hides the badge.
                    viewHolder.ivDelete.setVisibility(View.VISIBLE);
                    viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position captured at bind time is what the listener receives, so
                            // the owner must rebind after removing an item.
                            listener.onDeleteClick(position);
                        }
                    });

                    viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // 跳转图片显示
                            Intent imagePreviewIntent = new Intent(context, ImagePreviewActivity.class);
                            imagePreviewIntent.putExtra("currentPosition", position);
                            // The preview gets the tapped index plus every MediaBean as Gson JSON;
                            // the context is then cast to Activity, so it must be one.
                            imagePreviewIntent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            context.startActivity(imagePreviewIntent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });


                } catch (Exception e) {

                    // Any failure while binding a photo cell is printed, and the cell keeps
                    // whatever state was already applied.
                    e.printStackTrace();
                }
                break;
            case TYPE_PICK:
                // 添加按钮
                if (addPicType == 1)
                    viewHolder.ivPhoto.setImageResource(R.mipmap.icon_pick_photo2);
                else
                    viewHolder.ivPhoto.setImageResource(R.mipmap.icon_pick_photo);
                // The add cell is hidden only when isShowAddPic is false and exactly one media
                // item exists; it is set visible otherwise, which also undoes a hide on a recycled
                // holder.
                if (!isShowAddPic && mediaBeanList.size() == 1)
                    viewHolder.itemView.setVisibility(View.GONE);
                else
                    viewHolder.itemView.setVisibility(View.VISIBLE);

                viewHolder.ivDelete.setVisibility(View.GONE);

                viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For the add cell, the position passed equals the current list size.
                        listener.onClick(position);
                    }
                });
                break;
        }

    }


    public void setOnItemSettingsClickListener(OnItemSettingsClickListener onItemSettingsClickListener) {
        listener = onItemSettingsClickListener;
    }

    @Override
    public int getItemCount() {
        // Below nine items one extra cell is added for the add button: 3 photos give 4 cells. At
        // nine or more, only the photos are shown.
        if (mediaBeanList.size() < 9) {
            return mediaBeanList.size() + 1;
        } else {
            return mediaBeanList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Equal counts mean no add cell exists, so every position is a photo; otherwise only the
        // last position is the add cell. For example, with 3 photos the count is 4, so position 3
        // is TYPE_PICK.
        if (mediaBeanList.size() == getItemCount()) {
            return TYPE_PHOTO;
        } else {
            if (position == getItemCount() - 1) {
                return TYPE_PICK;
            } else {
                return TYPE_PHOTO;
            }
        }
    }

    /**
     * Callbacks for the add cell (onClick) and for a photo's delete badge (onDeleteClick), each
     * given the bound position.
     */
    public interface OnItemSettingsClickListener {

        public void onClick(int position);

        public void onDeleteClick(int position);
    }

    /**
     * Inner holder shared by both view types; ButterKnife fills ivPhoto and ivDelete in the
     * constructor.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        RoundCornerImageView ivPhoto;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
