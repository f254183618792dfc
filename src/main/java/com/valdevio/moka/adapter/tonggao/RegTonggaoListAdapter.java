/*
 * Shows a user's registered announcement entries in a RecyclerView, followed by one footer row in
 * the last position. onCreateViewHolder inflates either the footer layout or the entry layout,
 * which is bound through ButterKnife. onBindViewHolder paints an entry from its DataBean: the
 * status badge and text colours come from status_code, optional rows are hidden when their field
 * is empty, and the bottom buttons come from reg_progress_status. Row taps open detail activities
 * directly, while the more and status buttons pass the item and its position to an
 * OnItemPerformClickListener. The footer's settings live in static fields of BaseListAdapter,
 * which are written through this adapter's setters.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.RegTonggaoList;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.ui.tonggao.MyRegTonggaoMessageActivity;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.List;

public class RegTonggaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view types: every list position is TYPE_TONGGAOS, and the position equal to the list
     * size is TYPE_FOOTER.
     */
    public static final int TYPE_TONGGAOS = 2;
    public static final int TYPE_FOOTER = 3;
    private Context context;
    /**
     * The caller's list is stored as given, so whoever owns it must notify the adapter after
     * changing it.
     */
    private List<RegTonggaoList.DataBeanX.DataBean> tonggaoList;
    private ApiManager apiManager;
    /**
     * Null until setOnItemPerformClickListener is called, and the more and status buttons call it
     * without a check.
     */
    private OnItemPerformClickListener listener;

    public RegTonggaoListAdapter(Context context, List<RegTonggaoList.DataBeanX.DataBean> tonggaoList,
                                 ApiManager apiManager) {
        this.context = context;
        this.tonggaoList = tonggaoList;
        this.apiManager = apiManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_tonggao_baoming, parent, false);
        return new MyPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer binding is handed to BaseListAdapter together with the footer type constant.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        } else {
            final MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;
            final RegTonggaoList.DataBeanX.DataBean item = tonggaoList.get(position);

            // The type icon is hidden on every bind, so only the badge text and background show
            // the status.
            myPhotoViewHolder.ivTonggaoType.setVisibility(View.GONE);
            // status_code must not be null because equals is called on it. offline and delete get
            // a gray badge with normal text, close gets a red badge with grayed text, and open
            // gets a green badge with normal text. Any other code sets nothing, so the badge and
            // colours stay as the recycled holder last had them.
            if (item.getStatus_code().equals("offline") || item.getStatus_code().equals("delete")) {
                myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_gray);
                myPhotoViewHolder.tvTonggaoType.setText(item.getStatus_desc());
                myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.black_font9));
                setNormalText(myPhotoViewHolder);
            }
            if (item.getStatus_code().equals("close")) {
                myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_red);
                myPhotoViewHolder.tvTonggaoType.setText(item.getStatus_desc());
                myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.red_font_tonggao));
                setGrayText(myPhotoViewHolder);
            }
            if (item.getStatus_code().equals("open")) {
                myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_grean);
                myPhotoViewHolder.tvTonggaoType.setText(item.getStatus_desc());
                myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.tonggao_type_green_font));
                setNormalText(myPhotoViewHolder);
            }

            // The platform icon is shown only when its URL is non-empty, loaded at 20dp with a
            // gray placeholder.
            if (TextUtils.isEmpty(item.getHongren_platform_icon())) {
                myPhotoViewHolder.ivTitleLogo.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.ivTitleLogo.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(item.getHongren_platform_icon())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .override(DensityUtil.dip2px(context, 20))
                        .placeholder(R.color.gray_bg5)
                        .into(myPhotoViewHolder.ivTitleLogo);
            }
            myPhotoViewHolder.tvTitle.setText(item.getTitle_name());
            // Without a cover, the content text may span the screen width minus 24dp, is
            // top-aligned and has no minimum height. With a cover, 168dp is taken off to leave
            // room for the 90dp image, and the text is centred vertically with a 40dp minimum
            // height. On a 360dp-wide screen this gives 336dp versus 192dp.
            if (TextUtils.isEmpty(item.getCover())) {
                myPhotoViewHolder.ivTonggaoBg.setVisibility(View.GONE);
                myPhotoViewHolder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) -
                        DensityUtil.dip2px(context, 24));
                myPhotoViewHolder.tvContent.setGravity(Gravity.TOP);
                myPhotoViewHolder.tvContent.setMinHeight(DensityUtil.dip2px(context, 0));
            } else {
                myPhotoViewHolder.ivTonggaoBg.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) -
                        DensityUtil.dip2px(context, 168));
                myPhotoViewHolder.tvContent.setGravity(Gravity.CENTER_VERTICAL);
                Glide.with(context)
                        .load(item.getCover())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .override(DensityUtil.dip2px(context, 90))
                        .placeholder(R.color.gray_bg5)
                        .into(myPhotoViewHolder.ivTonggaoBg);
                myPhotoViewHolder.tvContent.setMinHeight(DensityUtil.dip2px(context, 40));
            }
            myPhotoViewHolder.tvContent.setText(item.getContent());
            // A fee text containing "￥" has that character removed, and the text is prefixed with
            // the character Html.fromHtml makes of "&yen". getFee_desc() must not be null.
            if (item.getFee_desc().contains("￥")) {
                String moneyText = item.getFee_desc().replace("￥", "");
                myPhotoViewHolder.tvMoney.setText(Html.fromHtml("&yen").toString() + moneyText);
            } else {
                myPhotoViewHolder.tvMoney.setText(item.getFee_desc());
            }

            // Each optional row (area, sex, reward, fans) is hidden when its field is null or
            // empty, and otherwise shown with a label prefix. Because visibility is set in both
            // branches, a recycled holder never keeps a row from its previous item.
            if (TextUtils.isEmpty(item.getLocation_text())) {
                myPhotoViewHolder.llTonggaoArea.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.llTonggaoArea.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTonggaoArea.setText("面向地区：" + item.getLocation_text());
            }

            if (TextUtils.isEmpty(item.getNeed_sex())) {
                myPhotoViewHolder.llTonggaoSex.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.llTonggaoSex.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTonggaoSex.setText("性别要求：" + item.getNeed_sex());
            }

            if (TextUtils.isEmpty(item.getTask_fee())) {
                myPhotoViewHolder.llTonggaoReward.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.llTonggaoReward.setVisibility(View.VISIBLE);
                // Applies the same "￥" replacement as the fee, but only after the emptiness check,
                // so a null task fee simply hides the row.
                if (item.getTask_fee().contains("￥")) {
                    String rewardText = item.getTask_fee().replace("￥", "");
                    myPhotoViewHolder.tvTonggaoReward.setText("任务奖励：" + Html.fromHtml("&yen").toString() + rewardText);
                } else {
                    myPhotoViewHolder.tvTonggaoReward.setText("任务奖励：" + item.getTask_fee());
                }
            }

            if (TextUtils.isEmpty(item.getFans_num_need())) {
                myPhotoViewHolder.llTonggaoFans.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.llTonggaoFans.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTonggaoFans.setText("粉丝要求：" + item.getFans_num_need());
            }
            // Concatenating with "" turns any timetext value into a string, including null, which
            // becomes "null".
            myPhotoViewHolder.tvTime.setText("" + item.getTimetext());

            // reg_progress_status must not be null. "1" shows both buttons, "2" shows only
            // status1, and "3" and "4" show only status2 with their own labels. For example, "2"
            // sets status1 to "去评价" and hides status2. Any other value leaves both buttons as the
            // recycled holder had them.
            if (item.getReg_progress_status().equals("1")) {
                myPhotoViewHolder.tvTonggaoBottomStatus1.setText("合作完成");
                myPhotoViewHolder.tvTonggaoBottomStatus2.setText("未合作");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
            }
            if (item.getReg_progress_status().equals("2")) {
                myPhotoViewHolder.tvTonggaoBottomStatus1.setText("去评价");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.GONE);
            }
            if (item.getReg_progress_status().equals("3")) {
                myPhotoViewHolder.tvTonggaoBottomStatus2.setText("删除");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.GONE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
            }
            if (item.getReg_progress_status().equals("4")) {
                myPhotoViewHolder.tvTonggaoBottomStatus2.setText("恢复待处理");
                myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.GONE);
                myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
            }

            // Tapping the row opens the detail screen for this item's tonggao id under the extra
            // key "item_id".
            myPhotoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TonggaoHongrenDetailActivity.class);
                    intent.putExtra("item_id", item.getTonggao_id());
                    context.startActivity(intent);
                }
            });
            myPhotoViewHolder.tvMineRegMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MyRegTonggaoMessageActivity.class);
                    intent.putExtra("item_id", item.getTonggao_id());
                    // reg_item_id is sent as a String extra, built by concatenating with "".
                    intent.putExtra("reg_item_id", item.getReg_item_id() + "");
                    context.startActivity(intent);
                }
            });

            // The position captured here is the one from this bind, so it goes stale if items move
            // without a rebind. listener must be set before the user taps.
            myPhotoViewHolder.tvTonggaoMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMoreClick(myPhotoViewHolder.tvTonggaoMore, item, position);
                }
            });

            myPhotoViewHolder.tvTonggaoBottomStatus1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onStatus1Click(item, position);
                }
            });
            myPhotoViewHolder.tvTonggaoBottomStatus2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onStatus2Click(item, position);
                }
            });
        }
    }

    /**
     * Used only for the close status: all detail texts and the money text turn gray, and the four
     * row icons switch to their gray versions.
     */
    private void setGrayText(final MyPhotoViewHolder myPhotoViewHolder) {
        myPhotoViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font9));
        myPhotoViewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.black_font9));
        myPhotoViewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font9));
        myPhotoViewHolder.tvTonggaoArea.setTextColor(context.getResources().getColor(R.color.black_font9));
        myPhotoViewHolder.tvTonggaoSex.setTextColor(context.getResources().getColor(R.color.black_font9));
        myPhotoViewHolder.tvTonggaoReward.setTextColor(context.getResources().getColor(R.color.black_font9));
        myPhotoViewHolder.tvTonggaoFans.setTextColor(context.getResources().getColor(R.color.black_font9));

        myPhotoViewHolder.ivTonggaoArea.setImageResource(R.mipmap.icon_tonggao_area_gray);
        myPhotoViewHolder.ivTonggaoSex.setImageResource(R.mipmap.icon_tonggao_sex_gray);
        myPhotoViewHolder.ivTonggaoReward.setImageResource(R.mipmap.icon_tonggao_reword_gray);
        myPhotoViewHolder.ivTonggaoFans.setImageResource(R.mipmap.icon_tonggao_fans_gray);
    }

    /**
     * Used for open, offline and delete: the money text turns red, the other texts use black_font,
     * and the normal icons are restored, which undoes any earlier setGrayText on a recycled
     * holder.
     */
    private void setNormalText(final MyPhotoViewHolder myPhotoViewHolder) {
        myPhotoViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font));
        myPhotoViewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.red_font_tonggao));
        myPhotoViewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font));
        myPhotoViewHolder.tvTonggaoArea.setTextColor(context.getResources().getColor(R.color.black_font));
        myPhotoViewHolder.tvTonggaoSex.setTextColor(context.getResources().getColor(R.color.black_font));
        myPhotoViewHolder.tvTonggaoReward.setTextColor(context.getResources().getColor(R.color.black_font));
        myPhotoViewHolder.tvTonggaoFans.setTextColor(context.getResources().getColor(R.color.black_font));

        myPhotoViewHolder.ivTonggaoArea.setImageResource(R.mipmap.icon_tonggao_area);
        myPhotoViewHolder.ivTonggaoSex.setImageResource(R.mipmap.icon_tonggao_sex);
        myPhotoViewHolder.ivTonggaoReward.setImageResource(R.mipmap.icon_tonggao_reword);
        myPhotoViewHolder.ivTonggaoFans.setImageResource(R.mipmap.icon_tonggao_fans);
    }

    /**
     * These three setters write static fields on BaseListAdapter, so their values are shared by
     * everything that reads those fields, not just this adapter.
     */
    public void setEndGone(boolean isEndGone) {
        BaseListAdapter.isEndGone = isEndGone;
    }

    public void setPageCount(int page_count) {
        BaseListAdapter.page_count = page_count;
    }

    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still gives a count of 1, and three items
        // give 4 with the footer at position 3.
        return tonggaoList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last item is the footer. For example, with five items,
        // position 5 is TYPE_FOOTER and positions 0 to 4 are entries.
        return position == tonggaoList.size() ? TYPE_FOOTER : TYPE_TONGGAOS;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. The fields are filled by
     * ButterKnife.bind in the constructor and must match the ids in the entry layout.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tonggao_type)
        TextView tvTonggaoType;
        @BindView(R.id.iv_tonggao_type)
        ImageView ivTonggaoType;
        @BindView(R.id.rl_tonggao_type)
        LinearLayout rlTonggaoType;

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

        @BindView(R.id.tv_mine_reg_message)
        TextView tvMineRegMessage;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_tonggao_bottom_status2)
        TextView tvTonggaoBottomStatus2;
        @BindView(R.id.tv_tonggao_bottom_status1)
        TextView tvTonggaoBottomStatus1;
        @BindView(R.id.tv_tonggao_more)
        TextView tvTonggaoMore;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;

        public MyPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives taps on the more button and the two status buttons, each with the bound item and
     * its bind-time position. onMoreClick also receives the tapped view.
     */
    public interface OnItemPerformClickListener {
        void onMoreClick(TextView tvGroupMore, RegTonggaoList.DataBeanX.DataBean item, int position);

        void onStatus1Click(RegTonggaoList.DataBeanX.DataBean item, int position);

        void onStatus2Click(RegTonggaoList.DataBeanX.DataBean item, int position);
    }

    /**
     * Replaces any earlier listener. It is read when a button is tapped, not at bind time, so
     * setting it after binding still takes effect.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }
}
