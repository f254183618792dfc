/*
 * Shows a list of MyWorksInfo.DataBeanX.DataBean items in a RecyclerView, followed by one footer
 * row. getItemViewType picks a video or photo row from each item's type field, and the footer for
 * the position just past the list. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Photo rows place up to nine images inside the row by computing pixel
 * sizes and left/top margins from the screen width, and tapping an image opens
 * ImagePreviewActivity. Row taps and settings-icon taps go to the one registered
 * OnItemSettingsClickListener, while footer state is written to static fields of BaseListAdapter
 * by the three setters.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MyWorksInfo;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list the caller owns. It only reads worksList and never edits it, so the caller
 * must change the list and notify the adapter for new items to appear.
 */
public class MyWorksListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating, Glide loads, dip2px conversions and starting activities. The preview
     * click handlers cast it to Activity, so it must be an Activity whenever photo images are
     * tapped.
     */
    private Context context;
    /**
     * The same list object the caller passed in. getItemCount and getItemViewType read its size on
     * every call, so it must not be null.
     */
    private List<MyWorksInfo.DataBeanX.DataBean> worksList;
    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder and onBindViewHolder.
     * The footer value is also passed to BaseListAdapter.setFootViewHolder.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_FOOTER = 3;


    public MyWorksListAdapter(Context context, List<MyWorksInfo.DataBeanX.DataBean> worksList) {
        this.context = context;
        this.worksList = worksList;
    }

    /**
     * Inflates the layout for the requested view type; any type other than footer or video falls
     * through to the photo layout. Inflating with the parent and false gives the row the
     * RecyclerView's layout params without attaching it, as RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Footer is tested first because its position has no list item behind it.
        if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            // The footer reuses BaseListAdapter's holder so that BaseListAdapter.setFootViewHolder
            // can bind it.
            holder = new BaseListAdapter.FootViewHolder(view);
        } else if (viewType == TYPE_VIDEO) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_zuopin_video_list, parent, false);
            holder = new MyVideoViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_zuopin_photo_list, parent, false);
            holder = new MyPhotoViewHolder(view);
        }
        return holder;
    }

    /**
     * Binds one row. The footer is handed to BaseListAdapter. Video and photo rows reset every
     * visibility, text, size and click listener they use on each bind, because holders are
     * recycled and would otherwise keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by getItemViewType for this position. That matches the holder's type as
        // long as the list has not changed since the last notify.
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder,getItemViewType(position),context,TYPE_FOOTER);
        } else if (getItemViewType(position) == TYPE_VIDEO) {
            // final so the click listeners below can capture it. Each listener keeps this item and
            // the position passed to this bind.
            final MyWorksInfo.DataBeanX.DataBean item = worksList.get(position);
            MyVideoViewHolder videoViewHolder = (MyVideoViewHolder) holder;
            // An empty title or content hides its TextView so it takes no space, yet the text is
            // still set below. Both values are compared with equals, so getTitle and getContent
            // must not return null.
            if (item.getTitle().equals("")) {
                videoViewHolder.tvTitle.setVisibility(View.GONE);
            } else {
                videoViewHolder.tvTitle.setVisibility(View.VISIBLE);
            }


            if (item.getContent().equals("")) {
                videoViewHolder.tvContent.setVisibility(View.GONE);
            } else {
                videoViewHolder.tvContent.setVisibility(View.VISIBLE);
            }
            videoViewHolder.tvContent.setText(item.getContent());
            videoViewHolder.tvTime.setText(item.getTimetext());
            videoViewHolder.tvTitle.setText(item.getTitle());
            // The read count is shown after a fixed label prefix.
            videoViewHolder.tvYueduliang.setText("阅读 " + item.getView_count_text());
            videoViewHolder.tvStatus.setText(item.getStaustext());
            // Up to three tag names fill tvTag, tvTag1 and tvTag2 in order. Zero tags, or more
            // than three, hide all three views. Unused views are set GONE so a recycled row shows
            // no old tags. Concatenating with "" turns a null name into the text null instead of
            // throwing.
            if (item.getTag().size() == 1) {
                videoViewHolder.tvTag.setText("" + item.getTag().get(0).getName());
                videoViewHolder.tvTag.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag1.setVisibility(View.GONE);
                videoViewHolder.tvTag2.setVisibility(View.GONE);
            } else if (item.getTag().size() == 2) {
                videoViewHolder.tvTag.setText("" + item.getTag().get(0).getName());
                videoViewHolder.tvTag1.setText("" + item.getTag().get(1).getName());
                videoViewHolder.tvTag.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag2.setVisibility(View.GONE);
            } else if (item.getTag().size() == 3) {
                videoViewHolder.tvTag.setText("" + item.getTag().get(0).getName());
                videoViewHolder.tvTag1.setText("" + item.getTag().get(1).getName());
                videoViewHolder.tvTag2.setText("" + item.getTag().get(2).getName());
                videoViewHolder.tvTag.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag2.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.tvTag.setVisibility(View.GONE);
                videoViewHolder.tvTag1.setVisibility(View.GONE);
                videoViewHolder.tvTag2.setVisibility(View.GONE);
            }

            // A tap anywhere on the row reports click with the item id and the bind-time position.
            // Nothing happens until setOnItemSettingsClickListener has been called.
            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.click(item.getItem_id(),position);
                    }
                }
            });

            // The settings icon reports the separate onClick callback, so the listener can tell a
            // row tap from a settings tap.
            videoViewHolder.ivSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(item.getItem_id(),position);
                    }
                }
            });


            LinearLayout.LayoutParams layoutParams;

            // Fresh LinearLayout params seeded from rlVideo's current width and height, both
            // overwritten below.
            layoutParams = new LinearLayout.LayoutParams(videoViewHolder.rlVideo.getLayoutParams());
            // Available width is the screen width minus dip2px(50). Example, assuming a 1080 px
            // screen and dip2px(n) returning 3n: w = 1080 - 150 = 930.
            int w = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50);
            // Landscape videos span w and keep their aspect ratio; multiplying before dividing
            // keeps precision in integer math. Example: a 1920x1080 video gives height 930 * 1080
            // / 1920 = 523. The division runs only when the width exceeds the height.
            if (item.getVideo_width() > item.getVideo_height()) {//width大
                layoutParams.width = w;
                layoutParams.height = w * item.getVideo_height() / item.getVideo_width();
            } else {
                // Portrait or square videos get a fixed box of dip2px(200) by dip2px(270), which
                // is 600 x 810 in the example.
                layoutParams.width = DensityUtil.dip2px(context, 200);
                layoutParams.height = DensityUtil.dip2px(context, 270);
            }

            // Side margins of dip2px(15) and a top margin of dip2px(10) are applied on every bind
            // along with the size.
            layoutParams.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 15), 0);
            videoViewHolder.rlVideo.setLayoutParams(layoutParams);
            // The cover bitmap is requested at the computed box size, so the decoded image matches
            // the view.
            Glide.with(context).
                    asBitmap().
                    load(item.getCover()).
                    override(layoutParams.width, layoutParams.height).
                    into(videoViewHolder.ivVideoPlayer);
            // Taps on the video area open the video screen with the item's video value. This view
            // has its own listener, so these taps are handled here rather than by the row
            // listener.
            videoViewHolder.rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoAction.gotoVideoActivity(context,item.getVideo());
                }
            });
        } else {
            // Photo row. The header is bound the same way as in the video row, then a grid of
            // RoundCornerImageViews is sized and placed according to the image count.
            MyWorksInfo.DataBeanX.DataBean item = worksList.get(position);
            MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;
            // Same empty-string hiding as the video row; null title or content would throw here
            // too.
            if (item.getTitle().equals("")) {
                myPhotoViewHolder.tvTitle.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.tvTitle.setVisibility(View.VISIBLE);
            }


            if (item.getContent().equals("")) {
                myPhotoViewHolder.tvContent.setVisibility(View.GONE);
            } else {
                myPhotoViewHolder.tvContent.setVisibility(View.VISIBLE);
            }
            myPhotoViewHolder.tvContent.setText(item.getContent());
            myPhotoViewHolder.tvTime.setText(item.getTimetext());
            myPhotoViewHolder.tvTitle.setText(item.getTitle());
            myPhotoViewHolder.tvYueduliang.setText("阅读 " + item.getView_count_text());
            myPhotoViewHolder.tvStatus.setText(item.getStaustext());
            // Same one-to-three tag rule as the video row: any other count hides all three tag
            // views.
            if (item.getTag().size() == 1) {
                myPhotoViewHolder.tvTag.setText("" + item.getTag().get(0).getName());
                myPhotoViewHolder.tvTag.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTag1.setVisibility(View.GONE);
                myPhotoViewHolder.tvTag2.setVisibility(View.GONE);
            } else if (item.getTag().size() == 2) {
                myPhotoViewHolder.tvTag.setText("" + item.getTag().get(0).getName());
                myPhotoViewHolder.tvTag1.setText("" + item.getTag().get(1).getName());
                myPhotoViewHolder.tvTag.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTag2.setVisibility(View.GONE);
            } else if (item.getTag().size() == 3) {
                myPhotoViewHolder.tvTag.setText("" + item.getTag().get(0).getName());
                myPhotoViewHolder.tvTag1.setText("" + item.getTag().get(1).getName());
                myPhotoViewHolder.tvTag2.setText("" + item.getTag().get(2).getName());
                myPhotoViewHolder.tvTag.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.tvTag2.setVisibility(View.VISIBLE);
            } else {
                myPhotoViewHolder.tvTag.setVisibility(View.GONE);
                myPhotoViewHolder.tvTag1.setVisibility(View.GONE);
                myPhotoViewHolder.tvTag2.setVisibility(View.GONE);
            }

            // Row tap on photo rows reports click, just as on video rows.
            myPhotoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.click(item.getItem_id(),position);
                    }
                }
            });
            int w;
            RelativeLayout.LayoutParams layoutParams;
            // Hides all nine image views first, so each branch below only has to show the views it
            // uses. Counts outside 1 to 9 match no branch and leave the grid empty.
            setAllPhotoGone(myPhotoViewHolder);


            /**
             * 图片浏览
             */


            List<MediaBean> mediaBeanList = new ArrayList<>();

            // Builds the list handed to ImagePreviewActivity: one MediaBean per image, in grid
            // order, carrying the big URL, while the grid itself loads getUrl. Every preview click
            // listener in this row shares this list, and the currentPosition each one sends is an
            // index into it.
            for (MyWorksInfo.DataBeanX.DataBean.ImgBean imgBean : item.getImgurl()) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(imgBean.getBigurl());
                mediaBeanList.add(mediaBean);
            }

            // One image: a single square of side w, 930 x 930 in the example, with no margins set.
            if (item.getImgurl().size() == 1) {
                myPhotoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);

                layoutParams = new RelativeLayout.LayoutParams(myPhotoViewHolder.ivPhoto1.getLayoutParams());
                w = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50);
                layoutParams.width = w;
                layoutParams.height = w;
                myPhotoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                // Stores a keyed tag under R.id.iv_photo1, which leaves the view's plain tag
                // untouched.
                myPhotoViewHolder.ivPhoto1.setTag(R.id.iv_photo1, "goodsIcon");
                // Loads the thumbnail at the view's exact size, showing a placeholder until it
                // arrives. DiskCacheStrategy.RESOURCE stores the decoded, resized result on disk.
                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams.width, layoutParams.height).into(myPhotoViewHolder.ivPhoto1);
                // Opens the preview with the whole image list as Gson JSON and starting index 0.
                // overridePendingTransition(0, 0) removes the switch animation, and the cast
                // requires the context to be an Activity.
                myPhotoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });
            } else if (item.getImgurl().size() == 2) {
                // Two images side by side, each half of w minus a dip2px(4) gap.
                myPhotoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);

                layoutParams = new RelativeLayout.LayoutParams(myPhotoViewHolder.ivPhoto1.getLayoutParams());
                w = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50);
                // Example: (930 - 12) / 2 = 459 px per square.
                layoutParams.width = (w - DensityUtil.dip2px(context, 4)) / 2;
                layoutParams.height = (w - DensityUtil.dip2px(context, 4)) / 2;
                // Margins are zeroed explicitly so the first image sits at the grid's top-left
                // corner.
                layoutParams.setMargins(0, 0, 0, 0);
                myPhotoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                myPhotoViewHolder.ivPhoto1.setTag(R.id.iv_photo1, "goodsIcon1");
                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams.width, layoutParams.height).into(myPhotoViewHolder.ivPhoto1);
                // Same preview launch as the single image, starting at index 0.
                myPhotoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                //第二个
                layoutParams = new RelativeLayout.LayoutParams(myPhotoViewHolder.ivPhoto2.getLayoutParams());
                // The second image gets its own params built from ivPhoto2, the same 459 px
                // square.
                layoutParams.width = (w - DensityUtil.dip2px(context, 4)) / 2;
                layoutParams.height = (w - DensityUtil.dip2px(context, 4)) / 2;
                // Left margin is one square plus the gap, 459 + 12 = 471, so the pair spans 471 +
                // 459 = 930 = w.
                layoutParams.setMargins((w - DensityUtil.dip2px(context, 4)) / 2 + DensityUtil.dip2px(context, 4), 0, 0, 0);
                myPhotoViewHolder.ivPhoto2.setLayoutParams(layoutParams);
                Glide.with(context).load(item.getImgurl().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams.width, layoutParams.height).into(myPhotoViewHolder.ivPhoto2);
                // Opens the preview at index 1, the second image in mediaBeanList.
                myPhotoViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 1);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });
            } else if (item.getImgurl().size() == 3) {
                myPhotoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto3.setVisibility(View.VISIBLE);

                // Three images: one large square on the left covering two small rows, and two
                // small squares stacked on its right.
                layoutParams = new RelativeLayout.LayoutParams(myPhotoViewHolder.ivPhoto1.getLayoutParams());
                w = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50);
                // The small side is (w - dip2px(8)) / 3, so with w = 930 it is (930 - 24) / 3 =
                // 302. The large side is 2 * 302 + 12 = 616, the height of two small squares plus
                // the gap between them.
                layoutParams.width = (w - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 4);
                layoutParams.height = (w - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 4);
                myPhotoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams.width, layoutParams.height).into(myPhotoViewHolder.ivPhoto1);
                myPhotoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                //第二个
                layoutParams = new RelativeLayout.LayoutParams(myPhotoViewHolder.ivPhoto2.getLayoutParams());
                // Top-right small square, 302 px in the example.
                layoutParams.width = (w - DensityUtil.dip2px(context, 8)) / 3;
                layoutParams.height = (w - DensityUtil.dip2px(context, 8)) / 3;
                // Left margin 2 * 302 + 24 = 628, which is the large square's 616 plus a 12 px
                // gap, so this square ends at 930.
                layoutParams.setMargins((w - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 8), 0, 0, 0);
                myPhotoViewHolder.ivPhoto2.setLayoutParams(layoutParams);
                Glide.with(context).load(item.getImgurl().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams.width, layoutParams.height).into(myPhotoViewHolder.ivPhoto2);
                myPhotoViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 1);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                //第三个
                layoutParams = new RelativeLayout.LayoutParams(myPhotoViewHolder.ivPhoto3.getLayoutParams());
                // Bottom-right small square, also 302 px.
                layoutParams.width = (w - DensityUtil.dip2px(context, 8)) / 3;
                layoutParams.height = (w - DensityUtil.dip2px(context, 8)) / 3;
                // Same left margin of 628 and a top margin of 302 + 12 = 314, so its bottom edge
                // lands at 616, level with the large square.
                layoutParams.setMargins((w - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 8), (w - DensityUtil.dip2px(context, 8)) / 3 + DensityUtil.dip2px(context, 4), 0, 0);
                myPhotoViewHolder.ivPhoto3.setLayoutParams(layoutParams);
                Glide.with(context).load(item.getImgurl().get(2).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams.width, layoutParams.height).into(myPhotoViewHolder.ivPhoto3);
                myPhotoViewHolder.ivPhoto3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 2);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });
            } else if (item.getImgurl().size() == 4) {
                myPhotoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto4.setVisibility(View.VISIBLE);

                // Four images form a two by two grid; the views are collected so one loop can
                // size, place and bind them by index.
                List<RoundCornerImageView> imageViewList = new ArrayList<>();
                imageViewList.add(myPhotoViewHolder.ivPhoto1);
                imageViewList.add(myPhotoViewHolder.ivPhoto2);
                imageViewList.add(myPhotoViewHolder.ivPhoto3);
                imageViewList.add(myPhotoViewHolder.ivPhoto4);
                for (int i = 0; i < 4; i++) {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());
                    // Square side is half of w minus the gap: (1080 - 150 - 12) / 2 = 459 in the
                    // example. It is recomputed on each pass but does not change within the loop.
                    w = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4)) / 2;
                    layoutParams1.width = w;
                    layoutParams1.height = w;
                    if (i < 2) {
                        // Top row (i = 0, 1): column i % 2 gives a left margin of 0 or 459 + 12 =
                        // 471.
                        layoutParams1.setMargins((i % 2) * (w + DensityUtil.dip2px(context, 4)), 0, 0, 0);
                    } else {
                        // Bottom row (i = 2, 3): the same columns, with a top margin of 471.
                        layoutParams1.setMargins((i % 2) * (w + DensityUtil.dip2px(context, 4)), w + DensityUtil.dip2px(context, 4), 0, 0);
                    }
                    imageViewList.get(i).setLayoutParams(layoutParams1);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams1.width, layoutParams1.height).into(imageViewList.get(i));

                    // Copied into an effectively final local so each listener keeps its own index;
                    // the loop variable itself cannot be captured.
                    int finalI = i;
                    imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }
            } else if (item.getImgurl().size() == 6) {
                myPhotoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto4.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto5.setVisibility(View.VISIBLE);
                myPhotoViewHolder.ivPhoto6.setVisibility(View.VISIBLE);


                // Six images: a large square at index 0 spanning two rows and two columns, two
                // small squares stacked to its right, and a full row of three small squares below.
                List<RoundCornerImageView> imageViewList = new ArrayList<>();
                imageViewList.add(myPhotoViewHolder.ivPhoto1);
                imageViewList.add(myPhotoViewHolder.ivPhoto2);
                imageViewList.add(myPhotoViewHolder.ivPhoto3);
                imageViewList.add(myPhotoViewHolder.ivPhoto4);
                imageViewList.add(myPhotoViewHolder.ivPhoto5);
                imageViewList.add(myPhotoViewHolder.ivPhoto6);
                for (int i = 0; i < imageViewList.size(); i++) {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());
                    // Small side is (1080 - 150 - 24) / 3 = 302 in the example; the large square
                    // at index 0 is 2 * 302 + 12 = 616.
                    w = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4) * 2) / 3;

                    if (i == 0) {
                        layoutParams1.width = 2 * w + DensityUtil.dip2px(context, 4);
                        layoutParams1.height = 2 * w + DensityUtil.dip2px(context, 4);
                        layoutParams1.setMargins(0, 0, 0, 0);
                    } else if (i == 1) {
                        layoutParams1.width = w;
                        layoutParams1.height = w;
                        // Index 1 sits in the right column of the top row, at left margin 2 * 302
                        // + 24 = 628.
                        layoutParams1.setMargins(2 * w + DensityUtil.dip2px(context, 4) * 2, 0, 0, 0);
                    } else if (i == 2) {
                        layoutParams1.width = w;
                        layoutParams1.height = w;
                        // Index 2 sits under index 1, at top margin 302 + 12 = 314.
                        layoutParams1.setMargins(2 * w + DensityUtil.dip2px(context, 4) * 2, w + DensityUtil.dip2px(context, 4), 0, 0);
                    } else {
                        layoutParams1.width = w;
                        layoutParams1.height = w;
                        // Indexes 3 to 5 form the third row at top margin 604 + 24 = 628, with
                        // columns i % 3 giving left margins 0, 314 and 628.
                        layoutParams1.setMargins((i % 3) * (w + DensityUtil.dip2px(context, 4)), 2 * w + DensityUtil.dip2px(context, 4) * 2, 0, 0);
                    }
                    imageViewList.get(i).setLayoutParams(layoutParams1);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams1.width, layoutParams1.height).into(imageViewList.get(i));

                    int finalI = i;
                    imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }
            } else if (item.getImgurl().size() == 5
                    || item.getImgurl().size() == 7
                    || item.getImgurl().size() == 8
                    || item.getImgurl().size() == 9) {
                // Five, seven, eight and nine images use a plain three-column grid filled row by
                // row, with every cell the same size.
                List<RoundCornerImageView> imageViewList2 = new ArrayList<>();
                // Cell side is (930 - 24) / 3 = 302 in the example, as in the three-image layout.
                w = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3;
                // Collects exactly as many views as there are images, so the loop below can index
                // imageViewList2 by image index. The default case is not reached, because the
                // enclosing test admits only 5, 7, 8 and 9.
                switch (item.getImgurl().size()) {
                    case 5: {
                        imageViewList2.add(myPhotoViewHolder.ivPhoto1);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto2);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto3);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto4);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto5);
                        break;
                    }
                    case 7: {
                        imageViewList2.add(myPhotoViewHolder.ivPhoto1);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto2);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto3);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto4);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto5);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto6);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto7);
                        break;
                    }
                    case 8: {
                        imageViewList2.add(myPhotoViewHolder.ivPhoto1);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto2);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto3);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto4);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto5);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto6);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto7);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto8);
                        break;
                    }
                    case 9: {
                        imageViewList2.add(myPhotoViewHolder.ivPhoto1);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto2);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto3);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto4);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto5);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto6);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto7);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto8);
                        imageViewList2.add(myPhotoViewHolder.ivPhoto9);
                        break;
                    }
                    default:
                        break;
                }
                for (int i = 0; i < item.getImgurl().size(); i++) {
                    // Each used view is made visible here, since these counts have no separate
                    // visibility block.
                    imageViewList2.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(imageViewList2.get(i).getLayoutParams());
                    layoutParams1.width = w;
                    layoutParams1.height = w;
                    // Row-major placement: column i % 3 and row i / 3, each step being w +
                    // dip2px(4). Example with w = 302: index 4 gets left 314 and top 314, and
                    // index 7 gets left 314 and top 628.
                    layoutParams1.setMargins((i % 3) * (w + DensityUtil.dip2px(context, 4)), (i / 3) * (w + DensityUtil.dip2px(context, 4)), 0, 0);
                    imageViewList2.get(i).setLayoutParams(layoutParams1);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_place_holder).override(layoutParams1.width, layoutParams1.height).into(imageViewList2.get(i));

                    // Per-iteration copy of the index for the preview listener, as in the other
                    // loops.
                    int finalI = i;
                    imageViewList2.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }
            }


            // The settings icon on photo rows reports onClick with the item id and the bind-time
            // position.
            myPhotoViewHolder.ivSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击设置
                    if (listener != null) {
                        listener.onClick(item.getItem_id(),position);
                    }
                }
            });

        }
    }

    /**
     * Writes a static field of BaseListAdapter, so the value is shared by every user of that class
     * rather than kept per adapter instance.
     */
    public void setEndGone(boolean isEndGone){
        BaseListAdapter.isEndGone = isEndGone;
    }

    /**
     * Static like setEndGone: the page count is shared through BaseListAdapter, not stored in this
     * adapter.
     */
    public void setPageCount(int page_count){
        BaseListAdapter.page_count = page_count;
    }

    /**
     * Static like setEndGone: the data count is shared through BaseListAdapter, not stored in this
     * adapter.
     */
    public void setDataCount(int data_count){
        BaseListAdapter.data_count = data_count;
    }



    /**
     * One more than the list size, for the footer; an empty list still yields a single footer row.
     */
    @Override
    public int getItemCount() {
        return worksList.size()  + 1;
    }

    /**
     * Position equal to the list size maps to the footer and is checked first, so worksList.get
     * never sees that index.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == worksList.size()) {
            return TYPE_FOOTER;
        } else {
            // An item whose type is 1 becomes a video row; any other type value is shown as a
            // photo row.
            if (worksList.get(position).getType() == 1) {
                return TYPE_VIDEO;
            } else {
                return TYPE_PHOTO;
            }
        }
    }


    /**
     * Holds the video row's views, filled by ButterKnife from the layout's ids.
     */
    public class MyVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.iv_settings)
        ImageView ivSettings;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.rl_video)
        RoundRectLayout rlVideo;
        @BindView(R.id.iv_video_player)
        ImageView ivVideoPlayer;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so the layout inflated for
         * this holder must contain every bound id.
         */
        public MyVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Photo row holder. onBindViewHolder gives ivPhoto1 to ivPhoto9 RelativeLayout.LayoutParams
     * and positions them only through left and top margins.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.iv_settings)
        ImageView ivSettings;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.iv_photo1)
        RoundCornerImageView ivPhoto1;
        @BindView(R.id.iv_photo2)
        RoundCornerImageView ivPhoto2;
        @BindView(R.id.iv_photo3)
        RoundCornerImageView ivPhoto3;
        @BindView(R.id.iv_photo4)
        RoundCornerImageView ivPhoto4;
        @BindView(R.id.iv_photo5)
        RoundCornerImageView ivPhoto5;
        @BindView(R.id.iv_photo6)
        RoundCornerImageView ivPhoto6;
        @BindView(R.id.iv_photo7)
        RoundCornerImageView ivPhoto7;
        @BindView(R.id.iv_photo8)
        RoundCornerImageView ivPhoto8;
        @BindView(R.id.iv_photo9)
        RoundCornerImageView ivPhoto9;
        @BindView(R.id.rl_photo)
        RelativeLayout rlPhoto;

        /**
         * Binds the fields the same way as the video holder; the photo layout must contain all
         * nine image ids.
         */
        public MyPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Resets all nine image views to GONE. It is called at the start of each photo bind, before
     * the branch for the image count shows the views it needs.
     */
    public void setAllPhotoGone(MyPhotoViewHolder myPhotoViewHolder) {
        myPhotoViewHolder.ivPhoto1.setVisibility(View.GONE);
        myPhotoViewHolder.ivPhoto2.setVisibility(View.GONE);
        myPhotoViewHolder.ivPhoto3.setVisibility(View.GONE);
        myPhotoViewHolder.ivPhoto4.setVisibility(View.GONE);
        myPhotoViewHolder.ivPhoto5.setVisibility(View.GONE);
        myPhotoViewHolder.ivPhoto6.setVisibility(View.GONE);
        myPhotoViewHolder.ivPhoto7.setVisibility(View.GONE);
        myPhotoViewHolder.ivPhoto8.setVisibility(View.GONE);
        myPhotoViewHolder.ivPhoto9.setVisibility(View.GONE);
    }


    /**
     * Single listener shared by all rows. It is null until set, and every callback checks for null
     * first.
     */
    private OnItemSettingsClickListener listener;

    /**
     * Replacing the listener also affects rows already bound, since their click handlers read this
     * field at tap time.
     */
    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Two callbacks so rows can report a row tap and a settings-icon tap separately, each with the
     * item id and the row position.
     */
    public interface OnItemSettingsClickListener {
        /**
         * Called when a row itself is tapped.
         */
        void click(String item_id, int position);

        /**
         * Called when a row's settings icon is tapped.
         */
        void onClick(String item_id,int position);
    }



}
