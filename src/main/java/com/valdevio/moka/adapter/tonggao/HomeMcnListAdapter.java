/*
 * RecyclerView adapter that shows a list of HomeMcnList data beans as cards and adds one footer
 * row after the last item. onCreateViewHolder and onBindViewHolder pick between footer and card
 * through getItemViewType, which treats the position equal to the list size as the footer. A card
 * bind fills the texts, lays out up to three banner thumbnails in setImageView, and then styles
 * the whole card through setReadView or setunReadView according to the item's read flag. A tap on
 * a card restyles it as read and then reports the item id to the listener, while a tap on a
 * thumbnail opens ImagePreviewActivity. The footer's state is kept in static fields of
 * BaseListAdapter that the setters here write.
 */
package com.valdevio.moka.adapter.tonggao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.HomeMcnList;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.RoundCornerImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeMcnListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for data cards; onCreateViewHolder checks only for TYPE_FOOTER, so any other type
     * value inflates a card.
     */
    public static final int TYPE_TONGGAOS = 2;
    public static final int TYPE_FOOTER = 3;

    private Context context;
    /**
     * Kept as the caller's list object, not a copy; positions 0 to size-1 index it directly, and
     * position size is the footer.
     */
    private List<HomeMcnList.DataBeanX.DataBean> tonggaoList;

    /**
     * Both tag fields are replaced on every card bind, so they only ever hold the tags of the card
     * styled most recently.
     */
    private TagAdapter<String> bqTagAdapter;
    private List<String> bgTagList = new ArrayList<>();

    /**
     * Must be set through setOnItemPerformClickListener before a card is tapped, since the card
     * click handler calls it with no null check.
     */
    private OnItemPerformClickListener listener;

    public HomeMcnListAdapter(Context context, List<HomeMcnList.DataBeanX.DataBean> tonggaoList) {
        this.context = context;
        this.tonggaoList = tonggaoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer gets BaseListAdapter.FootViewHolder and every other type gets
        // MyPhotoViewHolder; onBindViewHolder's cast relies on this same split.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_FOOTER) {
            // 底部布局
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_foot, parent,
                            false);
            holder = new BaseListAdapter.FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_new_home_mcn, parent,
                            false);
            holder = new MyPhotoViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a list of 5 items, getItemCount is 6 and position 5 takes this branch, so
        // tonggaoList.get is never called with an index that equals the size.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder,
                    getItemViewType(position), context, TYPE_FOOTER);
        } else {
            MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;

            HomeMcnList.DataBeanX.DataBean item = tonggaoList.get(position);

            // The logo is requested at 41 dp square and shows the gray_bg5 colour until it loads,
            // so a recycled row does not keep showing the previous card's logo.
            Glide.with(context)
                    .load(item.getLogo_img_url())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(DensityUtil.dip2px(context, 41))
                    .placeholder(R.color.gray_bg5)
                    .into(myPhotoViewHolder.ivTitleLogo);

            myPhotoViewHolder.tvMcnName.setText(item.getMcn_name());
            myPhotoViewHolder.tvMcnIntor.setText(item.getMcn_province_name() + " " + item.getMcn_city_name() + " ｜ 已签约主播");
            myPhotoViewHolder.tvAnchorCount.setText(item.getAnchor_count());

            // Only 0 and 1 are handled; any other is_reg value leaves tvSignStatus with whatever
            // text and style the view already had.
            if (item.getIs_reg() == 0) {
                myPhotoViewHolder.tvSignStatus.setText("免费报名");
                myPhotoViewHolder.tvSignStatus.setBackgroundResource(R.drawable.shape_yellow_button9);
                myPhotoViewHolder.tvSignStatus.setTextColor(context.getResources().getColor(R.color.black_font));
            }
            if (item.getIs_reg() == 1) {
                myPhotoViewHolder.tvSignStatus.setText("已报名");
                myPhotoViewHolder.tvSignStatus.setBackgroundResource(R.drawable.shape_gray_button6);
                myPhotoViewHolder.tvSignStatus.setTextColor(context.getResources().getColor(R.color.black_font4));
            }

            myPhotoViewHolder.tvTitle.setText(item.getMain_title());
            myPhotoViewHolder.tvLocation.setText(item.getTarget_location());
            myPhotoViewHolder.tvContent.setText(item.getTitle());

            // Runs before the read-state styling, which sets tags and colours but does not touch
            // the thumbnails.
            setImageView(myPhotoViewHolder, item);

            myPhotoViewHolder.tvUpdatetime.setText(item.getTime_text());
            myPhotoViewHolder.tvMcnRignNumber.setText("" + item.getReg_count());
            // A null or empty count, or "0", hides the whole registration row, while any other
            // string, including "00", leaves it visible. The empty test runs first, so a null
            // value is caught by TextUtils.isEmpty.
            if (TextUtils.isEmpty(item.getReg_count()) || item.getReg_count().equals("0")) {
                myPhotoViewHolder.llMcnRignNumber.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.llMcnRignNumber.setVisibility(View.VISIBLE);
            }

            myPhotoViewHolder.tvMcnSeenNumber.setText("" + item.getView_count());

            // The read flag picks one of two stylings that set the same views and differ only in
            // colours, the location icon and tag text colour.
            if (item.getIs_read() == 1) {
                setReadView(myPhotoViewHolder,item);
            } else {
                setunReadView(myPhotoViewHolder,item);
            }

            // A new listener is set on every bind, so a recycled view always reports the item it
            // was bound to most recently.
            myPhotoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card is greyed at once only when APPConstants.s_id is non-empty. This
                    // changes the views but not item.getIs_read(), so a later rebind styles the
                    // card from the item's flag again.
                    if (!TextUtils.isEmpty(APPConstants.s_id)) {
                        setReadView(myPhotoViewHolder, item);
                    }

                    // The listener receives the item id and the position captured at bind time.
                    listener.onClick(item.getItem_id(), position);
                }
            });
        }
    }

    /**
     * Unread styling: dark title and body colours, the normal location icon, and dark tag text.
     */
    private void setunReadView(MyPhotoViewHolder holder, HomeMcnList.DataBeanX.DataBean item) {
        holder.tvMcnName.setTextColor(context.getResources().getColor(R.color.black_font));
        holder.tvMcnIntor.setTextColor(context.getResources().getColor(R.color.black_font4));
        holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font));
        holder.ivLocation.setImageResource(R.mipmap.icon_yuedan_location);
        holder.tvLocation.setTextColor(context.getResources().getColor(R.color.black_font));
        holder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font4));

        // A fresh TagAdapter is built on every bind and handed to the row's TagFlowLayout, which
        // then inflates one item_tag_mcn view per tag string.
        bgTagList = item.getTags();
        bqTagAdapter = new TagAdapter<String>(bgTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(context)
                        .inflate(R.layout.item_tag_mcn, parent, false);
                // Each tag is shown checked and disabled, so it draws in its checked look and does
                // not react to taps.
                tv.setChecked(true);
                tv.setText(s);
                tv.setTextColor(context.getResources().getColor(R.color.black_font));
                tv.setEnabled(false);
                return tv;
            }
        };
        holder.tflTags.setAdapter(bqTagAdapter);
        holder.tvUpdatetime.setTextColor(context.getResources().getColor(R.color.black_font));
    }

    /**
     * Read styling: the same views as setunReadView, all turned to black_font9 and the gray
     * location icon.
     */
    private void setReadView(MyPhotoViewHolder holder,HomeMcnList.DataBeanX.DataBean item) {
        holder.tvMcnName.setTextColor(context.getResources().getColor(R.color.black_font9));
        holder.tvMcnIntor.setTextColor(context.getResources().getColor(R.color.black_font9));
        holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font9));
        holder.ivLocation.setImageResource(R.mipmap.icon_yuedan_location_gray);
        holder.tvLocation.setTextColor(context.getResources().getColor(R.color.black_font9));
        holder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font9));

        bgTagList = item.getTags();
        bqTagAdapter = new TagAdapter<String>(bgTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(context)
                        .inflate(R.layout.item_tag_mcn, parent, false);
                tv.setChecked(true);
                tv.setText(s);
                tv.setTextColor(context.getResources().getColor(R.color.black_font9));
                tv.setEnabled(false);
                return tv;
            }
        };
        holder.tflTags.setAdapter(bqTagAdapter);
        holder.tvUpdatetime.setTextColor(context.getResources().getColor(R.color.black_font9));
    }

    /**
     * Builds the preview list, sizes the thumbnail strip, shows one to three thumbnails, and wires
     * their taps to the preview screen.
     */
    private void setImageView(MyPhotoViewHolder holder, HomeMcnList.DataBeanX.DataBean item) {
        holder.llPhoto.setVisibility(View.VISIBLE);

        // One MediaBean per banner entry, with url as the small thumbnail and bigurl as the
        // original image; this list is what the preview receives, and it can be longer than the
        // three thumbnails shown.
        List<MediaBean> mediaBeanList = new ArrayList<>();
        for (int i = 0; i < item.getBanner_img_urls().size(); i++) {
            MediaBean mediaBean = new MediaBean();
            mediaBean.setType(2);
            mediaBean.setThumbnailSmallPath(item.getBanner_img_urls().get(i).getUrl());
            mediaBean.setOriginalPath(item.getBanner_img_urls().get(i).getBigurl());
            mediaBeanList.add(mediaBean);
        }

        // Copies the strip's current params into new LinearLayout params so width, height and
        // margins can be set again on every bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.llPhoto.getLayoutParams());
        // Thumbnail size is a third of the screen width less 60 dp. For example, a 1080 px screen
        // with dip2px(60) returning 180 gives windowWidth 900 and size 300, so the strip is 300 px
        // high and each image is requested at 300 px.
        int windowWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 60);
        int size = windowWidth / 3;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = size;
        layoutParams.setMargins(DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 8),
                DensityUtil.dip2px(context, 10), 0);
        holder.llPhoto.setLayoutParams(layoutParams);

        // 1, 2 or 3 entries show that many slots. Four or more show three slots plus the count
        // badge, and zero hides the strip.
        if (mediaBeanList.size() > 0) {
            if (mediaBeanList.size() == 1) {
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.GONE);
                holder.rlPhoto3.setVisibility(View.GONE);

                Glide.with(context)
                        .load(item.getBanner_img_urls().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto1);

            } else if (mediaBeanList.size() == 2) {
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.rlPhoto3.setVisibility(View.GONE);

                Glide.with(context)
                        .load(item.getBanner_img_urls().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto1);
                Glide.with(context)
                        .load(item.getBanner_img_urls().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto2);

            } else if (mediaBeanList.size() == 3) {
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.rlPhoto3.setVisibility(View.VISIBLE);
                // With exactly three images the count badge over the third slot is hidden; it is
                // shown only in the branch for more than three.
                holder.llFmNumber.setVisibility(View.GONE);

                Glide.with(context)
                        .load(item.getBanner_img_urls().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto1);
                Glide.with(context)
                        .load(item.getBanner_img_urls().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto2);
                Glide.with(context)
                        .load(item.getBanner_img_urls().get(2).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto3);

            } else if (mediaBeanList.size() > 3) {
                holder.llPhoto.setVisibility(View.VISIBLE);
                holder.ivPhoto1.setVisibility(View.VISIBLE);
                holder.ivPhoto2.setVisibility(View.VISIBLE);
                holder.rlPhoto3.setVisibility(View.VISIBLE);
                holder.llFmNumber.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(item.getBanner_img_urls().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto1);
                Glide.with(context)
                        .load(item.getBanner_img_urls().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto2);
                Glide.with(context)
                        .load(item.getBanner_img_urls().get(2).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .override(size)
                        .into(holder.ivPhoto3);
            }

        } else {
            // With no banner entries the strip is gone, although the visibility was set to VISIBLE
            // above and the thumbnail tap listeners are still attached below.
            holder.llPhoto.setVisibility(View.GONE);
        }

        // The badge shows the full number of entries, not the number drawn; with 5 entries, three
        // thumbnails appear and the badge reads 5.
        holder.tvFmNumber.setText("" + mediaBeanList.size());

        // Each slot opens the preview at its own index: 0, 1 and 2 for the third slot's container.
        // Every slot receives the whole list, so the preview can page through images beyond the
        // third.
        holder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to have been built with an Activity as its
                // context; any other Context throws ClassCastException here when a thumbnail is
                // tapped.
                Activity activity = (Activity) context;
                Intent intent = new Intent(activity, ImagePreviewActivity.class);
                intent.putExtra("currentPosition", 0);
                // The list goes to ImagePreviewActivity as a JSON string under "mediaList", so the
                // receiving side has to parse it with a matching MediaBean shape.
                intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                activity.startActivity(intent);
                // Passing 0 for both animations opens the preview with no transition.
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
     * These three setters write static fields of BaseListAdapter, so their values are shared with
     * every other adapter that reads those fields, and setFootViewHolder reads them when it draws
     * the footer.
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

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever items are inserted or removed ahead
        // of a row.
        return position;
    }

    @Override
    public int getItemCount() {
        // 末尾多一个底部布局，因此要在原来的基础上+1
        return tonggaoList.size() + 1;
    }

    // 最后一个position为底部布局，viewType为TYPE_FOOTER
    @Override
    public int getItemViewType(int position) {
        // Exactly one position is the footer: the one equal to the list size, which is also the
        // last because getItemCount is size plus one. For an empty list, position 0 is the footer
        // and the only row.
        return position == tonggaoList.size() ? TYPE_FOOTER : TYPE_TONGGAOS;
    }

    /**
     * Replaces any earlier listener; the card click handler reads the field at tap time, so a
     * listener set after binding still takes effect.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the card's views. The binder class fills these package-private fields, so they must
     * keep their names and types in step with its lookups.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_title_logo)
        RoundCornerImageView ivTitleLogo;
        @BindView(R.id.tv_mcn_name)
        TextView tvMcnName;
        @BindView(R.id.tv_mcn_intor)
        TextView tvMcnIntor;
        @BindView(R.id.tv_anchor_count)
        TextView tvAnchorCount;
        @BindView(R.id.tv_sign_status)
        TextView tvSignStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_location)
        ImageView ivLocation;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ll_location)
        LinearLayout llLocation;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_photo1)
        RoundCornerImageView ivPhoto1;
        @BindView(R.id.iv_photo2)
        RoundCornerImageView ivPhoto2;
        @BindView(R.id.iv_photo3)
        RoundCornerImageView ivPhoto3;
        @BindView(R.id.tv_fm_number)
        TextView tvFmNumber;
        @BindView(R.id.ll_fm_number)
        LinearLayout llFmNumber;
        @BindView(R.id.rl_photo3)
        RelativeLayout rlPhoto3;
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;
        @BindView(R.id.tfl_tags)
        TagFlowLayout tflTags;
        @BindView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @BindView(R.id.tv_mcn_rign_number)
        TextView tvMcnRignNumber;
        @BindView(R.id.ll_mcn_rign_number)
        LinearLayout llMcnRignNumber;
        @BindView(R.id.tv_mcn_seen_number)
        TextView tvMcnSeenNumber;

        public MyPhotoViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through the generated binder, which throws at
            // once if any required id is missing from item_new_home_mcn.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Callback for taps on a data card; footer rows never call it.
     */
    public interface OnItemPerformClickListener {
        void onClick(String item_id, int position);
    }
}
