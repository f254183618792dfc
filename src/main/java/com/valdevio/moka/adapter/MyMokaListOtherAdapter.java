/*
 * Lists moka images, one row per MokasBean, each with a preview image and delete, download and
 * share actions. Binding sizes the preview from the item's stored width and height, loads the
 * small image with Glide, and on a tap opens the big image in ImagePreviewActivity as a one-item
 * media list serialised to JSON. Taps on delete, download and share go to the listener set through
 * setOnItemClickListener, which has to be set before any of those buttons is tapped. A divider
 * line shows only under the last row.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MyMokaMyResult;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMokaListOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MyMokaMyResult.DataBean.MokasBean> mokaList;
    private Context context;

    public MyMokaListOtherAdapter(Context context, List<MyMokaMyResult.DataBean.MokasBean> mokaList) {
        this.context = context;
        this.mokaList = mokaList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use item_my_moka_other, so the cast in onBindViewHolder always holds.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_moka_other, parent, false);
        return new MyMokaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyMokaViewHolder myHolder = (MyMokaViewHolder) holder;
        final MyMokaMyResult.DataBean.MokasBean item = mokaList.get(position);
        LinearLayout.LayoutParams layoutParams = null;
        // A wider-than-tall item fills the row width, while a square or taller item is fixed at
        // 175 dp wide. Both get 15 dp margins on the left, top and right and are centred
        // horizontally. For example, 1200×800 takes the full width and 800×800 gets 175 dp.
        if (item.getWidth() > item.getHeight()) {
            // The new params start as a copy of the view's current ones, so any values not changed
            // here carry over.
            layoutParams = new LinearLayout.LayoutParams(myHolder.ivMoka.getLayoutParams());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15), 0);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            myHolder.ivMoka.setLayoutParams(layoutParams);
            // Resetting to the grey colour clears the previous item's image from a recycled holder
            // before Glide loads the new one.
            myHolder.ivMoka.setImageResource(R.color.gray_bg5);
        } else {
            layoutParams = new LinearLayout.LayoutParams(myHolder.ivMoka.getLayoutParams());
            layoutParams.width = DensityUtil.dip2px(context, 175);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15), 0);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            myHolder.ivMoka.setLayoutParams(layoutParams);
            myHolder.ivMoka.setImageResource(R.color.gray_bg5);
        }
        //图片的大小
        // In the landscape branch width is MATCH_PARENT and height is always WRAP_CONTENT, so
        // Glide gets these negative constants as override sizes rather than pixel sizes.
        Glide.with(context)
                .asBitmap()
                .load(item.getMoka().getSmallimg())
                .override(layoutParams.width, layoutParams.height)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.color.gray_bg5)
                .into(myHolder.ivMoka);
        //查看大图
        myHolder.ivMoka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MediaBean> list = new ArrayList<>();
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(item.getMoka().getBigimg());
                list.add(mediaBean);
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                // The preview screen receives the list as JSON under mediaList and opens at index
                // 0, its only entry.
                intent.putExtra("mediaList", new Gson().toJson(list));
                intent.putExtra("currentPosition", 0);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(0, 0);
            }
        });
        myHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured when this row was bound, handed over
                // with the item itself.
                listener.onDelete(item, position);
            }
        });
        myHolder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownload(item);
            }
        });
        myHolder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare(item);
            }
        });
        // Only the final index shows the line, and every other row hides it so a recycled holder
        // does not keep it; in a list of 3, only position 2 shows it.
        if (position == mokaList.size() - 1) {
            myHolder.line.setVisibility(View.VISIBLE);
        } else {
            myHolder.line.setVisibility(View.GONE);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only onDelete receives a position; download and share get just the item.
     */
    public interface OnItemClickListener {
        void onDelete(MyMokaMyResult.DataBean.MokasBean bean, int pos);

        void onDownload(MyMokaMyResult.DataBean.MokasBean bean);

        void onShare(MyMokaMyResult.DataBean.MokasBean bean);
    }

    @Override
    public int getItemCount() {
        return mokaList.size();
    }

    public class MyMokaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_moka)
        ImageView ivMoka;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_download)
        TextView tvDownload;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.line)
        ImageView line;

        public MyMokaViewHolder(View view) {
            super(view);
            // Fills the five annotated fields from the row view; binding fails if any of those ids
            // is missing or has the wrong class.
            ButterKnife.bind(this, view);
        }
    }
}
