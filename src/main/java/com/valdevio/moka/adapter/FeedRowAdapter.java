package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.FeedRow;

import java.util.List;

/**
 * Rows of a list of posts (FeedRow): one picture (the first photo, or a video post's cover), the text and
 * the time. With the settings button, its tap goes to the listener; a tap on the row goes to rowClick.
 */
public class FeedRowAdapter<T extends FeedRow> extends RecyclerView.Adapter<FeedRowAdapter.FeedViewHolder> {

    private Context context;
    /** Held by reference: the screen fills it and notifies the adapter. */
    private List<T> feedList;
    /**
     * When false, the settings button stays hidden, so the listener can only be reached through
     * whatever the rowClick override does.
     */
    private boolean settings;
    /**
     * Protected so subclasses can pass row taps to the same listener.
     */
    protected OnItemSettingsClickListener listener;

    public FeedRowAdapter(Context context, List<T> feedList, boolean settings) {
        this.context = context;
        this.feedList = feedList;
        this.settings = settings;
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_dynamic, parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        T item = feedList.get(position);
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getTimetext());
        // The first photo, or the cover of a video post; a post with neither shows no picture.
        String image = item.getImgurl() != null && item.getImgurl().size() > 0 ? item.getImgurl().get(0).getUrl() : item.getCover();
        // A null or empty image hides the view. Hidden and shown rows both go through the Glide
        // call below.
        holder.ivPhoto.setVisibility(image == null || image.isEmpty() ? View.GONE : View.VISIBLE);
        // The load runs on every bind, so a recycled holder drops the previous row's request.
        Glide.with(context).load(image).placeholder(R.mipmap.icon_place_holder).into(holder.ivPhoto);
        holder.ivSettings.setVisibility(settings ? View.VISIBLE : View.GONE);
        // Position is the row as bound.
        holder.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still receives taps.
                if (listener != null) {
                    listener.onClick(item.getItem_id(), position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to rowClick, not the listener. Only subclasses that override it react to a
                // row tap.
                rowClick(item.getItem_id(), position);
            }
        });
    }

    /** A tap on the row; the lists whose rows open their post say where. */
    protected void rowClick(String itemId, int position) {
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    /**
     * The settings button of the row with this item id (the row itself where a list has no button).
     */
    public interface OnItemSettingsClickListener {
        void onClick(String itemId, int position);
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvContent;
        TextView tvTime;
        ImageView ivSettings;

        public FeedViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivSettings = itemView.findViewById(R.id.iv_settings);
        }
    }
}
