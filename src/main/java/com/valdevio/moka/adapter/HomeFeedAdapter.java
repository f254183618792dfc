/*
 * Shows a feed of posts in a RecyclerView, each row either a video post or a photo post chosen by
 * the entry's own type value. onCreateViewHolder inflates one of two layouts, and onBindViewHolder
 * fills the author header, counters and like and follow state, then the post body: a video player
 * with its cover, or a grid of up to nine photo tiles sized from the screen width. Like, follow,
 * avatar and more taps go to one optional OnItemPerformClickListener. Photo taps open
 * ImagePreviewActivity directly, passing the post's whole image list as JSON and the tapped index.
 * The adapter keeps the caller's list by reference and never edits it.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.HomeFeedResult;
import com.valdevio.moka.entity.ImageUrlBean;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type of each position is the entry's own type, so getItemViewType, onCreateViewHolder
 * and onBindViewHolder must agree on the two constants. The listener is optional and may be
 * attached at any time, because every click handler reads the field when it fires.
 */
public class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, stored without copying. getItemCount, getItemViewType and
     * onBindViewHolder all read it live, so any change to it needs the matching RecyclerView
     * notify call before the rows reflect it.
     */
    private List<HomeFeedResult.DataBean> feedList;
    /**
     * Used for inflating, Glide requests, resources and starting ImagePreviewActivity. Photo taps
     * cast it to Activity, so it must be an Activity instance for those taps.
     */
    private Context context;
    /**
     * Null until setOnItemPerformClickListener is called. Every click handler checks it at click
     * time and does nothing while it is null.
     */
    private OnItemPerformClickListener listener;

    /**
     * Compared against DataBean.getType() and also used directly as RecyclerView view types.
     */
    public static final int TYPE_VIDEO = 1;    //视频
    public static final int TYPE_PHOTO = 2;    //图文

    /**
     * Neither argument is copied or checked. A null list fails on the first getItemCount call.
     */
    public HomeFeedAdapter(Context context, List<HomeFeedResult.DataBean> feedList) {
        this.context = context;
        this.feedList = feedList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the feed's type value unchanged, so the view type is whatever number the entry
        // carries, not only these two constants.
        return feedList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        // Only TYPE_PHOTO gets the photo layout. Every other view type, TYPE_VIDEO included, falls
        // to the video layout and holder.
        if (viewType == TYPE_PHOTO) {     //图文类型
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed so the layout's own root params are resolved against it.
            view = LayoutInflater.from(context).inflate(R.layout.item_home_info_photo2, parent, false);
            holder = new HomePhotoViewHolder(view);
        } else {     //视频类型
            view = LayoutInflater.from(context).inflate(R.layout.item_home_info_video2, parent, false);
            holder = new HomeVideoViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click handlers below capture item and position. Each handler therefore reports the
        // entry and position as they were at bind time.
        HomeFeedResult.DataBean item = feedList.get(position);

        // Holders are recycled, so both branches set every label, icon, visibility and listener on
        // both sides of each condition. Any state left unset would keep what a previously bound
        // entry put there.
        switch (getItemViewType(position)) {
            case TYPE_PHOTO:
                // The cast holds because onCreateViewHolder built a photo holder for this same
                // view type.
                HomePhotoViewHolder photoViewHolder = (HomePhotoViewHolder) holder;

                //头像
                Glide.with(context).load(item.getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).into(photoViewHolder.ivAvatar);
                //用户名称
                photoViewHolder.tvName.setText(item.getNickname());
                //职业信息
                photoViewHolder.tvProfession.setText(item.getIdentity());
                //标签
                photoViewHolder.tvTag.setText(item.getTagname());
                //内容
                photoViewHolder.tvContent.setText(item.getContent());
                //浏览量
                photoViewHolder.tvSeen.setText("" + item.getView_count());
                //赞
                photoViewHolder.tvZan.setText("" + item.getLike_count());
                //是否实名认证
                if (item.getRealname() == 1) {
                    // Visibility is set in both outcomes so a recycled row never keeps the badge
                    // from an earlier entry. Only the value 1 shows it.
                    photoViewHolder.ivRealname.setVisibility(View.VISIBLE);
                } else {
                    photoViewHolder.ivRealname.setVisibility(View.GONE);
                }
                //头像点击
                photoViewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Passes only the author's id, without the row position.
                            listener.onAvatarClick(item.getUser_id());
                        }
                    }
                });

                //赞
                if (item.isIslike()) {     //赞过了
                    // Liked state shows the filled icon, and a tap anywhere on the like row
                    // reports onUnZan. Nothing here changes the icon or count after the tap; the
                    // row only changes when this position is bound again.
                    photoViewHolder.ivZan.setImageResource(R.mipmap.icon_zan_select);
                    photoViewHolder.llZan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onUnZan(item, position);
                            }
                        }
                    });
                } else {     //没赞过
                    // Not-liked state shows the plain icon, and the same row reports onZan
                    // instead. One click target serves both actions, chosen by the state at bind
                    // time.
                    photoViewHolder.ivZan.setImageResource(R.mipmap.icon_zan);
                    photoViewHolder.llZan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onZan(item, position);
                            }
                        }
                    });
                }

                //关注
                if (item.isIsfollow()) {     //已关注了

                    // Followed state hides the follow icon, shows the followed label in the gray
                    // colour and routes taps on the follow row to onUnFollow.
                    photoViewHolder.ivFocus.setVisibility(View.GONE);
                    photoViewHolder.tvFocus.setText("已关注");
                    photoViewHolder.tvFocus.setTextColor(context.getResources().getColor(R.color.gray_line3));
                    photoViewHolder.llFocus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onUnFollow(item.getUser_id(), position);
                            }
                        }
                    });
                } else {     //没关注

                    // Unfollowed state restores the icon, label and black text colour that the
                    // followed branch changes, then routes taps to onFollow.
                    photoViewHolder.ivFocus.setVisibility(View.VISIBLE);
                    photoViewHolder.tvFocus.setText("关注");
                    photoViewHolder.tvFocus.setTextColor(context.getResources().getColor(R.color.black_font));
                    photoViewHolder.llFocus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onFollow(item.getUser_id(), position);
                            }
                        }
                    });
                }

                //更多点击
                photoViewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Passes the post id, the author id and the bind-time position
                            // together.
                            listener.onMore(item.getItem_id(), item.getUser_id(), position);
                        }
                    }
                });

                //隐藏全部图片
                setAllPhotoGone(photoViewHolder);

                //图文
                List<MediaBean> mediaBeanList = new ArrayList<>();
                // One MediaBean per image, in feed order, with type 2 and the big URL as original
                // path. Its indexes match the tile indexes sent as currentPosition, while the
                // tiles themselves load getUrl. All nine tiles were just hidden, so only those
                // made visible below appear. A count of zero or above nine matches no branch and
                // shows no tiles, and a null image list throws here.
                for (ImageUrlBean imgUrl : item.getImgurl()) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setType(2);
                    mediaBean.setOriginalPath(imgUrl.getBigurl());
                    mediaBeanList.add(mediaBean);
                }
                //1张图片自身大小及点击事件
                if (item.getImgurl().size() == 1) {
                    // Single image: one square tile as wide as the screen minus dip2px(context,
                    // 32). Example: if getScreenWidth gives 1080 and dip2px(context, 32) gives 96,
                    // the tile is 984 by 984 pixels.
                    photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);

                    // New params are built from the current ones and their width and height
                    // overwritten. Glide's override then requests the bitmap at exactly that size.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto1.getLayoutParams());
                    layoutParams.width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32);
                    layoutParams.height = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32);
                    photoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                    photoViewHolder.ivPhoto1.setTag(R.id.iv_photo1, "goodsIcon");
                    // The placeholder shows while the URL loads, covering whatever image a
                    // recycled tile still held.
                    Glide.with(context)
                            .load(item.getImgurl().get(0).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height)
                            .into(photoViewHolder.ivPhoto1);

                    photoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The preview receives the full image list as Gson JSON plus the
                            // tapped index, which is 0 for a single image.
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", 0);
                            // Started from the stored context. The following
                            // overridePendingTransition(0, 0) turns off the opening animation and
                            // needs context to be an Activity.
                            context.startActivity(intent);

                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });


                    //2张图类型图片自身大小及点击事件
                } else if (item.getImgurl().size() == 2) {
                    // Two images: two equal squares side by side with a dip2px(4) gap. Example
                    // with width 1080, dip2px 32 = 96 and dip2px 4 = 12: each tile is (1080 - 96 -
                    // 12) / 2 = 486. The second tile's left margin is 486 + 12 = 498, so it ends
                    // at 984, the same right edge as a single image.
                    photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                    photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto1.getLayoutParams());
                    // Integer division rounds down. With an odd remainder, two tiles and the gap
                    // come out one pixel short of the content width, never over it.
                    layoutParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                    layoutParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                    // Clears margins so the first tile sits at the container's top-left, even if
                    // the recycled view carried offsets.
                    layoutParams.setMargins(0, 0, 0, 0);
                    photoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                    photoViewHolder.ivPhoto1.setTag(R.id.iv_photo1, "goodsIcon1");
                    Glide.with(context)
                            .load(item.getImgurl().get(0).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height)
                            .into(photoViewHolder.ivPhoto1);
                    photoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", 0);
                            context.startActivity(intent);

                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });

                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto2.getLayoutParams());
                    layoutParams2.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                    layoutParams2.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                    // A left margin of one tile width plus the gap places the second tile directly
                    // to the right of the first.
                    layoutParams2.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2 + DensityUtil.dip2px(context, 4), 0, 0, 0);
                    photoViewHolder.ivPhoto2.setLayoutParams(layoutParams2);
                    Glide.with(context)
                            .load(item.getImgurl().get(1).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams2.width, layoutParams2.height)
                            .into(photoViewHolder.ivPhoto2);
                    photoViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            // Index 1 opens the preview on the second image of mediaBeanList.
                            intent.putExtra("currentPosition", 1);
                            context.startActivity(intent);

                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });

                    //3张图类型图片自身大小及点击事件
                } else if (item.getImgurl().size() == 3) {
                    // Three images: one large square on the left with two small squares stacked on
                    // its right. With width 1080 and dip2px 32, 4 and 8 giving 96, 12 and 24, a
                    // small cell is (1080 - 96 - 24) / 3 = 320. The large tile is 320 * 2 + 12 =
                    // 652, two cells plus one gap.
                    photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                    photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                    photoViewHolder.ivPhoto3.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto1.getLayoutParams());
                    // The division runs before the multiplication, so the large tile is built from
                    // two rounded cells plus a gap. That keeps it level with the stacked pair
                    // beside it.
                    layoutParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 4);
                    layoutParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 4);
                    photoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                    Glide.with(context)
                            .load(item.getImgurl().get(0).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height)
                            .into(photoViewHolder.ivPhoto1);
                    photoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", 0);
                            context.startActivity(intent);

                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });

                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto2.getLayoutParams());
                    layoutParams2.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                    layoutParams2.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                    // Left margin of two cells plus dip2px(8): 640 + 24 = 664 in the example. That
                    // leaves a 12-pixel gap after the 652-wide large tile and ends the column at
                    // 984.
                    layoutParams2.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 8), 0, 0, 0);
                    photoViewHolder.ivPhoto2.setLayoutParams(layoutParams2);
                    Glide.with(context)
                            .load(item.getImgurl().get(1).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams2.width, layoutParams2.height)
                            .into(photoViewHolder.ivPhoto2);

                    photoViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", 1);
                            context.startActivity(intent);

                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });

                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto3.getLayoutParams());
                    layoutParams3.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                    layoutParams3.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                    // Same left offset as the second tile, with a top margin of one cell plus
                    // dip2px(4) (320 + 12 = 332 in the example). The tile sits under the second
                    // one, and its bottom edge at 652 lines up with the large tile.
                    layoutParams3.setMargins((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 * 2 + DensityUtil.dip2px(context, 8), (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3 + DensityUtil.dip2px(context, 4), 0, 0);
                    photoViewHolder.ivPhoto3.setLayoutParams(layoutParams3);
                    Glide.with(context)
                            .load(item.getImgurl().get(2).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams3.width, layoutParams3.height)
                            .into(photoViewHolder.ivPhoto3);

                    photoViewHolder.ivPhoto3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", 2);
                            context.startActivity(intent);

                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });

                    //4张图类型图片自身大小及点击事件
                } else if (item.getImgurl().size() == 4) {
                    // Four images: a two-by-two grid of the same squares as the two-image case.
                    photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                    photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                    photoViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                    photoViewHolder.ivPhoto4.setVisibility(View.VISIBLE);

                    // Collects the tiles in order so one loop index picks both the view and the
                    // image URL.
                    List<RoundCornerImageView> imageViewList = new ArrayList<>();
                    imageViewList.add(photoViewHolder.ivPhoto1);
                    imageViewList.add(photoViewHolder.ivPhoto2);
                    imageViewList.add(photoViewHolder.ivPhoto3);
                    imageViewList.add(photoViewHolder.ivPhoto4);

                    for (int i = 0; i < 4; i++) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());
                        layoutParams.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                        layoutParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 4)) / 2;
                        // Column is i % 2. Tiles 0 and 1 form the top row, and tiles 2 and 3 also
                        // get a top margin of one tile plus the gap. Example: 486-wide tiles get
                        // left margins of 0 or 498, and the lower row a top margin of 498.
                        if (i < 2) {
                            layoutParams.setMargins((layoutParams.width + DensityUtil.dip2px(context, 4)) * (i % 2), 0, 0, 0);
                        } else {
                            layoutParams.setMargins((layoutParams.width + DensityUtil.dip2px(context, 4)) * (i % 2), (layoutParams.width + DensityUtil.dip2px(context, 4)), 0, 0);
                        }
                        imageViewList.get(i).setLayoutParams(layoutParams);
                        Glide.with(context)
                                .load(item.getImgurl().get(i).getUrl())
                                .placeholder(R.mipmap.icon_place_holder)
                                .override(layoutParams.width, layoutParams.height)
                                .into(imageViewList.get(i));

                        // The anonymous listener can capture only effectively final locals, so the
                        // loop counter is copied first. Each tile then opens the preview at its
                        // own index.
                        final int finalI = i;
                        imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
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

                    //5~9张图类型图片自身大小及点击事件
                } else if (item.getImgurl().size() == 5 || item.getImgurl().size() == 7 || item.getImgurl().size() == 8 || item.getImgurl().size() == 9 || item.getImgurl().size() == 6) {


                    // Five to nine images: a three-column grid of equal cells, filled row by row.
                    // The switch adds exactly as many tiles as there are images, so the loop below
                    // stays inside imageViewList.
                    List<RoundCornerImageView> imageViewList = new ArrayList<>();
                    // Content width less two dip2px(4) gaps, split into three. Example: (1080 - 96
                    // - 24) / 3 = 320.
                    int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32) - DensityUtil.dip2px(context, 8)) / 3;
                    switch (item.getImgurl().size()) {
                        case 5:

                            imageViewList.add(photoViewHolder.ivPhoto1);
                            imageViewList.add(photoViewHolder.ivPhoto2);
                            imageViewList.add(photoViewHolder.ivPhoto3);
                            imageViewList.add(photoViewHolder.ivPhoto4);
                            imageViewList.add(photoViewHolder.ivPhoto5);
                            break;

                        case 6:

                            imageViewList.add(photoViewHolder.ivPhoto1);
                            imageViewList.add(photoViewHolder.ivPhoto2);
                            imageViewList.add(photoViewHolder.ivPhoto3);
                            imageViewList.add(photoViewHolder.ivPhoto4);
                            imageViewList.add(photoViewHolder.ivPhoto5);
                            imageViewList.add(photoViewHolder.ivPhoto6);
                            break;

                        case 7:

                            imageViewList.add(photoViewHolder.ivPhoto1);
                            imageViewList.add(photoViewHolder.ivPhoto2);
                            imageViewList.add(photoViewHolder.ivPhoto3);
                            imageViewList.add(photoViewHolder.ivPhoto4);
                            imageViewList.add(photoViewHolder.ivPhoto5);
                            imageViewList.add(photoViewHolder.ivPhoto6);
                            imageViewList.add(photoViewHolder.ivPhoto7);
                            break;

                        case 8:

                            imageViewList.add(photoViewHolder.ivPhoto1);
                            imageViewList.add(photoViewHolder.ivPhoto2);
                            imageViewList.add(photoViewHolder.ivPhoto3);
                            imageViewList.add(photoViewHolder.ivPhoto4);
                            imageViewList.add(photoViewHolder.ivPhoto5);
                            imageViewList.add(photoViewHolder.ivPhoto6);
                            imageViewList.add(photoViewHolder.ivPhoto7);
                            imageViewList.add(photoViewHolder.ivPhoto8);
                            break;
                        case 9:

                            imageViewList.add(photoViewHolder.ivPhoto1);
                            imageViewList.add(photoViewHolder.ivPhoto2);
                            imageViewList.add(photoViewHolder.ivPhoto3);
                            imageViewList.add(photoViewHolder.ivPhoto4);
                            imageViewList.add(photoViewHolder.ivPhoto5);
                            imageViewList.add(photoViewHolder.ivPhoto6);
                            imageViewList.add(photoViewHolder.ivPhoto7);
                            imageViewList.add(photoViewHolder.ivPhoto8);
                            imageViewList.add(photoViewHolder.ivPhoto9);
                            break;
                    }
                    // Unlike the fixed-count branches, visibility is set inside the loop because
                    // the number of tiles varies.
                    for (int i = 0; i < item.getImgurl().size(); i++) {
                        imageViewList.get(i).setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());
                        layoutParams.width = width;
                        layoutParams.height = width;
                        // Left margin is (cell + gap) times the column i % 3, and top margin is
                        // (cell + gap) times the row i / 3. Example with cell 320 and gap 12:
                        // image 4 sits at column 1, row 1, so both margins are 332; image 8 sits
                        // at 664, 664.
                        layoutParams.setMargins((layoutParams.width + DensityUtil.dip2px(context, 4)) * (i % 3), (layoutParams.width + DensityUtil.dip2px(context, 4)) * (i / 3), 0, 0);
                        imageViewList.get(i).setLayoutParams(layoutParams);
                        Glide.with(context)
                                .load(item.getImgurl().get(i).getUrl())
                                .placeholder(R.mipmap.icon_place_holder)
                                .override(layoutParams.width, layoutParams.height)
                                .into(imageViewList.get(i));

                        // A final copy of the loop index for the listener, so each cell opens the
                        // preview at its own position in mediaBeanList.
                        final int finalI = i;
                        imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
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
                // Ends the photo case. Without it, control would fall into the video case and cast
                // the photo holder to a video holder.
                break;


            case TYPE_VIDEO:
                // The cast holds because a TYPE_VIDEO entry always got a video holder. On every
                // bind the player is given this entry's video, and Glide loads the cover into its
                // thumbImageView, replacing what a recycled player showed.
                HomeVideoViewHolder videoViewHolder = (HomeVideoViewHolder) holder;

                //头像
                Glide.with(context).load(item.getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).into(videoViewHolder.ivAvatar);

                //用户名称
                videoViewHolder.tvName.setText(item.getNickname());
                //职业信息
                videoViewHolder.tvProfession.setText(item.getIdentity());
                //标签
                videoViewHolder.tvTag.setText(item.getTagname());
                //内容
                videoViewHolder.tvContent.setText(item.getContent());
                //浏览量
                videoViewHolder.tvSeen.setText("" + item.getView_count());
                //赞
                videoViewHolder.tvZan.setText("" + item.getLike_count());
                //是否实名认证
                if (item.getRealname() == 1) {
                    // Both outcomes set visibility, as in the photo branch, so recycled rows never
                    // keep the badge.
                    videoViewHolder.ivRealname.setVisibility(View.VISIBLE);
                } else {
                    videoViewHolder.ivRealname.setVisibility(View.GONE);
                }
                //视频添加
                videoViewHolder.videoPlayer.setUp(item.getVideo(), "", 0);
                //视频首帧
                Glide.with(context).load(item.getCover()).into(videoViewHolder.videoPlayer.thumbImageView);


                //头像点击
                videoViewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Same avatar callback as the photo branch: only the author's id.
                            listener.onAvatarClick(item.getUser_id());
                        }
                    }
                });

                //赞
                if (item.isIslike()) {     //赞过了

                    // Like and follow wiring matches the photo branch. Only the holder whose views
                    // receive the handlers differs.
                    videoViewHolder.ivZan.setImageResource(R.mipmap.icon_zan_select);
                    videoViewHolder.llZan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onUnZan(item, position);
                            }
                        }
                    });
                } else {  //未赞过

                    videoViewHolder.ivZan.setImageResource(R.mipmap.icon_zan);
                    videoViewHolder.llZan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onZan(item, position);
                            }
                        }
                    });
                }

                //关注
                if (item.isIsfollow()) {     //已关注了

                    // Both follow states set icon visibility, label and colour, so switching state
                    // on a later bind fully restores the row.
                    videoViewHolder.ivFocus.setVisibility(View.GONE);
                    videoViewHolder.tvFocus.setText("已关注");
                    videoViewHolder.tvFocus.setTextColor(context.getResources().getColor(R.color.gray_line3));
                    videoViewHolder.llFocus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onUnFollow(item.getUser_id(), position);
                            }
                        }
                    });
                } else {     //没关注

                    videoViewHolder.ivFocus.setVisibility(View.VISIBLE);
                    videoViewHolder.tvFocus.setText("关注");
                    videoViewHolder.tvFocus.setTextColor(context.getResources().getColor(R.color.black_font));
                    videoViewHolder.llFocus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onFollow(item.getUser_id(), position);
                            }
                        }
                    });
                }

                //更多点击
                videoViewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Same three arguments as the photo branch's more action.
                            listener.onMore(item.getItem_id(), item.getUser_id(), position);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Hides all nine tiles. onBindViewHolder calls it before laying out a photo post, so tiles
     * from a recycled, larger post do not stay visible. It changes only visibility, not sizes,
     * margins, images or click listeners.
     */
    public void setAllPhotoGone(HomePhotoViewHolder photoViewHolder) {
        photoViewHolder.ivPhoto1.setVisibility(View.GONE);
        photoViewHolder.ivPhoto2.setVisibility(View.GONE);
        photoViewHolder.ivPhoto3.setVisibility(View.GONE);
        photoViewHolder.ivPhoto4.setVisibility(View.GONE);
        photoViewHolder.ivPhoto5.setVisibility(View.GONE);
        photoViewHolder.ivPhoto6.setVisibility(View.GONE);
        photoViewHolder.ivPhoto7.setVisibility(View.GONE);
        photoViewHolder.ivPhoto8.setVisibility(View.GONE);
        photoViewHolder.ivPhoto9.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The live size of the caller's list, read whenever the RecyclerView asks.
        return feedList.size();
    }

    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_profession)
        TextView tvProfession;
        @BindView(R.id.tv_seen)
        TextView tvSeen;
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.iv_realname)
        ImageView ivRealname;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_content)
        TextView tvContent;
        /**
         * The player whose setUp and thumbImageView onBindViewHolder uses.
         */
        @BindView(R.id.video_player)
        MyJzvdStd videoPlayer;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.ll_zan)
        LinearLayout llZan;
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.iv_focus)
        ImageView ivFocus;
        @BindView(R.id.ll_seen)
        LinearLayout llSeen;
        @BindView(R.id.ll_focus)
        LinearLayout llFocus;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        public HomeVideoViewHolder(View itemView) {
            super(itemView);

            // Runs after super so the fields are filled from itemView. They stay null until this
            // call.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Views of the photo layout: the same header and action views as the video holder, plus nine
     * tile views, enough for the largest grid.
     */
    public class HomePhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_profession)
        TextView tvProfession;
        @BindView(R.id.tv_seen)
        TextView tvSeen;
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.iv_realname)
        ImageView ivRealname;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_content)
        TextView tvContent;
        /**
         * onBindViewHolder places the nine tiles with left and top margins and replaces their
         * layout params on each bind.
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
        @BindView(R.id.rl_photo)
        RelativeLayout rlPhoto;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.ll_zan)
        LinearLayout llZan;
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.iv_focus)
        ImageView ivFocus;
        @BindView(R.id.ll_seen)
        LinearLayout llSeen;
        @BindView(R.id.ll_focus)
        LinearLayout llFocus;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        public HomePhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row actions. The adapter only reports taps and changes no entry or view state
     * itself, so updating the entry and rebinding the row is left to the implementer.
     */
    public interface OnItemPerformClickListener {
        /**
         * Sent when the like row is tapped on an entry not liked at bind time, with the bound
         * entry and its bind-time position.
         */
        void onZan(HomeFeedResult.DataBean item, int position);

        /**
         * Sent from the same row when the entry was already liked at bind time.
         */
        void onUnZan(HomeFeedResult.DataBean item, int position);

        /**
         * Receives the author's id and bind-time position from a row not followed at bind time.
         */
        void onFollow(String userId, int position);

        /**
         * Same arguments as onFollow, for rows already followed.
         */
        void onUnFollow(String userId, int position);

        /**
         * Triggered by the avatar in either row type.
         */
        void onAvatarClick(String userId);

        /**
         * Receives the post id, the author id and the bind-time position.
         */
        void onMore(String itemId, String userId, int position);
    }

    /**
     * May be called before or after binding, or with null to stop callbacks, since every handler
     * looks the field up at click time.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

}
