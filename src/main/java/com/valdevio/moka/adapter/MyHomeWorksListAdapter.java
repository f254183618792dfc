/*
 * Displays a list of work entries as RecyclerView rows of two kinds: video rows with an embedded
 * player sized to 16:9, and photo rows that place up to nine images in fixed grids inside a
 * RelativeLayout using explicit sizes and left/top margins. getItemViewType turns each entry's
 * type into a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the title, content, view count, up to three tags, the divider and the media. The adapter
 * keeps the context, the entry list and an optional click listener. Tapping a row reports the
 * entry id and position to the listener, and tapping an image opens ImagePreviewActivity on that
 * image.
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
import com.valdevio.moka.entity.MokaEditInfo;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the base RecyclerView.ViewHolder type because one adapter serves both MyVideoViewHolder and
 * MyPhotoViewHolder, so each bind casts to the concrete holder after checking the view type.
 */
public class MyHomeWorksListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is stored itself, not copied, so getItemCount, getItemViewType and binding
     * all read whatever the caller's list holds at that moment.
     */
    private List<MokaEditInfo.DataBean.ZuopinBean> worksList;

    /**
     * View-type codes returned by getItemViewType and passed back by RecyclerView to
     * onCreateViewHolder; they are separate from the entry's own type field, which getItemViewType
     * reads.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PHOTO = 2;


    public MyHomeWorksListAdapter(Context context,  List<MokaEditInfo.DataBean.ZuopinBean> worksList) {
        this.context = context;
        this.worksList = worksList;



    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType== TYPE_VIDEO){
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the layout's root params resolve against it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_home_zuopin_vedio_list, parent, false);
            holder = new MyVideoViewHolder(view);

        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_home_zuopin_photo_list, parent, false);
            holder = new MyPhotoViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position is final so the click listeners below can capture it; it is the position at
        // bind time.
        final MokaEditInfo.DataBean.ZuopinBean item = worksList.get(position);

        if (getItemViewType(position)==TYPE_VIDEO){
            // The cast holds because RecyclerView binds a holder that onCreateViewHolder built for
            // this same position's view type.
            MyVideoViewHolder videoViewHolder = (MyVideoViewHolder) holder;
            // Both branches set visibility because holders are recycled; leaving out the VISIBLE
            // branch would keep a title hidden after the holder was reused for an entry that has
            // one.
            if (item.getTitle().equals("")){
                videoViewHolder.tvTitle.setVisibility(View.GONE);
            }else {
                videoViewHolder.tvTitle.setVisibility(View.VISIBLE);
            }

            if (item.getContent().equals("")){
                videoViewHolder.tvContent.setVisibility(View.GONE);
            }else {
                videoViewHolder.tvContent.setVisibility(View.VISIBLE);
            }
            videoViewHolder.tvContent.setText(item.getContent());
            videoViewHolder.tvTitle.setText(item.getTitle());
            videoViewHolder.tvTime.setText(item.getTimetext());
            // The read count is shown after a fixed label prefix.
            videoViewHolder.tvYueduliang.setText("阅读量: "+item.getView_count());
            // At most three tags are shown, in three fixed TextViews. With no tags, all three
            // tag views are hidden.
            if (item.getTag().size() ==1){
                videoViewHolder.tvTag.setText(item.getTag().get(0).getName()+"");
                videoViewHolder.tvTag.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag1.setVisibility(View.GONE);
                videoViewHolder.tvTag2.setVisibility(View.GONE);
            }else if(item.getTag().size() ==2){
                videoViewHolder.tvTag.setText(""+item.getTag().get(0).getName()+"");
                videoViewHolder.tvTag1.setText(""+item.getTag().get(1).getName()+"");
                videoViewHolder.tvTag.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag2.setVisibility(View.GONE);
            }else if(item.getTag().size() >=3){
                videoViewHolder.tvTag.setText(""+item.getTag().get(0).getName()+"");
                videoViewHolder.tvTag1.setText(""+item.getTag().get(1).getName()+"");
                videoViewHolder.tvTag2.setText(""+item.getTag().get(2).getName()+"");
                videoViewHolder.tvTag.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                videoViewHolder.tvTag2.setVisibility(View.VISIBLE);
            }else {
                videoViewHolder.tvTag.setVisibility(View.GONE);
                videoViewHolder.tvTag1.setVisibility(View.GONE);
                videoViewHolder.tvTag2.setVisibility(View.GONE);
            }

            // The player fills the screen width minus 40dp and keeps a 16:9 ratio, e.g. a 1080px
            // screen where dip2px(40) gives 120 yields 960 wide and 960*9/16 = 540 tall.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(videoViewHolder.videoPlayer.getLayoutParams());
            layoutParams.width = DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,40);
            layoutParams.height = layoutParams.width* 9 / 16;
            // 15dp on the left, top and right, no bottom margin.
            layoutParams.setMargins(DensityUtil.dip2px(context,15), DensityUtil.dip2px(context,15), DensityUtil.dip2px(context,15), 0);
            videoViewHolder.videoPlayer.setLayoutParams(layoutParams);
            // The cover image is loaded into the player's own thumbnail view so it shows before
            // playback starts.
            videoViewHolder.videoPlayer.setUp(item.getVideo(),"",0);
            Glide.with(context).load(item.getCover()).into(videoViewHolder.videoPlayer.thumbImageView);
            // The whole row reports the entry's item id and bind-time position; listener is read
            // only when the tap happens, so it must have been set through
            // setOnItemSettingsClickListener by then.
            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.click(item.getItem_id(),position);
                }
            });
            // The divider under the row is hidden only for the last entry in the list.
            if (position == worksList.size()-1){
                videoViewHolder.line.setVisibility(View.GONE);

            }else {
                videoViewHolder.line.setVisibility(View.VISIBLE);

            }
        }else {
            // The photo row repeats the text, tag and row-click handling of the video row against
            // the photo holder's views.
            MyPhotoViewHolder photoViewHolder = (MyPhotoViewHolder) holder;
            if (item.getTitle().equals("")){
                photoViewHolder.tvTitle.setVisibility(View.GONE);
            }else {
                photoViewHolder.tvTitle.setVisibility(View.VISIBLE);
            }

            if (item.getContent().equals("")){
                photoViewHolder.tvContent.setVisibility(View.GONE);
            }else {
                photoViewHolder.tvContent.setVisibility(View.VISIBLE);
            }
            photoViewHolder.tvContent.setText(item.getContent());
            photoViewHolder.tvTitle.setText(item.getTitle());
            photoViewHolder.tvTime.setText(item.getTimetext());
            photoViewHolder.tvYueduliang.setText("阅读量: "+item.getView_count());
            if (item.getTag().size() ==1){
                photoViewHolder.tvTag.setText(""+item.getTag().get(0).getName()+"");
                photoViewHolder.tvTag.setVisibility(View.VISIBLE);
                photoViewHolder.tvTag1.setVisibility(View.GONE);
                photoViewHolder.tvTag2.setVisibility(View.GONE);
            }else if(item.getTag().size() ==2){
                photoViewHolder.tvTag.setText(""+item.getTag().get(0).getName()+"");
                photoViewHolder.tvTag1.setText(""+item.getTag().get(1).getName()+"");
                photoViewHolder.tvTag.setVisibility(View.VISIBLE);
                photoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                photoViewHolder.tvTag2.setVisibility(View.GONE);
            }else if(item.getTag().size() >=3){
                photoViewHolder.tvTag.setText(""+item.getTag().get(0).getName()+"");
                photoViewHolder.tvTag1.setText(""+item.getTag().get(1).getName()+"");
                photoViewHolder.tvTag2.setText(""+item.getTag().get(2).getName()+"");
                photoViewHolder.tvTag.setVisibility(View.VISIBLE);
                photoViewHolder.tvTag1.setVisibility(View.VISIBLE);
                photoViewHolder.tvTag2.setVisibility(View.VISIBLE);
            }else {
                photoViewHolder.tvTag.setVisibility(View.GONE);
                photoViewHolder.tvTag1.setVisibility(View.GONE);
                photoViewHolder.tvTag2.setVisibility(View.GONE);
            }

            photoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.click(item.getItem_id(),position);
                }
            });

            // All nine image slots are hidden first because a recycled holder may still show slots
            // from an entry with more images; each branch below then shows only the slots it lays
            // out. With zero images every slot stays hidden.
            setAllPhotoGone(photoViewHolder);
            // One preview entry per image, in the same order as getImgurl, so the index sent as
            // currentPosition matches the tapped slot; it is final so every click listener below
            // shares it.
            final List<MediaBean> mediaBeanList = new ArrayList<MediaBean>();
            for (MokaEditInfo.DataBean.ZuopinBean.ImgurlBeanX imgUrl : item.getImgurl()) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                // The preview gets the bigurl of each image, while the grid thumbnails below load
                // getUrl.
                mediaBean.setOriginalPath(imgUrl.getBigurl());
                mediaBeanList.add(mediaBean);
            }
            // A single image is a square as wide as the screen minus 32dp, e.g. 1080 - 96 = 984px
            // when dip2px(32) gives 96.
            if (item.getImgurl().size()==1 ){   //1张图片的时候
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto1.getLayoutParams());
                layoutParams.width = DensityUtil.getScreenWidth(context)- DensityUtil.dip2px(context,32);
                layoutParams.height = DensityUtil.getScreenWidth(context)- DensityUtil.dip2px(context,32);
                photoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                photoViewHolder.ivPhoto1.setTag(R.id.iv_photo1,"goodsIcon");
                // override makes Glide decode at the computed slot size rather than the view's
                // previous size.
                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams.width, layoutParams.height)
                        .into(photoViewHolder.ivPhoto1);
                // Each image click serializes the whole preview list to JSON with Gson and passes
                // the tapped image's index, here 0.
                photoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition",0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

            }else if (item.getImgurl().size() ==2){    //2张图片的时候
                // Two images sit side by side with a 4dp gap, each (screen - 32dp - 4dp) / 2
                // square, e.g. (1080 - 96 - 12) / 2 = 486px.
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( photoViewHolder.ivPhoto1.getLayoutParams());
                layoutParams.width = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,4))/2;
                layoutParams.height = ( DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,4))/2;
                // Margins are set to zero explicitly so the first image sits at the left edge of
                // the RelativeLayout.
                layoutParams.setMargins(0,0,0,0);
                photoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                photoViewHolder.ivPhoto1.setTag(R.id.iv_photo1,"goodsIcon1");
                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams.width, layoutParams.height)
                        .into(photoViewHolder.ivPhoto1);
                photoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition",0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto2.getLayoutParams());
                layoutParams2.width = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,4))/2;
                layoutParams2.height = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,4))/2;
                // The second image's left margin is one slot width plus the gap, e.g. 486 + 12 =
                // 498px, placing it to the right of the first.
                layoutParams2.setMargins( (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,4))/2+DensityUtil.dip2px(context,4),0,0,0);
                photoViewHolder.ivPhoto2.setLayoutParams(layoutParams2);
                Glide.with(context).load(item.getImgurl().get(1).getUrl())
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams2.width, layoutParams2.height)
                        .into(photoViewHolder.ivPhoto2);
                photoViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition",1);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });


            }else if (item.getImgurl().size() ==3){    //3张图片的时候
                // Three images form one large square on the left and two small squares stacked on
                // the right, all with 4dp gaps.
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto1.getLayoutParams());
                // The large square spans two small slots plus one gap, e.g. with screen 1080, 32dp
                // = 96 and 8dp = 24: small = (1080 - 96 - 24) / 3 = 320, large = 320*2 + 12 =
                // 652px.
                layoutParams.width = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3*2+DensityUtil.dip2px(context,4);
                layoutParams.height = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3*2+DensityUtil.dip2px(context,4);
                photoViewHolder.ivPhoto1.setLayoutParams(layoutParams);
                Glide.with(context).load(item.getImgurl().get(0).getUrl())
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams.width, layoutParams.height)
                        .into(photoViewHolder.ivPhoto1);
                photoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition",0);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto2.getLayoutParams());
                layoutParams2.width = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3;
                layoutParams2.height = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3;
                // The right column starts after two small slots and two gaps, e.g. 320*2 + 24 =
                // 664px, leaving a 12px gap after the 652px large square.
                layoutParams2.setMargins( (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3*2+DensityUtil.dip2px(context,8),0,0,0);
                photoViewHolder.ivPhoto2.setLayoutParams(layoutParams2);
                Glide.with(context).load(item.getImgurl().get(1).getUrl())
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams2.width, layoutParams2.height)
                        .into(photoViewHolder.ivPhoto2);
                photoViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition",1);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });

                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(photoViewHolder.ivPhoto3.getLayoutParams());
                layoutParams3.width = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3;
                layoutParams3.height =(DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3;
                // The third image shares the right column's left margin and is pushed down by one
                // small slot plus a gap, e.g. top = 320 + 12 = 332px, so the two right squares end
                // level with the large one.
                layoutParams3.setMargins( (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3*2+DensityUtil.dip2px(context,8), (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3+DensityUtil.dip2px(context,4),0,0);
                photoViewHolder.ivPhoto3.setLayoutParams(layoutParams3);
                Glide.with(context).load(item.getImgurl().get(2).getUrl())
                        .placeholder(R.mipmap.icon_place_holder)
                        .override(layoutParams3.width, layoutParams3.height)
                        .into(photoViewHolder.ivPhoto3);

                photoViewHolder.ivPhoto3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                        intent.putExtra("currentPosition",2);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                });


            }else if (item.getImgurl().size() ==4){    //4张图片的时候
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto4.setVisibility(View.VISIBLE);
                // Four images form a 2x2 grid; the slot views are gathered in a list so one loop
                // can size, load and wire them by index.
                List<RoundCornerImageView> imageViewList = new ArrayList<>();
                imageViewList.add(photoViewHolder.ivPhoto1);
                imageViewList.add(photoViewHolder.ivPhoto2);
                imageViewList.add(photoViewHolder.ivPhoto3);
                imageViewList.add(photoViewHolder.ivPhoto4);
                for (int i = 0; i < 4; i++) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());


                    // Each cell is half of (screen - 32dp - 4dp), e.g. 486px on a 1080px screen
                    // when 4dp is 12px.
                    int w = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,4))/2;
                    layoutParams.width = w;
                    layoutParams.height = w;
                    // i%2 picks the column, so the cells land at (0,0), (498,0), (0,498) and
                    // (498,498) in that example; i >= 2 adds one cell plus gap to the top.
                    if (i<2){
                        layoutParams.setMargins((DensityUtil.dip2px(context,4)+w)*(i%2),0,0,0);
                    }else {
                        layoutParams.setMargins((DensityUtil.dip2px(context,4)+w)*(i%2), +DensityUtil.dip2px(context,4)+w,0,0);
                    }

                    imageViewList.get(i).setLayoutParams(layoutParams);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height)
                            .into(imageViewList.get(i));

                    // A final copy of i is needed because the anonymous listener can only capture
                    // effectively final locals; it becomes the preview start index.
                    final int finalI = i;
                    imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }



            }else if (item.getImgurl().size() ==6){    //6张图片的时候
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto3.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto4.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto5.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto6.setVisibility(View.VISIBLE);
                // Six images use the three-image arrangement for the first three slots and a full
                // row of three small squares below it.
                List<RoundCornerImageView> imageViewList = new ArrayList<>();
                imageViewList.add(photoViewHolder.ivPhoto1);
                imageViewList.add(photoViewHolder.ivPhoto2);
                imageViewList.add(photoViewHolder.ivPhoto3);
                imageViewList.add(photoViewHolder.ivPhoto4);
                imageViewList.add(photoViewHolder.ivPhoto5);
                imageViewList.add(photoViewHolder.ivPhoto6);
                for (int i = 0; i < 6; i++) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());

                    // Small cell = (screen - 32dp - 8dp) / 3, e.g. (1080 - 96 - 24) / 3 = 320px.
                    int w = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,4)*2)/3;
                    if (i==0){
                        // The first slot is the large square, two cells plus one gap, e.g. 652px
                        // at the top-left.
                        layoutParams.width = w*2+DensityUtil.dip2px(context,4);
                        layoutParams.height = w*2+DensityUtil.dip2px(context,4);
                        layoutParams.setMargins(0,0,0,0);
                    }else if (i == 1){
                        layoutParams.width = w;
                        layoutParams.height = w;
                        // Slot 1 and slot 2 form the right column at left 320*2 + 24 = 664px; slot
                        // 2 is also pushed down by one cell plus gap, 332px.
                        layoutParams.setMargins(w*2+DensityUtil.dip2px(context,4)*2 ,0,0,0);
                    }else if (i==2){
                        layoutParams.width = w;
                        layoutParams.height = w;
                        layoutParams.setMargins(w*2+DensityUtil.dip2px(context,4)*2 ,DensityUtil.dip2px(context,4)+w,0,0);
                    }else {
                        layoutParams.width = w;
                        layoutParams.height = w;
                        // Slots 3 to 5 fill the bottom row, with i%3 giving columns 0, 1 and 2
                        // (left 0, 332 and 664px) and a top of two cells plus two gaps, 664px.
                        layoutParams.setMargins((DensityUtil.dip2px(context,4)+w)*(i%3) ,w*2+DensityUtil.dip2px(context,4)*2,0,0);
                    }


                    imageViewList.get(i).setLayoutParams(layoutParams);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height)
                            .into(imageViewList.get(i));

                    final int finalI = i;
                    imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }

            }else if (item.getImgurl().size() ==5 || item.getImgurl().size() ==7 || item.getImgurl().size() ==8 || item.getImgurl().size() ==9){   //5,7,8,9张图片的时候
                // Five, seven, eight and nine images all use a plain three-column grid of equal
                // squares; only the number of slot views collected differs.
                List<RoundCornerImageView> imageViewList = new ArrayList<>();
                // Same cell size as the other three-column layouts, e.g. 320px on a 1080px screen.
                int w = (DensityUtil.getScreenWidth(context)-DensityUtil.dip2px(context,32)-DensityUtil.dip2px(context,8))/3;
                // The switch fills imageViewList with exactly as many slots as there are images,
                // so the loop below can index both lists by the same i.
                switch (item.getImgurl().size()){
                    case 5:
                        imageViewList.add(photoViewHolder.ivPhoto1);
                        imageViewList.add(photoViewHolder.ivPhoto2);
                        imageViewList.add(photoViewHolder.ivPhoto3);
                        imageViewList.add(photoViewHolder.ivPhoto4);
                        imageViewList.add(photoViewHolder.ivPhoto5);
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
                        default:
                            break;
                }

                for (int i = 0; i < item.getImgurl().size(); i++) {
                    // Visibility is restored per slot here because setAllPhotoGone hid them and
                    // this branch shows only the slots in use.
                    imageViewList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageViewList.get(i).getLayoutParams());
                    layoutParams.width = w;
                    layoutParams.height = w;
                    // Column is i%3 and row is i/3, each step being one cell plus a 4dp gap, e.g.
                    // i = 7 lands at left 332, top 664 with 320px cells and a 12px gap.
                    layoutParams.setMargins((DensityUtil.dip2px(context,4)+w)*(i%3),(DensityUtil.dip2px(context,4)+w)*(i/3),0,0);
                    imageViewList.get(i).setLayoutParams(layoutParams);
                    Glide.with(context).load(item.getImgurl().get(i).getUrl())
                            .placeholder(R.mipmap.icon_place_holder)
                            .override(layoutParams.width, layoutParams.height)
                            .into(imageViewList.get(i));

                    // A final copy of the loop index is captured by the listener and sent as the
                    // preview's starting position.
                    final int finalI = i;
                    imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                            intent.putExtra("currentPosition", finalI);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    });
                }
            }

            // As in the video row, only the last entry hides its divider; the VISIBLE branch
            // restores it on recycled holders.
            if (position == worksList.size()-1){
                photoViewHolder.line.setVisibility(View.GONE);

            }else {
                photoViewHolder.line.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Resets all nine image slots to GONE so each bind starts with no slots showing; the layouts
     * in onBindViewHolder depend on this running before any slot is made visible.
     */
    public void setAllPhotoGone(MyPhotoViewHolder holder) {
        holder.ivPhoto1.setVisibility(View.GONE);
        holder.ivPhoto2.setVisibility(View.GONE);
        holder.ivPhoto3.setVisibility(View.GONE);
        holder.ivPhoto4.setVisibility(View.GONE);
        holder.ivPhoto5.setVisibility(View.GONE);
        holder.ivPhoto6.setVisibility(View.GONE);
        holder.ivPhoto7.setVisibility(View.GONE);
        holder.ivPhoto8.setVisibility(View.GONE);
        holder.ivPhoto9.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return worksList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return worksList.get(position).getType() == 1 ? TYPE_VIDEO : TYPE_PHOTO ;
    }

    /**
     * Holds the views of a video row, bound by ButterKnife in the constructor from the inflated
     * item view.
     */
    public class MyVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_player)
        MyJzvdStd videoPlayer;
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.line)
        ImageView line;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they are set before
         * onBindViewHolder reads them.
         */
        public MyVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of a photo row: the image container, nine fixed image slots and the same
     * text, tag, time and divider views as the video row.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_photo)
        RelativeLayout rlPhoto;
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.line)
        ImageView line;

        /**
         * Binding happens once per holder; recycled holders keep these references and only their
         * contents and layout params change on each bind.
         */
        public MyPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Only one listener is kept; a later call to the setter replaces the earlier one, and it is
     * read at tap time by every row's click handler.
     */
    private OnItemSettingsClickListener listener;
    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }
    /**
     * Receives the item id of the tapped entry and the adapter position captured when the row was
     * bound.
     */
    public interface OnItemSettingsClickListener{
        void click(String id,int position);
    }

}
