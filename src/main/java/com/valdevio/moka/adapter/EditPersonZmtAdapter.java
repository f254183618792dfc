/*
 * Shows fan entries from MokaEditInfo data in a RecyclerView using the item_zmt_fans row, built by
 * onCreateViewHolder and bound to views by PhotoViewHolder through ButterKnife. onBindViewHolder
 * loads the avatar and then splits the text by status. The name line always ends in a colon, while
 * the status view carries either the review label or the follow count. The adapter reads the list
 * it was given directly for both the row count and binding.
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
import com.valdevio.moka.entity.MokaEditInfo;

import java.util.List;

/**
 * zmt达人粉丝列表adapter
 */
public class EditPersonZmtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MokaEditInfo.DataBean.FansBean> zmtList;
    private Context context;
    public static final int REQUEST_CODE_INFOR = 1000;


    /**
     * Both arguments are stored as given; zmtList must be non-null because getItemCount calls size
     * on it.
     */
    public EditPersonZmtAdapter(Context context, List<MokaEditInfo.DataBean.FansBean> zmtList) {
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
        // Status 0: the follow count is not shown at all, only "name:" and a grey "审核中" (under
        // review) label.
        if (zmtList.get(position).getStatus() == 0) {//达人审核中
            photoHolder.tvZmtFansNumber.setText(zmtList.get(position).getName()+":");
            photoHolder.tvStatus.setText("审核中");
            photoHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font9));
        } else if (zmtList.get(position).getStatus() == 1) {//达人审核通过
            photoHolder.tvZmtFansNumber.setText(zmtList.get(position).getName() + ":" );
            photoHolder.tvStatus.setText(zmtList.get(position).getFollow_count()+"");
            photoHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font));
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
