/*
 * Lists the user's moka images as RecyclerView rows, one per MyMokaResult.DataBean, inflated from
 * item_my_moka. onBindViewHolder loads the small image as a bitmap and tags the image view with
 * the item, so late loads for a recycled row are ignored. It then sizes the view by the bitmap's
 * orientation. A tap on the image opens ImagePreviewActivity with the big image, while delete and
 * download taps go to the OnItemClickListener.
 */
package com.valdevio.moka.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MyMokaResult;
import com.valdevio.moka.ui.ImagePreviewActivity;
import com.valdevio.moka.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMokaListAdapter extends RecyclerView.Adapter<MyMokaListAdapter.MyMokaViewHolder>{

    private Context context;
    /**
     * Held by reference. onDelete reports a position in this list; the adapter never removes
     * entries itself.
     */
    private List<MyMokaResult.DataBean> mokaList;

    public MyMokaListAdapter(Context context, List<MyMokaResult.DataBean> mokaList) {
        this.context = context;
        this.mokaList = mokaList;
    }

    @NonNull
    @Override
    public MyMokaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_moka, parent, false);
        return new MyMokaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyMokaViewHolder holder, final int position) {
        final MyMokaResult.DataBean item = mokaList.get(position);

        // The bitmap loads asynchronously into the holder captured here; if the row is recycled
        // before it arrives, the result is dropped because the row now belongs to another item.
        holder.ivMoka.setTag(R.id.iv_moka, item);
        // SimpleTarget delivers the decoded bitmap rather than drawing into the view, so the frame
        // can be sized once the image's proportions are known.
        Glide.with(context).asBitmap().load(item.getMoka().getSmallimg()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // An identity comparison with the captured item. It matches only while the holder
                // is still bound to this row.
                if (holder.ivMoka.getTag(R.id.iv_moka) != item) {
                    return;
                }
                // Landscape images get a wide frame, portrait ones a narrow frame; height follows the image.
                if(resource.getWidth() > resource.getHeight()){
                    ViewGroup.LayoutParams lp = holder.ivMoka.getLayoutParams();
                    // Only a strictly wider image takes this branch. For example, 800x600 gets the
                    // 330 dp frame, while 600x600 and 600x800 both get 175 dp.
                    lp.width = DensityUtil.dip2px(context, 330);
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.ivMoka.setLayoutParams(lp);
                    holder.ivMoka.setImageBitmap(resource);
                }else{
                    ViewGroup.LayoutParams lp = holder.ivMoka.getLayoutParams();
                    lp.width = DensityUtil.dip2px(context, 175);
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.ivMoka.setLayoutParams(lp);
                    holder.ivMoka.setImageBitmap(resource);
                }


            }
        });

        holder.ivMoka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview screen receives a JSON list of MediaBean. A single entry at
                // currentPosition 0 opens the big image directly.
                List<MediaBean> mediaBeanList = new ArrayList<>();
                MediaBean mediaBean = new MediaBean();
                mediaBean.setType(2);
                mediaBean.setOriginalPath(item.getMoka().getBigimg());
                mediaBeanList.add(mediaBean);

                Intent intentPreview = new Intent(context, ImagePreviewActivity.class);
                intentPreview.putExtra("mediaList", new Gson().toJson(mediaBeanList));
                intentPreview.putExtra("currentPosition", 0);
                // The cast on the next line requires the adapter's context to be an Activity; any
                // other Context throws ClassCastException on tap. Passing zero to
                // overridePendingTransition removes the transition animation.
                context.startActivity(intentPreview);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the item and its bind-time position; the list itself is left unchanged
                // here.
                listener.onDelete(item, position);
            }
        });

        holder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the item is reported, because a download needs no row position.
                listener.onDownload(item);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mokaList.size();
    }

    /**
     * The package-visible fields are filled by ButterKnife.bind in the constructor and stay set
     * until the binder is unbound.
     */
    public class MyMokaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_moka)
        ImageView ivMoka;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_download)
        TextView tvDownload;

        public MyMokaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    private OnItemClickListener listener;

    /**
     * Carries the two row actions that this adapter does not handle itself.
     */
    public interface OnItemClickListener{
        void onDelete(MyMokaResult.DataBean item, int position);
        void onDownload(MyMokaResult.DataBean data);
    }
}
