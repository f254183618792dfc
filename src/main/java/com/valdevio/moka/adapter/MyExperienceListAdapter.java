/*
 * Shows a list of experience entries that the caller owns and this adapter holds by reference.
 * onCreateViewHolder inflates one row layout for every position. onBindViewHolder sets the entry's
 * text and first photo and wires the settings icon. A listener registered through
 * setOnItemSettingsClickListener receives the entry's item id and position when that icon is
 * tapped; with no listener, the tap does nothing.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MyExperienceResult;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.List;

/**
 * Adapter for the user's work experience list: each row shows the text and the first photo, and
 * its settings icon reports the item's id and position to the listener.
 */
public class MyExperienceListAdapter extends RecyclerView.Adapter<MyExperienceListAdapter.ExperienceViewHolder> {

    private Context context;
    private List<MyExperienceResult.DataBean> experienceList;
    /**
     * May be null or replaced at any time. The click handler reads this field when tapped, not
     * when bound, so a listener set after binding still receives clicks.
     */
    private OnItemSettingsClickListener listener;

    public MyExperienceListAdapter(Context context, List<MyExperienceResult.DataBean> experienceList) {
        this.context = context;
        this.experienceList = experienceList;
    }

    @NonNull
    @Override
    public ExperienceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExperienceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceViewHolder holder, final int position) {
        final MyExperienceResult.DataBean item = experienceList.get(position);
        holder.tvContent.setText(item.getContent());
        // A null or empty image list hides the photo. The other branch sets VISIBLE again because
        // a recycled holder may still carry GONE from an earlier row.
        if (item.getImgurl() == null || item.getImgurl().size() == 0) {
            holder.ivPhoto.setVisibility(View.GONE);
        } else {
            holder.ivPhoto.setVisibility(View.VISIBLE);
            // Only the first image's url is loaded, and the gray color resource fills the view
            // while it loads.
            Glide.with(context).load(item.getImgurl().get(0).getUrl()).placeholder(R.color.bg_gray).into(holder.ivPhoto);
        }
        holder.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item.getItem_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so any change to it needs a matching notify call before the next
        // layout.
        return experienceList.size();
    }

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemSettingsClickListener {
        void onClick(String id, int position);
    }

    public class ExperienceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_photo)
        RoundCornerImageView ivPhoto;
        @BindView(R.id.iv_settings)
        ImageView ivSettings;

        public ExperienceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
