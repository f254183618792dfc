/*
 * Feeds a two-column staggered RecyclerView of work items: each entry of workList becomes a photo
 * card, and one footer row is always appended after the last entry. getItemCount and
 * getItemViewType together fix the footer at index workList.size(). onCreateViewHolder inflates
 * the layout for each type, and onBindViewHolder sizes the card and cover from the cover's
 * dimensions, loads the images, and wires the like and item taps. Like taps open the login screen
 * when APPConstants.s_id is empty; otherwise they go to the OnItemPerformClickListener. Footer
 * state lives in static fields of BaseListAdapter, which the three setters here write.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.HomeWorkIndexInfo;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.List;

public class HomeWorkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, Glide requests, dp conversion and starting activities, so it must stay
     * valid while the adapter is in use.
     */
    private Context context;
    /**
     * Held by reference, not copied. Positions 0 to size()-1 map directly to list entries, so the
     * caller must notify the adapter after changing the list.
     */
    private List<HomeWorkIndexInfo.DataBeanX.DataBean> workList;
    /**
     * May be null until setOnItemPerformClickListener runs. The like taps check for null before
     * using it.
     */
    private OnItemPerformClickListener listener;
    public final static int TYPE_FOOTER = 1;
    public final static int TYPE_LIST = 2;

    public HomeWorkListAdapter(Context context, List<HomeWorkIndexInfo.DataBeanX.DataBean> workList) {
        this.context = context;
        this.workList = workList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any viewType other than TYPE_FOOTER gets a photo card holder.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new BaseListAdapter.FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_work_info_photo, parent, false);
            holder = new MyPhotoViewHolder(view);

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from position, so the footer is recognized purely by its
        // index and not by the holder's class.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position),
                    context, TYPE_FOOTER);
        } else if (getItemViewType(position) == TYPE_LIST) {
            final MyPhotoViewHolder myViewHolder = (MyPhotoViewHolder) holder;
            // position is below workList.size() in this branch, because that index alone is the
            // footer.
            final HomeWorkIndexInfo.DataBeanX.DataBean dataBean = workList.get(position);
            // two columns, 15dp of horizontal spacing in total
            int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 15)) / 2;


            // The cover always takes the full card width, so only its height depends on the image.
            int realImgWidth = width;
            // The ratio uses float division so a width smaller than the height gives a fraction. A
            // zero height makes the ratio infinite, and a zero width and height make it NaN; both
            // take the wide branch.
            float w_h_scale = (float) dataBean.getCover_img().getWidth() / dataBean.getCover_img().getHeight();

            // very tall images and wide images get a fixed aspect ratio
            int realImgHeight = 0;
            // Example with a 1080px screen at density 3, where 15dp is 45px: width = (1080 - 45) /
            // 2 = 517. A ratio of 0.5 takes this branch and gives 517 * 250 / 175 = 738. A ratio
            // of 1.5 gives 517 * 3 / 4 = 387. An 800x1000 cover (ratio 0.8) keeps its proportions:
            // 517 * 1000 / 800 = 646. All of these divisions are integer, so each result is
            // truncated.
            if(w_h_scale < 0.7f) {
                realImgHeight = width * 250 / 175;
            } else if(!(w_h_scale <= 1.0f)) {
                realImgHeight = width * 3 / 4;
            } else {
                // Only ratios from 0.7 to 1.0 reach this branch, so the height falls between width
                // and about 1.43 times width. Multiplying before dividing keeps precision in
                // integer math.
                realImgHeight = width * dataBean.getCover_img().getHeight() / dataBean.getCover_img().getWidth();
            }

            // New params are built from the current ones and then resized on every bind, so a
            // recycled holder never keeps the size of its previous item.
            RelativeLayout.LayoutParams rlzuopinlp = new RelativeLayout.LayoutParams(myViewHolder.rlZuopin.getLayoutParams());
            rlzuopinlp.width = width;
            rlzuopinlp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            // Positions 0 and 1 are the first two cards placed in the two columns and get an 8dp
            // top margin; every later card gets 5dp. The 2.5dp side margins are the same for all
            // cards.
            if (position == 0 || position == 1) {
                rlzuopinlp.setMargins(DensityUtil.dip2px(context, 2.5f),
                        DensityUtil.dip2px(context, 8),
                        DensityUtil.dip2px(context, 2.5f), 0);
            } else {
                rlzuopinlp.setMargins(DensityUtil.dip2px(context, 2.5f),
                        DensityUtil.dip2px(context, 5),
                        DensityUtil.dip2px(context, 2.5f), 0);
            }

            myViewHolder.rlZuopin.setLayoutParams(rlzuopinlp);

            // The image container and the image view both get the computed size, so with the card
            // at WRAP_CONTENT height, the card's height follows the cover height.
            RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(myViewHolder.rlZuopinImg.getLayoutParams());
            rllp.width = realImgWidth;
            rllp.height = realImgHeight;
            myViewHolder.rlZuopinImg.setLayoutParams(rllp);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(myViewHolder.ivZuopin.getLayoutParams());
            lp.width = realImgWidth;
            lp.height = realImgHeight;
            myViewHolder.ivZuopin.setLayoutParams(lp);

            // Glide decodes the cover at exactly the slot size. RESOURCE caches that decoded
            // result on disk, and the gray color shows until the image arrives.
            Glide.with(context).load(dataBean.getCover_img().getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(realImgWidth, realImgHeight)
                    .placeholder(R.color.gray_bg5)
                    .into(myViewHolder.ivZuopin);
            // Type 1 shows the play overlay and every other type hides it, so a recycled holder
            // never keeps a stale overlay.
            if (dataBean.getType() == 1) {
                myViewHolder.ivVideoStart.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.ivVideoStart.setVisibility(View.GONE);
            }

            // The view-count row is hidden when the text is null, empty or the literal "0", and
            // shown otherwise.
            if (TextUtils.isEmpty(dataBean.getView_count_text()) || dataBean.getView_count_text().equals("0")) {
                myViewHolder.llZuopinSeen.setVisibility(View.GONE);
            } else {
                myViewHolder.llZuopinSeen.setVisibility(View.VISIBLE);
                myViewHolder.tvZuopinSeen.setText("" + dataBean.getView_count_text());
            }

            if(TextUtils.isEmpty(dataBean.getTitle())) {
                myViewHolder.tvContent.setVisibility(View.GONE);
            } else {
                myViewHolder.tvContent.setVisibility(View.VISIBLE);
                myViewHolder.tvContent.setText(dataBean.getTitle());
            }

            // The avatar is decoded as a bitmap at a 16dp square and center-cropped before it goes
            // into the rounded view.
            Glide.with(context).asBitmap().load(dataBean.getAvatar())
                    .override(DensityUtil.dip2px(context, 16))
                    .placeholder(R.color.gray_bg5).centerCrop()
                    .into(myViewHolder.ivAvatar);
            myViewHolder.tvZuopinName.setText(dataBean.getNickname());
            // Only sex values 1 and 2 set an icon; any other value sets nothing here.
            if (dataBean.getSex() == 1) {
                myViewHolder.ivSex.setImageResource(R.mipmap.icon_male);
            } else if (dataBean.getSex() == 2) {
                myViewHolder.ivSex.setImageResource(R.mipmap.icon_female);
            }
            myViewHolder.tvIdentity.setText(dataBean.getIdentity());
            myViewHolder.tvCity.setText(dataBean.getCity_name());

            myViewHolder.tvOnlineTime.setVisibility(View.VISIBLE);
            myViewHolder.tvOnlineTime.setText(dataBean.getUonlinetime());

            // The liked and unliked branches each reset both like views and replace llZan's click
            // listener. This way a recycled holder takes the like state and handler of its current
            // item.
            if (dataBean.isIslike()) {
                myViewHolder.ivZan.setVisibility(View.VISIBLE);
                myViewHolder.lavZan.setVisibility(View.GONE);
                myViewHolder.ivZan.setImageResource(R.mipmap.icon_bottom_zan_yes);
                myViewHolder.llZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no session id, the user is sent to LoginActivity and the listener
                        // is not called.
                        if (TextUtils.isEmpty(APPConstants.s_id)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            // The icon flips to the unliked look at once. Nothing here changes
                            // dataBean, so the stored like state is left to the listener.
                            if (listener != null) {
                                myViewHolder.ivZan.setVisibility(View.VISIBLE);
                                myViewHolder.lavZan.setVisibility(View.GONE);
                                myViewHolder.ivZan.setImageResource(R.mipmap.icon_work_zan);
                                listener.onUnZan(dataBean, position);
                            }
                        }
                    }
                });
            } else {
                myViewHolder.ivZan.setVisibility(View.VISIBLE);
                myViewHolder.lavZan.setVisibility(View.GONE);
                myViewHolder.ivZan.setImageResource(R.mipmap.icon_work_zan);
                myViewHolder.llZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(APPConstants.s_id)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            // The Lottie view replaces the icon and plays zan.json from the
                            // assets, capped at frame 100, and then onZan is reported.
                            if(listener != null) {
                                myViewHolder.ivZan.setVisibility(View.GONE);
                                myViewHolder.lavZan.setVisibility(View.VISIBLE);
                                myViewHolder.lavZan.setAnimation("zan.json");
                                myViewHolder.lavZan.playAnimation();
                                myViewHolder.lavZan.setMaxFrame(100);
                                myViewHolder.lavZan.setBackgroundResource(0);
                                listener.onZan(dataBean, position);
                            }
                        }
                    }
                });
            }

            // Shows the item's like_count as it was at bind time; tapping like does not change
            // this text here.
            myViewHolder.tvZanNum.setText("" + dataBean.getLike_count());

            // position and dataBean are captured at bind time, so every callback reports the index
            // the item had when it was last bound.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(dataBean.getItem_id(), position);
                }
            });
        }

    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Under a StaggeredGridLayoutManager the footer is made full span, so it sits across both
        // columns below the cards. With other layout managers the params are of another type and
        // nothing changes.
        if (getItemViewType(holder.getLayoutPosition()) == TYPE_FOOTER) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    /**
     * These three setters write static fields of BaseListAdapter. The values are therefore shared
     * with any other code that uses those fields, not held per adapter.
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

    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_zuopin)
        ImageView ivZuopin;
        @BindView(R.id.iv_video_start)
        ImageView ivVideoStart;
        @BindView(R.id.tv_zuopin_seen)
        TextView tvZuopinSeen;
        @BindView(R.id.ll_zuopin_seen)
        LinearLayout llZuopinSeen;
        @BindView(R.id.rl_zuopin_img)
        RelativeLayout rlZuopinImg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_avatar)
        RoundedImageView ivAvatar;
        @BindView(R.id.tv_zuopin_name)
        TextView tvZuopinName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_online_time)
        TextView tvOnlineTime;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.lav_zan)
        LottieAnimationView lavZan;
        @BindView(R.id.tv_zan_num)
        TextView tvZanNum;
        @BindView(R.id.ll_zan)
        LinearLayout llZan;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.rl_zuopin)
        RoundRectLayout rlZuopin;

        public MyPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer, so an empty list still gives a count of 1, with the footer
        // at position 0.
        return workList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to workList.size() is the footer. For example, with 4 items,
        // positions 0 to 3 are cards and 4 is the footer.
        if (position == workList.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_LIST;
    }

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    /**
     * The like and unlike callbacks receive the tapped item and its bound position, while onClick
     * receives only the item's id and position.
     */
    public interface OnItemPerformClickListener {
        void onUnZan(HomeWorkIndexInfo.DataBeanX.DataBean dataBean, int position);

        void onZan(HomeWorkIndexInfo.DataBeanX.DataBean dataBean, int position);

        void onClick(String item_id, int position);
    }
}
