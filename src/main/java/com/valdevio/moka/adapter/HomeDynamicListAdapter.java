/*
 * Binds each home-feed post to a row showing avatar, nickname, identity, content, one picture,
 * like count and follow state, and forwards taps to a single OnItemPerformClickListener. The
 * adapter never changes a post itself: like and follow taps only pick which callback to fire from
 * the item's current flags. To change a row, the listener must update the item and notify the
 * adapter. Rows read straight from the caller's list on every bind and count. Each click handler
 * looks the listener up when tapped, not when bound.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.HomeFeedIndexInfo;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

/**
 * 首页动态列表：头像、昵称、职业、关注按钮、内容、一张图（首图或视频封面）和点赞，行的状态与
 * HomeFeedAdapter 相同。列表按引用持有，调用方改动后须通知适配器。
 */
public class HomeDynamicListAdapter extends RecyclerView.Adapter<HomeDynamicListAdapter.DynamicViewHolder> {

    /**
     * Used for inflating rows, Glide requests and colour lookups for the adapter's whole life.
     */
    private Context context;
    /**
     * The caller's list itself; getItemCount and onBindViewHolder read it live, so it must not
     * change without a notify call.
     */
    private List<HomeFeedIndexInfo.DataBean> feedList;
    /**
     * May stay null; every handler checks it before calling.
     */
    private OnItemPerformClickListener listener;

    public HomeDynamicListAdapter(Context context, List<HomeFeedIndexInfo.DataBean> feedList) {
        this.context = context;
        this.feedList = feedList;
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_dynamic, parent, false);
        return new DynamicViewHolder(view);
    }

    /**
     * Every listener is set again on each bind, since holders are recycled; the callbacks get the
     * position the row was bound at.
     */
    @Override
    public void onBindViewHolder(@NonNull DynamicViewHolder holder, int position) {
        // Effectively final so the handlers below can close over this post; each rebind replaces
        // them with handlers for the new post.
        HomeFeedIndexInfo.DataBean item = feedList.get(position);
        Glide.with(context).load(item.getAvatar()).placeholder(R.mipmap.icon_place_holder).into(holder.ivAvatar);
        holder.tvName.setText(item.getNickname());
        holder.tvProfession.setText(item.getIdentity());
        holder.tvContent.setText(item.getContent());
        // Concatenating with an empty string makes a String, so the CharSequence overload of
        // setText runs. setText(int) would look the number up as a resource id.
        holder.tvZan.setText("" + item.getLike_count());
        // The first photo, or the cover of a video post; a post with neither shows no picture.
        String image = item.getImgurl() != null && item.getImgurl().size() > 0 ? item.getImgurl().get(0).getUrl() : item.getCover();
        // An empty URL counts as a missing one; for example, a post with no imgurl entries and an
        // empty cover hides the picture.
        holder.ivPhoto.setVisibility(image == null || image.isEmpty() ? View.GONE : View.VISIBLE);
        // Loading into the view replaces any request the recycled holder still had, so an earlier
        // post's picture does not land here.
        Glide.with(context).load(image).placeholder(R.mipmap.icon_place_holder).into(holder.ivPhoto);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The post is identified to the listener by its item id; the position only
                    // locates the row.
                    listener.onClick(item.getItem_id(), position);
                }
            }
        });
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Avatar taps pass only the author id, with no position.
                    listener.onAvatarClick(item.getUser_id());
                }
            }
        });
        // The icon shows the flag as it was at bind time and changes only when the row is bound
        // again.
        holder.ivZan.setImageResource(item.isIslike() ? R.mipmap.icon_zan_select : R.mipmap.icon_zan);
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // The flag at tap time picks the call; for example, islike false leads to
                // onZan(item, position), and true leads to onUnZan.
                if (item.isIslike()) {
                    listener.onUnZan(item, position);
                } else {
                    listener.onZan(item, position);
                }
            }
        });
        holder.tvFocus.setText(item.isIsfollow() ? "已关注" : "关注");
        // Gray text marks an author already followed, black one not yet followed.
        holder.tvFocus.setTextColor(context.getResources().getColor(item.isIsfollow() ? R.color.gray_line3 : R.color.black_font));
        holder.llFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // As with likes, the callee does the follow or unfollow and must refresh the row
                // for the label to change.
                if (item.isIsfollow()) {
                    listener.onUnFollow(item.getUser_id(), position);
                } else {
                    listener.onFollow(item.getUser_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    /**
     * Can be set or replaced at any time; handlers already bound read the field when tapped.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row actions; nothing is called while no listener is set. onClick gets the post's item id.
     */
    public interface OnItemPerformClickListener {
        void onClick(String item_id, int position);

        void onAvatarClick(String userId);

        void onZan(HomeFeedIndexInfo.DataBean item, int position);

        void onUnZan(HomeFeedIndexInfo.DataBean item, int position);

        void onFollow(String userId, int position);

        void onUnFollow(String userId, int position);
    }

    /**
     * Finds the row's views once per inflated row, so binds only set values.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        RoundImgView ivAvatar;
        TextView tvName;
        TextView tvProfession;
        LinearLayout llFocus;
        TextView tvFocus;
        TextView tvContent;
        ImageView ivPhoto;
        LinearLayout llZan;
        ImageView ivZan;
        TextView tvZan;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvProfession = itemView.findViewById(R.id.tv_profession);
            llFocus = itemView.findViewById(R.id.ll_focus);
            tvFocus = itemView.findViewById(R.id.tv_focus);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            llZan = itemView.findViewById(R.id.ll_zan);
            ivZan = itemView.findViewById(R.id.iv_zan);
            tvZan = itemView.findViewById(R.id.tv_zan);
        }
    }
}
