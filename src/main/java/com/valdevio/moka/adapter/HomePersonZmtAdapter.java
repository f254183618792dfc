/*
 * Shows fan entries from MakaEditHomeInfo data in a RecyclerView using the item_zmt_fans row, in
 * display-only form: an avatar and one line of name plus fan count, with no status label.
 * onCreateViewHolder inflates the row, PhotoViewHolder binds its views through ButterKnife, and
 * onBindViewHolder fills them from the entry at that position of the list given to the
 * constructor.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MakaEditHomeInfo;

import java.util.List;

/**
 * zmt达人粉丝列表adapter
 */
public class HomePersonZmtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MakaEditHomeInfo.DataBean.FansBean> zmtList;
    private Context context;
    public static final int REQUEST_CODE_INFOR = 1000;


    public HomePersonZmtAdapter(Context context, List<MakaEditHomeInfo.DataBean.FansBean> zmtList) {
        this.context = context;
        this.zmtList = zmtList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建图片的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_zmt_fans, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The avatar request caches only the final transformed image on disk
        // (DiskCacheStrategy.RESOURCE), while the other fan adapters use Glide's default strategy.
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        //加载达人头像Logo_show
        Glide.with(context).load(zmtList.get(position).getLogo_show()).
                transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(photoHolder.ivAvatar);
        // Name "A" with 120 followers reads "A粉丝：120", "粉丝" meaning fans, with a full-width colon.
        photoHolder.tvZmtFansNumber.setText(zmtList.get(position).getName() + "粉丝：" + zmtList.get(position).getFollow_count());
    // Hidden on every bind, whatever the entry's status, so no row ever shows the label.
    photoHolder.tvStatus.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
       return zmtList.size();
    }


    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        RoundedImageView ivAvatar;
        @BindView(R.id.tv_zmt_fans_number)
        TextView tvZmtFansNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;


        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
