/*
 * Connects each view field of ModelBaseAdapter.NoModelBaseViewHolder to its view in a row, and
 * later drops those links. The constructor looks up sixteen views by id in the source view, checks
 * each one's class, and assigns it to the holder. unbind first clears the stored holder and then
 * sets every one of those fields to null. The calls must come in that order, and unbind can run
 * only once: a second call finds no holder and throws.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

/**
 * Binds the views of NoModelBaseViewHolder to its fields; every lookup is required.
 */
public class ModelBaseAdapter$NoModelBaseViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null once unbind has run, and that null is how a repeated
     * unbind is detected.
     */
    private ModelBaseAdapter.NoModelBaseViewHolder target;

    public ModelBaseAdapter$NoModelBaseViewHolder_ViewBinding(final ModelBaseAdapter.NoModelBaseViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, and the quoted text names the field in that error. So one missing id aborts the
        // whole constructor, and the later fields are never assigned.
        target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
        target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // The class passed here is the type the field receives. The layout must hold a view of
        // that class at this id, whatever its name suggests.
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvShowText = Utils.findRequiredViewAsType(source, R.id.tv_show_text, "field 'tvShowText'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        target.llPersonNoModel = Utils.findRequiredViewAsType(source, R.id.ll_person_no_model, "field 'llPersonNoModel'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModelBaseAdapter.NoModelBaseViewHolder target = this.target;
        // Rejects a second call, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the holder no longer keeps the row's view tree
        // reachable. This list mirrors the constructor's sixteen assignments one for one.
        target.rlTonggaoPerson = null;
        target.ivAvatar = null;
        target.ivAvatarVipBg = null;
        target.ivAvatarVip = null;
        target.rlAvatar = null;
        target.tvNickName = null;
        target.ivVerify = null;
        target.ivDanbao = null;
        target.ivSex = null;
        target.tvCity = null;
        target.tvCompany = null;
        target.tvIdentity = null;
        target.tvShowText = null;
        target.tvTime = null;
        target.llPerson = null;
        target.llPersonNoModel = null;
    }
}
