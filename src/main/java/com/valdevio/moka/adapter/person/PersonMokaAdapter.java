/*
 * Feeds a RecyclerView with a person's moka images followed by one footer row. Each image row
 * sizes its ImageView from the item's width and height, loads the small image with Glide, and
 * opens ImagePreviewActivity with the big image on tap. When the edit string is "edit", a more
 * icon is shown whose tap goes to the registered OnItemClickListener. Footer settings are written
 * to static fields of BaseListAdapter, so they are shared rather than held per adapter.
 */
package com.valdevio.moka.adapter.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.PersonMokaList;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonMokaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_MOKA = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * The preview click casts this to Activity, so it must be an Activity.
     */
    private Context context;
    private List<PersonMokaList.DataBeanX.DataBean> personMokaList;
    private String edit;
    private OnItemClickListener listener;

    public PersonMokaAdapter(Context context, List<PersonMokaList.DataBeanX.DataBean> personMokaList, String edit) {
        this.context = context;
        this.personMokaList = personMokaList;
        this.edit = edit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TYPE_FOOTER) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_person_moka, parent, false);
            return new PersonMokaViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
        } else {
            // Only positions below the list size reach here, since the last position is the
            // footer.
            PersonMokaList.DataBeanX.DataBean item = personMokaList.get(position);
            PersonMokaViewHolder viewHolder = (PersonMokaViewHolder) holder;
            LinearLayout.LayoutParams params;
            // Landscape images (width greater than height) fill the row width; portrait or square
            // ones get a fixed 175dp width. Both keep wrap-content height and a 7dp bottom margin.
            if (item.getWidth() > item.getHeight()) {
                params = new LinearLayout.LayoutParams(viewHolder.ivMoka.getLayoutParams());
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.setMargins(0, 0, 0, DensityUtil.dip2px(context, 7.0F));
                viewHolder.ivMoka.setLayoutParams(params);
            } else {
                params = new LinearLayout.LayoutParams(viewHolder.ivMoka.getLayoutParams());
                params.width = DensityUtil.dip2px(context, 175.0F);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.setMargins(0, 0, 0, DensityUtil.dip2px(context, 7.0F));
                viewHolder.ivMoka.setLayoutParams(params);
            }

            // The layout values chosen above also bound the decoded bitmap size, and only the
            // resized resource is cached on disk.
            Glide.with(context)
                    .asBitmap()
                    .load(item.getMoka().getSmallimg())
                    .override(params.width, params.height)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(viewHolder.ivMoka);

            viewHolder.ivMoka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview receives a one-element list serialized to JSON, with position 0
                    // selecting that single entry, so it shows only this item's big image.
                    List<MediaBean> mediaBeanList = new ArrayList<>();
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setType(2);
                    mediaBean.setOriginalPath(item.getMoka().getBigimg());
                    mediaBeanList.add(mediaBean);
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    intent.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                    intent.putExtra("currentPosition", 0);
                    context.startActivity(intent);

                    ((Activity) context).overridePendingTransition(0, 0);
                }
            });

            // Only the exact string "edit" shows the more icon; any other value hides it with
            // GONE, freeing its space. Both branches set visibility because holders are reused
            // across rows.
            if (edit.equals("edit")) {
                viewHolder.ivMokaMore.setVisibility(View.VISIBLE);
                viewHolder.ivMokaMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time; setOnItemClickListener must
                        // have been called before this tap.
                        listener.onClick(position, item);
                    }
                });
            } else {
                viewHolder.ivMokaMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes a static field of BaseListAdapter rather than adapter state, so it is shared by all
     * code reading that field; setPageCount and setDataCount below work the same way.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    public void setPageCount(int page_count) {
        BaseListAdapter.page_count = page_count;
    }

    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // One extra item for the footer at the end of the list
    @Override
    public int getItemCount() {
        return personMokaList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are moka rows and position 3 is the footer; an empty
        // list yields only the footer at position 0.
        if (position == personMokaList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_MOKA;
        }
    }

    public class PersonMokaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_moka)
        ImageView ivMoka;
        @BindView(R.id.iv_moka_more)
        ImageView ivMokaMore;

        /**
         * Binding in the constructor fills ivMoka and ivMokaMore before onBindViewHolder uses
         * them.
         */
        public PersonMokaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, PersonMokaList.DataBeanX.DataBean ownerMoka);
    }

}
