/*
 * A RecyclerView adapter that always shows exactly one row, whatever the size of the list. That
 * row shows the first image in the list, plus a badge with the total count when there is more than
 * one. Glide loads the small image as a bitmap, and a callback sizes the image view by the
 * bitmap's orientation before showing it. Tapping the image opens ImagePreviewActivity with the
 * large-image paths of the whole list, passed as JSON, and the index of the tapped image.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.PersonIndex;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonIndexMyMokaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference and read again on each bind.
     */
    private List<PersonIndex.MokaBeanX> mokaList;

    public PersonIndexMyMokaAdapter(Context context, List<PersonIndex.MokaBeanX> mokaList) {
        this.context = context;
        this.mokaList = mokaList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_index_my_moka, parent, false);
        return new MokaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MokaViewHolder mokaViewHolder = (MokaViewHolder) holder;
        // With an empty list the single row is left unbound, so it shows whatever the layout holds
        // by default.
        if (mokaList.size() > 0) {
            PersonIndex.MokaBeanX mokaBeanX = mokaList.get(position);
            // The badge is only set for position 0. Because getItemCount returns 1, that is the
            // only position ever bound.
            if (position == 0) {
                // One image hides the badge. Three images show it with the text "3张".
                if (mokaList.size() == 1) {
                    mokaViewHolder.ivFm.setVisibility(View.GONE);
                } else {
                    mokaViewHolder.ivFm.setVisibility(View.VISIBLE);
                    mokaViewHolder.ivFm.setText(mokaList.size() + "张");
                }
            }
            // The small image is loaded as a raw bitmap instead of straight into the ImageView, so
            // its size can be checked before the view's layout is chosen.
            Glide.with(context).asBitmap().load(mokaBeanX.getMoka().getSmallimg()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A landscape bitmap gets a 330dp-wide view, and a portrait or square one gets
                    // 175dp. For example, 800x600 takes the first branch and 600x600 the second.
                    // Both branches wrap the height, add a 15dp bottom margin and centre the view.
                    if (resource.getWidth() > resource.getHeight()) {
                        // This constructor copies only the width and height from the current
                        // params. Rules start empty, so CENTER_HORIZONTAL is the only rule in
                        // effect.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mokaViewHolder.ivMoka.getLayoutParams());
                        layoutParams.width = DensityUtil.dip2px(context, 330);
                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(context, 15));
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        mokaViewHolder.ivMoka.setLayoutParams(layoutParams);
                        mokaViewHolder.ivMoka.setImageBitmap(resource);
                    } else {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mokaViewHolder.ivMoka.getLayoutParams());
                        layoutParams.width = DensityUtil.dip2px(context, 175);
                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(context, 15));
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        mokaViewHolder.ivMoka.setLayoutParams(layoutParams);
                        mokaViewHolder.ivMoka.setImageBitmap(resource);
                    }
                }
            });

            // The preview list is rebuilt on every bind, from every item in list order, so index i
            // here matches mokaList index i. Each entry is marked type 2 and points at the large
            // image, not the small one loaded above.
            final List<MediaBean> mediaBeanList = new ArrayList<>();
            for (PersonIndex.MokaBeanX item : mokaList) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(item.getMoka().getBigimg());
                mediaBeanList.add(mediaBean);
            }

            mokaViewHolder.ivMoka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    // The preview screen gets the list as a JSON string under "mediaList" and the
                    // start index under "currentPosition". Both sides must use the same keys.
                    intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                    intent.putExtra("currentPosition", position);
                    // The cast that follows needs the adapter's context to be an Activity, which
                    // it uses to turn off the transition animation.
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One row is reported even for an empty list, and the empty guard in onBindViewHolder
        // handles that case.
        return 1;
    }

    /**
     * Its fields are filled by the generated PersonIndexMyMokaAdapter$MokaViewHolder_ViewBinding
     * when ButterKnife.bind runs.
     */
    public class MokaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_moka)
        ImageView ivMoka;
        @BindView(R.id.iv_fm)
        TextView ivFm;

        public MokaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
