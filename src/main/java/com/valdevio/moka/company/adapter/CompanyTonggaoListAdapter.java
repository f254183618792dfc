/*
 * Fills a RecyclerView with announcement rows, one item_new_tonggao layout per list entry.
 * onCreateViewHolder inflates the row, and the holder binds its views through ButterKnife.
 * onBindViewHolder then copies the entry at that position into the row: it hides optional blocks
 * whose text is empty and loads the platform icon, cover and publisher avatar with Glide. The list
 * given to the constructor sets getItemCount. A row tap reports the entry's item id and position
 * to the listener set through setOnItemPerformClickListener. That field is read at tap time, not
 * at bind time.
 */
package com.valdevio.moka.company.adapter;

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
import com.valdevio.moka.entity.HomeTonggaoHomeIndex;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

/**
 * 最新通告
 */
public class CompanyTonggaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows, Glide requests, dp-to-pixel conversion and the verification
     * dialogs.
     */
    private Context context;
    /**
     * Stored as given, not copied. Changes the caller makes to this list show up on the next count
     * or bind.
     */
    private List<HomeTonggaoHomeIndex.DataBeanX.DataBean> tonggaoList;

    public CompanyTonggaoListAdapter(Context context, List<HomeTonggaoHomeIndex.DataBeanX.DataBean> tonggaoList) {
        this.context = context;
        this.tonggaoList = tonggaoList;
    }

    /**
     * 创建item的ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_tonggao, parent, false);
        return new MyPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyPhotoViewHolder.
        MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;
        HomeTonggaoHomeIndex.DataBeanX.DataBean item = tonggaoList.get(position);

        // The type block is hidden for every row, whatever the item holds.
        myPhotoViewHolder.rlAllTonggaoType.setVisibility(View.GONE);

        // 通告的logo
        if (TextUtils.isEmpty(item.getHongren_platform_icon())) {
            // Rows are recycled, so each branch sets visibility both ways. Otherwise a logo hidden
            // for one item would stay hidden for the next.
            myPhotoViewHolder.ivTitleLogo.setVisibility(View.GONE);
        } else {
            myPhotoViewHolder.ivTitleLogo.setVisibility(View.VISIBLE);

            // 加载网络图片
            Glide.with(context)
                    .load(item.getHongren_platform_icon())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(DensityUtil.dip2px(context, 20))
                    .placeholder(R.color.gray_bg5)
                    .into(myPhotoViewHolder.ivTitleLogo);
        }

        //通告标题
        myPhotoViewHolder.tvTitle.setText(item.getTitle_name());

        if (TextUtils.isEmpty(item.getCover())) {
            myPhotoViewHolder.ivTonggaoBg.setVisibility(View.GONE);
            // Without a cover, the text may span nearly the full width. With a 1080 px screen at
            // density 3, 24 dp is 72 px, giving a max width of 1008 px.
            myPhotoViewHolder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 24));
            myPhotoViewHolder.tvContent.setGravity(Gravity.TOP);
            // Resets the 40 dp minimum that a recycled row may keep from the cover branch.
            myPhotoViewHolder.tvContent.setMinHeight(DensityUtil.dip2px(context, 0));
        } else {
            myPhotoViewHolder.ivTonggaoBg.setVisibility(View.VISIBLE);
            // Here 168 dp leaves room beside the cover. On the same 1080 px screen that is 504 px,
            // leaving a max width of 576 px.
            myPhotoViewHolder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 168));
            myPhotoViewHolder.tvContent.setGravity(Gravity.CENTER_VERTICAL);

            // 加载网络图片
            Glide.with(context)
                    .load(item.getCover())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(DensityUtil.dip2px(context, 90))
                    .placeholder(R.color.gray_bg5)
                    .into(myPhotoViewHolder.ivTonggaoBg);
            // Gives the text at least 40 dp, so centring it vertically lines it up against the
            // cover image.
            myPhotoViewHolder.tvContent.setMinHeight(DensityUtil.dip2px(context, 40));
        }


        // 设置通告简介
        myPhotoViewHolder.tvContent.setText(item.getContent());

        //通告价格
        if (item.getFee_desc().contains("￥")) {
            String moneyDesc = item.getFee_desc().replace("￥", "");
            myPhotoViewHolder.tvMoney.setText(Html.fromHtml("&yen") + moneyDesc);
        } else {
            myPhotoViewHolder.tvMoney.setText(item.getFee_desc());
        }


        // 判断是否有面向地区
        if (TextUtils.isEmpty(item.getLocation_text())) {
            myPhotoViewHolder.llTonggaoArea.setVisibility(View.GONE);
        } else {
            myPhotoViewHolder.llTonggaoArea.setVisibility(View.VISIBLE);
            // The label is prepended here in code, so the view receives the full sentence.
            myPhotoViewHolder.tvTonggaoArea.setText("面向地区：" + item.getLocation_text());
        }


        // 判断是否有性别
        if (TextUtils.isEmpty(item.getNeed_sex())) {
            myPhotoViewHolder.llTonggaoSex.setVisibility(View.GONE);
        } else {
            myPhotoViewHolder.llTonggaoSex.setVisibility(View.VISIBLE);
            myPhotoViewHolder.tvTonggaoSex.setText("性别要求：" + item.getNeed_sex());
        }

        // 判断是否有任务奖励
        if (TextUtils.isEmpty(item.getTask_fee())) {
            myPhotoViewHolder.llTonggaoReward.setVisibility(View.GONE);
        } else {
            myPhotoViewHolder.llTonggaoReward.setVisibility(View.VISIBLE);
            //任务奖励价格
            if (item.getTask_fee().contains("￥")) {
                String moneyDesc = item.getTask_fee().replace("￥", "");
                myPhotoViewHolder.tvTonggaoReward.setText("任务奖励：" + Html.fromHtml("&yen") + moneyDesc);
            } else {
                myPhotoViewHolder.tvTonggaoReward.setText("任务奖励：" + item.getTask_fee());
            }
        }


        // 判断是否有粉丝要求
        if (TextUtils.isEmpty(item.getFans_num_need())) {
            myPhotoViewHolder.llTonggaoFans.setVisibility(View.GONE);
        } else {
            myPhotoViewHolder.llTonggaoFans.setVisibility(View.VISIBLE);
            myPhotoViewHolder.tvTonggaoFans.setText("粉丝要求：" + item.getFans_num_need());
        }

        // 发布人头像
        Glide.with(context)
                .load(item.getAvatar())
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(DensityUtil.dip2px(context, 20))
                .placeholder(R.color.gray_bg5)
                .into(myPhotoViewHolder.ivAvatar);

        // 发布人昵称
        myPhotoViewHolder.tvName.setText(item.getNickname());

        // 判断是否个人身份认证
        if (item.getRealname() == 0) {
            myPhotoViewHolder.ivPerson.setVisibility(View.VISIBLE);
        } else {
            myPhotoViewHolder.ivPerson.setVisibility(View.GONE);
        }

        // 判断是否有实名认证
        if (!TextUtils.isEmpty(item.getRealidentity())) {
            myPhotoViewHolder.ivVerify.setVisibility(View.VISIBLE);
        } else {
            myPhotoViewHolder.ivVerify.setVisibility(View.GONE);
        }

        // 判断是否有担保
        if (item.getIspledge() == 1) {
            myPhotoViewHolder.ivDanbao.setVisibility(View.VISIBLE);
        } else {
            myPhotoViewHolder.ivDanbao.setVisibility(View.GONE);
        }

        // 判断是否是企业
        if (item.getRealcompany() == 1) {
            // tvCompany is declared as an ImageView, and this method only toggles its visibility.
            myPhotoViewHolder.tvCompany.setVisibility(View.VISIBLE);
        } else {
            myPhotoViewHolder.tvCompany.setVisibility(View.GONE);
        }


        // 设置阅读量
        myPhotoViewHolder.tvYueduliang.setText("" + item.getView_count_text());

        // The empty test runs before the "0" test, so a null reg_count is caught by
        // TextUtils.isEmpty; a null or empty value, or "0", hides the count.
        if (TextUtils.isEmpty(item.getReg_count()) || item.getReg_count().equals("0")) {
            myPhotoViewHolder.llTonggaoBaomingNumber.setVisibility(View.GONE);
        } else {
            myPhotoViewHolder.llTonggaoBaomingNumber.setVisibility(View.VISIBLE);
            // 设置报名人数
            myPhotoViewHolder.tvBaomingState.setText("" + item.getReg_count());
        }

        // 设置实名认证点击事件
        myPhotoViewHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showRealidentityDialog(context, item.getRealidentity());
            }
        });

        // 设置担保点击事件
        myPhotoViewHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same dialog helper as the verify badge, but with an empty string
                // instead of the item's text.
                DialogUtil.showRealidentityDialog(context, "");
            }
        });


        // 绑定点击监听事件
        myPhotoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, sent together with the
                // item's id.
                listener.onClick(item.getItem_id(), position);
            }
        });

        // 绑定点击监听事件
        myPhotoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(item.getItem_id(), position);
            }
        });
    }


    /**
     * 返回item总条数
     */
    @Override
    public int getItemCount() {
        // Reads the list's current size, so the count follows the caller's list.
        return tonggaoList.size();
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {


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
        /**
         * Bound as an ImageView despite its prefix; the binding class casts it to the same type.
         */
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

        public MyPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // 点击事件接口
    public interface OnItemPerformClickListener {
        /**
         * Receives the tapped item's id and the adapter position recorded when that row was bound.
         */
        void onClick(String tongggaoId, int tonggaoPosition);
    }

    //设置条目点击监听
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        // Replaces any earlier listener. Rows read this field only when tapped, so a listener set
        // after binding still receives the clicks.
        this.listener = listener;
    }

    private OnItemPerformClickListener listener;
}
