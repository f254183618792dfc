/*
 * Shows a grid of picked media, plus one trailing "add" cell while there are fewer than nine
 * items. Every cell is made square, with a side of one third of the screen width less 60dp. Photo
 * cells load a small thumbnail through Glide and show a delete button that reports the position to
 * the listener. Tapping the photo opens ImagePreviewActivity with the whole list as JSON. The pick
 * cell shows an icon chosen by addPicType and reports taps through listener.onClick. getItemCount
 * and getItemViewType together place the pick cell at the last position. The listener must be set
 * before any cell is tapped.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

public class ReleasePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType; onCreateViewHolder ignores them and inflates
     * the same layout for both.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_PICK = 2;
    private Context context;
    private List<MediaBean> mediaBeanList;
    private OnItemSettingsClickListener listener;
    /**
     * 1 selects icon_pick_photo2 for the pick cell and any other value selects icon_pick_photo;
     * the two-argument constructor passes 0.
     */
    private int addPicType = 0;

    public ReleasePhotoAdapter(Context context, List<MediaBean> mediaBeanList) {
        this(context, mediaBeanList, 0);
    }

    public ReleasePhotoAdapter(Context context, List<MediaBean> mediaBeanList, int addPicType) {
        this.context = context;
        // The list is kept by reference, and every count and bind reads it live, so the caller's
        // edits show after a notify call.
        this.mediaBeanList = mediaBeanList;
        this.addPicType = addPicType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_release_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;

        // Width and height are overwritten just below, so every cell ends up square with a 15dp
        // top margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(photoHolder.itemView
                .getLayoutParams());
        // Integer division floors the result. If the screen is 1080px and dip2px(context, 60)
        // gives 180, the side is (1080 - 180) / 3 = 300px.
        int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 60)) / 3;
        params.width = width;
        params.height = width;
        params.setMargins(0, DensityUtil.dip2px(context, 15), 0, 0);
        photoHolder.itemView.setLayoutParams(params);

        switch (getItemViewType(position)) {
            case TYPE_PHOTO:
                try {
                    RequestBuilder requestBuilder = null;
                    // Types 1 and 2 both load the small thumbnail at the cell width; type 2 also
                    // logs the original path. Other types load nothing into ivPhoto.
                    switch (mediaBeanList.get(position).getType()) {
                        case 1:
                            requestBuilder = Glide.with(context)
                                    .load(mediaBeanList.get(position).getThumbnailSmallPath())
                                    .override(width);
                            requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
                                    .into(photoHolder.ivPhoto);
                            break;

                        case 2:
                            requestBuilder = Glide.with(context)
                                    .load(mediaBeanList.get(position).getThumbnailSmallPath())
                                    .override(width);
                            requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
                                    .into(photoHolder.ivPhoto);
                            Log.e("ivCard2", mediaBeanList.get(position).getOriginalPath());
                            break;
                        default:
                            break;
                    }

                    // Made visible again because a recycled holder may last have been the pick
                    // cell, which hides it.
                    photoHolder.ivDelete.setVisibility(View.VISIBLE);
                    photoHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the position captured when this cell was bound.
                            listener.onDeleteClick(position);
                        }
                    });

                    //点击看大图
                    photoHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("currentPosition", position);
                            // Sends the whole list and the tapped index so the preview can show
                            // any item.
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            context.startActivity(intent);
                            ((Activity)context).overridePendingTransition(0, 0);
                        }
                    });

                } catch (Exception e) {
                    // Any exception in the photo branch is only printed; the cell keeps whatever
                    // state it reached.
                    e.printStackTrace();
                }
                break;
            case TYPE_PICK:
                if (addPicType == 1){
                    photoHolder.ivPhoto.setImageResource(R.mipmap.icon_pick_photo2);
                }else {
                    photoHolder.ivPhoto.setImageResource(R.mipmap.icon_pick_photo);
                }
                // The pick cell has nothing to delete, so its button is removed from the layout.
                photoHolder.ivDelete.setVisibility(View.GONE);
                photoHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For the pick cell, position equals mediaBeanList.size().
                        listener.onClick(position);
                    }
                });
                break;
        }
    }

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Examples: 3 items give 4 rows, the last being the pick cell. 0 items give a single pick
        // cell. 9 or more items give exactly that many rows, with no pick cell.
        int photoCount = mediaBeanList.size();
        if (photoCount < 9) {
            // extra slot for the pick button while fewer than 9 items
            photoCount = mediaBeanList.size() + 1;
        }
        return photoCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The counts differ only when the extra pick slot exists. With 3 items, getItemCount is 4
        // and position 3 is TYPE_PICK.
        if (mediaBeanList.size() != getItemCount()) {
            if (position == getItemCount() - 1) {
                return TYPE_PICK;
            }
        }
        return TYPE_PHOTO;
    }


    /**
     * Both views are filled by ButterKnife.bind in the constructor and cleared by the matching
     * Unbinder.
     */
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


    /**
     * onDeleteClick gets a photo's index; onClick gets the pick cell's index.
     */
    public interface OnItemSettingsClickListener {
        void onDeleteClick(int pos);
        void onClick(int pos);
    }
}
