/*
 * Shows a person's tonggao list in a RecyclerView. Each data item becomes a card whose status tag,
 * text colors, optional images and info lines are set from the item, and in every mode except
 * "company" a footer row follows the items. The edit string given to the constructor picks the
 * mode: it decides whether the footer exists (getItemCount, getItemViewType) and whether a row
 * shows the publisher block or the update time (onBindViewHolder). onCreateViewHolder inflates
 * either the footer layout or the row layout; the nested holder gets the row's views through
 * ButterKnife. Footer settings go to static fields of BaseListAdapter through the setters here,
 * and row clicks go to the listener set with setOnItemClickListener.
 */
package com.valdevio.moka.adapter.person;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.PersonTonggaoList;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

public class PersonTonggaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list is stored as given, not copied. Its size decides which position is the
     * footer, so the count and type methods always reflect its current contents.
     */
    private List<PersonTonggaoList.DataBeanX.DataBean> personTonggaoList;
    private PersonTonggaoAdapter.OnItemClickListener listener;
    /**
     * The mode string is compared with equals in every bind, count and type call, so it must be
     * non-null. "company" drops the footer. "collect" shows the publisher block instead of the
     * time line. Any other value keeps both the footer and the time line.
     */
    private String edit;
    /**
     * The view type values returned by getItemViewType. TYPE_FOOTER marks the single extra row
     * after the data.
     */
    public static final int TYPE_TONGGAO = 1;
    public static final int TYPE_FOOTER = 2;

    public PersonTonggaoAdapter(Context context, List<PersonTonggaoList.DataBeanX.DataBean> personTonggaoList, String edit) {
        this.context = context;
        this.personTonggaoList = personTonggaoList;
        this.edit = edit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every other view type, including TYPE_TONGGAO, inflates the tonggao row layout.
        if (viewType == TYPE_FOOTER) {
            // Footer rows reuse BaseListAdapter's holder class with the item_foot layout.
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_tonggao, parent, false);
        return new PersonTonggaoAdapter.PersonTonggaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Footer binding is left to BaseListAdapter.setFootViewHolder; this adapter passes only
        // the type values and the context.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        } else {
            PersonTonggaoAdapter.PersonTonggaoViewHolder viewHolder = (PersonTonggaoAdapter.PersonTonggaoViewHolder) holder;
            // This line runs only for positions below the list size, because in footer modes the
            // last position is the footer. In "company" mode every position maps to an item.
            final PersonTonggaoList.DataBeanX.DataBean item = personTonggaoList.get(position);

            // Holders are recycled, so each branch sets both visibilities instead of only the one
            // that changes.
            if (edit.equals("collect")) {
                viewHolder.llPerson.setVisibility(View.VISIBLE);
                viewHolder.llTime.setVisibility(View.GONE);
            } else {
                viewHolder.llPerson.setVisibility(View.GONE);
                viewHolder.llTime.setVisibility(View.VISIBLE);
            }
            // The time text is filled even in "collect" mode, where its row is hidden.
            viewHolder.tvTime.setText(item.getTimetext() + "更新");

            //auditing、waiting  蓝色样式
            if (item.getStatus_code().equals("auditing") || item.getStatus_code().equals("waiting")) {
                viewHolder.ivTonggaoType.setVisibility(View.GONE);
                viewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_blue);
                viewHolder.tvTonggaoType.setText(item.getStatus_desc());
                viewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.tonggao_type_blue_font));
                setNormalText(viewHolder);
            }
            //open  绿色样式
            if (item.getStatus_code().equals("open")) {
                viewHolder.ivTonggaoType.setVisibility(View.GONE);
                viewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_grean);
                viewHolder.tvTonggaoType.setText(item.getStatus_desc());
                viewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.tonggao_type_green_font));
                setNormalText(viewHolder);
            }
            //fail、close  红色标签，close 的文字显示成灰色样式
            if (item.getStatus_code().equals("fail") || item.getStatus_code().equals("close"))
            {
                viewHolder.ivTonggaoType.setVisibility(View.GONE);
                viewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_red);
                viewHolder.tvTonggaoType.setText(item.getStatus_desc());
                viewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.red_font_tonggao));
                // Only "close" grays the body. "fail" shares the red tag but keeps the normal
                // colors.
                if (item.getStatus_code().equals("close")) {
                    setGrayText(viewHolder);
                }
                if (item.getStatus_code().equals("fail")) {
                    setNormalText(viewHolder);
                }
            }
            //offline、delete  灰色样式
            if (item.getStatus_code().equals("offline") || item.getStatus_code().equals("delete")) {
                viewHolder.ivTonggaoType.setVisibility(View.GONE);
                viewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_gray);
                viewHolder.tvTonggaoType.setText(item.getStatus_desc());
                viewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.black_font9));
                setNormalText(viewHolder);
            }
            // A null or empty icon URL hides the logo. Otherwise Glide loads it through
            // override(size), which requests a square of 20 dp converted by dip2px, and shows a
            // gray placeholder until the image arrives.
            if (TextUtils.isEmpty(item.getHongren_platform_icon())) {
                viewHolder.ivTitleLogo.setVisibility(View.GONE);
            } else {
                viewHolder.ivTitleLogo.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(item.getHongren_platform_icon())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .override(DensityUtil.dip2px(context, 20))
                        .placeholder(R.color.gray_bg5)
                        .into(viewHolder.ivTitleLogo);
            }

            viewHolder.tvTitle.setText(item.getTitle_name());
            // Without a cover, the content text may span the screen width minus 24 dp. With a
            // cover, 168 dp are taken off, leaving 144 dp more for the 90 dp cover beside the
            // text, and the text is centered vertically against that image.
            if (TextUtils.isEmpty(item.getCover())) {
                viewHolder.ivTonggaoBg.setVisibility(View.GONE);
                viewHolder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 24));
                viewHolder.tvContent.setGravity(Gravity.TOP);
            } else {
                viewHolder.ivTonggaoBg.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 168));
                viewHolder.tvContent.setGravity(Gravity.CENTER_VERTICAL);
                Glide.with(context)
                        .load(item.getCover())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .override(DensityUtil.dip2px(context, 90))
                        .placeholder(R.color.gray_bg5)
                        .into(viewHolder.ivTonggaoBg);
            }
            viewHolder.tvContent.setText(item.getContent());
            // Every full-width yen sign in fee_desc is removed, and the result of
            // Html.fromHtml("&yen") is placed in front. For example, "￥500" shows that prefix
            // followed by "500". Joining the Spanned with a String keeps only its plain text, not
            // its spans.
            if (item.getFee_desc().contains("￥")) {
                String moneyText = item.getFee_desc().replace("￥", "");
                viewHolder.tvMoney.setText(Html.fromHtml("&yen") + moneyText);
            } else {
                viewHolder.tvMoney.setText(item.getFee_desc());
            }
            if (TextUtils.isEmpty(item.getLocation_text())) {
                viewHolder.llTonggaoArea.setVisibility(View.GONE);
            } else {
                viewHolder.llTonggaoArea.setVisibility(View.VISIBLE);
                viewHolder.tvTonggaoArea.setText("面向地区：" + item.getLocation_text());
            }
            if (TextUtils.isEmpty(item.getNeed_sex())) {
                viewHolder.llTonggaoSex.setVisibility(View.GONE);
            } else {
                viewHolder.llTonggaoSex.setVisibility(View.VISIBLE);
                viewHolder.tvTonggaoSex.setText("性别要求：" + item.getNeed_sex());
            }
            // An empty reward hides its line. Otherwise the reward gets the same sign handling as
            // the fee, after the label.
            if (TextUtils.isEmpty(item.getTask_fee())) {
                viewHolder.llTonggaoReward.setVisibility(View.GONE);
            } else {
                viewHolder.llTonggaoReward.setVisibility(View.VISIBLE);
                if (item.getTask_fee().contains("￥")) {
                    String rewardText = item.getTask_fee().replace("￥", "");
                    viewHolder.tvTonggaoReward.setText("任务奖励：" + Html.fromHtml("&yen") + rewardText);
                } else {
                    viewHolder.tvTonggaoReward.setText("任务奖励：" + item.getTask_fee());
                }
            }
            if (TextUtils.isEmpty(item.getFans_num_need())) {
                viewHolder.llTonggaoFans.setVisibility(View.GONE);
            } else {
                viewHolder.llTonggaoFans.setVisibility(View.VISIBLE);
                viewHolder.tvTonggaoFans.setText("粉丝要求：" + item.getFans_num_need());
            }

            // The avatar is loaded in every mode, even when the publisher block that holds it is
            // hidden.
            Glide.with(context)
                    .load(item.getAvatar())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(DensityUtil.dip2px(context, 20))
                    .placeholder(R.color.gray_bg5)
                    .into(viewHolder.ivAvatar);
            viewHolder.tvName.setText(item.getNickname());

            // The flags use different tests: ivPerson shows when realname is 0, while the pledge
            // and company icons show only when their value is exactly 1.
            if (item.getRealname() == 0) {
                viewHolder.ivPerson.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivPerson.setVisibility(View.GONE);
            }

            // The same realidentity string that makes ivVerify visible is what the verify click
            // passes to the dialog.
            if (!TextUtils.isEmpty(item.getRealidentity())) {
                viewHolder.ivVerify.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivVerify.setVisibility(View.GONE);
            }

            if (item.getIspledge() == 1) {
                viewHolder.ivDanbao.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivDanbao.setVisibility(View.GONE);
            }

            if (item.getRealcompany() == 1) {
                viewHolder.tvCompany.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCompany.setVisibility(View.GONE);
            }

            // Appending "" turns the count into a String whatever the getter returns, so setText
            // always receives text.
            viewHolder.tvYueduliang.setText(item.getView_count_text() + "");
            // A null or empty value, or the string "0", hides the sign-up count. The empty test
            // runs first, so a null value is caught by TextUtils.isEmpty.
            if (TextUtils.isEmpty(item.getReg_count()) || item.getReg_count().equals("0")) {
                viewHolder.llTonggaoBaomingNumber.setVisibility(View.GONE);
            } else {
                viewHolder.llTonggaoBaomingNumber.setVisibility(View.VISIBLE);
                viewHolder.tvBaomingState.setText(item.getReg_count() + "");
            }
            // Listeners are replaced on every bind, so a recycled holder acts on the item it now
            // shows. Each listener keeps the item and position as they were at this bind.
            viewHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showRealidentityDialog(context, item.getRealidentity());
                }
            });
            viewHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pledge icon opens the same dialog as the verify icon, but with an empty
                    // string instead of the item's identity.
                    DialogUtil.showRealidentityDialog(context, "");
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check on listener, so setOnItemClickListener must be called
                    // before any row can be clicked.
                    listener.onClick(position, item);
                }
            });
        }
    }

    /**
     * Used only for the "close" status. It switches the title, fee, content and the four info
     * texts to black_font9 and swaps the four info icons for their gray versions.
     */
    private void setGrayText(PersonTonggaoViewHolder viewHolder) {
        viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font9));
        viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.black_font9));
        viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font9));
        viewHolder.tvTonggaoArea.setTextColor(context.getResources().getColor(R.color.black_font9));
        viewHolder.tvTonggaoSex.setTextColor(context.getResources().getColor(R.color.black_font9));
        viewHolder.tvTonggaoReward.setTextColor(context.getResources().getColor(R.color.black_font9));
        viewHolder.tvTonggaoFans.setTextColor(context.getResources().getColor(R.color.black_font9));
        viewHolder.ivTonggaoArea.setImageResource(R.mipmap.icon_tonggao_area_gray);
        viewHolder.ivTonggaoSex.setImageResource(R.mipmap.icon_tonggao_sex_gray);
        viewHolder.ivTonggaoReward.setImageResource(R.mipmap.icon_tonggao_reword_gray);
        viewHolder.ivTonggaoFans.setImageResource(R.mipmap.icon_tonggao_fans_gray);
    }

    /**
     * Restores the look for every other matched status: the same views get normal colors (the fee
     * in red) and the regular icons. This method and setGrayText must touch the same views, or a
     * recycled row could keep a mix of both styles.
     */
    private void setNormalText(PersonTonggaoViewHolder viewHolder) {
        viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font));
        viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.red_font_tonggao));
        viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font));
        viewHolder.tvTonggaoArea.setTextColor(context.getResources().getColor(R.color.black_font));
        viewHolder.tvTonggaoSex.setTextColor(context.getResources().getColor(R.color.black_font));
        viewHolder.tvTonggaoReward.setTextColor(context.getResources().getColor(R.color.black_font));
        viewHolder.tvTonggaoFans.setTextColor(context.getResources().getColor(R.color.black_font));
        viewHolder.ivTonggaoArea.setImageResource(R.mipmap.icon_tonggao_area);
        viewHolder.ivTonggaoSex.setImageResource(R.mipmap.icon_tonggao_sex);
        viewHolder.ivTonggaoReward.setImageResource(R.mipmap.icon_tonggao_reword);
        viewHolder.ivTonggaoFans.setImageResource(R.mipmap.icon_tonggao_fans);
    }

    /**
     * This setter and the next two write static fields of BaseListAdapter. Their values therefore
     * belong to that class as a whole, not to this adapter instance.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    public void setPageCount(int page_count) {
        BaseListAdapter.page_count = page_count;
    }

    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;
    }


    /**
     * Must be called before rows can be clicked, because the row click handler calls this listener
     * directly.
     */
    public void setOnItemClickListener(PersonTonggaoAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Outside "company" mode one extra slot holds the footer. For example, 3 items give 4
        // rows, and an empty list still gives 1 row, the footer.
        if (edit.equals("company")) {
            return personTonggaoList.size();
        } else {
            return personTonggaoList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount. In footer modes with 3 items, positions 0 to 2 are rows
        // and position 3, equal to the list size, is the footer.
        if (edit.equals("company")) {
            return TYPE_TONGGAO;
        } else {
            if (position == personTonggaoList.size()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_TONGGAO;
            }
        }
    }

    /**
     * Receives the clicked row's adapter position and the item that was bound there.
     */
    public interface OnItemClickListener {
        void onClick(int position, PersonTonggaoList.DataBeanX.DataBean myTonggao);
    }

    /**
     * An inner class whose fields are package-private so the generated binding can assign them.
     * ButterKnife.bind in the constructor fills every field from itemView and fails if
     * item_new_tonggao lacks one of the ids or has a different view type under it.
     */
    public class PersonTonggaoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tonggao_type)
        TextView tvTonggaoType;
        @BindView(R.id.iv_tonggao_type)
        ImageView ivTonggaoType;
        @BindView(R.id.rl_tonggao_type)
        LinearLayout rlTonggaoType;
        @BindView(R.id.rl_all_tonggao_type)
        RelativeLayout rlAllTonggaoType;
        @BindView(R.id.iv_title_logo)
        RoundCornerImageView ivTitleLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_tonggao_bg)
        RoundCornerImageView ivTonggaoBg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_tonggao_area)
        ImageView ivTonggaoArea;
        @BindView(R.id.tv_tonggao_area)
        TextView tvTonggaoArea;
        @BindView(R.id.ll_tonggao_area)
        LinearLayout llTonggaoArea;
        @BindView(R.id.iv_tonggao_sex)
        ImageView ivTonggaoSex;
        @BindView(R.id.tv_tonggao_sex)
        TextView tvTonggaoSex;
        @BindView(R.id.ll_tonggao_sex)
        LinearLayout llTonggaoSex;
        @BindView(R.id.iv_tonggao_reward)
        ImageView ivTonggaoReward;
        @BindView(R.id.tv_tonggao_reward)
        TextView tvTonggaoReward;
        @BindView(R.id.ll_tonggao_reward)
        LinearLayout llTonggaoReward;
        @BindView(R.id.iv_tonggao_fans)
        ImageView ivTonggaoFans;
        @BindView(R.id.tv_tonggao_fans)
        TextView tvTonggaoFans;
        @BindView(R.id.ll_tonggao_fans)
        LinearLayout llTonggaoFans;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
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
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.tv_baoming_state)
        TextView tvBaomingState;
        @BindView(R.id.ll_tonggao_baoming_number)
        LinearLayout llTonggaoBaomingNumber;

        public PersonTonggaoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
