/*
 * Supplies full-screen, zoomable pager pages, one per image URL in the list it is given. Each page
 * loads its bitmap through Glide, sized to the screen dimensions passed to the constructor, and
 * shows a spinner until the first load arrives. Tapping the image finishes the hosting activity,
 * which must be a BaseActivity. The rotate button reloads the same URL either plain or turned 90
 * degrees, using the adapter-wide isRotate flag to choose which, and swaps its icon to match.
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
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.RotateTransformation;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImgLargeAdapter extends RecyclingPagerAdapter {
    private Context mContext;
    private List<String> mImgUrls;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * True once the last completed rotate-button load was the turned one. It is a single field on
     * the adapter, so the rotate button of every page reads and flips this same value.
     */
    private boolean isRotate = false;

    public ImgLargeAdapter(Context context, int screenWidth, int screenHeight, List<String> imgUrls) {
        this.mContext = context;
        this.mScreenWidth = screenWidth;
        this.mScreenHeight = screenHeight;
        this.mImgUrls = imgUrls;
    }

    @Override
    public int getCount() {
        // Page count is the size of the list passed to the constructor, which the adapter keeps by
        // reference rather than copying.
        return mImgUrls.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {

        // The recycled view argument is ignored and a new layout is inflated on every call; with a
        // null root, the layout params of the item's root element are not applied.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_large_image_preview,null);
        PhotoView ivImage = (PhotoView) view.findViewById(R.id.iv_media_image);
        ProgressBar pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
        ImageView ivRotate = (ImageView)view.findViewById(R.id.iv_rotate);

        //手势监听
        ivImage.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            // A single tap anywhere on the image closes the preview; the cast throws
            // ClassCastException if the context is not a BaseActivity.
            @Override
            public void onViewTap(View view, float x, float y) {
                ((BaseActivity)mContext).finish();
            }
        });
        //加载进度
        pbLoading.setVisibility(View.VISIBLE);

        //Glide加载图片
        Glide.with(mContext)
                .asBitmap()
                .load(mImgUrls.get(position))
                .override(mScreenWidth, mScreenHeight)
                .into(new SimpleTarget<Bitmap>() {

                    // The spinner made visible above is hidden only here, on a successful load,
                    // because no failure callback is overridden.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ivImage.setImageBitmap(resource);
                        pbLoading.setVisibility(View.GONE);
                    }
                });

        // Each click starts a new Glide request for the same URL at screen size; the flag and the
        // icon change inside the completion callback, not at click time.
        ivRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Already turned: reload without any transformation to restore the upright image,
                // then clear the flag and show the normal rotate icon.
                if(isRotate) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(mImgUrls.get(position))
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
                    // Not yet turned: RotateTransformation(90f) is applied as a bitmap transform,
                    // so Glide delivers the bitmap already turned; the callback then sets the flag
                    // and shows the alternate icon.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(mImgUrls.get(position))
                            .override(mScreenWidth, mScreenHeight)
                            .apply(RequestOptions.bitmapTransform(new RotateTransformation(90f)))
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



        return view;
    }
}
