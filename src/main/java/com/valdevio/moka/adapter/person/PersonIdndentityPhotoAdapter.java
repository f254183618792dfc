/*
 * Lays out a grid of picked media. An optional example image takes the first cell, and while fewer
 * than nine items exist, an add button takes the last. getItemCount and getItemViewType together
 * decide which cell is which. onBindViewHolder then sizes each cell to a third of the usable
 * screen width and fills it by type. Taps go to OnItemSettingsClickListener: delete and preview
 * use indices into mediaBeanList, while the add button reports its adapter position.
 */
package com.valdevio.moka.adapter.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

public class PersonIdndentityPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType: a picked item, the add button, and the example
     * image.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_PICK = 2;
    public static final int TYPE_IMG = 3;

    /**
     * Selects the add-button icon: 1 uses the alternate icon, any other value the default.
     */
    private int addPicType=0;

    private List<MediaBean> mediaBeanList;

    private Context context;

    /**
     * Example image to load; empty means there is no example cell, and every count and index shift
     * below depends on it.
     */
    private String example_img="";

    public PersonIdndentityPhotoAdapter(Context context, List<MediaBean> mediaBeanList) {
        this(context, mediaBeanList, 0);
    }

    public PersonIdndentityPhotoAdapter(Context context, List<MediaBean> mediaBeanList, int addPicType) {
        this.context = context;
        this.mediaBeanList = mediaBeanList;
        this.addPicType=addPicType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_release_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewHolder.itemView.getLayoutParams());
        // Three equal square cells share the screen width minus 60dp, e.g. if 60dp is 180px on a
        // 1080px-wide screen, each side is (1080 - 180) / 3 = 300px.
        int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 60)) / 3;
        params.width = width;
        params.height = width;
        params.setMargins(0, DensityUtil.dip2px(context, 15), 0, 0);
        viewHolder.itemView.setLayoutParams(params);
        switch (getItemViewType(position)) {
            case TYPE_PHOTO:
                // 有示例图时第一项为示例图，列表下标需减一
                int trueposition=!TextUtils.isEmpty(example_img)?position-1:position;
                try {
                    // Type 1 loads the small thumbnail and type 2 the original path, both scaled
                    // to the cell width; other types skip the load.
                    switch (mediaBeanList.get(trueposition).getType()) {
                        case 1:
                            Glide.with(context)
                                    .load(mediaBeanList.get(trueposition).getThumbnailSmallPath())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .override(width)
                                    .into(viewHolder.ivPhoto);
                            break;
                        case 2:
                            Glide.with(context)
                                    .load(mediaBeanList.get(trueposition).getOriginalPath())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .override(width)
                                    .into(viewHolder.ivPhoto);
                            Log.e("ivCard2",mediaBeanList.get(trueposition).getOriginalPath());
                            break;
                    }
                    // Only real items show the delete icon; the add and example cells hide it, so
                    // each bind of a recycled holder must set it.
                    viewHolder.ivDelete.setVisibility(View.VISIBLE);
                    viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports the mediaBeanList index, not the adapter position, e.g.
                            // adapter position 2 with an example image reports 1.
                            listener.onDeleteClick(trueposition);
                        }
                    });
                    viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(context, ImagePreviewActivity.class);
                            // The preview gets the whole list as Gson JSON plus the index to open
                            // first.
                            intent.putExtra("currentPosition",trueposition);
                            intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                            context.startActivity(intent);
                            ((Activity)context).overridePendingTransition(0,0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_PICK:
                if(addPicType==1){
                    viewHolder.ivPhoto.setImageResource(R.mipmap.icon_pick_photo2);
                }else{
                    viewHolder.ivPhoto.setImageResource(R.mipmap.icon_pick_photo);
                }
                viewHolder.ivDelete.setVisibility(View.GONE);
                viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the add cell's adapter position, which equals
                        // mediaBeanList.size() without an example image and size() + 1 with one.
                        listener.onClick(position);
                    }
                });
                break;
            case TYPE_IMG:
                Glide.with(context)
                        .load(example_img)
                        .override(width)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.ivPhoto);
                viewHolder.ivDelete.setVisibility(View.GONE);
                viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onExampleClick();
                    }
                });
                break;
        }
    }

    private OnItemSettingsClickListener listener;

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }


    /**
     * Setting or clearing the example image changes the item count and every item index, so the
     * caller must notify the adapter afterwards.
     */
    public void setExample_img(String example_img) {
        this.example_img = example_img;
    }


    @Override
    public int getItemCount() {
        // 不足9张时末尾多一个添加按钮，有示例图时开头多一项
        if(TextUtils.isEmpty(example_img)) {
            // E.g. without an example image, 4 items give 5 cells and 9 give 9 with no add button;
            // with one, 4 give 6 and 9 give 10.
            if (mediaBeanList.size() < 9) {
                return mediaBeanList.size() + 1;
            } else {
                return mediaBeanList.size();
            }
        }else {
            if (mediaBeanList.size() < 9) {
                return mediaBeanList.size() + 2;
            } else {
                return mediaBeanList.size() + 1;
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(TextUtils.isEmpty(example_img)) {
            // The size check tells whether an add cell exists: with nine or more items, the count
            // equals the list size and every cell is an item.
            if (mediaBeanList.size()!=getItemCount()&&position == (getItemCount() - 1)) {
                return TYPE_PICK;
            } else {
                return TYPE_PHOTO;
            }
        }else {
            // With an example image, position 0 is the example cell, e.g. 4 items give the example
            // at 0, items at 1 to 4 and the add button at 5.
            if (mediaBeanList.size() < 9) {
                if(position == 0) {
                    return TYPE_IMG;
                } else if (position == (getItemCount() - 1)){
                    return TYPE_PICK;
                }else {
                    return TYPE_PHOTO;
                }
            } else {
                if(position == 0) {
                    return TYPE_IMG;
                }else {
                    return TYPE_PHOTO;
                }
            }
        }
    }

    public interface OnItemSettingsClickListener {
        void onDeleteClick(int position);
        void onClick(int position);
        void onExampleClick();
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
