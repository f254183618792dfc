/*
 * Shows work-experience entries from a MokaEditInfo as rows of text, a horizontal image strip and
 * a divider, using the same row layout as ReleaseHomePhotoAdapter. Each bind converts the entry's
 * image records into MediaBean objects holding the big URL and gives them to a fresh
 * ReleaseAdapter in the nested list. When isClick is true, tapping the row or its imgPhoto opens
 * ReleaseActivity with type 2 and the entry as JSON. The last row hides its divider.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MokaEditInfo;
import com.valdevio.moka.ui.ReleaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态图片
 */
public class ReleaseMyPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MokaEditInfo.DataBean.WorkexpBean> workexpBeans;
    private List<MokaEditInfo.DataBean.WorkexpBean.ImgurlBean> imgurlBeans = new ArrayList<>();
    private ReleaseAdapter releaseAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set once in the constructor and read inside every click listener; false makes all taps
     * inert.
     */
    private boolean isClick;

    public ReleaseMyPhotoAdapter(Context context, List<MokaEditInfo.DataBean.WorkexpBean> workexpBeans, boolean isClick) {
        this.context = context;
        this.workexpBeans = workexpBeans;
        this.isClick = isClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_release_my_photo, parent, false);
        return new PhotoItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((PhotoItemViewHolder) holder).tvContent.setText(workexpBeans.get(position).getContent());

        // Visibility is set in both branches because recycled holders keep the previous row's
        // state. Zero images hides the image view and the nested list, leaving only text.
        if (workexpBeans.get(position).getImgurl().size() == 0) {
            ((PhotoItemViewHolder) holder).imgPhoto.setVisibility(View.GONE);
            ((PhotoItemViewHolder) holder).ivPhoto.setVisibility(View.GONE);
        } else {
            ((PhotoItemViewHolder) holder).imgPhoto.setVisibility(View.VISIBLE);
            ((PhotoItemViewHolder) holder).ivPhoto.setVisibility(View.VISIBLE);
        }

        List<MediaBean> imgs = new ArrayList<>();

        for (int i = 0; i < workexpBeans.get(position).getImgurl().size(); i++) {
            MediaBean mediaBean = new MediaBean();
            // Type 2 pairs with the original path; ReleasePhoto2Adapter uses this type to load
            // getOriginalPath rather than the small thumbnail.
            mediaBean.setType(2);
            mediaBean.setOriginalPath(workexpBeans.get(position).getImgurl().get(i).getBigurl());
            imgs.add(mediaBean);
        }

        // A LayoutManager can serve only one RecyclerView, so each row needs its own. The field is
        // overwritten on every bind and keeps only the last one.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        ((PhotoItemViewHolder) holder).ivPhoto.setLayoutManager(layoutManager);
        releaseAdapter = new ReleaseAdapter(context, imgs);
        ((PhotoItemViewHolder) holder).ivPhoto.setAdapter(releaseAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {

                    Intent intent = new Intent(context, ReleaseActivity.class);
                    intent.putExtra("type", 2);
                    // statusInfo carries the whole entry serialised by Gson; type 2 goes with it.
                    // The entry is read by the position captured at bind time.
                    intent.putExtra("statusInfo", new Gson().toJson(workexpBeans.get(position)));
                    context.startActivity(intent);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    Intent intent = new Intent(context, ReleaseActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("statusInfo", new Gson().toJson(workexpBeans.get(position)));
                    context.startActivity(intent);
                }

            }
        });
        ((PhotoItemViewHolder) holder).imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image gets the same isClick gate and extras, so a tap on it opens
                // ReleaseActivity just as a row tap does.
                if (isClick) {
                    Intent intent = new Intent(context, ReleaseActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("statusInfo", new Gson().toJson(workexpBeans.get(position)));
                    context.startActivity(intent);
                }

            }
        });

        // With two entries, position 0 shows the divider and position 1, the last, hides it.
        if (position == workexpBeans.size() - 1) {
            ((PhotoItemViewHolder) holder).ivLine.setVisibility(View.GONE);

        } else {
            ((PhotoItemViewHolder) holder).ivLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return workexpBeans.size();
    }

    public class PhotoItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_photo)
        RecyclerView ivPhoto;
        @BindView(R.id.iv_line)
        ImageView ivLine;
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        public PhotoItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
