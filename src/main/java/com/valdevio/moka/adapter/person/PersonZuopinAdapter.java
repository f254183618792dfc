/*
 * Feeds a RecyclerView with a person's posts: each list entry becomes either a video row or an
 * image-grid row, and one footer row always follows the last entry. getItemViewType chooses the
 * row kind from the entry's position and type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills text, tags, read counts and media, sizing each image or cover from
 * the screen width. Clicks go to the registered OnItemClickListener, to the video screen, or to
 * ImagePreviewActivity with the post's whole image list. Footer values live in static fields of
 * BaseListAdapter, which the three setters write.
 */
package com.valdevio.moka.adapter.person;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.PersonZuopinList;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * setOnItemClickListener must be called before any row is tapped, because every row and more-icon
 * handler calls listener without a null check. The context must be an Activity for the
 * image-preview handlers, which cast it.
 */
public class PersonZuopinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes appear after a notify call; its
     * size is also the footer's position.
     */
    private List<PersonZuopinList.DataBeanX.DataBean> personZuopinList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Only the exact string "edit" turns on edit mode; equals is called on this value during
     * binding, so it must not be null.
     */
    private String edit;

    //定义常量,加载布局需要的参数值
    public static final int TYPE_ZUOPIN = 1;
    /**
     * These values are returned by getItemViewType and passed back to onCreateViewHolder; they
     * only need to differ from one another.
     */
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_VIDEO = 3;

    /**
     * Stores the arguments only; nothing is inflated or loaded until the RecyclerView asks for
     * rows.
     */
    public PersonZuopinAdapter(Context context, List<PersonZuopinList.DataBeanX.DataBean> personZuopinList, String edit) {
        this.context = context;
        this.personZuopinList = personZuopinList;
        this.edit = edit;
    }

    /**
     * Any viewType other than footer or video falls through to the image-grid layout, so
     * TYPE_ZUOPIN needs no branch of its own.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            // The footer uses BaseListAdapter's holder class, so the footer bind can hand it to
            // BaseListAdapter.setFootViewHolder.
            return new BaseListAdapter.FootViewHolder(view);
        } else if (viewType == TYPE_VIDEO) {
            view = LayoutInflater.from(context).inflate(R.layout.item_person_video, parent, false);
            return new PersonVideoViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_person_zuopin, parent, false);
            return new PersonZuopinViewHolder(view);
        }
    }

    /**
     * Works out the row kind again from position and casts holder to match. That cast only holds
     * because onCreateViewHolder built the holder from the same getItemViewType result.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // No entry is read for the footer; BaseListAdapter.setFootViewHolder receives only the
            // holder, its type, the context and TYPE_FOOTER.
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        } else if (getItemViewType(position) == TYPE_VIDEO) {
            PersonVideoViewHolder personVideoViewHolder = (PersonVideoViewHolder) holder;
            // position is below the list size here, because the footer check came first.
            PersonZuopinList.DataBeanX.DataBean bean = personZuopinList.get(position);
            // getTitle and getContent must not be null, since equals is called on them. An empty
            // string hides the view, but its text is still set below.
            if (bean.getTitle().equals("")) {
                personVideoViewHolder.tvTitle.setVisibility(View.GONE);
            } else {
                personVideoViewHolder.tvTitle.setVisibility(View.VISIBLE);
            }
            if (bean.getContent().equals("")) {
                personVideoViewHolder.tvContent.setVisibility(View.GONE);
            } else {
                personVideoViewHolder.tvContent.setVisibility(View.VISIBLE);
            }
            personVideoViewHolder.tvContent.setText(bean.getContent());
            personVideoViewHolder.tvTime.setText(bean.getTimetext());
            personVideoViewHolder.tvTitle.setText(bean.getTitle());
            // Both count views get the same text, so edit mode and normal mode differ only in
            // which one is visible.
            personVideoViewHolder.tvYueduliang.setText("阅读 " + bean.getView_count_text());
            personVideoViewHolder.tvYueduliang2.setText("阅读 " + bean.getView_count_text());

            // In edit mode the second count view and the more icon are shown, and the icon reports
            // to onMoreClick. Otherwise the icon is hidden, so only edit mode can reach
            // onMoreClick.
            if (edit.equals("edit")) {
                personVideoViewHolder.tvYueduliang2.setVisibility(View.VISIBLE);
                personVideoViewHolder.tvYueduliang.setVisibility(View.GONE);
                personVideoViewHolder.ivMokaMore.setVisibility(View.VISIBLE);
                personVideoViewHolder.ivMokaMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position and bean are the values captured at this bind, and the listener
                        // receives them unchanged whenever the icon is tapped later.
                        listener.onMoreClick(position, bean);
                    }
                });
            } else {
                personVideoViewHolder.tvYueduliang2.setVisibility(View.GONE);
                personVideoViewHolder.tvYueduliang.setVisibility(View.VISIBLE);
                personVideoViewHolder.ivMokaMore.setVisibility(View.GONE);
            }

            // At most three tag views exist, so only the first three tags are written here.
            if (bean.getTag().size() == 1) {
                // Concatenating with "" turns a null name into the text "null" instead of
                // throwing.
                personVideoViewHolder.tvTag.setText("" + bean.getTag().get(0).getName());
                personVideoViewHolder.tvTag.setVisibility(View.VISIBLE);
                personVideoViewHolder.tvTag1.setVisibility(View.GONE);
                personVideoViewHolder.tvTag2.setVisibility(View.GONE);
            } else if (bean.getTag().size() == 2) {
                personVideoViewHolder.tvTag.setText("" + bean.getTag().get(0).getName());
                personVideoViewHolder.tvTag1.setText("" + bean.getTag().get(1).getName());
                personVideoViewHolder.tvTag.setVisibility(View.VISIBLE);
                personVideoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                personVideoViewHolder.tvTag2.setVisibility(View.GONE);
            } else if (bean.getTag().size() >= 3) {
                personVideoViewHolder.tvTag.setText("" + bean.getTag().get(0).getName());
                personVideoViewHolder.tvTag1.setText("" + bean.getTag().get(1).getName());
                personVideoViewHolder.tvTag2.setText("" + bean.getTag().get(2).getName());
                personVideoViewHolder.tvTag.setVisibility(View.VISIBLE);
                personVideoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                personVideoViewHolder.tvTag2.setVisibility(View.VISIBLE);
            } else {
                // Reached when the tag list is empty. getTag itself must not return null, because
                // size is called on it in each test above.
                personVideoViewHolder.tvTag.setVisibility(View.GONE);
                personVideoViewHolder.tvTag1.setVisibility(View.GONE);
                personVideoViewHolder.tvTag2.setVisibility(View.GONE);
            }

            // A tap anywhere on the row, except on views that have their own click handler,
            // reports the entry to listener.onClick.
            personVideoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(position, bean);
                }
            });

            //设置视频区域的宽高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(personVideoViewHolder.rlVideo.getLayoutParams());
            // The cover box is the screen width less 50 dp. A video wider than it is tall fills
            // that width, with its height scaled by integer division: if the screen is 1080 px and
            // 50 dp is 150 px, the box is 930 px wide, and a 1920x1080 video gets 930*1080/1920 =
            // 523 px. Taller, square and 0x0 videos take a fixed 200x270 dp box, so a 0x0 video
            // never reaches the division.
            int videoWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50);
            if (bean.getVideo_width() > bean.getVideo_height()) {
                params.width = videoWidth;
                params.height = params.width * bean.getVideo_height() / bean.getVideo_width();
            } else {
                params.width = DensityUtil.dip2px(context, 200);
                params.height = DensityUtil.dip2px(context, 270);
            }
            // The params were built from the box's old ones through the plain
            // ViewGroup.LayoutParams constructor, which carries over only width and height, so the
            // margins are set on every bind.
            params.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 15), 0);
            personVideoViewHolder.rlVideo.setLayoutParams(params);
            // The cover is decoded as a bitmap at exactly the computed box size rather than at the
            // view's measured size.
            Glide.with(context).asBitmap().load(bean.getCover()).override(params.width, params.height).into(personVideoViewHolder.ivVideoPlayer);

            // A tap on the video box opens the video screen with bean.getVideo() instead of
            // calling listener.onClick; the row handler above covers the rest of the row.
            personVideoViewHolder.rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoAction.gotoVideoActivity(context, bean.getVideo());
                }
            });
        } else {
            // Image-post branch: the same text, count and tag handling as the video row, followed
            // by a photo grid whose shape depends on the image count.
            PersonZuopinViewHolder personZuopinViewHolder = (PersonZuopinViewHolder) holder;
            PersonZuopinList.DataBeanX.DataBean bean = personZuopinList.get(position);
            if (bean.getTitle().equals("")) {
                personZuopinViewHolder.tvTitle.setVisibility(View.GONE);
            } else {
                personZuopinViewHolder.tvTitle.setVisibility(View.VISIBLE);
            }
            if (bean.getContent().equals("")) {
                personZuopinViewHolder.tvContent.setVisibility(View.GONE);
            } else {
                personZuopinViewHolder.tvContent.setVisibility(View.VISIBLE);
            }
            personZuopinViewHolder.tvContent.setText(bean.getContent());
            personZuopinViewHolder.tvTime.setText(bean.getTimetext());
            personZuopinViewHolder.tvTitle.setText(bean.getTitle());
            personZuopinViewHolder.tvYueduliang.setText("阅读 " + bean.getView_count_text());
            personZuopinViewHolder.tvYueduliang2.setText("阅读 " + bean.getView_count_text());

            if (edit.equals("edit")) {
                personZuopinViewHolder.tvYueduliang2.setVisibility(View.VISIBLE);
                personZuopinViewHolder.tvYueduliang.setVisibility(View.GONE);
                personZuopinViewHolder.ivMokaMore.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivMokaMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMoreClick(position, bean);
                    }
                });
            } else {
                personZuopinViewHolder.tvYueduliang2.setVisibility(View.GONE);
                personZuopinViewHolder.tvYueduliang.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivMokaMore.setVisibility(View.GONE);
            }

            // Same three-slot tag logic as the video row; unused tag views are only hidden, and
            // their earlier text stays in place.
            if (bean.getTag().size() == 1) {
                personZuopinViewHolder.tvTag.setText("" + bean.getTag().get(0).getName());
                personZuopinViewHolder.tvTag.setVisibility(View.VISIBLE);
                personZuopinViewHolder.tvTag1.setVisibility(View.GONE);
                personZuopinViewHolder.tvTag2.setVisibility(View.GONE);
            } else if (bean.getTag().size() == 2) {
                personZuopinViewHolder.tvTag.setText("" + bean.getTag().get(0).getName());
                personZuopinViewHolder.tvTag1.setText("" + bean.getTag().get(1).getName());
                personZuopinViewHolder.tvTag.setVisibility(View.VISIBLE);
                personZuopinViewHolder.tvTag1.setVisibility(View.VISIBLE);
                personZuopinViewHolder.tvTag2.setVisibility(View.GONE);
            } else if (bean.getTag().size() >= 3) {
                personZuopinViewHolder.tvTag.setText("" + bean.getTag().get(0).getName());
                personZuopinViewHolder.tvTag1.setText("" + bean.getTag().get(1).getName());
                personZuopinViewHolder.tvTag2.setText("" + bean.getTag().get(2).getName());
                personZuopinViewHolder.tvTag.setVisibility(View.VISIBLE);
                personZuopinViewHolder.tvTag1.setVisibility(View.VISIBLE);
                personZuopinViewHolder.tvTag2.setVisibility(View.VISIBLE);
            } else {
                personZuopinViewHolder.tvTag.setVisibility(View.GONE);
                personZuopinViewHolder.tvTag1.setVisibility(View.GONE);
                personZuopinViewHolder.tvTag2.setVisibility(View.GONE);
            }

            personZuopinViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(position, bean);
                }
            });


            // All nine photo views start out hidden because holders are recycled. Each count
            // branch below turns on only the views it fills, so a row that once showed nine images
            // shows no extra ones for a shorter post.
            setAllPhotoGone(personZuopinViewHolder);
            // The preview list holds every image of the post in order, using getBigurl, while the
            // grid thumbnails load getUrl. Each handler passes its index into this list as
            // currentPosition.
            List<MediaBean> mediaBeanList = new ArrayList<>();
            for (PersonZuopinList.DataBeanX.DataBean.ImgurlBean imgurl : bean.getImgurl()) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(imgurl.getBigurl());
                mediaBeanList.add(mediaBean);
            }

            /**
             * 按图片数量排列图片
             */
            if (bean.getImgurl().size() == 1) {//1张图片展示
                personZuopinViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                // New params built from the view's current ones keep only width and height. Layout
                // rules and margins are dropped, so the margins set in each branch, or zero where
                // none are set, alone position the photo.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(personZuopinViewHolder.ivPhoto1.getLayoutParams());
                // A single image is a square as wide as the content area, the screen width less 50
                // dp; for example, 930x930 px on a 1080 px screen where 50 dp is 150 px.
                layoutParams.width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50);
                layoutParams.height = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50);

                personZuopinViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                personZuopinViewHolder.ivPhoto1.setTag(R.id.iv_photo1, "goodsIcon");
                Glide.with(context).load(bean.getImgurl().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams.width, layoutParams.height).into(personZuopinViewHolder.ivPhoto1);

                personZuopinViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The preview receives the full list as a JSON string under mediaList,
                        // plus the tapped image's index. The cast that follows requires the
                        // context to be an Activity.
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });
            } else if (bean.getImgurl().size() == 2) {//2张图片展示
                personZuopinViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(personZuopinViewHolder.ivPhoto1.getLayoutParams());
                // Two photos split the content width minus one 4 dp gap. With 930 px of content
                // and a 12 px gap, each side is (930-12)/2 = 459 px, and the second photo starts
                // at 459+12 = 471 px and ends at 930.
                layoutParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4)) / 2;
                layoutParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4)) / 2;
                // Zeroed explicitly so the first photo sits at the left edge.
                layoutParams.setMargins(0, 0, 0, 0);
                personZuopinViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                personZuopinViewHolder.ivPhoto1.setTag(R.id.iv_photo1, "goodsIcon1");
                Glide.with(context).load(bean.getImgurl().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams.width, layoutParams.height).into(personZuopinViewHolder.ivPhoto1);

                personZuopinViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(personZuopinViewHolder.ivPhoto2.getLayoutParams());
                layoutParams2.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4)) / 2;
                layoutParams2.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4)) / 2;
                layoutParams2.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4)) / 2 + DensityUtil.dip2px(context, 4), 0, 0, 0);
                personZuopinViewHolder.ivPhoto2.setLayoutParams(layoutParams2);
                Glide.with(context).load(bean.getImgurl().get(1).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams2.width, layoutParams2.height).into(personZuopinViewHolder.ivPhoto2);

                personZuopinViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 1);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });
            } else if (bean.getImgurl().size() == 3) {//3张图片展示
                personZuopinViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(personZuopinViewHolder.ivPhoto1.getLayoutParams());
                // Three photos: a large square on the left and two small ones stacked on the
                // right. The small side is (W-8dp)/3, and the large side is two small sides plus a
                // 4 dp gap, so with W = 930 px and 8 dp = 24 px the small side is 302 px and the
                // large side 616 px.
                layoutParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 4);
                layoutParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 4);
                personZuopinViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                Glide.with(context).load(bean.getImgurl().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams.width, layoutParams.height).into(personZuopinViewHolder.ivPhoto1);

                personZuopinViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(personZuopinViewHolder.ivPhoto2.getLayoutParams());
                layoutParams2.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3;
                layoutParams2.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3;
                // The right column starts after two small sides and an 8 dp gap: 604+24 = 628 px,
                // and 628+302 = 930 fills the width.
                layoutParams2.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 8), 0, 0, 0);
                personZuopinViewHolder.ivPhoto2.setLayoutParams(layoutParams2);
                Glide.with(context).load(bean.getImgurl().get(1).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams2.width, layoutParams2.height).into(personZuopinViewHolder.ivPhoto2);

                personZuopinViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 1);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(personZuopinViewHolder.ivPhoto3.getLayoutParams());
                layoutParams3.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3;
                layoutParams3.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3;
                // The third photo shares that left offset and sits one small side plus a 4 dp gap
                // lower, at 302+12 = 314 px, so its bottom at 616 px lines up with the large
                // photo.
                layoutParams3.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 8), (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3 + DensityUtil.dip2px(context, 4), 0, 0);
                personZuopinViewHolder.ivPhoto3.setLayoutParams(layoutParams3);
                Glide.with(context).load(bean.getImgurl().get(2).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams3.width, layoutParams3.height).into(personZuopinViewHolder.ivPhoto3);

                personZuopinViewHolder.ivPhoto3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition", 2);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });
            } else if (bean.getImgurl().size() == 4) {//4张图片展示
                personZuopinViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto4.setVisibility(View.VISIBLE);

                // The list lets a single loop size and place all four views by index, in the same
                // order as the images in getImgurl.
                List<ImageView> list = new ArrayList<>();
                list.add(personZuopinViewHolder.ivPhoto1);
                list.add(personZuopinViewHolder.ivPhoto2);
                list.add(personZuopinViewHolder.ivPhoto3);
                list.add(personZuopinViewHolder.ivPhoto4);

                for (int i = 0; i < 4; i++) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(list.get(i).getLayoutParams());
                    // 2x2 grid with side (W-4dp)/2. Column i%2 shifts a photo right by one side
                    // plus the gap, and indices 2 and 3 drop down by the same amount; with W = 930
                    // and 4 dp = 12, index 3 sits at (471, 471).
                    int wedth = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4)) / 2;
                    layoutParams.width = wedth;
                    layoutParams.height = wedth;
                    if (i < 2) {
                        layoutParams.setMargins((wedth + DensityUtil.dip2px(context, 4)) * (i % 2), 0, 0, 0);
                    } else {
                        layoutParams.setMargins((DensityUtil.dip2px(context, 4) + wedth) * (i % 2), wedth + DensityUtil.dip2px(context, 4), 0, 0);
                    }
                    list.get(i).setLayoutParams(layoutParams);
                    Glide.with(context).load(bean.getImgurl().get(i).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height).into(list.get(i));

                    // The anonymous listener can capture only an effectively final local, so i is
                    // copied; each handler keeps its own index.
                    int finalI = i;
                    list.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }
            } else if (bean.getImgurl().size() == 6) {//6张图片展示
                personZuopinViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto4.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto5.setVisibility(View.VISIBLE);
                personZuopinViewHolder.ivPhoto6.setVisibility(View.VISIBLE);

                List<ImageView> list = new ArrayList<>();
                list.add(personZuopinViewHolder.ivPhoto1);
                list.add(personZuopinViewHolder.ivPhoto2);
                list.add(personZuopinViewHolder.ivPhoto3);
                list.add(personZuopinViewHolder.ivPhoto4);
                list.add(personZuopinViewHolder.ivPhoto5);
                list.add(personZuopinViewHolder.ivPhoto6);

                for (int i = 0; i < 6; i++) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(list.get(i).getLayoutParams());
                    // Six-photo layout: a large square of two sides plus a gap at the top left,
                    // indices 1 and 2 down the right column, and indices 3 to 5 along a bottom
                    // row. With a 302 px side and 12 px gaps, index 2 is at (628, 314), and
                    // indices 3, 4 and 5 share top 628, with lefts 0, 314 and 628 taken from i %
                    // 3.
                    int wedth = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 4) * 2) / 3;
                    if (i == 0) {
                        layoutParams.width = wedth * 2 + DensityUtil.dip2px(context, 4);
                        layoutParams.height = wedth * 2 + DensityUtil.dip2px(context, 4);
                        layoutParams.setMargins(0, 0, 0, 0);
                    } else if (i == 1) {
                        layoutParams.width = wedth;
                        layoutParams.height = wedth;
                        layoutParams.setMargins(wedth * 2 + DensityUtil.dip2px(context, 4) * 2, 0, 0, 0);
                    } else if (i == 2) {
                        layoutParams.width = wedth;
                        layoutParams.height = wedth;
                        layoutParams.setMargins(wedth * 2 + DensityUtil.dip2px(context, 4) * 2, wedth + DensityUtil.dip2px(context, 4), 0, 0);
                    } else {
                        layoutParams.width = wedth;
                        layoutParams.height = wedth;
                        layoutParams.setMargins((DensityUtil.dip2px(context, 4) + wedth) * (i % 3), wedth * 2 + DensityUtil.dip2px(context, 4) * 2, 0, 0);
                    }
                    list.get(i).setLayoutParams(layoutParams);
                    Glide.with(context).load(bean.getImgurl().get(i).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height).into(list.get(i));

                    int finalI = i;
                    list.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }
            } else if (bean.getImgurl().size() == 5 || bean.getImgurl().size() == 7 || bean.getImgurl().size() == 8 || bean.getImgurl().size() == 9) {//5 7 8 9张图片展示
                List<ImageView> list = new ArrayList<>();
                // Five, seven, eight and nine images use a plain three-column grid with side
                // (W-8dp)/3. Any other count, including 0 or more than 9, matches no branch and
                // leaves every photo hidden.
                int wedth = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50) - DensityUtil.dip2px(context, 8)) / 3;
                // The switch collects exactly as many views as there are images, so list.get(i) in
                // the loop below stays in range.
                switch (bean.getImgurl().size()) {
                    case 9:
                        list.add(personZuopinViewHolder.ivPhoto1);
                        list.add(personZuopinViewHolder.ivPhoto2);
                        list.add(personZuopinViewHolder.ivPhoto3);
                        list.add(personZuopinViewHolder.ivPhoto4);
                        list.add(personZuopinViewHolder.ivPhoto5);
                        list.add(personZuopinViewHolder.ivPhoto6);
                        list.add(personZuopinViewHolder.ivPhoto7);
                        list.add(personZuopinViewHolder.ivPhoto8);
                        list.add(personZuopinViewHolder.ivPhoto9);
                        break;
                    case 8:
                        list.add(personZuopinViewHolder.ivPhoto1);
                        list.add(personZuopinViewHolder.ivPhoto2);
                        list.add(personZuopinViewHolder.ivPhoto3);
                        list.add(personZuopinViewHolder.ivPhoto4);
                        list.add(personZuopinViewHolder.ivPhoto5);
                        list.add(personZuopinViewHolder.ivPhoto6);
                        list.add(personZuopinViewHolder.ivPhoto7);
                        list.add(personZuopinViewHolder.ivPhoto8);
                        break;
                    case 7:
                        list.add(personZuopinViewHolder.ivPhoto1);
                        list.add(personZuopinViewHolder.ivPhoto2);
                        list.add(personZuopinViewHolder.ivPhoto3);
                        list.add(personZuopinViewHolder.ivPhoto4);
                        list.add(personZuopinViewHolder.ivPhoto5);
                        list.add(personZuopinViewHolder.ivPhoto6);
                        list.add(personZuopinViewHolder.ivPhoto7);
                        break;
                    case 5:
                        list.add(personZuopinViewHolder.ivPhoto1);
                        list.add(personZuopinViewHolder.ivPhoto2);
                        list.add(personZuopinViewHolder.ivPhoto3);
                        list.add(personZuopinViewHolder.ivPhoto4);
                        list.add(personZuopinViewHolder.ivPhoto5);
                        break;
                }

                for (int i = 0; i < bean.getImgurl().size(); i++) {
                    list.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(list.get(i).getLayoutParams());
                    layoutParams.width = wedth;
                    layoutParams.height = wedth;
                    // Column i % 3 and row i / 3 each step by one side plus 4 dp. With a 302 px
                    // side and a 12 px gap, index 7 lands at (314, 628).
                    layoutParams.setMargins((DensityUtil.dip2px(context, 4) + wedth) * (i % 3), (DensityUtil.dip2px(context, 4) + wedth) * (i / 3), 0, 0);
                    list.get(i).setLayoutParams(layoutParams);
                    Glide.with(context).load(bean.getImgurl().get(i).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height).into(list.get(i));

                    int finalI = i;
                    list.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }
            }
        }
    }

    /**
     * Public, so code outside the bind path can also reset a holder. It changes visibility only,
     * leaving sizes, loaded images and click handlers in place.
     */
    public void setAllPhotoGone(PersonZuopinViewHolder personZuopinViewHolder) {
        personZuopinViewHolder.ivPhoto1.setVisibility(View.GONE);
        personZuopinViewHolder.ivPhoto2.setVisibility(View.GONE);
        personZuopinViewHolder.ivPhoto3.setVisibility(View.GONE);
        personZuopinViewHolder.ivPhoto4.setVisibility(View.GONE);
        personZuopinViewHolder.ivPhoto5.setVisibility(View.GONE);
        personZuopinViewHolder.ivPhoto6.setVisibility(View.GONE);
        personZuopinViewHolder.ivPhoto7.setVisibility(View.GONE);
        personZuopinViewHolder.ivPhoto8.setVisibility(View.GONE);
        personZuopinViewHolder.ivPhoto9.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still yields a single footer row.
        return personZuopinList.size() + 1;
    }

    public void setEndGone(boolean endGone) {
        // Writes a static field of BaseListAdapter, so the value is shared by every place that
        // reads it instead of being held per adapter; the same is true of the two setters below.
        BaseListAdapter.isEndGone = endGone;
    }

    //页数
    public void setPageCount(int page_count) {
        BaseListAdapter.page_count = page_count;
    }

    //数量
    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;

    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must come first, because at position == size, get would be out of
        // range. Any entry type other than 1 gets the image-grid row.
        if (position == personZuopinList.size()) {
            return TYPE_FOOTER;
        } else if (personZuopinList.get(position).getType() == 1) {
            return TYPE_VIDEO;
        } else {
            return TYPE_ZUOPIN;
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the annotated fields through the matching binding class, and those fields must not be
     * private for that to work.
     */
    public class PersonZuopinViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yueduliang2)
        TextView tvYueduliang2;
        @BindView(R.id.iv_moka_more)
        ImageView ivMokaMore;
        @BindView(R.id.rl_rect)
        RoundRectLayout rlRect;

        public PersonZuopinViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Video-row holder: it uses the same field names as the image holder for text, tags, counts
     * and the more icon, and has a video box and a cover view in place of the photos.
     */
    public class PersonVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_rect)
        RoundRectLayout rlRect;
        @BindView(R.id.rl_video)
        RoundRectLayout rlVideo;
        @BindView(R.id.iv_video_player)
        ImageView ivVideoPlayer;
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
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yueduliang2)
        TextView tvYueduliang2;
        @BindView(R.id.iv_moka_more)
        ImageView ivMokaMore;

        public PersonVideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onClick comes from a tap on the row, and onMoreClick only from the more icon, which is shown
     * only in edit mode.
     */
    public interface OnItemClickListener {
        void onClick(int position, PersonZuopinList.DataBeanX.DataBean bean);

        void onMoreClick(int position, PersonZuopinList.DataBeanX.DataBean bean);
    }

    /**
     * Replaces any earlier listener. Handlers read this field at tap time, so rows bound before
     * this call also use the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
