/*
 * Feeds a RecyclerView with one card per entry of a list of HomeYuedanList data beans, followed by
 * one footer row whose content is filled by BaseListAdapter. onCreateViewHolder inflates either
 * the footer or the card layout by view type, and onBindViewHolder fills a card: avatar and
 * badges, text fields, a photo strip via setImageView when the entry has image URLs or a video box
 * via setViedoView otherwise, up to three tags, and counters. Taps on avatar, collect and badge
 * icons go to the OnItemPerformClickListener, while a tap on the whole card opens
 * YuedanDetailActivity with the entry's item id. Three setters write static fields of
 * BaseListAdapter, which are shared with every other user of them.
 */
package com.valdevio.moka.adapter.yuedan;

import android.app.Activity;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.HomeYuedanList;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.ui.yuedan.YuedanDetailActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.VipTools;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Position i in the adapter maps to list index i, and position list.size() is the single footer,
 * so the adapter always shows one more row than the list holds.
 */
public class HomeYuedanBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Item类型  普通
     */
    public static final int TYPE_YUEDAN = 1;
    /**
     * Item类型  底部
     */
    public static final int TYPE_FOOTER = 2;
    /**
     * Mode string fixed at construction; when it equals "collect" the collect icon on every card
     * is made invisible. It must not be null, since binding calls equals on it.
     */
    private String edit = "";

    private Context context;
    /**
     * Held by reference, so changes made to this list by the caller change getItemCount and what
     * is bound, once the caller notifies the adapter.
     */
    private List<HomeYuedanList.DataBeanX.DataBean> homeYuedanList;
    /**
     * Receiver of the icon taps; it must be set through setOnItemPerformClickListener before a
     * user can tap, because the click handlers call it without a null check.
     */
    private OnItemPerformClickListener listener;

    /**
     * Writes a static field of BaseListAdapter, so the value is shared by every adapter instance
     * and any other code using that field, not kept per adapter.
     */
    public void setEndGone(boolean isEndGone) {
        BaseListAdapter.isEndGone = isEndGone;
    }

    /**
     * Like setEndGone, this sets a static BaseListAdapter field shared across instances.
     */
    public void setPageCount(int pageCount) {
        BaseListAdapter.page_count = pageCount;
    }

    /**
     * Also a shared static BaseListAdapter field, not state of this adapter.
     */
    public void setDataCount(int dataCount) {
        BaseListAdapter.data_count = dataCount;
    }

    /**
     * Every callback receives the bound data bean and the adapter position captured at bind time.
     */
    public interface  OnItemPerformClickListener{
        void setCollect(HomeYuedanList.DataBeanX.DataBean dataBean, int position);
        void goPersonCenter(HomeYuedanList.DataBeanX.DataBean dataBean, int position);
        void showRealnameDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position);
        void showVerifyDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position);
        void showDanbaoDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position);
    }

    /**
     * Replaces any earlier listener; later taps on already bound cards use the new one because the
     * handlers read the field when clicked.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener){
        this.listener = listener;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class HomeYuedanViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;//用户头像
        @BindView(R.id.iv_avatar_vip)
        ImageView ivAvatarVip;//头像VIP标识
        @BindView(R.id.rl_avatar)
        RelativeLayout rlAvatar;//用户头像布局
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;//用户名
        @BindView(R.id.iv_sex)
        ImageView ivSex;//性别
        @BindView(R.id.iv_person)
        ImageView ivPerson;//实名认证
        @BindView(R.id.iv_verify)
        ImageView ivVerify;//专业认证
        @BindView(R.id.iv_danbao)
        ImageView ivDanbao;//担保
        @BindView(R.id.tv_company)
        ImageView tvCompany;//企业认证
        @BindView(R.id.tv_identity)
        TextView tvIdentity;//用户身份
        @BindView(R.id.tv_city)
        TextView tvCity;//设置城市
        @BindView(R.id.ll_person)
        LinearLayout llPerson;//实名认证等布局
        @BindView(R.id.iv_collect)
        ImageView ivCollect;//收藏
        @BindView(R.id.rl_yuedan_person)
        RelativeLayout rlYuedanPerson;//个人信息布局
        @BindView(R.id.tv_title)
        TextView tvTitle;//标题
        @BindView(R.id.tv_location)
        TextView tvLocation;//目标城市
        @BindView(R.id.ll_location)
        LinearLayout llLocation;//目标城市布局
        @BindView(R.id.tv_content)//约单内容
        TextView tvContent;
        @BindView(R.id.iv_photo1)
        RoundCornerImageView ivPhoto1;//照片1
        @BindView(R.id.iv_photo2)
        RoundCornerImageView ivPhoto2;//照片2
        @BindView(R.id.iv_photo3)
        RoundCornerImageView ivPhoto3;//照片3
        @BindView(R.id.tv_fm_number)
        TextView tvFmNumber;//照片数量
        @BindView(R.id.ll_fm_number)
        LinearLayout llFmNumber;//照片数量布局
        @BindView(R.id.rl_photo3)
        RelativeLayout rlPhoto3;//照片3
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;//照片布局
        @BindView(R.id.iv_video_player)
        ImageView ivVideoPlayer;//视频
        @BindView(R.id.rl_video)
        RoundRectLayout rlVideo;//视频布局
        @BindView(R.id.tv_tag)
        TextView tvTag;//标签
        @BindView(R.id.tv_tag1)
        TextView tvTag1;//标签
        @BindView(R.id.tv_tag2)
        TextView tvTag2;//标签
        @BindView(R.id.tv_time)
        TextView tvTime;//发单时间
        @BindView(R.id.tv_baoming_number)
        TextView tvBaomingNumber;//报名数量
        @BindView(R.id.tv_read_number)
        TextView tvReadNumber;//阅读数量
        @BindView(R.id.tv_online_time)
        TextView tvOnlineTime;//最近上线时间

        public HomeYuedanViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView through the matching binding class; a
            // missing id in item_home_yuedan fails here.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * The edit argument selects the collect-icon mode checked during binding.
     */
    public HomeYuedanBaseAdapter(Context context, List<HomeYuedanList.DataBeanX.DataBean> homeYuedanList, String edit) {
        this.context = context;
        this.homeYuedanList = homeYuedanList;
        this.edit = edit;
    }

    // 在新建ViewHolder时，根据不同类型的View type返回不同类型的ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns TYPE_FOOTER only for position list.size(); every other position
        // gets the card layout.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, viewGroup, false);
            return new BaseListAdapter.FootViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_yuedan, viewGroup, false);
            return new HomeYuedanViewHolder(view);
        }
    }

    // Replaces the content in the views that make up the ViewHolder
    // 在此对ViewHolder中的View赋值
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer binding is handed to BaseListAdapter together with the footer type constant.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        } else {
            final HomeYuedanList.DataBeanX.DataBean item = homeYuedanList.get(position);
            final HomeYuedanViewHolder yuedanHolder = (HomeYuedanViewHolder) holder;
            // Copies the existing item layout params, then forces full width, wrap-content height
            // and margins of 2.5 dp left and right and 8 dp top, so every card gets the same
            // spacing regardless of the layout file.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(yuedanHolder.itemView.getLayoutParams());
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(DensityUtil.dip2px(context, 2.5f), DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 2.5f), 0);
            yuedanHolder.itemView.setLayoutParams(layoutParams);

            //加载头像
            Glide.with(context)
                    .load(item.getAvatar())
                    .transition(DrawableTransitionOptions.withCrossFade())//动画
                    .override(DensityUtil.dip2px(context, 40))
                    .placeholder(R.color.gray_bg5)
                    .into(yuedanHolder.ivAvatar);
            // VipTools is given the entry's VIP flag and the VIP badge view next to the avatar.
            VipTools.setVip(item.isIsvip(), null, yuedanHolder.ivAvatarVip);

            //设置姓名
            yuedanHolder.tvNickName.setText(item.getNickname());
            // Only 1 and 2 choose an icon; any other value leaves whatever image the recycled view
            // already showed.
            if(item.getSex() == 1){//男
                yuedanHolder.ivSex.setImageResource(R.mipmap.icon_male);
            }else if (item.getSex() == 2) {//女
                yuedanHolder.ivSex.setImageResource(R.mipmap.icon_female);
            }
            //实名认证icon

            if(item.getRealname() == 0){//不显示实名认证
                yuedanHolder.ivPerson.setVisibility(View.GONE);
            }else {
                yuedanHolder.ivPerson.setVisibility(View.GONE);
            }
            //专业认证
            if (TextUtils.isEmpty(item.getRealidentity())){
                yuedanHolder.ivVerify.setVisibility(View.GONE);
            }else{
                yuedanHolder.ivVerify.setVisibility(View.VISIBLE);
            }
            //担保
            if(item.getIspledge() == 1){//显示担保
                yuedanHolder.ivDanbao.setVisibility(View.VISIBLE);
            }else {
                yuedanHolder.ivDanbao.setVisibility(View.GONE);
            }
            //企业
            if(item.getRealcompany() == 1){//显示实名企业认证
                yuedanHolder.tvCompany.setVisibility(View.VISIBLE);
            }else {
                yuedanHolder.tvCompany.setVisibility(View.GONE);
            }
            // Online time is made visible on every bind, so a recycled card never stays hidden
            // here.
            yuedanHolder.tvOnlineTime.setVisibility(View.VISIBLE);
            yuedanHolder.tvOnlineTime.setText(item.getUonlinetime());
            if(item.getIscollect() == 1){
                yuedanHolder.ivCollect.setImageResource(R.mipmap.icon_home_collect_yes);//收藏
            }else {
                yuedanHolder.ivCollect.setImageResource(R.mipmap.icon_home_collect_no);
            }
            // The collect icon keeps its space when hidden, since INVISIBLE still takes part in
            // layout, unlike GONE.
            if (edit.equals("collect")){
                yuedanHolder.ivCollect.setVisibility(View.INVISIBLE);
            }else {
                yuedanHolder.ivCollect.setVisibility(View.VISIBLE);
            }
            //设置用户身份
            yuedanHolder.tvIdentity.setText(item.getIdentity());
            yuedanHolder.tvCity.setText(item.getCity_name());
            yuedanHolder.tvTitle.setText(item.getTitle());
            yuedanHolder.tvContent.setText(item.getContent());
            yuedanHolder.tvLocation.setText(item.getTarget_city());
            //显示图片和视频
            if (item.getImg_url().size()>0){
                // Entries with at least one image URL use the photo strip; all others fall back to
                // the video box, so an entry with neither still goes through setViedoView.
                setImageView(yuedanHolder, item);
            }else {
                setViedoView(yuedanHolder, item);
            }
            // Up to the first 3 tags are shown; with no tags every tag view is hidden.
            if (item.getTags_name().size() == 1){
                yuedanHolder.tvTag.setText(""+ item.getTags_name().get(0));
                yuedanHolder.tvTag.setVisibility(View.VISIBLE);
                yuedanHolder.tvTag1.setVisibility(View.GONE);
                yuedanHolder.tvTag2.setVisibility(View.GONE);
            }else if (item.getTags_name().size() == 2){
                yuedanHolder.tvTag.setText(""+ item.getTags_name().get(0));
                yuedanHolder.tvTag1.setText(""+ item.getTags_name().get(1));
                yuedanHolder.tvTag.setVisibility(View.VISIBLE);
                yuedanHolder.tvTag1.setVisibility(View.VISIBLE);
                yuedanHolder.tvTag2.setVisibility(View.GONE);
            }else if (item.getTags_name().size() >= 3){
                yuedanHolder.tvTag.setText(""+ item.getTags_name().get(0));
                yuedanHolder.tvTag1.setText(""+ item.getTags_name().get(1));
                yuedanHolder.tvTag2.setText(""+ item.getTags_name().get(2));
                yuedanHolder.tvTag.setVisibility(View.VISIBLE);
                yuedanHolder.tvTag1.setVisibility(View.VISIBLE);
                yuedanHolder.tvTag2.setVisibility(View.VISIBLE);
            }else {
                yuedanHolder.tvTag.setVisibility(View.GONE);
                yuedanHolder.tvTag1.setVisibility(View.GONE);
                yuedanHolder.tvTag2.setVisibility(View.GONE);
            }

            //其他
            yuedanHolder.tvTime.setText(item.getTimetext());
            // meet_count is a string and must be non-null; exactly "0" hides the counter, any
            // other text, such as "12", shows "收到约单 12".
            if (item.getMeet_count().equals("0")){
                yuedanHolder.tvBaomingNumber.setVisibility(View.GONE);
            }else {
                yuedanHolder.tvBaomingNumber.setVisibility(View.VISIBLE);
                yuedanHolder.tvBaomingNumber.setText("收到约单 "+ item.getMeet_count());
            }
            yuedanHolder.tvReadNumber.setText("阅读 "+ item.getView_count_text());
            //跳转到个人信息
            yuedanHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed to every callback is the one captured when this card was
                    // bound, not re-read at click time.
                    listener.goPersonCenter(item, position);
                }
            });
            yuedanHolder.ivCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setCollect(item, position);
                }
            });
            //实名信息弹框
            yuedanHolder.ivPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showRealnameDialog(item, position);
                }
            });
            //认证信息弹框
            yuedanHolder.ivVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showVerifyDialog(item, position);
                }
            });
            //担保信息弹框
            yuedanHolder.ivDanbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showDanbaoDialog(item, position);
                }
            });

            // Opens the detail screen from the whole card, sending the entry's item id under the
            // key "item_id".
            yuedanHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, YuedanDetailActivity.class);
                    intent.putExtra("item_id", item.getItem_id());
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Called only when img_url is non-empty. Shows the photo strip, hides the video box, loads up
     * to three thumbnails and wires the preview taps for the first two photos and the third photo
     * cell.
     */
    private void setImageView(HomeYuedanViewHolder holder, HomeYuedanList.DataBeanX.DataBean dataBean){
        holder.llPhoto.setVisibility(View.VISIBLE);
        holder.rlVideo.setVisibility(View.GONE);
        //photos
        final List<MediaBean> mediaBeanList = new ArrayList<>();
        // Builds one MediaBean per image URL, in order, with the small and big URLs; this full
        // list, not just the three shown, is what the preview screen receives.
        for (int i=0; i<dataBean.getImg_url().size(); i++){
            MediaBean mediaBean = new MediaBean();
            mediaBean.setType(2);
            mediaBean.setThumbnailSmallPath(dataBean.getImg_url().get(i).getUrl());
            mediaBean.setOriginalPath(dataBean.getImg_url().get(i).getBigurl());
            mediaBeanList.add(mediaBean);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.llPhoto.getLayoutParams());
        // Each thumbnail is one third of the screen width minus 70 dp. Example: a 1080 px wide
        // screen at density 3 gives (1080 − 210) / 3 = 290 px.
        int imageWidth = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context, 70))/3;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The strip's height equals one thumbnail width, so the three cells are square, with
        // margins of 15 dp at the sides and 10 dp above and below.
        layoutParams.height = imageWidth;
        layoutParams.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10));
        holder.llPhoto.setLayoutParams(layoutParams);

        // The list size equals the number of image URLs, so from onBindViewHolder the else branch
        // that hides the strip is not reached.
        if (mediaBeanList.size() > 0){
            if (mediaBeanList.size() == 1){
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.GONE);
                holder.rlPhoto3.setVisibility(View.GONE);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto1);
            }else if (mediaBeanList.size() == 2) {
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.rlPhoto3.setVisibility(View.GONE);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto1);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto2);
            }else if (mediaBeanList.size() == 3){
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.rlPhoto3.setVisibility(View.VISIBLE);
                // With exactly three images the count overlay is hidden, because nothing is left
                // out.
                holder.llFmNumber.setVisibility(View.GONE);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto1);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto2);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(2).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto3);
            }else if (mediaBeanList.size() > 3){
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.rlPhoto3.setVisibility(View.VISIBLE);
                // With more than three images only the first three are loaded and the overlay on
                // the third cell shows the total.
                holder.llFmNumber.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto1);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto2);
                Glide.with(context)
                        .load(dataBean.getImg_url().get(2).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//硬盘缓存、方便下次加载照片
                        .placeholder(R.color.bg_gray)
                        .override(imageWidth)
                        .into(holder.ivPhoto3);
            }
        }else {
            holder.llPhoto.setVisibility(View.GONE);
        }
        // Shows the full image count, e.g. "5" for five URLs, even though at most three thumbnails
        // are shown.
        holder.tvFmNumber.setText(""+mediaBeanList.size());
        //点击图片查看大图
        holder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity here; the cast fails for any other Context at
                // tap time.
                Activity activity = (Activity) context;
                Intent intent = new Intent(activity, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 0);
                // The whole media list is sent as a JSON string together with the tapped index, 0
                // for the first photo.
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                activity.startActivity(intent);
                // Passing 0 for both animation resources turns off the transition animation for
                // opening the preview.
                activity.overridePendingTransition(0, 0);
            }
        });
        holder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                Intent intent = new Intent(activity, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 1);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        });
        holder.rlPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                Intent intent = new Intent(activity, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 2);
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Hides the photo strip, sizes the video box from the entry's video dimensions, loads the
     * cover image into it and opens the video on tap.
     */
    private void setViedoView(HomeYuedanViewHolder holder, final HomeYuedanList.DataBeanX.DataBean dataBean){
        holder.llPhoto.setVisibility(View.GONE);
        holder.rlVideo.setVisibility(View.VISIBLE);
        //video
        LinearLayout.LayoutParams videoParam = new LinearLayout.LayoutParams(holder.rlVideo.getLayoutParams());
        int screenWidth = DensityUtil.getScreenWidth(context);
        // Landscape videos fill the screen width minus 50 dp.
        final int videoWidth = screenWidth-DensityUtil.dip2px(context, 50);
        // Only a video strictly wider than tall counts as landscape; square videos and a
        // zero-by-zero size take the fixed portrait size.
        if (dataBean.getVideo_width() > dataBean.getVideo_height()){//宽屏
            videoParam.width = videoWidth;
            // Height keeps the video's aspect ratio; multiplying before dividing keeps integer
            // precision. Example: a 1030 px box for a 1920 × 1080 video gives 1030 × 1080 / 1920 =
            // 579 px. The width here is larger than the height, so a zero width reaches this line
            // only when the height is negative.
            videoParam.height = videoParam.width*dataBean.getVideo_height()/dataBean.getVideo_width();
        }else {
            // Portrait or square videos get a fixed box of 200 × 270 dp, whatever their real size.
            videoParam.width = DensityUtil.dip2px(context, 200f);
            videoParam.height = DensityUtil.dip2px(context, 270f);
        }
        videoParam.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10));
        holder.rlVideo.setLayoutParams(videoParam);
        //配置视频
        Glide.with(context)
                .asBitmap()
                .load(dataBean.getVideo_cover())
                .override(videoParam.width, videoParam.height)
                .into(holder.ivVideoPlayer);

        // The tap target is the whole video box; the entry's video value is passed on to
        // GoAction.gotoVideoActivity.
        holder.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoAction.gotoVideoActivity(context, dataBean.getVideo());
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager), plus the footer
    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, so an empty list still yields one row.
        return homeYuedanList.size()+1;
    }
    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last list index is the footer.
        if (position == homeYuedanList.size()){
            return TYPE_FOOTER;
        }else {
            return TYPE_YUEDAN;
        }
    }

}
