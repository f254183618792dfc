/*
 * Shows full-screen previews of person image entries in a pager, loading each entry's big URL
 * through Glide at the screen size given to the constructor. A spinner is shown until the first
 * bitmap arrives, and tapping the image finishes the host activity, which must be a BaseActivity.
 * The rotate button alternates between a plain reload and one with a 90-degree
 * RotateTransformation, choosing by the adapter-wide isRotate flag, which it flips, together with
 * the button icon, after each completed load.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.finalteam.rxgalleryfinal.ui.adapter.RecyclingPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.RotateTransformation;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MediaPersonLargeAdapter extends RecyclingPagerAdapter {
    private Context mContext;
    private List<PersonImgInfo.DataBean.PersonimgBean> mediaBeanList;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Single flag on the adapter, shared by the rotate buttons of all pages; true after the last
     * completed rotate-button load was the turned one.
     */
    private boolean isRotate = false;

    public MediaPersonLargeAdapter(Context context, int screenWidth, int screenHeight, List<PersonImgInfo.DataBean.PersonimgBean> mediaBeans) {
        this.mContext = context;
        this.mScreenWidth = screenWidth;
        this.mScreenHeight = screenHeight;
        this.mediaBeanList = mediaBeans;

    }


    @Override
    public int getCount() {
        // Page count is the size of the list kept by reference from the constructor.
        return mediaBeanList.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {

            // A new layout is inflated for each page; the recycled view argument is overwritten
            // and never reused.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_large_image_preview, null);
            PhotoView ivImage = (PhotoView) view.findViewById(R.id.iv_media_image);
            ProgressBar pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
            ImageView ivRotate = (ImageView)view.findViewById(R.id.iv_rotate);

            // Tap closes the preview; the cast to BaseActivity throws if the context is any other
            // kind.
            ivImage.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    ((BaseActivity)mContext).finish();
                }
            });
            //加载进度
            pbLoading.setVisibility(View.VISIBLE);

            // The image source is the entry's getBigurl value, requested at screen width and
            // height.
            Glide.with(mContext)
                    .asBitmap()
                    .load(mediaBeanList.get(position).getBigurl())
                    .override(mScreenWidth, mScreenHeight)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivImage.setImageBitmap(resource);
                            // The spinner is cleared only on success, since no failure callback is
                            // overridden.
                            pbLoading.setVisibility(View.GONE);
                        }
                    });

            // Each click issues a new request for the same big URL; the flag and icon flip inside
            // the completion callback, so they change only once the bitmap is shown.
            ivRotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isRotate) {
                        // Already turned: load without a transformation to restore the upright
                        // image.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(mediaBeanList.get(position).getBigurl())
                                .override(mScreenWidth, mScreenHeight)
                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        ivImage.setImageBitmap(resource);
                                        pbLoading.setVisibility(View.GONE);
                                        isRotate = false;
                                        ivRotate.setImageResource(R.mipmap.icon_rotate);
                                    }
                                });
                    } else {
                        // Not yet turned: Glide applies RotateTransformation(90f) before
                        // delivering the bitmap.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(mediaBeanList.get(position).getBigurl())
                                .apply(RequestOptions.bitmapTransform(new RotateTransformation(90f)))
                                .override(mScreenWidth, mScreenHeight)
                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        ivImage.setImageBitmap(resource);
                                        pbLoading.setVisibility(View.GONE);
                                        isRotate = true;
                                        ivRotate.setImageResource(R.mipmap.icon_rotate_yuan);
                                    }
                                });
                    }
                }
            });

        // The view is returned without being added to the container.
        return view;
    }
}
