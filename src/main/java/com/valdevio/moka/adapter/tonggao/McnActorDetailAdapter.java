/*
 * Lays out actor cards at a fixed width and opens ActorDetailActivity with the tapped actor's
 * item_id. Unlike McnActorAdapter it has no footer: getItemCount equals the list size and
 * onCreateViewHolder always inflates item_mcn_actor. As a result every holder is a
 * PhotoViewHolder, so onBindViewHolder can cast without checking. The three setters still write
 * static fields in BaseListAdapter, shared with any other adapter that reads them.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.AnchorsBean;
import com.valdevio.moka.ui.tonggao.mcn.ActorDetailActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.List;

public class McnActorDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;//上下文
    private List<AnchorsBean> anchorsBeanList;//网络数据对象
    private boolean isList;//是否列表显示

    public McnActorDetailAdapter(Context context, List<AnchorsBean> anchorsBeanList) {
        this.context = context;
        this.anchorsBeanList = anchorsBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because only one row type exists.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mcn_actor, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //取出代言人对象
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // position must lie within anchorsBeanList; the list is held by reference, so any change
        // to it needs a notify call before the next bind.
        AnchorsBean anchorsBean = anchorsBeanList.get(position);

            //item大小
            int width = (DensityUtil.getScreenWidth(context) -
                    DensityUtil.dip2px(context, 50)) * 10 / 25;

            //item父布局
            RelativeLayout.LayoutParams paramsParent = new RelativeLayout.LayoutParams(photoViewHolder.itemView.getLayoutParams());
            paramsParent.width = width;
            paramsParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Only left and top margins of 10dp, so cards are spaced from the start edge and from
            // the row above.
            paramsParent.setMargins(DensityUtil.dip2px(context, 10),
                    DensityUtil.dip2px(context, 10), 0, 0);
            photoViewHolder.itemView.setLayoutParams(paramsParent);

            //图片资源
            LinearLayout.LayoutParams paramsResource = new LinearLayout.LayoutParams(photoViewHolder.ivActorAvatar.getLayoutParams());
            paramsResource.width = width;
            // 3:4 portrait box: 372 * 4 / 3 = 496px, which is also the size Glide is told to
            // decode to.
            paramsResource.height = width * 4 / 3;
            photoViewHolder.ivActorAvatar.setLayoutParams(paramsResource);
            Glide.with(context)
                    .load(anchorsBean.getCover_img_url())
                    .transition(DrawableTransitionOptions.withCrossFade())//渐变
                    .override(paramsResource.width, paramsResource.height)
                    .into(photoViewHolder.ivActorAvatar);

            //昵称
            photoViewHolder.tvActorNickname.setText(anchorsBean.getNickname());

            //性别
            if (anchorsBean.getSex() == 1) {
                photoViewHolder.ivActorSex.setImageResource(R.mipmap.icon_male);
            }
            if (anchorsBean.getSex() == 2) {
                photoViewHolder.ivActorSex.setImageResource(R.mipmap.icon_female);
            }

            //类别
            photoViewHolder.tvActorType.setText(anchorsBean.getAnchor_type());

            //点击监听
            photoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent actorDetailIntent = new Intent(context, ActorDetailActivity.class);
                    // A new listener is set on every bind, so a recycled card opens the actor now
                    // at its position.
                    actorDetailIntent.putExtra("item_id",anchorsBean.getItem_id());
                    context.startActivity(actorDetailIntent);
                }
            });

    }

    @Override
    public int getItemCount() {
        // There is no extra footer row here, so an empty list shows nothing.
        return anchorsBeanList.size();
    }

    //尾布局显示
    public void setEndGone(boolean isFull) {
        // Static write: the value is seen by every adapter that reads BaseListAdapter.isEndGone.
        BaseListAdapter.isEndGone = isFull;
    }

    //上拉最大页数
    public void setPageCount(int pageCount) {
        BaseListAdapter.page_count = pageCount;
    }

    //设置数据数量
    public void setDataCount(int dataCount) {
        BaseListAdapter.data_count = dataCount;
    }

    //自定义
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_actor_avatar)
        RoundCornerImageView ivActorAvatar;//代言人头像
        @BindView(R.id.tv_actor_nickname)
        TextView tvActorNickname;//代言人昵称
        @BindView(R.id.iv_actor_sex)
        ImageView ivActorSex;//性别图标
        @BindView(R.id.tv_actor_type)
        TextView tvActorType;//代言人类别

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
