/*
 * Shows one row for each entry in a list of ReceiveTonggaoInfo.DataBean. The wildcard type lets
 * callers pass lists of any subclass. onCreateViewHolder inflates the same contact layout for
 * every position. onBindViewHolder copies each field of the entry into its view and loads the
 * avatar asynchronously with Glide.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.ReceiveTonggaoInfo;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

/**
 * 收到的通告报名：报名人的头像、昵称、性别、身份、城市，报名理由、时间与状态。发起的报名
 * （SendTonggaoContactAdapter）用同样的行。
 */
public class ReceiveTonggaoContactAdapter extends RecyclerView.Adapter<ReceiveTonggaoContactAdapter.ContactViewHolder> {

    private Context context;
    /** Held by reference: the fragment fills it and notifies the adapter. */
    private List<? extends ReceiveTonggaoInfo.DataBean> contactList;

    public ReceiveTonggaoContactAdapter(Context context, List<? extends ReceiveTonggaoInfo.DataBean> contactList) {
        this.context = context;
        this.contactList = contactList;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ReceiveTonggaoInfo.DataBean item = contactList.get(position);
        // The avatar url comes straight from the entry, with no placeholder or error image set,
        // and the loaded image fades in.
        Glide.with(context)
                .load(item.getAvatar())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivAvatar);
        holder.tvNickName.setText(item.getNickname());
        // A sex value of 1 selects the male icon; any other value, such as 0 or 2, shows the
        // female icon.
        holder.ivSex.setImageResource(item.getSex() == 1 ? R.mipmap.icon_male : R.mipmap.icon_female);
        holder.tvIdentity.setText(item.getIdentity());
        holder.tvCity.setText(item.getCity_name());
        holder.tvContent.setText(item.getContent());
        holder.tvTonggaoTime.setText(item.getTimetext());
        // Status is shown as the entry's ready-made text, so this adapter does no mapping of
        // status codes.
        holder.tvStatus.setText(item.getStatus_text());
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so the fragment's changes to it appear once the adapter is
        // notified.
        return contactList.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_tonggao_time)
        TextView tvTonggaoTime;

        public ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
