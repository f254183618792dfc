/*
 * Shows a list of released entries in a RecyclerView, each row holding a text and up to four
 * thumbnails taken from the entry's image list. onCreateViewHolder inflates one row layout for
 * every item, and onBindViewHolder fills it. It sets the text and builds a MediaBean list from the
 * image urls, then sizes the photo strip from the screen width. It then loads the first four
 * thumbnails with Glide and wires thumbnail taps to open ImagePreviewActivity with the whole list.
 * When isClick is true, a tap on the row goes to the listener given to setOnItemClickListener.
 */
package com.valdevio.moka.adapter.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.PersonBaseDataResult;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

//个人发布列表
public class PersonReleaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, to start Glide loads and to convert dp sizes; thumbnail taps cast it
     * to Activity, so it has to be an Activity for those taps to work.
     */
    private Context context;                    //上下文
    /**
     * Kept by reference; getItemCount and every bind read it directly, so changes to it show only
     * after the adapter is notified.
     */
    private List<PersonBaseDataResult.DataBean.WorkexpBean> workexpBeans; //数据源
    /**
     * Fixed at construction; decides whether onBindViewHolder attaches a row-tap listener at all.
     */
    private boolean isClick;                    //是否可点击

    /**
     * Stays null until setOnItemClickListener is called; with isClick true it must be set before
     * any row is tapped.
     */
    private OnItemClickListener listener;

    public PersonReleaseAdapter(Context context, List<PersonBaseDataResult.DataBean.WorkexpBean> workexpBeans,
                                boolean isClick) {

        this.context = context;
        this.workexpBeans = workexpBeans;
        this.isClick = isClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item uses the same row layout, so viewType is ignored; attachToRoot is false
        // because the RecyclerView adds the row itself.
        return new PhotoItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_release_my_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates PhotoItemViewHolder.
        final PhotoItemViewHolder holder = (PhotoItemViewHolder) viewHolder;

        holder.tvContent.setText(workexpBeans.get(position).getContent());
        // An entry with no images hides both the photo strip and imgPhoto; both are set visible
        // again otherwise, because recycled rows keep the state of the last bind.
        if (workexpBeans.get(position).getImgurl().size() == 0){
            holder.imgPhoto.setVisibility(View.GONE);
            holder.llPhoto.setVisibility(View.GONE);
        }else {
            holder.imgPhoto.setVisibility(View.VISIBLE);
            holder.llPhoto.setVisibility(View.VISIBLE);
        }

        // Built anew on each bind and captured by the thumbnail listeners below, so a tap always
        // previews this row's images; each bean has type 2, the small url as thumbnail and the big
        // url as original.
        final List<MediaBean> mediaBeanList = new ArrayList<>();
        for (int i = 0;i < workexpBeans.get(position).getImgurl().size(); i++){
            MediaBean mediaBean = new MediaBean();
            mediaBean.setType(2);
            mediaBean.setThumbnailSmallPath(workexpBeans.get(position).getImgurl().get(i).getUrl());
            mediaBean.setOriginalPath(workexpBeans.get(position).getImgurl().get(i).getBigurl());
            mediaBeanList.add(mediaBean);
        }

        // New RelativeLayout params are copied from the strip's current ones, then given a full
        // width and a square-thumbnail height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(holder.llPhoto.getLayoutParams());
        // Thumbnail side w is the screen width less 51 dp, split four ways; for example a 1080 px
        // screen with 51 dp converting to 153 px gives 927 / 4 = 231 px after integer division.
        int w = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 51))/4;
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.height = w;
        // 15 dp margins on left, right and bottom, none on top.
        lp.setMargins(DensityUtil.dip2px(context, 15), 0, DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15));
        holder.llPhoto.setLayoutParams(lp);
        // Each branch sets the visibility of all four slots, since a recycled row may still show
        // slots from an entry with more images.
        if (mediaBeanList.size() > 0){
            if (mediaBeanList.size() == 1){
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.GONE);
                holder.ivPhoto3.setVisibility(View.GONE);
                holder.rlPhoto4.setVisibility(View.GONE);
                // override(w) asks Glide for a w by w image to match the slot; the gray color
                // fills the slot until the load finishes.
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto1);
            }else if (mediaBeanList.size() == 2){
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.ivPhoto3.setVisibility(View.GONE);
                holder.rlPhoto4.setVisibility(View.GONE);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto1);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto2);
            }else if (mediaBeanList.size() == 3){
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.ivPhoto3.setVisibility(View.VISIBLE);
                holder.rlPhoto4.setVisibility(View.GONE);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto1);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto2);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(2).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto3);
            }else if (mediaBeanList.size() == 4){
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.ivPhoto3.setVisibility(View.VISIBLE);
                holder.rlPhoto4.setVisibility(View.VISIBLE);
                // With exactly four images the count badge over the fourth slot is hidden.
                holder.llFmNumber.setVisibility(View.GONE);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto1);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto2);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(2).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto3);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(3).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto4);
            }else if (mediaBeanList.size() > 4){
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.ivPhoto3.setVisibility(View.VISIBLE);
                holder.rlPhoto4.setVisibility(View.VISIBLE);
                // With more than four images the badge shows the total count, for example 7, while
                // only the first four are loaded into the slots.
                holder.llFmNumber.setVisibility(View.VISIBLE);
                holder.tvFmNumber.setText(mediaBeanList.size() + "");
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto1);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto2);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(2).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto3);
                Glide.with(context).load(workexpBeans.get(position).getImgurl().get(3).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w).placeholder(R.color.bg_gray).into(holder.ivPhoto4);
            }
        }else {
            // Hides the strip again in the empty case.
            holder.llPhoto.setVisibility(View.GONE);
        }

        // Listeners are attached whether or not a slot is visible; each passes its slot index as
        // the start position and the whole list as JSON, so the preview can page through every
        // image, not just the four shown.
        holder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity mContext = (Activity) context;
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 0);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                mContext.startActivity(intent);
                // Zero for both resources turns off the transition animation between the screens.
                mContext.overridePendingTransition(0, 0);
            }
        });

        holder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity mContext = (Activity) context;
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 1);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                mContext.startActivity(intent);
                mContext.overridePendingTransition(0, 0);
            }
        });

        holder.ivPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity mContext = (Activity) context;
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 2);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                mContext.startActivity(intent);
                mContext.overridePendingTransition(0, 0);
            }
        });

        // The fourth slot's tap is taken by its container rlPhoto4, which also holds the count
        // badge, so tapping the badge opens the preview at index 3 too.
        holder.rlPhoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity mContext = (Activity) context;
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 3);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                mContext.startActivity(intent);
                mContext.overridePendingTransition(0, 0);
            }
        });

        // No listener is attached when isClick is false; since isClick never changes, every row of
        // an adapter behaves alike.
        if (isClick) {
            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time together with that entry.
                    listener.onClick(position, workexpBeans.get(position));
                }
            });
        }

        // The divider is hidden only under the last row and shown for all others, which resets
        // recycled rows too.
        if (position == workexpBeans.size() - 1){
            holder.ivLine.setVisibility(View.GONE);
        }else {
            holder.ivLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows no rows.
        return workexpBeans.size();
    }

    /**
     * 发布内容RecyclerViewHolder
     */
    public class PhotoItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_photo1)
        RoundCornerImageView ivPhoto1;
        @BindView(R.id.iv_photo2)
        RoundCornerImageView ivPhoto2;
        @BindView(R.id.iv_photo3)
        RoundCornerImageView ivPhoto3;
        @BindView(R.id.iv_photo4)
        RoundCornerImageView ivPhoto4;
        @BindView(R.id.tv_fm_number)
        TextView tvFmNumber;
        @BindView(R.id.ll_fm_number)
        LinearLayout llFmNumber;
        @BindView(R.id.rl_photo4)
        RelativeLayout rlPhoto4;
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.iv_line)
        ImageView ivLine;

        public PhotoItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //设置点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; rows already bound read the field when tapped, so they
        // use the new one.
        this.listener = listener;
    }

    //定义一个接口
    public interface OnItemClickListener {
        /**
         * Receives the tapped row's position and its entry from the adapter's list.
         */
        void onClick(int position, PersonBaseDataResult.DataBean.WorkexpBean workexpBean);
    }
}
