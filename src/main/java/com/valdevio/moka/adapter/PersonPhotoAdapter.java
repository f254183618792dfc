/*
 * Shows a list of avatar image URLs, one round image per string. The adapter keeps the caller's
 * list, so getItemCount follows its current size. Each bind loads the string at that position
 * through Glide with a cross-fade.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

//头像列表adapter
public class PersonPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<String> avatar;

    public PersonPhotoAdapter(Context context, List<String> avatar) {
        this.context = context;
        this.avatar = avatar;
    }

    @Override
    public int getItemCount() {
        return avatar.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        // Each bind starts a new Glide request into the same ImageView, replacing any request left
        // from an earlier row this holder showed.
        Glide.with(context).load(avatar.get(position)).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivAvatar);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by ButterKnife.bind in the constructor, through the matching binding class.
         */
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
