/*
 * Lists the meeting requests a user has received as a paged list framed by a tip row and a footer.
 * For a non-empty list, position 0 is the tip, positions 1 to size hold contacts, and size + 1 is
 * the footer. For an empty list, only the footer row exists. getItemViewType and getItemCount
 * define this layout, and onBindViewHolder subtracts one from contact positions to reach the list
 * index. Footer and tip rows are created and bound by static helpers of BaseListAdapter, and the
 * paging setters write static fields on that class.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.ReceiveContactResult;
import com.valdevio.moka.ui.WorkContactDetailsActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

/**
 * @Description   收到约见Adapter
 */

public class ReceiveContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * These view-type values are passed to BaseListAdapter's helpers as well as returned by
     * getItemViewType, so they must agree with what those helpers expect.
     */
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_TIP = 3;

    private Context         context;
    /**
     * The caller's list is kept by reference and read on every count and bind, so changes to it
     * need a notify call on the adapter.
     */
    private List<ReceiveContactResult.DataBean.DataBeanX> contactList;

    public ReceiveContactAdapter(Context context, List<ReceiveContactResult.DataBean.DataBeanX> contactList){
        this.context = context;
        this.contactList = contactList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        // Footer and tip rows reuse holder classes from BaseListAdapter, so their layouts and
        // binding live there, not in this adapter.
        if (viewType == TYPE_FOOTER){
            view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder =  new BaseListAdapter.FootViewHolder(view);
        } else if (viewType == TYPE_TIP){
            view = LayoutInflater.from(context).inflate(R.layout.item_tips, parent, false);
            holder = new BaseListAdapter.TipViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_receive_contact, parent, false);
            holder = new ReContactViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's look is decided by BaseListAdapter.setFootViewHolder, using the paging
        // state kept in its static fields.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        }  else if (getItemViewType(position) == TYPE_TIP) {
            BaseListAdapter.setTipViewHolder(holder, getItemViewType(position), context, TYPE_TIP);
        }  else {

            ReContactViewHolder reContactViewHolder = (ReContactViewHolder) holder;
            ReceiveContactResult.DataBean.DataBeanX item = null;
            // With contacts present, row 0 is the tip, so row n shows contactList.get(n - 1). For
            // example, row 1 shows the first contact.
            if (contactList.size() > 0) {
                item = contactList.get(position - 1);
            } else {
                item = contactList.get(position);
            }

            Glide.with(context)
                    .load(item.getAvatar())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(reContactViewHolder.ivAvatar);
            // VipTools decides the VIP badge from the flag. The null argument means it gets no
            // view other than ivAvatarVip.
            VipTools.setVip(item.isIsvip(), null,reContactViewHolder.ivAvatarVip);
            reContactViewHolder.tvNickName.setText(item.getNickname());
            // Only sex values 1 and 2 set an icon. Any other value leaves whatever icon the reused
            // row last showed.
            if (item.getSex() == 1){
                reContactViewHolder.ivSex.setImageResource(R.mipmap.icon_male);
            } else if (item.getSex() == 2){
                reContactViewHolder.ivSex.setImageResource(R.mipmap.icon_female);
            }
            if (item.getRealname() == 0) {
                reContactViewHolder.ivPerson.setVisibility(View.GONE);
            } else {
                reContactViewHolder.ivPerson.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getRealidentity())) {
                reContactViewHolder.ivVerify.setVisibility(View.VISIBLE);
            } else {
                reContactViewHolder.ivVerify.setVisibility(View.GONE);
            }
            if (item.getIspledge() == 1) {
                reContactViewHolder.ivDanbao.setVisibility(View.VISIBLE);
            } else {
                reContactViewHolder.ivDanbao.setVisibility(View.GONE);
            }
            if (item.getRealcompany() == 1) {
                reContactViewHolder.tvCompany.setVisibility(View.VISIBLE);
            } else {
                reContactViewHolder.tvCompany.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the online-time slot's space in the layout, so the row does not
            // shift when the text is absent.
            if(TextUtils.isEmpty(item.getUonlinetime())){
                reContactViewHolder.tvOnlineTime.setVisibility(View.INVISIBLE);
            }else {
                reContactViewHolder.tvOnlineTime.setVisibility(View.VISIBLE);
                reContactViewHolder.tvOnlineTime.setText(item.getUonlinetime()+"");
            }
            reContactViewHolder.tvIdentity.setText(item.getIdentity());
            reContactViewHolder.tvCity.setText(item.getCity_name());
            reContactViewHolder.tvContent.setText(item.getContent());
            reContactViewHolder.tvTonggaoTime.setText(item.getTimetext());

            // Status 3 is drawn in red and statuses 1, 2 and 4 in blue. Any other status keeps the
            // color the reused row had before.
            switch (item.getStatus()){
                case 1:
                    reContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                    break;
                case 2:
                    reContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                    break;
                case 3:
                    reContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.red_font));
                    break;
                case 4:
                    reContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                    break;
            }
            reContactViewHolder.tvStatus.setText(item.getStatus_desc());

            // The anonymous listeners below need an effectively final reference, and item was
            // assigned in two branches.
            final ReceiveContactResult.DataBean.DataBeanX finalItem = item;
            // Tapping a row opens the contact's details, passing only its id under the key
            // contactId.
            reContactViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WorkContactDetailsActivity.class);
                    intent.putExtra("contactId", finalItem.getId());
                    context.startActivity(intent);
                }
            });

            reContactViewHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示实名已认证信息对话框
                    DialogUtil.showRealidentityDialog(context, finalItem.getRealidentity());
                }
            });

            // Opens the same dialog as the verify badge, but with an empty string instead of the
            // contact's identity text.
            reContactViewHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示担保人信息对话框
                    DialogUtil.showRealidentityDialog(context, "");
                }
            });
        }
    }

    /**
     * These three setters write static fields of BaseListAdapter. The values are shared with every
     * other adapter that reads those fields, not kept for this instance only.
     */
    public void setEndGone(boolean isEnd){
        BaseListAdapter.isEndGone = isEnd;
    }

    public void setPageCount(int count){
        BaseListAdapter.page_count = count;
    }

    public void setDataCount(int count){
        BaseListAdapter.data_count = count;
    }

    /**
     * Adds the tip and footer rows to a non-empty list, so 5 contacts give 7 rows. An empty list
     * gives a single footer row.
     */
    @Override
    public int getItemCount() {
        if (contactList.size() > 0) {
            return contactList.size() + 2;
        } else return contactList.size() + 1;
    }

    /**
     * With 5 contacts, position 6 is the footer, 0 is the tip, and 1 to 5 are contacts. With no
     * contacts, position 0 is the footer.
     */
    public int getItemViewType(int position) {
        if (contactList.size() > 0) {
            if (position == contactList.size() + 1) {
                return TYPE_FOOTER;
            } else if (position == 0) {
                return TYPE_TIP;
            } else return TYPE_CONTACT;
        } else {
            if (position == contactList.size()) {
                return TYPE_FOOTER;
            }
            return TYPE_CONTACT;
        }
    }

    /**
     * Holds the row's views, filled by ButterKnife when the holder is created. Its fields keep
     * package access so the binding class can assign them.
     */
    public class ReContactViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_tonggao_person)
        RelativeLayout rlTonggaoPerson;
        @BindView(R.id.tv_company)
        ImageView tvCompany;
        @BindView(R.id.iv_danbao)
        ImageView ivDanbao;
        @BindView(R.id.iv_verify)
        ImageView ivVerify;
        @BindView(R.id.iv_person)
        ImageView ivPerson;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.rl_avatar)
        RelativeLayout rlAvatar;
        @BindView(R.id.iv_avatar_vip)
        ImageView ivAvatarVip;
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.tv_tonggao_time)
        TextView tvTonggaoTime;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.tv_online_time)
        TextView tvOnlineTime;


        public ReContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
