/*
 * Connects the content TextView and photo ImageView of PersonIndexFeedAdapter.FeedViewHolder to
 * views found by id, failing on a missing or mistyped view, and nulls both on unbind. unbind is
 * single-use: it clears target before the fields and throws if target is already null.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Field binder for FeedViewHolder: the post text and its first picture.
 */
public class PersonIndexFeedAdapter$FeedViewHolder_ViewBinding implements Unbinder {
    private PersonIndexFeedAdapter.FeedViewHolder target;

    public PersonIndexFeedAdapter$FeedViewHolder_ViewBinding(final PersonIndexFeedAdapter.FeedViewHolder target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonIndexFeedAdapter.FeedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.ivPhoto = null;
    }
}
