/*
 * Binds a CommonAdapter.PhotoViewHolder's icon and title fields to the views with ids iv and tv
 * inside the item view, and nulls both fields again on unbind.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class CommonAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
    private CommonAdapter.PhotoViewHolder target;

    public CommonAdapter$PhotoViewHolder_ViewBinding(CommonAdapter.PhotoViewHolder target, View source) {
        this.target = target;


        // Each lookup throws if the id is absent from the source view, so the item layout must
        // contain both views.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonAdapter.PhotoViewHolder target = this.target;
        // Unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.iv = null;
        target.tv = null;

    }
}
