/*
 * Shows a two-column grid of actor cards followed by one footer row, and opens ActorDetailActivity
 * with the actor's item_id when a card is tapped. getItemCount and getItemViewType together place
 * the footer at index anchorsBeanList.size(). onCreateViewHolder and onBindViewHolder branch on
 * that type: card rows read the list, while the footer is filled by
 * BaseListAdapter.setFootViewHolder. The footer's look depends on static fields of BaseListAdapter
 * that setEndGone, setPageCount and setDataCount write, so those values are shared by every
 * adapter that uses them.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.AnchorsBean;
import com.valdevio.moka.ui.tonggao.mcn.ActorDetailActivity;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

public class McnActorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;//上下文
    /**
     * Held by reference, not copied, so the item count and footer position always follow the
     * list's current size; changes to it need a notify call.
     */
    private List<AnchorsBean> anchorsBeanList;//网络数据对象

    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_LIST = 2;

    public McnActorAdapter(Context context, List<AnchorsBean> anchorsBeanList) {
        this.context = context;
        this.anchorsBeanList = anchorsBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mcn_actor_list, parent, false);
            return new PhotoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer row has no entry in anchorsBeanList, so it must never reach the get call
            // below.
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        } else if (getItemViewType(position) == TYPE_LIST) {
            //正文
            //取出代言人对象
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            AnchorsBean anchorsBean = anchorsBeanList.get(position);

            //item大小
            int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 10)) / 2;

            //item父布局
            RelativeLayout.LayoutParams paramsParent = new RelativeLayout.LayoutParams(photoViewHolder.itemView.getLayoutParams());
            paramsParent.width = width;
            paramsParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 5dp on each side between neighbours plus 10dp above each card, with no bottom
            // margin.
            paramsParent.setMargins(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 5), 0);
            photoViewHolder.itemView.setLayoutParams(paramsParent);

            //图片资源
            LinearLayout.LayoutParams paramsResource = new LinearLayout.LayoutParams(photoViewHolder.ivActorAvatar.getLayoutParams());
            paramsResource.width = width;
            // Fixed 3:4 portrait box: 525 * 4 / 3 = 700px, with integer division rounding down.
            paramsResource.height = width * 4 / 3;
            photoViewHolder.ivActorAvatar.setLayoutParams(paramsResource);
            // override makes Glide decode at the pixel size just computed, matching the box set
            // above.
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
                    // anchorsBean is the one bound at this position, and a new listener is set on
                    // every bind, so a reused holder opens the actor it currently shows.
                    actorDetailIntent.putExtra("item_id", anchorsBean.getItem_id());
                    context.startActivity(actorDetailIntent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows one item.
        return anchorsBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == anchorsBeanList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_LIST;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Only in a staggered grid must the footer span both columns; other layout managers give
        // other LayoutParams and skip this.
        if (getItemViewType(position) == TYPE_FOOTER) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                //占满一行
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    //尾布局显示
    public void setEndGone(boolean isFull) {
        // Writes a static field, so the value affects every adapter that reads
        // BaseListAdapter.isEndGone, not just this one.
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
        ImageView ivActorAvatar;//代言人头像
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
