/*
 * Connects the fields of ModelBaseAdapter.ModelBaseViewHolder to views inside the row by id, casts
 * each to its declared type, and releases them in unbind(). Twenty-four views are bound, among
 * them a TagFlowLayout, three photo slots and several containers. The constructor must run before
 * unbind(), and unbind() may run only once.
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
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of ModelBaseViewHolder to its fields; every lookup is required.
 */
public class ModelBaseAdapter$ModelBaseViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(); null afterwards.
     */
    private ModelBaseAdapter.ModelBaseViewHolder target;

    public ModelBaseAdapter$ModelBaseViewHolder_ViewBinding(final ModelBaseAdapter.ModelBaseViewHolder target, View source) {
        this.target = target;
        // Every lookup is required: an id missing from source, or a view of another class, throws
        // IllegalStateException with the quoted field text in its message, and fields assigned
        // before that stay set.
        target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
        target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
        target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        // tvCompany is bound as an ImageView, so the view at tv_company must be an ImageView or
        // the cast fails.
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The view at tfl_person_normal_ku must be a TagFlowLayout from the flowlayout library.
        target.tflPersonNormalKu = Utils.findRequiredViewAsType(source, R.id.tfl_person_normal_ku, "field 'tflPersonNormalKu'", TagFlowLayout.class);
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        target.llPersonNormal = Utils.findRequiredViewAsType(source, R.id.ll_person_normal, "field 'llPersonNormal'", LinearLayout.class);
        // This binding has only three photo slots, and each must be a RoundCornerImageView.
        target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
        target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
        target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
        target.rlPhoto3 = Utils.findRequiredViewAsType(source, R.id.rl_photo3, "field 'rlPhoto3'", RelativeLayout.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.tvFmNumber = Utils.findRequiredViewAsType(source, R.id.tv_fm_number, "field 'tvFmNumber'", TextView.class);
        target.llFmNumber = Utils.findRequiredViewAsType(source, R.id.ll_fm_number, "field 'llFmNumber'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModelBaseAdapter.ModelBaseViewHolder target = this.target;
        // A second unbind() fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes the check above catch repeat calls.
        this.target = null;

        // Each of the twenty-four fields set in the constructor is nulled so the holder stops
        // referencing the views; add or remove a field in both places together.
        target.rlTonggaoPerson = null;
        target.ivAvatar = null;
        target.ivAvatarVip = null;
        target.rlAvatar = null;
        target.tvNickName = null;
        target.ivVerify = null;
        target.ivDanbao = null;
        target.ivSex = null;
        target.tvCity = null;
        target.ivFocus = null;
        target.tvFocus = null;
        target.tvCompany = null;
        target.tvIdentity = null;
        target.tvTime = null;
        target.tflPersonNormalKu = null;
        target.llPerson = null;
        target.llPersonNormal = null;
        target.ivPhoto1 = null;
        target.ivPhoto2 = null;
        target.ivPhoto3 = null;
        target.rlPhoto3 = null;
        target.llPhoto = null;
        target.tvFmNumber = null;
        target.llFmNumber = null;
    }
}
