/*
 * Shows a list of fans as RecyclerView rows, one per FansResult.DataBean.DataBeanX. Each row is
 * inflated from item_my_fans and its views are filled by ButterKnife through FansViewHolder.
 * onBindViewHolder then sets text, icons and badge visibility from the item and attaches click
 * handlers. Follow and unfollow taps are not handled here: they go to the OnFoucusListener with
 * the user id and row position. A tap on the row itself opens PersonHomeActivity for that user.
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
import com.valdevio.moka.entity.FansResult;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

public class MyFansAdapter extends RecyclerView.Adapter<MyFansAdapter.FansViewHolder>{

    private Context context;
    /**
     * Stored as given, not copied. getItemCount and onBindViewHolder read it directly, so changes
     * by the caller show once the adapter is notified.
     */
    private List<FansResult.DataBean.DataBeanX> fansList;

    public MyFansAdapter(Context context, List<FansResult.DataBean.DataBeanX> fansList) {
        this.context = context;
        this.fansList = fansList;
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_fans, parent, false);
        return new FansViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, final int position) {
        // Every view below is set in both branches because holders are recycled. A branch that
        // only set VISIBLE would leave a badge from a previous item.
        final FansResult.DataBean.DataBeanX item = fansList.get(position);

        holder.tvName.setText(item.getNickname());

        // Only sex 1 gets the male icon; any other value, including 0, shows the female icon.
        if(item.getSex() == 1){
            holder.ivSex.setImageResource(R.mipmap.icon_male);
        }else {
            holder.ivSex.setImageResource(R.mipmap.icon_female);
        }

        // The verification icon appears for any non-empty realidentity; both null and an empty
        // string hide it.
        if (!TextUtils.isEmpty(item.getRealidentity())) {
            holder.ivVerify.setVisibility(View.VISIBLE);
        }else {
            holder.ivVerify.setVisibility(View.GONE);
        }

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
        
        // Glide shows the gray placeholder until the avatar arrives, and a new load into the same
        // view replaces a pending one when the holder is rebound.
        Glide.with(context).load(item.getAvatar()).centerCrop().placeholder(R.color.gray_bg5).into(holder.ivAvatar);

        VipTools.setVip(item.isIsvip(), null, holder.ivAvatarVip);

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

        holder.tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. It is handed to the listener
                // together with the user id.
                listener.onFoucus(item.getUser_id(), position);
            }
        });

        holder.tvFocused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUnFocus(item.getUser_id(), position);
            }
        });

        // isfrend 0 shows the follow button and any other value shows the followed button, so
        // exactly one of the two is visible.
        if(item.getIsfrend() == 0){
            holder.tvFocus.setVisibility(View.VISIBLE);
            holder.tvFocused.setVisibility(View.GONE);
        }else {
            holder.tvFocus.setVisibility(View.GONE);
            holder.tvFocused.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // The profile screen gets the fan's user id under "userId". The "type" extra is
                // always empty from this list.
                intent.putExtra("type", "");
                intent.putExtra("userId", item.getUser_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fansList.size();
    }

    /**
     * An inner (non-static) class, so each holder also keeps a reference to its adapter.
     */
    public class FansViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.tv_focused)
        TextView tvFocused;

        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binder class for this holder. The fields are
            // null until this line runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnFoucusListener(OnFoucusListener listener){
        this.listener = listener;
    }

    private OnFoucusListener listener;
    /**
     * Callback for the two follow buttons of a row. position is the adapter position at the time
     * the row was bound.
     */
    public interface OnFoucusListener{
        void onFoucus(String targUid, int position);
        void onUnFocus(String targUid, int position);
    }
}
