/*
 * Shows full-screen previews of MediaBean items in a pager, choosing how to load each one from its
 * type. Type 1 items are read from their original path as a file Uri with no spinner, and their
 * rotate button turns the decoded bitmap afterwards with ImageUtil.rotaingImageView. Every other
 * type passes the original path string straight to Glide, shows a spinner, and rotates through a
 * RotateTransformation in the request. Both paths size the bitmap to the screen dimensions from
 * the constructor, close the host activity on tap, and share one isRotate flag that the rotate
 * button flips after each completed load.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.ui.adapter.RecyclingPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ImageUtil;
import com.valdevio.moka.utils.RotateTransformation;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MediaLargeAdapter extends RecyclingPagerAdapter {
    private Context mContext;
    private List<MediaBean> mediaBeanList;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * One flag for the whole adapter, shared by the rotate buttons of all pages and of both load
     * paths; true after the last completed rotate-button load was the turned one.
     */
    private boolean isRotate = false;

    public MediaLargeAdapter(Context context, int screenWidth, int screenHeight, List<MediaBean> mediaBeans) {
        this.mContext = context;
        this.mScreenWidth = screenWidth;
        this.mScreenHeight = screenHeight;
        this.mediaBeanList = mediaBeans;

    }


    @Override
    public int getCount() {
        // Page count is the size of the MediaBean list held by reference from the constructor.
        return mediaBeanList.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {

        // A fresh layout is inflated for each position; the recycled view passed in is never
        // reused.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_large_image_preview, null);
        PhotoView ivImage = (PhotoView) view.findViewById(R.id.iv_media_image);
        ProgressBar pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
        ImageView ivRotate = (ImageView)view.findViewById(R.id.iv_rotate);

       //大图关闭点击监听
        ivImage.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            // Tapping the image finishes the host; the context must be a BaseActivity or the cast
            // throws.
            @Override
            public void onViewTap(View view, float x, float y) {
                ((BaseActivity)mContext).finish();
            }
        });
        // type 1: local file, loaded through a file Uri
        if (mediaBeanList.get(position).getType() == 1) {
            // Local files never show the spinner, so it is hidden before loading instead of in the
            // callback.
            pbLoading.setVisibility(View.GONE);
            // The original path is wrapped in a File and converted with Uri.fromFile; the same
            // conversion is repeated in each rotate request below.
            Glide.with(mContext)
                    .asBitmap()
                    .load(Uri.fromFile(new File(mediaBeanList.get(position).getOriginalPath())))
                    .override(mScreenWidth, mScreenHeight)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivImage.setImageBitmap(resource);
                        }
                    });
            // This branch tests !isRotate first, the reverse order of the other branch, but with
            // the same outcome: unturned goes to turned, turned goes back to plain.
            ivRotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Not yet turned: load the plain bitmap, then turn it in the callback by 90
                    // with ImageUtil.rotaingImageView instead of with a Glide transformation.
                    if(!isRotate) {
                        Glide.with(mContext)
                                .asBitmap()
                                .load(Uri.fromFile(new File(mediaBeanList.get(position).getOriginalPath())))
                                .override(mScreenWidth, mScreenHeight)
                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The rotation runs on the bitmap Glide delivers at the
                                        // screen-size override, so the turned image is built from
                                        // that sized bitmap, not from the full file.
                                        resource = ImageUtil.rotaingImageView(90, resource);
                                        ivImage.setImageBitmap(resource);
                                        isRotate = true;
                                        ivRotate.setImageResource(R.mipmap.icon_rotate_yuan);
                                    }
                                });
                    } else {
                        // Already turned: reload the plain bitmap from the file, then clear the
                        // flag and restore the normal icon.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(Uri.fromFile(new File(mediaBeanList.get(position).getOriginalPath())))
                                .override(mScreenWidth, mScreenHeight)
                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        ivImage.setImageBitmap(resource);
                                        isRotate = false;
                                        ivRotate.setImageResource(R.mipmap.icon_rotate);
                                    }
                                });
                    }
                }
            });




        } else {
            // Any type other than 1 gives Glide the original path as a plain string and keeps the
            // spinner up until the bitmap arrives.
            pbLoading.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .asBitmap()
                    .load(mediaBeanList.get(position).getOriginalPath())
                    .override(mScreenWidth, mScreenHeight)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivImage.setImageBitmap(resource);
                            // Only a successful load hides the spinner here; no failure callback
                            // is overridden.
                            pbLoading.setVisibility(View.GONE);
                        }
                    });

                // Same toggle as the type 1 branch, but the turn is done by Glide through a
                // RotateTransformation in the request.
                ivRotate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isRotate) {
                            // Already turned: reload without a transformation, then clear the flag
                            // and show the normal icon.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(mediaBeanList.get(position).getOriginalPath())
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
                            // Not yet turned: apply() is called before override() here; both
                            // options end up on the same request, so the order does not change the
                            // result.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(mediaBeanList.get(position).getOriginalPath())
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

        }
        // The same inflated view is returned for either branch; only the load source and rotation
        // method differ between them.
        return view;
    }
}
