/*
 * Fills rows of a seen list from SeenResult entries: avatar through Glide, VIP mark, name, sex
 * icon, and verified, pledge and company badges shown or hidden from entry fields, plus identity,
 * city and time text. The type given to the constructor, TYPE_SEE or TYPE_SEEN, chooses which user
 * id a row tap sends to PersonHomeActivity. Tapping the verify or danbao badge opens a dialog
 * through DialogUtil. Every bind sets each view's state in both branches, so recycled rows never
 * keep an old entry's badges.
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
import com.valdevio.moka.entity.SeenResult;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

public class MySeenAdapter extends RecyclerView.Adapter<MySeenAdapter.SeenViewHolder> {
    /**
     * Mode values for the type field; they only change which id the row click passes on.
     */
    public static final int TYPE_SEE = 1;
    public static final int TYPE_SEEN = 2;
    private Context context;
    private List<SeenResult.DataBean.DataBeanX> seenList;
    /**
     * Read only inside the row click handler.
     */
    private int type;

    public MySeenAdapter(Context context, int type, List<SeenResult.DataBean.DataBeanX> seenList) {
        this.context = context;
        this.seenList = seenList;
        this.type = type;
    }

    @NonNull
    @Override
    public SeenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_seen, parent, false);
        return new SeenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeenViewHolder holder, int position) {
        final SeenResult.DataBean.DataBeanX seen = seenList.get(position);
        // centerCrop fills the round avatar, and the gray placeholder covers an image left from a
        // recycled row until loading ends.
        Glide.with(context).load(seen.getAvatar()).centerCrop().placeholder(R.color.gray_bg5).into(holder.ivAvatar);
        // Only the VIP image view is passed to VipTools.setVip; its second argument is null.
        VipTools.setVip(seen.isIsvip(), null, holder.ivAvatarVip);
        holder.tvName.setText(seen.getNickname());
        // Sex 1 shows the male icon; any other value, including 0, shows the female one.
        if (seen.getSex() == 1) {
            holder.ivSex.setImageResource(R.mipmap.icon_male);
        } else {
            holder.ivSex.setImageResource(R.mipmap.icon_female);
        }
        // TextUtils.isEmpty is true for both null and "", so the verify badge shows only for a
        // non-empty realidentity.
        if (!TextUtils.isEmpty(seen.getRealidentity())) {
            holder.ivVerify.setVisibility(View.VISIBLE);
        } else {
            holder.ivVerify.setVisibility(View.GONE);
        }
        // Pledge badge shows only for ispledge equal to 1; any other value hides it.
        if (seen.getIspledge() == 1) {
            holder.ivDanbao.setVisibility(View.VISIBLE);
        } else {
            holder.ivDanbao.setVisibility(View.GONE);
        }
        // Company badge follows the same rule: shown only when realcompany is 1.
        if (seen.getRealcompany() == 1) {
            holder.tvCompany.setVisibility(View.VISIBLE);
        } else {
            holder.tvCompany.setVisibility(View.GONE);
        }
        holder.tvIdentity.setText(seen.getIdentity());
        // Appending "" turns whatever getCity_name returns into text, so a null value appears as
        // the word null.
        holder.tvCity.setText(seen.getCity_name() + "");
        holder.tvTime.setText(seen.getTimetext());
        holder.ivVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets this entry's realidentity text, the same value that decided the
                // badge's visibility.
                DialogUtil.showRealidentityDialog(context, seen.getRealidentity());
            }
        });
        holder.ivDanbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The danbao badge opens the same dialog, passing an empty string.
                DialogUtil.showRealidentityDialog(context, "");
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // "type" is always an empty string here; only "userId" changes with the mode.
                intent.putExtra("type", "");
                // TYPE_SEE sends to_user_id and TYPE_SEEN sends user_id; any other type adds no
                // userId extra.
                switch (type) {
                    case TYPE_SEE:
                        intent.putExtra("userId", seen.getTo_user_id());
                        break;
                    case TYPE_SEEN:
                        intent.putExtra("userId", seen.getUser_id());
                        break;
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return seenList.size();
    }

    public class SeenViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_time)
        TextView tvTime;

        public SeenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
