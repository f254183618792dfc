/*
 * Implements the picture picker's image-loading hooks with Glide and hands out one shared
 * instance. Grid, folder and GIF loads go straight into the ImageView. The preview load decodes to
 * a bitmap, reports the start and end of loading to an optional callback, then lets showPreview
 * choose between the normal view and the subsampling long-image view.
 */
package com.valdevio.moka.utils.imagesutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎（Glide）
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and reused by every later one.
     */
    private static GlideEngine instance;

    /**
     * Protected, so callers go through createGlideEngine while subclasses remain possible.
     */
    protected GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview image: a long picture goes into longImageView (scrollable), any other into imageView. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Loading into a custom target instead of the view gives the decoded bitmap's size before
        // either view is chosen.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load only hides the loading indicator; neither view receives an image.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showPreview(resource, imageView, longImageView);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView) {
        // Same preview path, with no loading callback.
        loadImage(context, url, imageView, longImageView, null);
    }

    private static void showPreview(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Without a long-image view, every bitmap goes to the normal view; otherwise
        // MediaUtils.isLongImg decides from width and height alone.
        boolean longImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
        }
        // After this, only the chosen view is visible, so a reused preview page does not keep
        // showing the previous picture's view.
        imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
        if (longImage) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            imageView.setImageBitmap(resource);
        }
    }

    /** Album cover in the folder list: a small centre-cropped square. */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Fixed request sizes keep covers and grid cells small (180 and 200 px), centre-cropped to
        // fill the square.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /** Thumbnail in the picker grid. */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
