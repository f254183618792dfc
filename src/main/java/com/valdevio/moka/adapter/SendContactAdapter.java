/*
 * Lists contact entries, each row showing an avatar, nickname, badges, a text body, a time and a
 * status. One footer row always follows the last entry. The footer is created and bound through
 * BaseListAdapter. setEndGone, setPageCount and setDataCount write static fields of
 * BaseListAdapter, so those values are shared rather than kept per adapter. Most row taps go to
 * OnItemSettingsClickListener, but the verify and danbao badges and the QA area open dialogs
 * directly. The item's status picks the colour of the status text and QA icon, and decides whether
 * the seen-contact and chat buttons show.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.SendContactResult;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.dialog.ConfirmDialog2;

import java.util.List;

public class SendContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values; TYPE_FOOTER is also passed to BaseListAdapter.setFootViewHolder when
     * binding the footer.
     */
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_FOOTER = 2;
    private Context context;
    /**
     * Kept by reference; its size decides where the footer sits.
     */
    private List<SendContactResult.DataBean.DataBeanX> contactDetails;
    private OnItemSettingsClickListener listener;

    public SendContactAdapter(Context context, List<SendContactResult.DataBean.DataBeanX> contactDetails) {
        this.context = context;
        this.contactDetails = contactDetails;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Footer rows use item_foot and BaseListAdapter's holder, so the cast to
        // SdContactViewHolder below only ever sees contact rows.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_send_contact, parent, false);
        return new SdContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The early return keeps the footer position from reaching contactDetails.get, which would
        // be out of range there.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context
                    , TYPE_FOOTER);
            return;
        }
        SdContactViewHolder sdContactViewHolder = (SdContactViewHolder) holder;
        // Here position is always below contactDetails.size(), since the only position equal to
        // the size is the footer.
        final SendContactResult.DataBean.DataBeanX item = contactDetails.get(position);

        Glide.with(context).load(item.getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).into(sdContactViewHolder.ivAvatar);
        VipTools.setVip(item.isIsvip(), null, sdContactViewHolder.ivAvatarVip);
        sdContactViewHolder.tvNickName.setText(item.getNickname());

        // Sex 1 and 2 set an icon. Any other value leaves ivSex showing whatever image the
        // recycled holder already had.
        if (item.getSex() == 1) {
            sdContactViewHolder.ivSex.setImageResource(R.mipmap.icon_male);
        } else if (item.getSex() == 2) {
            sdContactViewHolder.ivSex.setImageResource(R.mipmap.icon_female);
        }

        // Both branches hide ivPerson, so it is hidden whatever realname holds.
        if (item.getRealname() == 0) {
            sdContactViewHolder.ivPerson.setVisibility(View.GONE);
        } else {
            sdContactViewHolder.ivPerson.setVisibility(View.GONE);
        }

        // The verify badge shows only for a non-null, non-empty realidentity, and tapping it shows
        // that text in a dialog.
        if (TextUtils.isEmpty(item.getRealidentity())) {
            sdContactViewHolder.ivVerify.setVisibility(View.GONE);
        } else {
            sdContactViewHolder.ivVerify.setVisibility(View.VISIBLE);
        }

        // Only ispledge == 1 shows the danbao badge; every other value hides it.
        if (item.getIspledge() == 1) {
            sdContactViewHolder.ivDanbao.setVisibility(View.VISIBLE);
        } else {
            sdContactViewHolder.ivDanbao.setVisibility(View.GONE);
        }

        // Only realcompany == 1 shows the company badge.
        if (item.getRealcompany() == 1) {
            sdContactViewHolder.tvCompany.setVisibility(View.VISIBLE);
        } else {
            sdContactViewHolder.tvCompany.setVisibility(View.GONE);
        }

        sdContactViewHolder.tvIdentity.setText(item.getIdentity());
        sdContactViewHolder.tvCity.setText(item.getCity_name());
        sdContactViewHolder.tvContent.setText(item.getContent());
        sdContactViewHolder.tvTonggaoTime.setText(item.getTimetext());

        sdContactViewHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showRealidentityDialog(context, item.getRealidentity());
            }
        });

        sdContactViewHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The danbao badge uses the same dialog helper as the verify badge, but with an
                // empty string.
                DialogUtil.showRealidentityDialog(context, "");
            }
        });

        // The avatar and the person block both route to onHomeClick with the same item and
        // position.
        sdContactViewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onHomeClick(item,position);
            }
        });

        sdContactViewHolder.llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onHomeClick(item,position);
            }
        });

        sdContactViewHolder.tvSeenContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSeenCantactClick(item,position);
            }
        });

        sdContactViewHolder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tvChat view itself, so the listener can act on the button that was
                // tapped.
                listener.onChatClick(sdContactViewHolder.tvChat,item,position);
            }
        });

        sdContactViewHolder.llQa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog body is the item's status message, under a fixed title and a single
                // acknowledge button.
                ConfirmDialog2 dialog2 = new ConfirmDialog2(context);
                dialog2.show();
                dialog2.setContent("温馨提示", item.getStatus_message(), "我知道了");
            }
        });

        // -1 and 3 use red, 0 and 4 use blue, and 1 and 2 use gray. Only status 4 shows the
        // seen-contact and chat buttons. Any other status matches no case, so colours, tint and
        // button visibility stay as the recycled holder left them.
        switch (item.getStatus()) {
            case -1:
                sdContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.red_font));
                sdContactViewHolder.tvSeenContact.setVisibility(View.GONE);
                sdContactViewHolder.tvChat.setVisibility(View.GONE);
                // setImageTintList exists from API 21, so on older devices the QA icon keeps its
                // own colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sdContactViewHolder.ivQa.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_font)));
                }
                break;
            case 0:
                sdContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                sdContactViewHolder.tvSeenContact.setVisibility(View.GONE);
                sdContactViewHolder.tvChat.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sdContactViewHolder.ivQa.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_font)));
                }
                break;
            case 1:
                sdContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.gray_font6));
                sdContactViewHolder.tvSeenContact.setVisibility(View.GONE);
                sdContactViewHolder.tvChat.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sdContactViewHolder.ivQa.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_font6)));
                }
                break;
            case 2:
                sdContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.gray_font6));
                sdContactViewHolder.tvSeenContact.setVisibility(View.GONE);
                sdContactViewHolder.tvChat.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sdContactViewHolder.ivQa.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_font6)));
                }
                break;
            case 3:
                sdContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.red_font));
                sdContactViewHolder.tvSeenContact.setVisibility(View.GONE);
                sdContactViewHolder.tvChat.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sdContactViewHolder.ivQa.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_font)));
                }
                break;
            case 4:
                sdContactViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                sdContactViewHolder.tvSeenContact.setVisibility(View.VISIBLE);
                sdContactViewHolder.tvChat.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sdContactViewHolder.ivQa.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_font)));
                }
                break;
        }
        // The status text is set for every status, including values that matched no case.
        sdContactViewHolder.tvStatus.setText(item.getStatus_desc());
    }

    /**
     * All fields are filled by ButterKnife.bind in the constructor. The matching Unbinder nulls
     * them again.
     */
    public class SdContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.iv_avatar_vip)
        ImageView ivAvatarVip;
        @BindView(R.id.rl_avatar)
        RelativeLayout rlAvatar;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.iv_person)
        ImageView ivPerson;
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
        @BindView(R.id.ll_person)
        LinearLayout llPerson;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_qa)
        ImageView ivQa;
        @BindView(R.id.ll_qa)
        LinearLayout llQa;
        @BindView(R.id.rl_tonggao_person)
        RelativeLayout rlTonggaoPerson;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.tv_tonggao_time)
        TextView tvTonggaoTime;
        @BindView(R.id.tv_seen_contact)
        TextView tvSeenContact;
        @BindView(R.id.tv_chat)
        TextView tvChat;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;

        public SdContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Writes a static field, so the value applies wherever BaseListAdapter.isEndGone is read, not
     * only to this adapter.
     */
    public void setEndGone(boolean isEndGone) {
        BaseListAdapter.isEndGone = isEndGone;
    }

    /**
     * Also static on BaseListAdapter and shared the same way.
     */
    public void setPageCount(int page_count) {
        BaseListAdapter.page_count = page_count;
    }

    /**
     * Also static on BaseListAdapter and shared the same way.
     */
    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;
    }


    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer. An empty list still yields one row, the footer alone.
        return contactDetails.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 contacts, positions 0 to 4 are contacts and position 5 is the footer.
        if (position == contactDetails.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTACT;
        }
    }

    /**
     * Must be set before any row is tapped, since the click handlers call it directly.
     */
    public interface OnItemSettingsClickListener {
        void onHomeClick(SendContactResult.DataBean.DataBeanX item, int position);
        void onSeenCantactClick(SendContactResult.DataBean.DataBeanX item, int position);
        void onChatClick(TextView tv,SendContactResult.DataBean.DataBeanX item, int position);
    }
}
