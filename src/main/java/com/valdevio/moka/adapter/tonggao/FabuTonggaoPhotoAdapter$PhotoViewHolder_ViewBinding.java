/*
 * Binds a FabuTonggaoPhotoAdapter.PhotoViewHolder's photo field to the rounded image view iv_photo
 * and its delete badge to iv_delete, and nulls both fields on unbind.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class FabuTonggaoPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
    private FabuTonggaoPhotoAdapter.PhotoViewHolder target;

    public FabuTonggaoPhotoAdapter$PhotoViewHolder_ViewBinding(FabuTonggaoPhotoAdapter.PhotoViewHolder target, View source) {
        this.target = target;


        // Both lookups throw if the id is missing, so item_fabu_tonggao_photo must hold a
        // RoundCornerImageView at iv_photo and an image view at iv_delete.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundCornerImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FabuTonggaoPhotoAdapter.PhotoViewHolder target = this.target;
        // Unbinding a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivPhoto = null;
        target.ivDelete = null;


    }
}
