/*
 * RecyclerView adapter that shows a list of fansBean entries as rows, each with a logo and a name.
 * Glide loads the logo with a cross-fade. Tapping a row starts SaveZmtActivity with that entry's
 * item id and name. The list is held by reference, so getItemCount follows changes the caller
 * makes to it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.ZmtListInfo;
import com.valdevio.moka.ui.zmt.SaveZmtActivity;

import java.util.List;

public class AddZmtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and never copied, and getItemCount reads its size directly.
     */
    private List<ZmtListInfo.DataBean.fansBean> zmtList;
    private Context context;

    public AddZmtAdapter(Context context, List<ZmtListInfo.DataBean.fansBean> zmtList) {
        this.context = context;
        this.zmtList = zmtList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_add_zmt, parent, false);
        // Each holder binds its views through ButterKnife in its own constructor.
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;

        // The row is made visible on every bind, so a recycled holder never keeps an earlier
        // visibility.
        photoViewHolder.llZmt.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(zmtList.get(position).getLogo())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(photoViewHolder.ivZmtAvatar);
        photoViewHolder.tvZmtName.setText(zmtList.get(position).getName());
        String name_uni = zmtList.get(position).getName_uni();
        // Log rejects a null message, so name_uni is passed through String.valueOf.
        Log.e("name_uni",String.valueOf(name_uni));

        // The listener reads zmtList at the position given to this bind.
        photoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be an Activity, because the start call below casts it.
                Intent intent = new Intent(context, SaveZmtActivity.class);
                // type is always "1" and item_id is sent empty, while the entry's item id travels
                // under hongren_platform_id.
                intent.putExtra("type","1");
                intent.putExtra("hongren_platform_id",zmtList.get(position).getItem_id());
                intent.putExtra("item_id","");
                intent.putExtra("media_name",zmtList.get(position).getName());
                ((Activity) context).startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return zmtList.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_zmt_avatar)
        RoundedImageView ivZmtAvatar;
        @BindView(R.id.tv_zmt_name)
        TextView tvZmtName;
        @BindView(R.id.iv_arrow_right)
        ImageView ivArrowRight;
        @BindView(R.id.ll_zmt)
        LinearLayout llZmt;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
