/*
 * Connects the four views of a McnActorAdapter.PhotoViewHolder to their layout ids when
 * ButterKnife.bind runs in the holder's constructor, and detaches them again in unbind, so the
 * fields are ready before any onBindViewHolder call.
 */
package com.valdevio.moka.adapter.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * McnActorAdapter中PhotoViewHolder的视图绑定
 */
public class McnActorAdapter$PhotoViewHolder_ViewBinding implements Unbinder {

    private McnActorAdapter.PhotoViewHolder target;

    /**
     * Each lookup throws when source lacks the id or the view is not of the named class, so the
     * item layout must contain all four views.
     */
    public McnActorAdapter$PhotoViewHolder_ViewBinding(McnActorAdapter.PhotoViewHolder target, View source) {
        this.target = target;
        target.ivActorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_actor_avatar, "field 'ivActorAvatar'", ImageView.class);
        target.tvActorNickname = Utils.findRequiredViewAsType(source, R.id.tv_actor_nickname, "field 'tvActorNickname'", TextView.class);
        target.ivActorSex = Utils.findRequiredViewAsType(source, R.id.iv_actor_sex, "field 'ivActorSex'", ImageView.class);
        target.tvActorType = Utils.findRequiredViewAsType(source, R.id.tv_actor_type, "field 'tvActorType'", TextView.class);
    }


    @Override
    public void unbind() {
        McnActorAdapter.PhotoViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call throws here instead of
        // running twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActorAvatar = null;
        target.tvActorNickname = null;
        target.ivActorSex = null;
        target.tvActorType = null;
    }
}
