/*
 * Shows a list of fan entries, each row with a rounded logo loaded by Glide, a text joining the
 * entry's name with its follow count, and a status label. The adapter reads the list it was given
 * directly, so it and the caller share one list, and the caller must notify the adapter after
 * changing it. PhotoViewHolder binds its three views through ButterKnife when it is created.
 */
package com.valdevio.moka.adapter.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.PersonBaseDataResult;

import java.util.List;

public class PersonBaseDataZmtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int REQUEST_CODE_INFOR = 1000; //资料

    private List<PersonBaseDataResult.DataBean.FansBean> zmtList;

    private Context context;

    public PersonBaseDataZmtAdapter(Context context, List<PersonBaseDataResult.DataBean.FansBean> zmtList) {
        this.context = context;
        this.zmtList = zmtList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zmt_fans, parent, false);
        return new PersonBaseDataZmtAdapter.PhotoViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonBaseDataZmtAdapter.PhotoViewHolder viewHolder = (PersonBaseDataZmtAdapter.PhotoViewHolder) holder;
        // RESOURCE caching writes the decoded image to disk rather than the raw download, so a
        // recycled row reloads it without decoding again.
        Glide.with(context)
                .load(zmtList.get(position).getLogo_show())
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.ivAvatar);
        // Name, label and count are concatenated with no separator before the label, e.g. name "A"
        // with count 12 gives "A粉丝：12".
        viewHolder.tvZmtFansNumber.setText(zmtList.get(position).getName()+"粉丝："+zmtList.get(position).getFollow_count());

        // Both branches set visibility because holders are recycled: status 0 shows the label and
        // any other value hides it, so a reused row never keeps the previous entry's state.
        if(zmtList.get(position).getStatus() == 0) {
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvStatus.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return zmtList.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        RoundedImageView ivAvatar;
        @BindView(R.id.tv_zmt_fans_number)
        TextView tvZmtFansNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
