/*
 * Attaches the four views of McnActorDetailAdapter.PhotoViewHolder by id when ButterKnife.bind
 * runs in the holder's constructor, and releases them in unbind.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

/**
 * McnActorDetailAdapter中PhotoViewHolder的视图绑定
 */
public class McnActorDetailAdapter$PhotoViewHolder_ViewBinding implements Unbinder {

    private McnActorDetailAdapter.PhotoViewHolder target;

    public McnActorDetailAdapter$PhotoViewHolder_ViewBinding(McnActorDetailAdapter.PhotoViewHolder target, View source) {
        this.target = target;
        // The avatar must be a RoundCornerImageView in the item layout; a missing id or another
        // view class makes the lookup throw while the holder is being created.
        target.ivActorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_actor_avatar, "field 'ivActorAvatar'", RoundCornerImageView.class);
        target.tvActorNickname = Utils.findRequiredViewAsType(source, R.id.tv_actor_nickname, "field 'tvActorNickname'", TextView.class);
        target.ivActorSex = Utils.findRequiredViewAsType(source, R.id.iv_actor_sex, "field 'ivActorSex'", ImageView.class);
        target.tvActorType = Utils.findRequiredViewAsType(source, R.id.tv_actor_type, "field 'tvActorType'", TextView.class);
    }


    @Override
    public void unbind() {
        McnActorDetailAdapter.PhotoViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call hits the null check and
        // throws.
        this.target = null;

        target.ivActorAvatar = null;
        target.tvActorNickname = null;
        target.ivActorSex = null;
        target.tvActorType = null;
    }
}
