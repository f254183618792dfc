/*
 * Lists work-experience entries from a MakaEditHomeInfo as rows, each with the entry's text, a
 * horizontal strip of its images and a divider. For each row, onBindViewHolder turns the entry's
 * image records into MediaBean objects holding the big URL. It hands them to a new ReleaseAdapter
 * inside the row's nested RecyclerView. When isClick is true, tapping a row opens ReleaseActivity
 * with type 2 and the entry as JSON under statusInfo.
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
import com.valdevio.moka.entity.MakaEditHomeInfo;
import com.valdevio.moka.ui.ReleaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态图片
 */
public class ReleaseHomePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MakaEditHomeInfo.DataBean.WorkexpBean> workexpBeans;
    private List<MakaEditHomeInfo.DataBean.WorkexpBean.ImgurlBean> imgurlBeans = new ArrayList<>();
    private ReleaseAdapter releaseAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Fixed at construction; when false, row taps do nothing.
     */
    private boolean isClick;

    public ReleaseHomePhotoAdapter(Context context, List<MakaEditHomeInfo.DataBean.WorkexpBean> workexpBeans, boolean isClick) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((PhotoItemViewHolder) holder).tvContent.setText(workexpBeans.get(position).getContent());

        // Both branches set visibility because a recycled holder may still carry the previous
        // row's state. An entry with no images shows only its text and divider.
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
            // Type 2 goes with setOriginalPath here; in ReleasePhoto2Adapter the same type selects
            // getOriginalPath when loading.
            mediaBean.setType(2);
            mediaBean.setOriginalPath(workexpBeans.get(position).getImgurl().get(i).getBigurl());
            imgs.add(mediaBean);

        }
        // A new layout manager is created on each bind because a LayoutManager can be attached to
        // only one RecyclerView. This means the rows cannot share one instance, and the field only
        // holds the latest one.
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
                    // The whole entry is serialised at tap time, using the position captured when
                    // this row was bound.
                    intent.putExtra("statusInfo", new Gson().toJson(workexpBeans.get(position)));
                    context.startActivity(intent);
                }
            }
        });

        // With three entries, positions 0 and 1 show the divider and position 2 hides it.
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
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.iv_line)
        ImageView ivLine;

        public PhotoItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
