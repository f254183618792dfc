/*
 * Lists a person's photos as rounded cover images, one item per bean in the given list. Each bind
 * loads the bean's url into the holder's cover through Glide. The list is stored rather than
 * copied, so its current size sets getItemCount.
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
import com.valdevio.moka.R;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.List;

//个人照片墙adapter
public class PersonImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<PersonImgInfo.DataBean.PersonimgBean> modelBaseList;

    public PersonImgAdapter(Context context, List<PersonImgInfo.DataBean.PersonimgBean> modelIdxList ) {

        this.context = context;
        modelBaseList = modelIdxList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_img, parent, false);
        return new ModelBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Position maps straight to the list index, since there is a single view type and no
        // header or footer.
        PersonImgInfo.DataBean.PersonimgBean photoBean = modelBaseList.get(position);

        ModelBaseViewHolder baseViewHolder = (ModelBaseViewHolder) holder;
        Glide.with(context).load(photoBean.getUrl())
                .into(baseViewHolder.ivCover);

    }

    @Override
    public int getItemCount() {

        return modelBaseList.size();
    }

    /**
     * RecyclerView uses this id only when stable ids are enabled; being the position itself, the
     * id follows the slot, not the photo in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ModelBaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        RoundCornerImageView ivCover;

        public ModelBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
