/*
 * Displays ZanResult entries in a RecyclerView, one item_my_zan row per entry. onCreateViewHolder
 * inflates the row and FocusViewHolder fills its view fields through ButterKnife. onBindViewHolder
 * then fills avatar, name, badges, like text, time and image from the entry at that position and
 * attaches click handlers. The list given to the constructor is kept by reference and read on
 * every bind and count, so changes to it appear once the adapter is notified. Tapping a row opens
 * PersonHomeActivity for the entry's user id.
 */
package com.valdevio.moka.adapter;

import android.annotation.SuppressLint;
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
import com.valdevio.moka.entity.ZanResult;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

public class MyZanAdapter extends RecyclerView.Adapter<MyZanAdapter.FocusViewHolder> {

    /**
     * Used for inflating, Glide loads, dialogs and starting PersonHomeActivity; no new-task flag
     * is added, so starting the activity relies on this being an Activity context.
     */
    private Context context;
    private OnUnFollowListener listener;
    /**
     * Held by reference, not copied; its size is the item count and positions index it directly.
     */
    private List<ZanResult.DataBeanX.DataBean> zanList;

    public MyZanAdapter(Context context, List<ZanResult.DataBeanX.DataBean> zanList) {
        this.context = context;
        this.zanList = zanList;
    }

    @NonNull
    @Override
    public FocusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_zan, parent, false);
        return new FocusViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final FocusViewHolder holder, int position) {
        final ZanResult.DataBeanX.DataBean item = zanList.get(position);
        // Glide's into() replaces any earlier request on the same recycled view, so a fast scroll
        // does not leave an old avatar in place.
        Glide.with(context).load(item.getAvatar()).centerCrop().placeholder(R.color.gray_bg5).into(holder.ivAvatar);
        //vip头像背景
        VipTools.setVip(item.isIsvip(),holder.ivAvatarVipBg,holder.ivAvatarVip);
        holder.tvName.setText(item.getNickname());
        // Only sex 1 gets the male icon; 0, 2 or any other value shows the female icon.
        if (item.getSex() == 1) {
            holder.ivSex.setImageResource(R.mipmap.icon_male);
        } else {
            holder.ivSex.setImageResource(R.mipmap.icon_female);
        }
        // TextUtils.isEmpty treats null and "" alike, so the badge shows only for non-empty text;
        // both branches set visibility because recycled holders keep the previous row's state.
        if (!TextUtils.isEmpty(item.getRealidentity())) {
            holder.ivVerify.setVisibility(View.VISIBLE);
        } else {
            holder.ivVerify.setVisibility(View.GONE);
        }
        // Pledge and company badges follow the same rule: exactly 1 shows the badge, any other
        // value hides it.
        if (item.getIspledge() == 1) {
            holder.ivDanbao.setVisibility(View.VISIBLE);
        } else {
            holder.ivDanbao.setVisibility(View.GONE);
        }
        if (item.getRealcompany() == 1) {
            holder.tvCompany.setVisibility(View.VISIBLE);
        } else {
            holder.tvCompany.setVisibility(View.GONE);
        }
        // Type 1 reads "liked your work"; every other type reads "liked your homepage".
        if (item.getType() == 1) {
            holder.tvType.setText("赞了你的作品");
        } else {
            holder.tvType.setText("赞了你的主页");
        }
        holder.tvTime.setText(item.getTimetext());
        Glide.with(context).load(item.getImg()).placeholder(R.drawable.shape_gray_button4).centerCrop().into(holder.ivImg);

        //认证
        holder.ivVerify.setOnClickListener(new View.OnClickListener() {
            // Listeners are replaced on every bind, so a recycled row's handlers always refer to
            // the item captured in this call.
            @Override
            public void onClick(View v) {
                // The dialog shows the realidentity text of this row's entry.
                DialogUtil.showRealidentityDialog(context, item.getRealidentity());
            }
        });
        //担保
        holder.ivDanbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showRealidentityDialog(context, "");
            }
        });
        //item_点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras are read by key in PersonHomeActivity, so "type" and "userId" must match
                // the names it uses; type is sent empty.
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("type", "");
                intent.putExtra("userId", item.getUser_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is dereferenced here, so constructing the adapter with a null list fails on the
        // first count.
        return zanList.size();
    }


    /**
     * Inner (non-static) holder whose annotated fields are filled in its constructor.
     */
    public class FocusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar_vip_bg)
        RoundImgView ivAvatarVipBg;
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
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_img)
        RoundCornerImageView ivImg;

        public FocusViewHolder(View view) {
            super(view);
            // Binding must finish here, before onBindViewHolder reads any of the fields.
            ButterKnife.bind(this, view);
        }
    }

    //自定义的接口，用于监听点击事件
    public interface OnUnFollowListener {
        void onUnFollow(String id, int position);
    }


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnUnFollowListener(OnUnFollowListener listener) {
        this.listener = listener;
    }
}
