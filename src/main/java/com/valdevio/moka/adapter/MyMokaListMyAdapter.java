/*
 * Shows moka entries in a RecyclerView, one row per element of the list passed to the constructor.
 * Each bind sizes the image view by the entry's orientation, loads the small image with Glide, and
 * opens ImagePreviewActivity with the big image when the image is tapped. Delete, set-home,
 * download and share taps go to the listener given to setOnItemClickListener, which must be set
 * before those buttons are tapped because the handlers call it directly. A separator line shows
 * only under the last row.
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

import androidx.annotation.NonNull;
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

public class MyMokaListMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Caller's list held by reference and read on every bind and by getItemCount, so any change to
     * it needs a matching notify call on this adapter.
     */
    private List<MyMokaMyResult.DataBean.MokasBean> mokaList;

    /**
     * Row button callbacks; onDelete and onSettingHome also get the position captured when the row
     * was last bound.
     */
    public interface OnItemClickListener {
        void onDelete(MyMokaMyResult.DataBean.MokasBean moka, int position);

        void onSettingHome(MyMokaMyResult.DataBean.MokasBean moka, int position);

        void onDownload(MyMokaMyResult.DataBean.MokasBean moka);

        void onShare(MyMokaMyResult.DataBean.MokasBean moka);
    }

    /**
     * Read when a button is clicked, not at bind time.
     */
    private OnItemClickListener listener;

    public MyMokaListMyAdapter(Context context, List<MyMokaMyResult.DataBean.MokasBean> mokaList) {
        this.context = context;
        this.mokaList = mokaList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the row take layout params from parent while RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_moka_my, parent, false);
        return new MyMokaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyMokaMyResult.DataBean.MokasBean moka = mokaList.get(position);
        // The cast holds because onCreateViewHolder only creates MyMokaViewHolder.
        final MyMokaViewHolder myMokaViewHolder = (MyMokaViewHolder) holder;
        LinearLayout.LayoutParams lp = null;
        // Landscape entries (width greater than height) fill the row width; square or portrait
        // ones get a fixed 175dp width. For example, 1200x800 takes the first branch and 800x800
        // the second.
        if (moka.getWidth() > moka.getHeight()) {
            // Copying the current params keeps other attributes; both branches then set
            // WRAP_CONTENT height, 15dp left, top and right margins, no bottom margin and
            // horizontal centering.
            lp = new LinearLayout.LayoutParams(myMokaViewHolder.ivMoka.getLayoutParams());
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context,
                    15), 0);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            myMokaViewHolder.ivMoka.setLayoutParams(lp);
            // The gray color replaces any bitmap left from a recycled row until Glide's load
            // arrives.
            myMokaViewHolder.ivMoka.setImageResource(R.color.gray_bg5);
        } else {
            lp = new LinearLayout.LayoutParams(myMokaViewHolder.ivMoka.getLayoutParams());
            lp.width = DensityUtil.dip2px(context, 175);
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.setMargins(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context,
                    15), 0);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            myMokaViewHolder.ivMoka.setLayoutParams(lp);
            myMokaViewHolder.ivMoka.setImageResource(R.color.gray_bg5);
        }
        // lp.width and lp.height are passed to Glide as the target size; RESOURCE disk caching
        // keeps the decoded, resized result rather than the source data.
        Glide.with(context)
                .asBitmap()
                .load(moka.getMoka().getSmallimg())
                .override(lp.width, lp.height)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.color.gray_bg5)
                .into(myMokaViewHolder.ivMoka);
        myMokaViewHolder.ivMoka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets a one-element list as JSON under "mediaList" and
                // "currentPosition" 0, so it opens on this moka's big image; the MediaBean type is
                // set to 2.
                List<MediaBean> mediaList = new ArrayList<>();
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(moka.getMoka().getBigimg());
                mediaList.add(mediaBean);
                Intent imagePreviewIntent = new Intent(context, ImagePreviewActivity.class);
                imagePreviewIntent.putExtra("mediaList", new Gson().toJson(mediaList));
                imagePreviewIntent.putExtra("currentPosition", 0);
                // overridePendingTransition(0, 0) right after startActivity turns off the open
                // animation and requires context to be an Activity.
                context.startActivity(imagePreviewIntent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });
        myMokaViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from this bind, not looked up again at click time.
                listener.onDelete(moka, position);
            }
        });
        myMokaViewHolder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownload(moka);
            }
        });
        myMokaViewHolder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare(moka);
            }
        });
        myMokaViewHolder.tvSettingHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSettingHome(moka, position);
            }
        });
        // Only index size() - 1 shows the line; with 5 items only position 4 does, and every other
        // row sets GONE so a recycled view does not keep it.
        if (position == (mokaList.size() - 1)) {
            myMokaViewHolder.line.setVisibility(View.VISIBLE);
        } else {
            myMokaViewHolder.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so its size must match what the adapter was last notified of.
        return mokaList.size();
    }

    public class MyMokaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_moka)
        ImageView ivMoka;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_setting_home)
        TextView tvSettingHome;
        @BindView(R.id.tv_download)
        TextView tvDownload;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.line)
        ImageView line;

        public MyMokaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one because the handlers read
     * this field on each click.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
