/*
 * Shows a list of MyYuedanList.DataBeanX.DataBean items in a RecyclerView and adds one footer row
 * after the last item, which BaseListAdapter draws. onBindViewHolder fills each row's text and
 * shows either an image strip (setImageView) or a video preview (setViedoView), chosen by whether
 * the item has image URLs. It colors the row and shows or hides the action buttons from status and
 * is_open, and routes button taps to the OnItemPerformClickListener given through
 * setOnItemPerformClickListener. Tapping a row opens YuedanDetailActivity; tapping a picture opens
 * ImagePreviewActivity with every picture of the item as JSON. The footer settings are static
 * fields of BaseListAdapter, so they are not held per adapter.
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
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.MyYuedanList;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.ui.yuedan.YuedanDetailActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions 0 to size-1 are list items and position size is the footer, so getItemCount is always
 * one more than the list size.
 */
public class YuedanManageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The very list object the caller passed in; the adapter never adds or removes entries, so the
     * caller edits it and then notifies the adapter.
     */
    private List<MyYuedanList.DataBeanX.DataBean> myYuedanList;
    /**
     * View type returned for every non-footer position; the values only need to differ from
     * TYPE_FOOTER.
     */
    public final static int TYPE_YUEDAN=2;
    public final static int TYPE_FOOTER=3;
    private Context context;
    /**
     * Read only when a row button is tapped, so it must be set before the user can tap delete,
     * open or the other button.
     */
    private OnItemPerformClickListener listener;
    public YuedanManageListAdapter(Context context, List<MyYuedanList.DataBeanX.DataBean> myYuedanList) {
        this.context = context;
        this.myYuedanList=myYuedanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_FOOTER gets the footer layout; any other view type is inflated as an item row.
        if (viewType==TYPE_FOOTER){
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // while leaving it to RecyclerView to add the view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_yuedan_manage, parent, false);
            return new MyPhotoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position)==TYPE_FOOTER){
            // The footer's look comes from BaseListAdapter.setFootViewHolder, which has the static
            // isEndGone, page_count and data_count values available.
            BaseListAdapter.setFootViewHolder(holder,getItemViewType(position),context,TYPE_FOOTER);
        }else {
            final MyPhotoViewHolder photoViewHolder=((MyPhotoViewHolder)holder);

            // Safe to index here because getItemViewType returned the item type, which only
            // happens for position below the list size.
            final MyYuedanList.DataBeanX.DataBean item=myYuedanList.get(position);
            photoViewHolder.tvTitle.setText(item.getTitle());
            photoViewHolder.tvLocation.setText(item.getTarget_city());
            photoViewHolder.tvContent.setText(item.getContent());
            photoViewHolder.tvStatus.setText(item.getStatus_text());

            // The else branch must set VISIBLE again, because a recycled holder may still carry
            // GONE from an earlier item.
            if (TextUtils.isEmpty(item.getAudit_content())){
                photoViewHolder.llFailedNotice.setVisibility(View.GONE);
            }else {
                photoViewHolder.llFailedNotice.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the audit content into a String for
                // setText.
                photoViewHolder.tvFailedNotice.setText(""+item.getAudit_content());
            }

            // Any image URL puts the row in image mode and hides the video area, even if the item
            // also has video data.
            if (item.getImgUrl().size()>0){
                setImageView(photoViewHolder,item);
            }else {
                setViedoView(photoViewHolder,item);
            }

            photoViewHolder.tvTime.setText(item.getTimetext());
            // The count is compared as text, so only the exact string "0" hides the label; for "3"
            // the label shows the fixed prefix followed by 3.
            if (item.getMeet_count().equals("0")){
                photoViewHolder.tvBaomingNumber.setVisibility(View.GONE);
            }else {
                photoViewHolder.tvBaomingNumber.setVisibility(View.VISIBLE);
                photoViewHolder.tvBaomingNumber.setText("收到约单 "+item.getMeet_count());
            }

            photoViewHolder.tvReadNumber.setText("阅读 "+item.getView_count_text());

            // Status 1 splits on is_open: 1 shows both buttons with dark text, 2 shows only the
            // open button with gray text and a gray location icon. Any other is_open value sets
            // nothing here, so the row keeps what the holder's previous item left.
            if (item.getStatus()==1){

                if (item.getIs_open()==1){
                    photoViewHolder.tvOpenYuedan.setVisibility(View.VISIBLE);
                    photoViewHolder.tvColoseYuedan.setVisibility(View.VISIBLE);
                    // With is_open 1 the open button acts as the refresh action; its click handler
                    // below calls refreshYuedan for this case.
                    photoViewHolder.tvOpenYuedan.setText("刷新");
                    photoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font));
                    photoViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font));
                    photoViewHolder.ivLocation.setImageResource(R.mipmap.icon_yuedan_location);
                    photoViewHolder.tvLocation.setTextColor(context.getResources().getColor(R.color.black_font));
                    photoViewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font4));
                }
                if (item.getIs_open()==2){
                    photoViewHolder.tvOpenYuedan.setVisibility(View.VISIBLE);
                    photoViewHolder.tvColoseYuedan.setVisibility(View.GONE);
                    // With is_open 2 the same button calls openYuedan, and the close button is
                    // hidden.
                    photoViewHolder.tvOpenYuedan.setText("重新打开");
                    photoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                    photoViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font9));
                    photoViewHolder.ivLocation.setImageResource(R.mipmap.icon_yuedan_location_gray);
                    photoViewHolder.tvLocation.setTextColor(context.getResources().getColor(R.color.black_font9));
                    photoViewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font9));
                }
            }

            // Status 0 and -1 hide both buttons and use the same text colors, differing only in
            // the status color: blue_font for 0, red_font1 for -1.
            if (item.getStatus()==0){
                photoViewHolder.tvOpenYuedan.setVisibility(View.GONE);
                photoViewHolder.tvColoseYuedan.setVisibility(View.GONE);
                photoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                photoViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font));
                photoViewHolder.ivLocation.setImageResource(R.mipmap.icon_yuedan_location);
                photoViewHolder.tvLocation.setTextColor(context.getResources().getColor(R.color.black_font));
                photoViewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font4));
            }

            if (item.getStatus()==-1){
                photoViewHolder.tvOpenYuedan.setVisibility(View.GONE);
                photoViewHolder.tvColoseYuedan.setVisibility(View.GONE);
                photoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.red_font1));
                photoViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font));
                photoViewHolder.ivLocation.setImageResource(R.mipmap.icon_yuedan_location);
                photoViewHolder.tvLocation.setTextColor(context.getResources().getColor(R.color.black_font));
                photoViewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font4));
            }

            // item and position are captured when the row is bound, so the callback receives the
            // bind-time position even if rows above it have since been removed without a rebind.
            photoViewHolder.tvDeleteYuedan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.deleteYuedan(item,position);
                }
            });

            photoViewHolder.tvOpenYuedan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_open is read at tap time, so the action follows the item's current value;
                    // a value other than 1 or 2 makes the tap do nothing.
                    if (item.getIs_open()==1){
                        listener.refreshYuedan(item,position);
                    }

                    if (item.getIs_open()==2){
                        listener.openYuedan(item,position);
                    }
                }
            });

            photoViewHolder.tvColoseYuedan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.colseYuedan(item,position);
                }
            });


            // A tap on any part of the row outside the views with their own listeners opens the
            // detail screen with the item's id under the extra key item_id.
            photoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
     * Puts the image strip in place of the video area and collects every image, not just the three
     * shown, into mediaBeanList for the preview screen.
     */
    private void setImageView(MyPhotoViewHolder photoViewHolder,MyYuedanList.DataBeanX.DataBean item){
        photoViewHolder.llPhoto.setVisibility(View.VISIBLE);

        photoViewHolder.rlVideo.setVisibility(View.GONE);

        final List<MediaBean> mediaBeanList= new ArrayList<>();
        for (int i=0;i<item.getImgUrl().size();i++){
            MediaBean mediaBean= new MediaBean();
            mediaBean.setType(2);
            // The small URL feeds the list thumbnails and the big URL is the original the preview
            // screen gets.
            mediaBean.setThumbnailSmallPath(item.getImgUrl().get(i).getUrl());
            mediaBean.setOriginalPath(item.getImgUrl().get(i).getBigurl());
            mediaBeanList.add(mediaBean);
        }


        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(photoViewHolder.llPhoto.getLayoutParams());
        // Three equal squares share the screen width minus 70dp of margins and gaps. Example: a
        // 1080px screen at density 3 gives 70dp = 210px, so w = (1080 - 210) / 3 = 290px, which is
        // both the strip height and the Glide override size.
        int w = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 70)) / 3;
        parms.width = ViewGroup.LayoutParams.MATCH_PARENT;
        parms.height = w;
        // 15dp side margins and a 10dp top margin; these replace the margins of the copied layout
        // params.
        parms.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10),
                DensityUtil.dip2px(context, 15), 0);
        photoViewHolder.llPhoto.setLayoutParams(parms);

        // One or two images hide the third slot; three shows all slots without a count badge; more
        // than three shows the first three plus the badge.
        if (mediaBeanList.size() > 0) {
            if (mediaBeanList.size()==1){
                photoViewHolder.llPhoto.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto2.setVisibility(View.GONE);
                photoViewHolder.rlPhoto3.setVisibility(View.GONE);


                // override(w) asks Glide for a w by w image, and the gray placeholder shows until
                // it loads or when a recycled view waits for the new URL.
                Glide.with(context).load(item.getImgUrl().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto1);

            }
            else if (mediaBeanList.size()==2){
                photoViewHolder.llPhoto.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                photoViewHolder.rlPhoto3.setVisibility(View.GONE);

                Glide.with(context).load(item.getImgUrl().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto1);
                Glide.with(context).load(item.getImgUrl().get(1).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto2);
            }
            else if (mediaBeanList.size()==3){
                photoViewHolder.llPhoto.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                photoViewHolder.rlPhoto3.setVisibility(View.VISIBLE);
                // With exactly three images the count badge is hidden, since nothing is left over.
                photoViewHolder.llFmNumber.setVisibility(View.GONE);

                Glide.with(context).load(item.getImgUrl().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto1);
                Glide.with(context).load(item.getImgUrl().get(1).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto2);
                Glide.with(context).load(item.getImgUrl().get(2).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto3);
            }
            else if (mediaBeanList.size()>3) {
                photoViewHolder.llPhoto.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto1.setVisibility(View.VISIBLE);
                photoViewHolder.ivPhoto2.setVisibility(View.VISIBLE);
                photoViewHolder.rlPhoto3.setVisibility(View.VISIBLE);
                // With more than three images the badge shows on the third slot; tvFmNumber below
                // gets the total, so five images show three thumbnails and the number 5.
                photoViewHolder.llFmNumber.setVisibility(View.VISIBLE);

                Glide.with(context).load(item.getImgUrl().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto1);
                Glide.with(context).load(item.getImgUrl().get(1).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto2);
                Glide.with(context).load(item.getImgUrl().get(2).getUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        placeholder(R.color.bg_gray).override(w).into(photoViewHolder.ivPhoto3);
            }
        }
        else {
            photoViewHolder.llPhoto.setVisibility(View.GONE);
        }
        // Set on every bind, whatever the count, so the text always matches the current item.
        photoViewHolder.tvFmNumber.setText(""+mediaBeanList.size());
        // Casts context to Activity, so the adapter must be built with an Activity context; each
        // tap passes its slot index and the whole list serialized with Gson.
        photoViewHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                Intent intent = new Intent(activity, ImagePreviewActivity.class);
                intent.putExtra("currentPosition",0);
                intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                activity.startActivity(intent);
                // overridePendingTransition(0, 0) removes the enter and exit animation for the
                // preview screen.
                activity.overridePendingTransition(0, 0);
            }
        });

        photoViewHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                Intent intent = new Intent(activity, ImagePreviewActivity.class);
                intent.putExtra("currentPosition",1);
                intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        });

        // The third listener is on the rlPhoto3 container rather than ivPhoto3, so a tap on the
        // count badge also opens the preview at index 2.
        photoViewHolder.rlPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                Intent intent = new Intent(activity, ImagePreviewActivity.class);
                intent.putExtra("currentPosition",2);
                intent.putExtra("mediaList",new Gson().toJson(mediaBeanList));
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Shows the video box in place of the image strip and sizes it from the item's video
     * dimensions.
     */
    private void setViedoView(MyPhotoViewHolder photoViewHolder,final MyYuedanList.DataBeanX.DataBean item){

        photoViewHolder.llPhoto.setVisibility(View.GONE);
        photoViewHolder.rlVideo.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams videoParam = new LinearLayout.LayoutParams(photoViewHolder.rlVideo.getLayoutParams());
        // Wide videos may use the screen width minus 50dp; on a 1080px screen at density 3 that is
        // 1080 - 150 = 930px.
        int maxWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 50);
        if (item.getVideo_width()>item.getVideo_height()){//宽视频
            videoParam.width = maxWidth;
            // Multiplying before dividing keeps the aspect ratio in integer math: a 1920 by 1080
            // video at width 930 gets height 930 * 1080 / 1920 = 523. Equal width and height fall
            // to the else branch.
            videoParam.height = videoParam.width * item.getVideo_height() / item.getVideo_width();
        }else {//竖视频
            // Videos that are not wider than tall get a fixed 200 by 270dp box regardless of their
            // real size.
            videoParam.width = DensityUtil.dip2px(context, 200);
            videoParam.height = DensityUtil.dip2px(context, 270);
        }

        videoParam.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10),
                DensityUtil.dip2px(context, 15), 0);
        photoViewHolder.rlVideo.setLayoutParams(videoParam);

        // The cover is loaded as a bitmap at exactly the box size chosen above, into the image
        // inside rlVideo.
        Glide.with(context).asBitmap().load(item.getVideo_cover()).override(videoParam.width,videoParam.height).into(photoViewHolder.ivVideoPlayer);

        photoViewHolder.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the video box passes the item's video value to
                // GoAction.gotoVideoActivity.
                GoAction.gotoVideoActivity(context,item.getVideo());
            }
        });
    }

    /**
     * Fields are package-private so the binding class in this package can assign them; the class
     * is an inner class, so each holder keeps a reference to its adapter.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_status)
        LinearLayout llStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_failed_notice)
        TextView tvFailedNotice;
        @BindView(R.id.ll_failed_notice)
        LinearLayout llFailedNotice;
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
        @BindView(R.id.iv_video_player)
        ImageView ivVideoPlayer;
        @BindView(R.id.rl_video)
        RoundRectLayout rlVideo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_read_number)
        TextView tvReadNumber;
        @BindView(R.id.tv_baoming_number)
        TextView tvBaomingNumber;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.tv_delete_yuedan)
        TextView tvDeleteYuedan;
        @BindView(R.id.tv_open_yuedan)
        TextView tvOpenYuedan;
        @BindView(R.id.tv_colose_yuedan)
        TextView tvColoseYuedan;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.iv_location)
        ImageView ivLocation;


        public MyPhotoViewHolder(View view) {
            super(view);
            // Fills every annotated field through the matching _ViewBinding class; the returned
            // Unbinder is not kept, so the fields stay set for the holder's whole life.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Writes a static field of BaseListAdapter, so the value is shared by all code reading it, not
     * held per adapter instance.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    /**
     * Stored statically like isEndGone; the footer logic in BaseListAdapter can read it.
     */
    public void setPageCount(int page_count) {
        BaseListAdapter.page_count = page_count;
    }

    /**
     * Stored statically like isEndGone; the footer logic in BaseListAdapter can read it.
     */
    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;
    }

    /**
     * An empty list still returns 1, so the footer alone shows at position 0.
     */
    @Override
    public int getItemCount() {
        // one extra row for the footer
        return myYuedanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last item is the footer.
        if (position == myYuedanList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_YUEDAN;
        }
    }


    /**
     * Replaces any previous listener; the row buttons read this field on each tap.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener onItemPerformClickListener){
        this.listener=onItemPerformClickListener;
    }

    /**
     * Each method gets the item and the position captured when its row was bound; colseYuedan is
     * triggered by tvColoseYuedan, and openYuedan or refreshYuedan by tvOpenYuedan depending on
     * is_open.
     */
    public interface OnItemPerformClickListener{
        void deleteYuedan(final MyYuedanList.DataBeanX.DataBean item,final int position);
        void openYuedan(final MyYuedanList.DataBeanX.DataBean item,final int position);
        void colseYuedan(final MyYuedanList.DataBeanX.DataBean item,final int position);
        void refreshYuedan(final MyYuedanList.DataBeanX.DataBean item,final int position);

    }
}
