/*
 * Shows the users the current user follows as RecyclerView rows, one per
 * FocusResult.DataBean.DataBeanX. Rows are inflated from item_my_focus and their views are bound
 * by ButterKnife in FocusViewHolder. onBindViewHolder fills the avatar, VIP mark, name, sex icon,
 * badges, identity and city from the item. Only unfollowing is delegated: the followed button
 * passes to_user_id and the row position to the OnUnFollowListener. A tap on the row opens that
 * user's PersonHomeActivity.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.FocusResult;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

public class MyFocusAdapter extends RecyclerView.Adapter<MyFocusAdapter.FocusViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so rows reflect changes to this list once the adapter is
     * notified.
     */
    private List<FocusResult.DataBean.DataBeanX> focusList;

    public MyFocusAdapter(Context context, List<FocusResult.DataBean.DataBeanX> focusList) {
        this.context = context;
        this.focusList = focusList;
    }

    @NonNull
    @Override
    public FocusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_focus, parent, false);
        return new FocusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FocusViewHolder holder, final int position) {
        final FocusResult.DataBean.DataBeanX item = focusList.get(position);

        // Loaded first; the gray placeholder fills the avatar until Glide delivers the image.
        Glide.with(context).load(item.getAvatar()).centerCrop().placeholder(R.color.gray_bg5).into(holder.ivAvatar);

        VipTools.setVip(item.isIsvip(), null, holder.ivAvatarVip);

        holder.tvName.setText(item.getNickname());

        // Any sex value other than 1 falls through to the female icon.
        if(item.getSex() == 1){
            holder.ivSex.setImageResource(R.mipmap.icon_male);
        }else {
            holder.ivSex.setImageResource(R.mipmap.icon_female);
        }

        if (!TextUtils.isEmpty(item.getRealidentity())) {
            holder.ivVerify.setVisibility(View.VISIBLE);
        }else {
            holder.ivVerify.setVisibility(View.GONE);
        }

        // Each visibility is set in both branches, so a recycled holder never keeps a badge from
        // another user.
        if (item.getIspledge() == 1) {
            holder.ivDanbao.setVisibility(View.VISIBLE);
        }else {
            holder.ivDanbao.setVisibility(View.GONE);
        }

        if(item.getRealcompany() == 1){
            holder.tvCompany.setVisibility(View.VISIBLE);
        }else {
            holder.tvCompany.setVisibility(View.GONE);
        }

        holder.tvIdentity.setText(item.getIdentity());
        holder.tvCity.setText("" + item.getCity_name());

        holder.ivVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showRealidentityDialog(context, item.getRealidentity());
            }
        });

        holder.ivDanbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showRealidentityDialog(context, "");
            }
        });

        // This row has no follow button, so only the unfollow action is wired.
        holder.tvFocused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends to_user_id, the followed user, together with the position captured at bind
                // time.
                listener.onUnFollow(item.getTo_user_id(), position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("type", "");
                // Same extras as the fans list, but keyed to the followed user's id.
                intent.putExtra("userId", item.getTo_user_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return focusList.size();
    }

    /**
     * The fields are package-visible so the binder class in this package can assign them.
     */
    public class FocusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.iv_avatar_vip)
        ImageView ivAvatarVip;
        @BindView(R.id.rl_avatar)
        RelativeLayout rlAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_verify)
        ImageView ivVerify;
        @BindView(R.id.iv_danbao)
        ImageView ivDanbao;
        @BindView(R.id.tv_company)
        ImageView tvCompany;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_focused)
        TextView tvFocused;

        public FocusViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnUnFollowListener(OnUnFollowListener listener){
        this.listener = listener;
    }

    private OnUnFollowListener listener;
    /**
     * Implemented by the screen that hosts the list. This adapter only reports which user and
     * which row were tapped.
     */
    public interface OnUnFollowListener{
        void onUnFollow(String targUid, int position);
    }

}
