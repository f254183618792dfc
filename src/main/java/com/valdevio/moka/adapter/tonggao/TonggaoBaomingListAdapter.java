/*
 * Renders a list of person entries as RecyclerView rows and adds one footer row after the last
 * entry. Each entry shows an avatar, name, sex icon, uid, identity, city, badges and optional
 * remarks, plus bottom buttons whose labels depend on the entry's progress status. getItemCount,
 * getItemViewType and onCreateViewHolder all agree that the position equal to the list size is the
 * footer, which BaseListAdapter's helper draws. The footer settings passed through setEndGone,
 * setPageCount and setDataCount are stored in BaseListAdapter's static fields rather than in this
 * adapter. Taps are forwarded to one OnItemPerformClickListener, which has to be set before any
 * row can be tapped.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.valdevio.moka.entity.TonggaoBaomingList;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

public class TonggaoBaomingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for entry rows. onCreateViewHolder builds an entry holder for any view type other
     * than TYPE_FOOTER.
     */
    public static final int TYPE_TONGGAOS=2;
    public static final int TYPE_FOOTER = 3;

    /**
     * Held by reference, not copied. Its size and items are read on every count and bind, so a
     * caller that changes the list has to notify the adapter for RecyclerView to pick up the
     * change.
     */
    private List<TonggaoBaomingList.DataBeanX.DataBean> tonggaoList;
    private Context context;
    private OnItemPerformClickListener listener;
    /**
     * Set once in the constructor. The value 1 shows the row naming the notice an entry came from;
     * any other value hides that row.
     */
    private int type;

    public TonggaoBaomingListAdapter(Context context, List<TonggaoBaomingList.DataBeanX.DataBean> tonggaoList,int type) {
        this.context = context;
        this.tonggaoList = tonggaoList;
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer gets the shared item_foot layout and BaseListAdapter's holder type. Every
        // other view type gets an entry holder.
        if (viewType == TYPE_FOOTER){
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tonggao_baoming, parent, false);
        return new MyPhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A footer row has no list item behind it: its position equals the list size, so
        // tonggaoList.get would be out of range.
        if (getItemViewType(position)==TYPE_FOOTER){
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        }else {
            MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;
            // Declared final so the click handlers below can capture it. Each handler reports the
            // item and position from this bind.
            final TonggaoBaomingList.DataBeanX.DataBean item = tonggaoList.get(position);
            // Calling override with one size requests a square load of 40 dp converted to pixels.
            // The cross-fade blends the avatar in when it finishes loading.
            Glide.with(context).load(item.getAvatar())
                    .transition(DrawableTransitionOptions.withCrossFade()).override(DensityUtil.dip2px(context, 40)).into(myPhotoViewHolder.ivAvatar);
            myPhotoViewHolder.tvNickName.setText(item.getNickname());
            if (item.getSex() == 1) {
                myPhotoViewHolder.ivSex.setImageResource(R.mipmap.icon_male);
            } else if (item.getSex() == 2) {
                myPhotoViewHolder.ivSex.setImageResource(R.mipmap.icon_female);
            }

            // The uid label is hidden when the uid is null or empty. Its text is still set below
            // either way.
            if (TextUtils.isEmpty(item.getUid())) {
                myPhotoViewHolder.tvUid.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.tvUid.setVisibility(View.VISIBLE);
            }
            myPhotoViewHolder.tvUid.setText("uid：" + item.getUid());

            myPhotoViewHolder.tvIdentity.setText(item.getIdentity());
            myPhotoViewHolder.tvCity.setText(item.getCity_name());
            if (item.getRealname() == 0) {
                myPhotoViewHolder.ivPerson.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.ivPerson.setVisibility(View.GONE);
            }

            // The badge shows when realidentity has text; tapping it opens a dialog with that same
            // text.
            if (!TextUtils.isEmpty(item.getRealidentity())) {
                myPhotoViewHolder.ivVerify.setVisibility(View.VISIBLE);
            } else {
                myPhotoViewHolder.ivVerify.setVisibility(View.GONE);
            }

            // The pledge badge shows only when ispledge is exactly 1, and the company badge below
            // works the same way with realcompany.
            if (item.getIspledge() == 1) {
                myPhotoViewHolder.ivDanbao.setVisibility(View.VISIBLE);
            } else {
                myPhotoViewHolder.ivDanbao.setVisibility(View.GONE);
            }

            if (item.getRealcompany() == 1) {
                myPhotoViewHolder.tvCompany.setVisibility(View.VISIBLE);
            } else {
                myPhotoViewHolder.tvCompany.setVisibility(View.GONE);
            }
            myPhotoViewHolder.tvTime.setText("" + item.getTimetext());

            // The remark row collapses when content is null or empty. Otherwise it shows the
            // prefixed remark, and the expand icon is decided once the text has been laid out.
            if (TextUtils.isEmpty(item.getContent())) {
                myPhotoViewHolder.rlBaomingRemark.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.rlBaomingRemark.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvBaomingRemark.setText("报名备注：" + item.getContent());

                // the expand icon is only needed when the remark wraps past one line
                myPhotoViewHolder.tvBaomingRemark.post(new Runnable() {
                    // Runs from the view's message queue after the text has been set, so the line
                    // count comes from the new layout. Before layout, getLineCount returns 0,
                    // which this check would treat as more than one line.
                    @Override
                    public void run() {
                        if (myPhotoViewHolder.tvBaomingRemark.getLineCount() == 1) {
                            myPhotoViewHolder.ivBaomingRemark.setVisibility(View.GONE);
                        } else {
                            myPhotoViewHolder.ivBaomingRemark.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // The second remark row follows the same empty-or-show rule, using to_remark and its
            // own prefix.
            if (TextUtils.isEmpty(item.getTo_remark())) {
                myPhotoViewHolder.rlRemark.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.rlRemark.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvInfo.setText("备注：" + item.getTo_remark());
            }
            // Only adapters built with type 1 show the source-notice row with the item's title;
            // for any other type the row is hidden and its click handler never fires.
            if (type==1) {
                myPhotoViewHolder.rlTonggao.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTonggaoContent.setText("来自通告：" + item.getTitle());
            }else {
                myPhotoViewHolder.rlTonggao.setVisibility(View.GONE);
            }

            // Handlers are set again on every bind, replacing those from the item this recycled
            // holder showed before. That way each tap acts on the item currently displayed.
            myPhotoViewHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showRealidentityDialog(context, item.getRealidentity());
                }
            });
            myPhotoViewHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showRealidentityDialog(context, "");
                }
            });

            // This and the other row handlers call listener directly.
            // setOnItemPerformClickListener therefore has to be called before the list can be
            // tapped.
            myPhotoViewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPersonClick(item,position);
                }
            });

            myPhotoViewHolder.tvUid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the uid as plain text to the system clipboard, replacing its current
                    // primary clip, then confirms with a short toast.
                    ClipData clipData = ClipData.newPlainText("Label", item.getUid());
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(clipData);
                    ShowToast.shortCenterTime(context, "已复制uid到剪切版");
                }
            });

            myPhotoViewHolder.tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped view is passed along with the item, so the callback has the exact
                    // chat view that was pressed.
                    listener.onChart(myPhotoViewHolder.tvChat,item,position);
                }
            });

            myPhotoViewHolder.rlTonggao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTonggaoClick(item,position);
                }
            });

            myPhotoViewHolder.tvAllBaoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAllBaomingClick(item,position);
                }
            });

            myPhotoViewHolder.tvTonggaoBottomStatus1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  listener.onStatus1Click(item,position);
                }
            });

            myPhotoViewHolder.tvTonggaoBottomStatus2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onStatus2Click(item,position);
                }
            });

            myPhotoViewHolder.tvTonggaoMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMoreClick(myPhotoViewHolder.tvTonggaoMore,item,position);
                }
            });

            myPhotoViewHolder.tvTonggaoBottomRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRemarkClick(item,position);
                }
            });

            myPhotoViewHolder.llHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBaomingDetailClick(item,position);
                }
            });

            // progress_status picks the bottom buttons. Statuses 1 and 2 show both buttons with a
            // pair of labels; 3, 4 and 5 hide the first button and relabel only the second. For
            // example, status 4 shows just the second button with its delete label. The status
            // callbacks receive only the item and position, so the item's progress_status is what
            // tells them which labels were shown.
            if (item.getProgress_status()==1){
                myPhotoViewHolder.tvTonggaoBottomStatus1.setText("合适");
                myPhotoViewHolder.tvTonggaoBottomStatus2.setText("不合适");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
            }else if (item.getProgress_status()==2){
                myPhotoViewHolder.tvTonggaoBottomStatus1.setText("合作完成");
                myPhotoViewHolder.tvTonggaoBottomStatus2.setText("未合作");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
            }else if (item.getProgress_status()==4){
                myPhotoViewHolder.tvTonggaoBottomStatus2.setText("删除");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.GONE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
            }else if (item.getProgress_status()==3){
                myPhotoViewHolder.tvTonggaoBottomStatus2.setText("恢复待定");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.GONE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
            }else if(item.getProgress_status()==5){
                myPhotoViewHolder.tvTonggaoBottomStatus2.setText("恢复合适");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.GONE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * These three setters write static fields of BaseListAdapter, which setFootViewHolder receives
     * through its class rather than through this adapter.
     */
    public void setEndGone(boolean endGone){
        BaseListAdapter.isEndGone=endGone;
    }
    public void setPageCount(int pageCount) {
        BaseListAdapter.page_count = pageCount;
    }
    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer, which is always present. For example, 3 entries give a count
        // of 4, with positions 0 to 2 as entries and 3 as the footer; an empty list gives a count
        // of 1, with only the footer at position 0.
        return tonggaoList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer comes right after the last entry, so comparing against the current list size
        // keeps this test in step with getItemCount.
        if(position == tonggaoList.size()){
            return TYPE_FOOTER;
        }else {
            return TYPE_TONGGAOS;
        }
    }

    /**
     * Inner class whose fields are left package-visible so the matching view-binding class can
     * assign them directly.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_uid)
        TextView tvUid;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.iv_person)
        ImageView ivPerson;
        @BindView(R.id.iv_verify)
        ImageView ivVerify;
        @BindView(R.id.iv_danbao)
        ImageView ivDanbao;
        @BindView(R.id.tv_company)
        ImageView tvCompany;
        @BindView(R.id.ll_person)
        LinearLayout llPerson;
        @BindView(R.id.tv_chat)
        TextView tvChat;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_tonggao_person)
        RelativeLayout rlTonggaoPerson;
        @BindView(R.id.iv_baoming_remark)
        ImageView ivBaomingRemark;
        @BindView(R.id.tv_baoming_remark)
        TextView tvBaomingRemark;
        @BindView(R.id.rl_baoming_remark)
        RelativeLayout rlBaomingRemark;
        @BindView(R.id.ll_baoming_detail)
        LinearLayout llBaomingDetail;
        @BindView(R.id.tv_all_baoming)
        TextView tvAllBaoming;
        @BindView(R.id.tv_tonggao_content)
        TextView tvTonggaoContent;
        @BindView(R.id.rl_tonggao)
        RelativeLayout rlTonggao;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.rl_remark)
        RelativeLayout rlRemark;
        @BindView(R.id.tv_tonggao_bottom_status1)
        TextView tvTonggaoBottomStatus1;
        @BindView(R.id.tv_tonggao_bottom_status2)
        TextView tvTonggaoBottomStatus2;
        @BindView(R.id.tv_tonggao_bottom_remark)
        TextView tvTonggaoBottomRemark;
        @BindView(R.id.tv_tonggao_more)
        TextView tvTonggaoMore;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.ll_home)
        LinearLayout llHome;

        public MyPhotoViewHolder(View view) {
            super(view);
            // Looks up the binding class for this holder and fills every annotated field, throwing
            // if the inflated layout lacks any of the ids. The Unbinder it returns is not kept.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * One listener serves every row; calling this again replaces the previous one.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }
    /**
     * Each callback receives the item and the adapter position captured at bind time. onChart and
     * onMoreClick also receive the tapped TextView.
     */
    public interface OnItemPerformClickListener {
        void onPersonClick(TonggaoBaomingList.DataBeanX.DataBean item,int position);
        void onChart(TextView tvChart, TonggaoBaomingList.DataBeanX.DataBean item, int position);
        void onTonggaoClick(TonggaoBaomingList.DataBeanX.DataBean item,int position);
        void onAllBaomingClick(TonggaoBaomingList.DataBeanX.DataBean item,int position);
        void onStatus1Click(TonggaoBaomingList.DataBeanX.DataBean item,int position);
        void onStatus2Click(TonggaoBaomingList.DataBeanX.DataBean item,int position);
        void onMoreClick(TextView tvMore, TonggaoBaomingList.DataBeanX.DataBean item, int position);
        void onRemarkClick(TonggaoBaomingList.DataBeanX.DataBean item,int position);
        void onBaomingDetailClick(TonggaoBaomingList.DataBeanX.DataBean item,int position);
    }

}
