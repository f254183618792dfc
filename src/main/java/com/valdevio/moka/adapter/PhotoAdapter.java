/*
 * Drives an editable photo wall that shows every photo and, while there are fewer than nine, one
 * trailing add slot. getItemCount appends that slot and getItemViewType marks only it as
 * TYPE_PICK. onBindViewHolder either loads a photo and wires its delete and preview taps, or shows
 * the add icon chosen by addPicType. itemMove reorders the bean list for moves and rebinds the
 * span between the two positions. Delete and add-slot taps call the listener with no null check,
 * so the listener must be set before the user can tap.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.ui.ImagePersonPreviewActivity;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.List;

//照片墙adapter，可添加、删除和移动照片
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_PICK = 2;

    private Context context;
    private List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList;
    /**
     * Reassigned on every onBindViewHolder call, so it holds only the holder bound most recently,
     * not any particular row.
     */
    private PhotoViewHolder photoViewHolder;
    private OnItemSettingsClickListener listener;
    /**
     * Chooses the add-slot icon: 1 picks the add-cover icon, and any other value, including the
     * default 0, picks the pick-photo icon.
     */
    private int addPicType = 0;
    private ConfirmDialog confirmDialog;
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public PhotoAdapter(Context context, List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList, int addPicType) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
        this.addPicType = addPicType;
    }

    public PhotoAdapter(Context context, List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList, int addPicType,ConfirmDialog confirmDialog) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
        this.addPicType = addPicType;
        this.confirmDialog = confirmDialog;
    }

    /**
     * Defaults addPicType to 0, so the add slot shows the pick-photo icon.
     */
    public PhotoAdapter(Context context, List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList) {
        this(context, mediaBeanList, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share item_photo; the type only changes what onBindViewHolder puts into
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    public void itemMove(int oldPosition, int newPosition) {
        // Rejects any move to or from index size, which is the add slot when one is shown, so the
        // add button keeps its place; with 4 photos a move to position 4 returns at once.
        if (newPosition == mediaBeanList.size() || mediaBeanList.size() == oldPosition) return;
        // Removal shifts later items left, and the insert then lands the item at the target index;
        // for example [a,b,c] moving 0 to 2 gives [b,c,a].
        mediaBeanList.add(newPosition, mediaBeanList.remove(oldPosition));
        notifyItemMoved(oldPosition, newPosition);
        // The whole span is rebound because each holder's click listeners captured their old
        // position; moving 0 to 2 rebinds positions 0 to 2, which also moves the first-slot
        // marker.
        notifyItemRangeChanged(Math.min(oldPosition, newPosition)
                , Math.abs(oldPosition - newPosition) + 1);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        photoViewHolder = (PhotoViewHolder) holder;

        // Only the first slot shows llFmNumber, and with an empty list that slot is the add
        // button.
        if (position == 0){
            photoViewHolder.llFmNumber.setVisibility(View.VISIBLE);
        } else {
            photoViewHolder.llFmNumber.setVisibility(View.GONE);
        }

        switch (getItemViewType(position)) {
            case TYPE_PHOTO:
                // Any exception while loading or wiring a photo is printed, and the slot keeps
                // whatever it showed before.
                try {
                    Glide.with(context).load(mediaBeanList.get(position).getUrl())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.color.bg_gray)
                            .into(photoViewHolder.ivPhoto);
                    photoViewHolder.ivDelete.setVisibility(View.VISIBLE);
                    // The listener reports the position captured at this bind, which stays current
                    // only because itemMove rebinds every position it shifts.
                    photoViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onDeleteClick(position);
                        }
                    });
                    photoViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview screen gets the tapped index and the whole bean list as
                            // JSON; the cast to Activity after the launch requires context to be
                            // an Activity.
                            Intent intent = new Intent(context, ImagePersonPreviewActivity.class);
                            intent.putExtra("currentPosition", position);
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
                if (addPicType == 1) {
                    photoViewHolder.ivPhoto.setImageResource(R.mipmap.icon_add_cover);
                } else {
                    photoViewHolder.ivPhoto.setImageResource(R.mipmap.icon_pick_photo);
                }
                // The add slot hides the delete icon, since a recycled holder may still show it
                // from a photo.
                photoViewHolder.ivDelete.setVisibility(View.GONE);
                photoViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // 未满9张时末尾多一个添加按钮
        if (mediaBeanList.size() < 9) {
            return mediaBeanList.size() + 1;
        } else {
            // At nine or more photos, for example 12, all 12 are shown and there is no add slot.
            return mediaBeanList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When there is no add slot, every position is a photo; otherwise only the last one is the
        // pick slot. For example, 3 photos give a count of 4, so positions 0 to 2 are TYPE_PHOTO
        // and position 3 is TYPE_PICK.
        if (mediaBeanList.size() == getItemCount() || position != getItemCount() - 1) {
            return TYPE_PHOTO;
        } else {
            return TYPE_PICK;
        }
    }

    /**
     * onClick fires for the add slot and onDeleteClick for a photo's delete icon, each with the
     * position captured at bind time.
     */
    public interface OnItemSettingsClickListener {
        void onClick(int position);

        void onDeleteClick(int position);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        public RoundCornerImageView ivPhoto;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ll_fm_number)
        LinearLayout llFmNumber;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
