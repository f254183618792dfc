/*
 * Shows fan entries from EditUserInforMoka data in a RecyclerView, one item_zmt_fans row per
 * entry. onCreateViewHolder inflates the row, and PhotoViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills the avatar, the name-and-count text and the status
 * label from the entry at that position. The list reference passed to the constructor is kept as
 * is, so getItemCount and each bind read it directly, and later changes to it appear only after
 * the RecyclerView is notified.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.EditUserInforMoka;

import java.util.List;

/**
 * zmt达人粉丝列表adapter
 */
public class EditMokaZmtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<EditUserInforMoka.DataBean.FansBean> zmtList;
    private Context context;
    public static final int REQUEST_CODE_INFOR = 1000;


    /**
     * context serves for inflating rows, Glide loads and colour lookups; zmtList must not be null,
     * since getItemCount calls size on it.
     */
    public EditMokaZmtAdapter(Context context, List<EditUserInforMoka.DataBean.FansBean> zmtList) {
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
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        Log.e("zmtFans", zmtList.get(position).getFollow_count()+"");
        //加载达人头像Logo_show
        Glide.with(context).load(zmtList.get(position).getLogo_show()).
                transition(DrawableTransitionOptions.withCrossFade()).into(photoHolder.ivAvatar);
        // Name and follow count are joined by a colon, e.g. name "A" with 120 followers shows
        // "A:120".
        photoHolder.tvZmtFansNumber.setText(zmtList.get(position).getName() + ":" + zmtList.get(position).getFollow_count());
        // Status 0 shows the grey "审核中" (under review) label; status 1 hides it with GONE so the
        // row leaves no gap for it.
        if (zmtList.get(position).getStatus() == 0) {//达人审核中
            photoHolder.tvStatus.setText("审核中");
            photoHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font9));
            photoHolder.tvStatus.setVisibility(View.VISIBLE);
        } else if (zmtList.get(position).getStatus() == 1) {//达人审核通过
            photoHolder.tvStatus.setVisibility(View.GONE);
        }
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
