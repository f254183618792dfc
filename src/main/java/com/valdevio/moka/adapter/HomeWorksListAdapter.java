/*
 * Shows a profile's works in a RecyclerView using two row layouts, video and photo, chosen per
 * item by getItemViewType from the item's type field. onCreateViewHolder inflates the layout for
 * the view type, and onBindViewHolder fills in the title, content, time, view count, up to three
 * tags and the bottom divider. For photo rows it also places up to nine image views inside a
 * RelativeLayout, sizing them and setting their margins in pixels worked out from the screen
 * width. Tapping a row passes its item id and position to the listener. Tapping a photo opens
 * ImagePreviewActivity with every large-image path as JSON and the index of the tapped photo.
 * Holders are recycled, so each bind sets every visibility it depends on.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MakaEditHomeInfo;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页作品列表适配器
 */
public class HomeWorksListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 作品视频、图片类型
     */
    public final static int TYPE_VIDEO = 1;
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder checks only for TYPE_VIDEO,
     * so any other value gets the photo layout.
     */
    public final static int TYPE_PHOTO = 2;


    /**
     * Receives row taps from both row kinds. The click handlers call it with no null check, so it
     * must be set through setOnItemSettingsClickListener before any row can be tapped.
     */
    private OnItemSettingsClickListener listener;

    /**
     * Backing list, kept as the reference the caller passed in. getItemCount, getItemViewType and
     * onBindViewHolder all read it, so a change to the list shows only after the matching
     * RecyclerView notify call.
     */
    private List<MakaEditHomeInfo.DataBean.ZuopinBean> worksList;
    /**
     * Used to inflate rows, measure the screen, load images with Glide and start the preview. The
     * photo click handlers cast it to Activity, so it must be an Activity for those taps to work.
     */
    private Context context;


    /**
     * Only stores the two references. Nothing else is set up until the RecyclerView asks for
     * holders.
     */
    public HomeWorksListAdapter(Context context, List<MakaEditHomeInfo.DataBean.ZuopinBean> worksList) {
        this.context = context;
        this.worksList = worksList;
    }

    /**
     * Picks the layout from the code that getItemViewType returned. Each layout gets its own
     * holder class, and onBindViewHolder later casts to that class using the same code.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        if (viewType == TYPE_VIDEO) {
            //视频
            view = LayoutInflater.from(context).inflate(R.layout.item_my_home_zuopin_vedio_list, parent, false);
            holder = new MyVideoViewHolder(view);

        } else {
            //图片
            view = LayoutInflater.from(context).inflate(R.layout.item_my_home_zuopin_photo_list, parent, false);
            holder = new MyPhotoViewHolder(view);
        }
        return holder;
    }

    /**
     * Binds one row. The cast to MyVideoViewHolder or MyPhotoViewHolder depends on getItemViewType
     * giving the same answer here as when the holder was created. Every text view, tag, image slot
     * and the divider is set on each call, so nothing left over from a recycled holder shows
     * through.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MakaEditHomeInfo.DataBean.ZuopinBean item = worksList.get(position);
        if (getItemViewType(position) == TYPE_VIDEO) {
            //视频
            MyVideoViewHolder viewHolder = (MyVideoViewHolder) holder;

            // Calling equals on the title means getTitle must return non-null. An empty title
            // collapses the view so it takes no space, and any other value makes it visible again
            // after a possible earlier hide.
            if (item.getTitle().equals("")) {
                viewHolder.tvTitle.setVisibility(View.GONE);
            } else {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
            }
            if (item.getContent().equals("")) {
                viewHolder.tvContent.setVisibility(View.GONE);
            } else {
                viewHolder.tvContent.setVisibility(View.VISIBLE);
            }
            // Text is set even when the view is hidden, so the view always holds the current
            // item's value.
            viewHolder.tvContent.setText(item.getContent());
            viewHolder.tvTitle.setText(item.getTitle());
            viewHolder.tvTime.setText(item.getTimetext());
            // The count is joined to a fixed label. A null count would show up as the text "null".
            viewHolder.tvYueduliang.setText("阅读量: " + item.getView_count());

            // Only one, two or three tags are filled in. For any other count, all tag views are
            // hidden.
            if (item.getTag().size() == 1) {
                viewHolder.tvTag.setText(item.getTag().get(0).getName() + "");
                viewHolder.tvTag.setVisibility(View.VISIBLE);
                viewHolder.tvTag1.setVisibility(View.GONE);
                viewHolder.tvTag2.setVisibility(View.GONE);
            } else if (item.getTag().size() == 2) {
                viewHolder.tvTag.setText("" + item.getTag().get(0).getName() + "");
                viewHolder.tvTag1.setText("" + item.getTag().get(1).getName() + "");
                viewHolder.tvTag.setVisibility(View.VISIBLE);
                viewHolder.tvTag1.setVisibility(View.VISIBLE);
                viewHolder.tvTag2.setVisibility(View.GONE);
            } else if (item.getTag().size() == 3) {
                viewHolder.tvTag.setText("" + item.getTag().get(0).getName() + "");
                viewHolder.tvTag1.setText("" + item.getTag().get(1).getName() + "");
                viewHolder.tvTag2.setText("" + item.getTag().get(2).getName() + "");
                viewHolder.tvTag.setVisibility(View.VISIBLE);
                viewHolder.tvTag1.setVisibility(View.VISIBLE);
                viewHolder.tvTag2.setVisibility(View.VISIBLE);
            } else {
                // Hiding all three here also removes tags that a recycled holder showed for an
                // earlier row with one to three tags.
                viewHolder.tvTag.setVisibility(View.GONE);
                viewHolder.tvTag1.setVisibility(View.GONE);
                viewHolder.tvTag2.setVisibility(View.GONE);
            }

            //计算宽高，设置16:9的宽高比
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(viewHolder.videoPlayer.getLayoutParams());
            // The player is sized to the screen width less 40dp, and the height is 9/16 of that.
            // For example, if getScreenWidth returns 1080 and dip2px(context, 40) returns 120, the
            // width is 960 and the height is 960 * 9 / 16 = 540.
            linearParams.width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 40);
            linearParams.height = linearParams.width * 9 / 16;
            // Margins of 15dp on the left, top and right and none at the bottom. The params are
            // rebuilt as LinearLayout params, so the player's parent is expected to be a
            // LinearLayout.
            linearParams.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15),
                    DensityUtil.dip2px(context, 15), 0);
            viewHolder.videoPlayer.setLayoutParams(linearParams);
            // Gives the player the item's video source, with an empty string and 0 as the other
            // two arguments.
            viewHolder.videoPlayer.setUp(item.getVideo(),
                    "", 0);
            // The cover image goes into the player's own thumbImageView, not into a separate view
            // in the row.
            Glide.with(context).load(item.getCover()).into(viewHolder.videoPlayer.thumbImageView);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was bound, not read again at
                    // click time.
                    listener.click(item.getItem_id(), position);
                }
            });


            // The divider is hidden only under the last row. Comparing against the list size on
            // every bind keeps it right when a recycled holder moves between the last and other
            // rows.
            if (position == worksList.size() - 1) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }

        } else {
            //图片
            final MyPhotoViewHolder viewHolder = (MyPhotoViewHolder) holder;
            // Same rule as the video row: getTitle and getContent must be non-null, and empty text
            // collapses the view.
            if (item.getTitle().equals("")) {
                viewHolder.tvTitle.setVisibility(View.GONE);
            } else {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
            }
            if (item.getContent().equals("")) {
                viewHolder.tvContent.setVisibility(View.GONE);
            } else {
                viewHolder.tvContent.setVisibility(View.VISIBLE);
            }

            viewHolder.tvContent.setText(item.getContent());
            viewHolder.tvTitle.setText(item.getTitle());
            viewHolder.tvTime.setText(item.getTimetext());
            viewHolder.tvYueduliang.setText("阅读量: " + item.getView_count());

            // Tags follow the same rule as the video row. Only counts of 1, 2 or 3 fill in names,
            // and any other count hides all three tag views.
            if (item.getTag().size() == 1) {
                viewHolder.tvTag.setText("" + item.getTag().get(0).getName() + "");
                viewHolder.tvTag.setVisibility(View.VISIBLE);
                viewHolder.tvTag1.setVisibility(View.GONE);
                viewHolder.tvTag2.setVisibility(View.GONE);
            } else if (item.getTag().size() == 2) {
                viewHolder.tvTag.setText("" + item.getTag().get(0).getName() + "");
                viewHolder.tvTag1.setText("" + item.getTag().get(1).getName() + "");
                viewHolder.tvTag.setVisibility(View.VISIBLE);
                viewHolder.tvTag1.setVisibility(View.VISIBLE);
                viewHolder.tvTag2.setVisibility(View.GONE);
            } else if (item.getTag().size() == 3) {
                viewHolder.tvTag.setText("" + item.getTag().get(0).getName() + "");
                viewHolder.tvTag1.setText("" + item.getTag().get(1).getName() + "");
                viewHolder.tvTag2.setText("" + item.getTag().get(2).getName() + "");
                viewHolder.tvTag.setVisibility(View.VISIBLE);
                viewHolder.tvTag1.setVisibility(View.VISIBLE);
                viewHolder.tvTag2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvTag.setVisibility(View.GONE);
                viewHolder.tvTag1.setVisibility(View.GONE);
                viewHolder.tvTag2.setVisibility(View.GONE);
            }

            // Tapping anywhere on the row reports the item, while taps on individual image views
            // are handled by the listeners set below.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.click(item.getItem_id(), position);
                }
            });


            // All nine slots are hidden first, and each branch below then shows only the slots it
            // lays out. A recycled holder that showed nine photos would otherwise keep showing the
            // extra ones.
            setAllPhotoGone(viewHolder);

            // Built once per bind and captured by every image click handler below. Each entry is
            // marked type 2 and points to the large image URL, while the grid itself loads the
            // smaller getUrl image. The list index matches the image index, so currentPosition
            // selects the tapped photo.
            final List<MediaBean> mediaBeanList = new ArrayList<>();
            for (MakaEditHomeInfo.DataBean.ZuopinBean.ImgurlBeanX imgUrl : item.getImgurl()) {
                MediaBean bean = new MediaBean();
                bean.setType(2);
                bean.setOriginalPath(imgUrl.getBigurl());
                mediaBeanList.add(bean);
            }
            // Branches by image count. A count of 0, or more than 9, matches no branch, so the
            // photo area stays empty after setAllPhotoGone.
            if (item.getImgurl().size() == 1) {
                //只有一张图片
                viewHolder.ivPhoto1.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(viewHolder.ivPhoto1.getLayoutParams());
                // A single image is a square as wide as the screen less 32dp. With a 1080 screen
                // width and dip2px(32) giving 96, it is 984 by 984.
                relativeParams.width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32);
                relativeParams.height = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32);
                viewHolder.ivPhoto1.setLayoutParams(relativeParams);
                viewHolder.ivPhoto1.setTag(R.id.iv_photo1, "goodsIcon");

                // The override asks Glide to decode at the computed slot size. The placeholder
                // shows until the image loads.
                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .placeholder(R.mipmap.icon_place_holder).override(relativeParams.width, relativeParams.height).into(viewHolder.ivPhoto1);

                //图片预览
                viewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview gets the whole list as JSON under "mediaList" and the
                        // starting index under "currentPosition". The zero-duration transition
                        // call right after startActivity relies on context being an Activity.
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });
            } else if (item.getImgurl().size() == 2) {


                //两张图片
                viewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto2.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(viewHolder.ivPhoto1.getLayoutParams());
                // Two side-by-side squares split the width left after 32dp of padding and a 4dp
                // gap. With 1080, 96 and 12 this gives (1080 - 96 - 12) / 2 = 486.
                relativeParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                relativeParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                // The first image sits at the left edge. Explicit zero margins make sure no left
                // offset from an earlier layout of this slot carries over.
                relativeParams.setMargins(0, 0, 0, 0);
                viewHolder.ivPhoto1.setLayoutParams(relativeParams);
                viewHolder.ivPhoto1.setTag(R.id.iv_photo1, "goodsIcon1");

                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .placeholder(R.mipmap.icon_place_holder).override(relativeParams.width, relativeParams.height).into(viewHolder.ivPhoto1);
                viewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams relativeParams1 = new RelativeLayout.LayoutParams(viewHolder.ivPhoto2.getLayoutParams());
                relativeParams1.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                relativeParams1.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                // The second image is pushed right by one tile plus the 4dp gap, which is 486 + 12
                // = 498 in the example numbers.
                relativeParams1.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2 + DensityUtil.dip2px(context, 4), 0, 0, 0);
                viewHolder.ivPhoto2.setLayoutParams(relativeParams1);
                Glide.with(context).load(item.getImgurl().get(1).getUrl())
                        .placeholder(R.mipmap.icon_place_holder).override(relativeParams1.width, relativeParams1.height).into(viewHolder.ivPhoto2);
                viewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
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
                //三张图片
                viewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto3.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(viewHolder.ivPhoto1.getLayoutParams());
                // With three images, the first is a large square two tiles wide plus one 4dp gap,
                // and the two small ones stack to its right. Using 1080, 96 and 24 for the 8dp of
                // gaps, a tile is (1080 - 96 - 24) / 3 = 320, so the large square is 320 * 2 + 12
                // = 652.
                relativeParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 4);
                relativeParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 4);
                viewHolder.ivPhoto1.setLayoutParams(relativeParams);
                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .placeholder(R.mipmap.icon_place_holder).override(relativeParams.width, relativeParams.height).into(viewHolder.ivPhoto1);
                viewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams relativeParams2 = new RelativeLayout.LayoutParams(viewHolder.ivPhoto2.getLayoutParams());
                // The two small images are one tile each, 320 in the example.
                relativeParams2.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                relativeParams2.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                // The left margin is two tiles plus the full 8dp, 640 + 24 = 664. That equals the
                // large square's width plus one 4dp gap, so the small column lines up 4dp to its
                // right.
                relativeParams2.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 8), 0, 0, 0);
                viewHolder.ivPhoto2.setLayoutParams(relativeParams2);
                Glide.with(context).load(item.getImgurl().get(1).getUrl())
                        .placeholder(R.mipmap.icon_place_holder).override(relativeParams2.width, relativeParams2.height).into(viewHolder.ivPhoto2);
                viewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 1);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams relativeParams3 = new RelativeLayout.LayoutParams(viewHolder.ivPhoto3.getLayoutParams());
                relativeParams3.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                relativeParams3.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                // The third image shares the second's left edge and is pushed down by one tile
                // plus the 4dp gap, 320 + 12 = 332, so it sits under the second.
                relativeParams3.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 8), (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 + DensityUtil.dip2px(context, 4), 0, 0);
                viewHolder.ivPhoto3.setLayoutParams(relativeParams3);
                Glide.with(context).load(item.getImgurl().get(2).getUrl())
                        .placeholder(R.mipmap.icon_place_holder).override(relativeParams3.width, relativeParams3.height).into(viewHolder.ivPhoto3);
                viewHolder.ivPhoto3.setOnClickListener(new View.OnClickListener() {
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
                //四张图片
                viewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto4.setVisibility(View.VISIBLE);


                // Listing the four views lets one loop give each slot its size, position and
                // preview index.
                List<RoundCornerImageView> imageViewList = new ArrayList<>();
                imageViewList.add(viewHolder.ivPhoto1);
                imageViewList.add(viewHolder.ivPhoto2);
                imageViewList.add(viewHolder.ivPhoto3);
                imageViewList.add(viewHolder.ivPhoto4);
                for (int i = 0; i < 4; i++) {
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());
                    // Four images form a 2x2 grid of the same 486-pixel squares used for two
                    // images.
                    int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                    relativeParams.width = width;
                    relativeParams.height = width;
                    // The column is i % 2 and the row is i / 2, with the row chosen here by i < 2.
                    // For i = 3 in the example, the left margin is (486 + 12) * 1 = 498 and the
                    // top margin is 486 + 12 = 498.
                    if (i < 2) {
                        //第一行图片
                        relativeParams.setMargins((width + DensityUtil.dip2px(context, 4)) * (i % 2),
                                0, 0, 0);
                    } else {
                        //第二行图片
                        relativeParams.setMargins((width + DensityUtil.dip2px(context, 4)) * (i % 2),
                                width + DensityUtil.dip2px(context, 4), 0, 0);
                    }
                    imageViewList.get(i).setLayoutParams(relativeParams);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .placeholder(R.mipmap.icon_place_holder).override(relativeParams.width, relativeParams.height).into(imageViewList.get(i));

                    // A final copy of i is needed so each click handler opens the preview at its
                    // own image and not at the loop's last value.
                    final int finalI = i;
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
                //六张图片

                viewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto4.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto5.setVisibility(View.VISIBLE);
                viewHolder.ivPhoto6.setVisibility(View.VISIBLE);


                List<RoundCornerImageView> imageViewList = new ArrayList<>();
                imageViewList.add(viewHolder.ivPhoto1);
                imageViewList.add(viewHolder.ivPhoto2);
                imageViewList.add(viewHolder.ivPhoto3);
                imageViewList.add(viewHolder.ivPhoto4);
                imageViewList.add(viewHolder.ivPhoto5);
                imageViewList.add(viewHolder.ivPhoto6);


                // Six images use the three-image pattern: a large square at index 0 with two small
                // tiles to its right at indexes 1 and 2, then a full row of three small tiles
                // below at indexes 3 to 5.
                for (int i = 0; i < 6; i++) {
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());
                    // Tile size as in the three-image case: (1080 - 96 - 24) / 3 = 320 in the
                    // example.
                    int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4) * 2) / 3;
                    // Index 0 is two tiles plus a gap on each side, 652 by 652, and spans the
                    // height of the first two small rows.
                    if (i == 0) {
                        //第一张图片
                        relativeParams.width = width * 2 + DensityUtil.dip2px(context, 4);
                        relativeParams.height = width * 2 + DensityUtil.dip2px(context, 4);
                        relativeParams.setMargins(0, 0, 0, 0);
                    } else if (i == 1) {
                        //第二张图片
                        relativeParams.width = width;
                        relativeParams.height = width;
                        // The small column starts at 640 + 24 = 664, one gap to the right of the
                        // large square.
                        relativeParams.setMargins(width * 2 + DensityUtil.dip2px(context, 4) * 2, 0, 0, 0);
                    } else if (i == 2) {
                        //第三张图片
                        relativeParams.width = width;
                        relativeParams.height = width;
                        // Index 2 is one tile plus a gap lower than index 1, at a top of 332.
                        relativeParams.setMargins(width * 2 + DensityUtil.dip2px(context, 4) * 2,
                                width + DensityUtil.dip2px(context, 4), 0, 0);
                    } else {
                        //第三行图片，第一张图片占两行高度，因此直接循环
                        relativeParams.width = width;
                        relativeParams.height = width;
                        // Indexes 3 to 5 map to columns 0, 1 and 2 through i % 3, giving left
                        // margins of 0, 332 and 664. All three share a top of 640 + 24 = 664, just
                        // under the large square.
                        relativeParams.setMargins((width + DensityUtil.dip2px(context, 4)) * (i % 3),
                                width * 2 + DensityUtil.dip2px(context, 4) * 2, 0, 0);
                    }

                    imageViewList.get(i).setLayoutParams(relativeParams);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .placeholder(R.mipmap.icon_place_holder).override(relativeParams.width, relativeParams.height).into(imageViewList.get(i));

                    final int finalI = i;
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
            } else if (item.getImgurl().size() == 5 || item.getImgurl().size() == 7 || item.getImgurl().size() == 8
                    || item.getImgurl().size() == 9) {
                //五、七、八、九张图片
                List<RoundCornerImageView> imageViewList = new ArrayList<>();
                // One tile size serves every slot in this grid, 320 in the example numbers.
                int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;

                // Only the first n slots are collected, so the loop below touches exactly as many
                // views as there are URLs. The rest stay hidden from setAllPhotoGone.
                switch (item.getImgurl().size()) {
                    case 5:
                        imageViewList.add(viewHolder.ivPhoto1);
                        imageViewList.add(viewHolder.ivPhoto2);
                        imageViewList.add(viewHolder.ivPhoto3);
                        imageViewList.add(viewHolder.ivPhoto4);
                        imageViewList.add(viewHolder.ivPhoto5);
                        break;
                    case 7:
                        imageViewList.add(viewHolder.ivPhoto1);
                        imageViewList.add(viewHolder.ivPhoto2);
                        imageViewList.add(viewHolder.ivPhoto3);
                        imageViewList.add(viewHolder.ivPhoto4);
                        imageViewList.add(viewHolder.ivPhoto5);
                        imageViewList.add(viewHolder.ivPhoto6);
                        imageViewList.add(viewHolder.ivPhoto7);
                        break;
                    case 8:
                        imageViewList.add(viewHolder.ivPhoto1);
                        imageViewList.add(viewHolder.ivPhoto2);
                        imageViewList.add(viewHolder.ivPhoto3);
                        imageViewList.add(viewHolder.ivPhoto4);
                        imageViewList.add(viewHolder.ivPhoto5);
                        imageViewList.add(viewHolder.ivPhoto6);
                        imageViewList.add(viewHolder.ivPhoto7);
                        imageViewList.add(viewHolder.ivPhoto8);
                        break;
                    case 9:
                        imageViewList.add(viewHolder.ivPhoto1);
                        imageViewList.add(viewHolder.ivPhoto2);
                        imageViewList.add(viewHolder.ivPhoto3);
                        imageViewList.add(viewHolder.ivPhoto4);
                        imageViewList.add(viewHolder.ivPhoto5);
                        imageViewList.add(viewHolder.ivPhoto6);
                        imageViewList.add(viewHolder.ivPhoto7);
                        imageViewList.add(viewHolder.ivPhoto8);
                        imageViewList.add(viewHolder.ivPhoto9);
                        break;
                }
                // Each slot goes to column i % 3 and row i / 3, one tile plus a 4dp gap apart. For
                // i = 4 in the example, both margins are (320 + 12) * 1 = 332, which is the centre
                // of the second row.
                for (int i = 0; i < item.getImgurl().size(); i++) {
                    // These slots are made visible here, one by one, because this branch sets no
                    // visibilities before the switch.
                    imageViewList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());
                    relativeParams.width = width;
                    relativeParams.height = width;
                    relativeParams.setMargins((width + DensityUtil.dip2px(context, 4)) * (i % 3),
                            (width + DensityUtil.dip2px(context, 4)) * (i / 3), 0, 0);
                    imageViewList.get(i).setLayoutParams(relativeParams);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .placeholder(R.mipmap.icon_place_holder).override(relativeParams.width, relativeParams.height).into(imageViewList.get(i));

                    final int finalI = i;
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
            }

            // As in the video row, the divider is hidden only for the last item in the list.
            if (position == worksList.size() - 1) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Hides all nine image slots. It is called before each photo row's layout so that slots beyond
     * the current image count stay hidden when holders are reused.
     */
    public void setAllPhotoGone(MyPhotoViewHolder viewHolder) {
        viewHolder.ivPhoto1.setVisibility(View.GONE);
        viewHolder.ivPhoto2.setVisibility(View.GONE);
        viewHolder.ivPhoto3.setVisibility(View.GONE);
        viewHolder.ivPhoto4.setVisibility(View.GONE);
        viewHolder.ivPhoto5.setVisibility(View.GONE);
        viewHolder.ivPhoto6.setVisibility(View.GONE);
        viewHolder.ivPhoto7.setVisibility(View.GONE);
        viewHolder.ivPhoto8.setVisibility(View.GONE);
        viewHolder.ivPhoto9.setVisibility(View.GONE);
    }


    /**
     * Reads the list size on each call, so the count follows whatever the backing list currently
     * holds.
     */
    @Override
    public int getItemCount() {
        return worksList.size();
    }

    /**
     * A type of exactly 1 maps to TYPE_VIDEO, and every other value, including 2, maps to
     * TYPE_PHOTO.
     */
    @Override
    public int getItemViewType(int position) {
        return worksList.get(position).getType() == 1 ? TYPE_VIDEO : TYPE_PHOTO;
    }

    /**
     * Replaces any earlier listener. One listener serves every row, both video and photo.
     */
    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for row taps. It carries the item's id from getItem_id and the position captured at
     * bind time.
     */
    public interface OnItemSettingsClickListener {
        void click(String item_id, int position);
    }

    /**
     * 创建视频holder类
     */
    public class MyVideoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are filled by ButterKnife.bind in the constructor from the ids in the video row
         * layout. That layout must contain every id bound here, or the bind fails.
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.video_player)
        MyJzvdStd videoPlayer;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.line)
        ImageView line;


        public MyVideoViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the views are looked up once per inflated row and
            // then reused on every rebind.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 创建图片holder类
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are filled by ButterKnife from the photo row layout, which must contain all nine
         * image ids and the shared text ids. The image views' params are rebuilt as RelativeLayout
         * params when bound, so their parent is expected to be a RelativeLayout.
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_photo)
        RelativeLayout rlPhoto;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        /**
         * The nine numbered slots are used in order: the first n hold the first n images, and the
         * placement rules in onBindViewHolder depend on this order.
         */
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
        @BindView(R.id.line)
        ImageView line;

        public MyPhotoViewHolder(View itemView) {
            super(itemView);
            // Binds once per inflated photo row. Later binds only change the sizes, margins,
            // visibility and images of these same views.
            ButterKnife.bind(this, itemView);
        }

    }


}
