/*
 * Lists DataBean entries as rows showing avatar, nickname, badges, message content, time and a
 * status line, with a fixed tip row before them and a footer row after. getItemCount and
 * getItemViewType together decide the row layout, and onCreateViewHolder picks a layout per type.
 * onBindViewHolder fills data rows using the list index shifted past the tip row. Taps on rows and
 * badges go to an optional OnItemPerformClickListener. Paging flags are written into static fields
 * of BaseListAdapter, which the footer helper there shares with any other adapter using it.
 */
package com.valdevio.moka.adapter.yuedan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.RecieveYuedanListInfo;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

public class RecieveYuedanContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_YUEDAN = 1;                            // 约单
    public static final int TYPE_FOOTER = 2;                         // 底部
    public static final int TYPE_TIP = 3;                         // tip

    private Context context;
    /**
     * Held by reference; counts and positions are recomputed from its current size on each call.
     */
    private List<RecieveYuedanListInfo.DataBeanX.DataBean> yuepaiList;


    public RecieveYuedanContactAdapter(Context context, List<RecieveYuedanListInfo.DataBeanX.DataBean> infos) {
        this.context = context;
        this.yuepaiList = infos;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Footer and tip rows reuse holder classes from BaseListAdapter; every other type gets the
        // request row layout.
        if (viewType == TYPE_FOOTER) {
            View footerView = LayoutInflater.from(context).inflate(R.layout.item_foot, viewGroup, false);
            viewHolder = new BaseListAdapter.FootViewHolder(footerView);
        }else if (viewType == TYPE_TIP) {
            View tipsView = LayoutInflater.from(context).inflate(R.layout.item_tips, viewGroup, false);
            viewHolder = new BaseListAdapter.TipViewHolder(tipsView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recieve_yuedan_message, viewGroup, false);
            viewHolder = new NewsListViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer and tip rows are filled by BaseListAdapter helpers, which are passed the current
        // type and the code for that row.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        }else if (getItemViewType(position) == TYPE_TIP) {
            BaseListAdapter.setTipViewHolder(holder, getItemViewType(position), context, TYPE_TIP);
        } else {
            RecieveYuedanListInfo.DataBeanX.DataBean infos;
            // With a non-empty list, position 0 is the tip row, so data row p shows entry p-1; for
            // example, position 1 shows the first entry.
            if(yuepaiList.size()>0){
                infos = yuepaiList.get(position-1);
            }else{
                infos = yuepaiList.get(position);
            }

            NewsListViewHolder viewHolder = (NewsListViewHolder) holder;
            // The avatar is loaded at 40dp converted to pixels, with a grey placeholder shown
            // until it arrives and a cross-fade when it does.
            Glide.with(context).load(infos.getAvatar())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(DensityUtil.dip2px(context, 40.0F))
                    .placeholder(R.color.gray_bg5)
                    .into(viewHolder.ivAvatar);
            VipTools.setVip(infos.isIsvip(),null,viewHolder.ivAvatarVip);

            // After the nickname, sex 1 shows the male icon and 2 the female one; any other value
            // leaves the icon the reused view last had.
            viewHolder.tvNickName.setText(infos.getNickname());
            //性别
            if (infos.getSex() == 1) {
                viewHolder.ivSex.setImageResource(R.mipmap.icon_male);
            } else if (infos.getSex() == 2) {
                viewHolder.ivSex.setImageResource(R.mipmap.icon_female);
            }
            //实名
            if (infos.getRealname() == 0) {
                viewHolder.ivPerson.setVisibility(View.GONE);
            } else {
                viewHolder.ivPerson.setVisibility(View.GONE);
            }
            //真实身份
            if (!TextUtils.isEmpty("" + infos.getRealidentity())) {
                viewHolder.ivVerify.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivVerify.setVisibility(View.GONE);
            }
            //担保
            if (infos.getIspledge() == 1) {
                viewHolder.ivDanbao.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivDanbao.setVisibility(View.GONE);
            }
            // The company badge shows only when realcompany is 1, just as the pledge badge above
            // shows only when ispledge is 1.
            if (infos.getRealcompany() == 1) {
                viewHolder.tvCompany.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCompany.setVisibility(View.GONE);
            }

            viewHolder.tvIdentity.setText(infos.getIdentity());
            // The collect icon is kept hidden but still takes its space, since INVISIBLE, unlike
            // GONE, keeps its layout room.
            viewHolder.ivCollect.setVisibility(View.INVISIBLE);

            if (TextUtils.isEmpty(infos.getContent())) {
                viewHolder.llContent.setVisibility(View.GONE);
            } else {
                viewHolder.llContent.setVisibility(View.VISIBLE);
                viewHolder.tgContent.setText(infos.getContent());
            }
            viewHolder.tgTime.setText(infos.getTimetext());
            // Status 0, 1 and 2 each set their own text and colour; any other value leaves the
            // status line as the reused view last showed it.
            if (infos.getStatus() == 0) {
                viewHolder.tvLookQingqiu.setText("待查看");
                viewHolder.tvLookQingqiu.setTextColor(context.getResources().getColor(R.color.red_font));
            } else if (infos.getStatus() == 1) {
                viewHolder.tvLookQingqiu.setText("未获取对方联系方式");
                viewHolder.tvLookQingqiu.setTextColor(context.getResources().getColor(R.color.black_font9));
            } else if (infos.getStatus() == 2) {
                viewHolder.tvLookQingqiu.setText("已获取对方联系方式");
                viewHolder.tvLookQingqiu.setTextColor(context.getResources().getColor(R.color.blue_font));
            }
            // A positive from_deletetime overrides the status text and content box set above, and
            // taps show a toast instead of reaching the listener.
            if (infos.getFrom_deletetime() > 0) {
                viewHolder.llContent.setVisibility(View.GONE);
                viewHolder.tvLookQingqiu.setText("对方已取消约单");
                viewHolder.tvLookQingqiu.setTextColor(context.getResources().getColor(R.color.black_font9));

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowToast.shortCenterTime(context,"对方已取消约单");
                    }
                });
            } else {
                // Shows the content box only when there is content to show.
                viewHolder.llContent.setVisibility(TextUtils.isEmpty(infos.getContent()) ? View.GONE : View.VISIBLE);
                // Each bind replaces the row's click handler, so a view reused after a cancelled
                // entry stops showing the toast.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read when the tap happens, so a listener set after
                        // binding still receives it; taps before any listener is set are dropped.
                        if (listener != null) {
                            listener.onClick(infos.getId());
                        }
                    }
                });
            }
            // The badge handlers pass the whole entry captured at bind time rather than an index.
            viewHolder.ivPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRealnameClick(infos);
                    }
                }
            });
            viewHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVerifyClick(infos);
                    }
                }
            });
            viewHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDanbaoClick(infos);
                    }
                }
            });
            viewHolder.tvYuedanState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The index passed is the list index, not the adapter position: the tip
                        // row is subtracted, so position 3 reports 2.
                        if(yuepaiList.size()>0){
                            listener.onSettingClick(infos,position-1);
                        }else{
                            listener.onSettingClick(infos,position);
                        }

                    }
                }
            });
            if (position == yuepaiList.size()-1) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for a request row; its fields are assigned by the binding class when ButterKnife.bind
     * runs in the constructor.
     */
    public class NewsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.iv_avatar_vip)
        ImageView ivAvatarVip;
        @BindView(R.id.rl_avatar)
        RelativeLayout rlAvatar;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_person)
        ImageView ivPerson;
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
        @BindView(R.id.iv_collect)
        ImageView ivCollect;
        @BindView(R.id.rl_yuedan_person)
        RelativeLayout rlYuedanPerson;
        @BindView(R.id.tg_content)
        TextView tgContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tg_time)
        TextView tgTime;
        @BindView(R.id.tv_yuedan_state)
        ImageView tvYuedanState;
        @BindView(R.id.tv_look_qingqiu)
        TextView tvLookQingqiu;
        @BindView(R.id.line)
        ImageView line;


        public NewsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * These setters write static fields of BaseListAdapter, so the values are shared by every
     * instance and outlast this adapter.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    public void setPageCount(int pageCount) {
        BaseListAdapter.page_count = pageCount;
    }

    public void setDataCount(int dataCount) {
        BaseListAdapter.data_count = dataCount;
    }

    /**
     * A non-empty list gives its entries plus the tip and footer rows, so 3 entries make 5 rows.
     * An empty list gives the footer row only, so the count is 1.
     */
    @Override
    public int getItemCount() {
        if(yuepaiList.size()>0){
            return yuepaiList.size()+2;
        }else{
            return yuepaiList.size()+1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With n entries, position 0 is the tip, positions 1 to n are entries and n+1 is the
        // footer; for n = 3, position 4 is the footer.
        if(yuepaiList.size()>0){
            if (position == yuepaiList.size()+1) {
                return TYPE_FOOTER;
            } else if (position == 0) {
                return TYPE_TIP;        //第一个item是 tips 固定
            } else {
                return TYPE_YUEDAN;
            }
        }else{
            // With an empty list the only row, position 0, is the footer.
            if (position == yuepaiList.size()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_YUEDAN;
            }
        }

    }

    /**
     * Optional; it stays null until setOnItemPerformClickListener is called, and every handler
     * checks for null before use.
     */
    private OnItemPerformClickListener listener;


    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks for row taps: onClick gets the entry's id, the badge callbacks get the entry
     * itself, and onSettingClick gets the entry with its list index.
     */
    public interface OnItemPerformClickListener {
        void onClick(int id);

        void onRealnameClick(RecieveYuedanListInfo.DataBeanX.DataBean infoBean);     // 实名

        void onVerifyClick(RecieveYuedanListInfo.DataBeanX.DataBean infoBean);        // 真实身份

        void onDanbaoClick(RecieveYuedanListInfo.DataBeanX.DataBean infoBean);          // 约单担保

        void onSettingClick(RecieveYuedanListInfo.DataBeanX.DataBean infoBean,int position);

    }
}
