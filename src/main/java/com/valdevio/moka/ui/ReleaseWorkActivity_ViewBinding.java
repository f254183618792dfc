/*
 * Connects ReleaseWorkActivity's layout to 30 of the activity's fields and routes clicks from
 * eight of those views to onViewClicked. The constructor looks up each id under a root view and
 * casts it to the field's type. It stops with an exception at the first view that is missing or of
 * another type. The eight clickable views are also kept in private fields, which unbind() later
 * uses to remove their listeners. unbind() clears the activity's fields, then the listeners, and
 * throws if it is called again.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of ReleaseWorkActivity and wires its clicks; unbind() undoes it and may run only once.
 */
public class ReleaseWorkActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; after unbind() it is null, and that null is how a repeated
     * unbind() is detected.
     */
    private ReleaseWorkActivity target;
    /**
     * One field per view that got a listener; unbind() reads each of them, so each must be set by
     * the constructor before unbind() runs.
     */
    private View ivBackClickView;
    private View tvSaveClickView;
    private View ivDeleteClickView;
    private View ivChangeImgClickView;
    private View rlLocationClickView;
    private View rlWeixinGzhClickView;
    private View tvPermissionButtonClickView;
    private View tvFabuClickView;

    /**
     * Uses the window's decor view, so setContentView must run before this constructor or the
     * first required lookup fails.
     */
    public ReleaseWorkActivity_ViewBinding(ReleaseWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is marked final so the anonymous listeners below can capture it; each listener
     * hands the clicked view to onViewClicked.
     */
    public ReleaseWorkActivity_ViewBinding(final ReleaseWorkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView keeps the untyped view so it can serve both the cast field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // The debouncing listener drops a click that comes before clicks are re-enabled on the
        // main thread, so a fast double tap triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no listener are found and cast in a single call; a missing view throws an
        // IllegalStateException naming the field.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        // rlRect0 to rlRect2 and rlVideo must all be RoundRectLayout views at their ids, or the
        // cast fails.
        target.rlRect0 = Utils.findRequiredViewAsType(source, R.id.rl_rect0, "field 'rlRect0'", RoundRectLayout.class);
        target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
        target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
        target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
        // The delete icon and the change-image control each forward clicks to the same handler as
        // the other six click sources.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_change_img, "field 'ivChangeImg' and method 'onViewClicked'");
        // The view at iv_change_img must be a TextView; any other widget type there fails this
        // cast and stops binding.
        target.ivChangeImg = Utils.castView(view, R.id.iv_change_img, "field 'ivChangeImg'", TextView.class);
        ivChangeImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RoundRectLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
        target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        rlLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // rlWeixinGzh is a clickable row, so its view is kept for unbind() as well as cast to
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_weixin_gzh, "field 'rlWeixinGzh' and method 'onViewClicked'");
        target.rlWeixinGzh = Utils.castView(view, R.id.rl_weixin_gzh, "field 'rlWeixinGzh'", RelativeLayout.class);
        rlWeixinGzhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view at flow_layout must be the library's TagFlowLayout.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        // The permission button is the only clickable view in the permission group; its icon,
        // title, content and container below are only bound.
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        tvPermissionButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
        target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
        target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
        target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
        // The view at the id line must be an ImageView.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        // Here myscrollView is typed as ScrollView, so any ScrollView subclass at that id passes
        // the cast.
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", ScrollView.class);
        // tvFabu is the last click source wired; the tvTitle lookup after it takes no listener.
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        tvFabuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ReleaseWorkActivity target = this.target;
        // Guards the second call, which would otherwise dereference listener views that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marks the binding as cleared before the fields are reset; the local copy still reaches
        // the activity.
        this.target = null;

        // All 30 fields assigned in the constructor are reset here, so the activity must not use
        // them after unbind().
        target.ivBack = null;
        target.tvSave = null;
        target.etTitle = null;
        target.etContent = null;
        target.ivLocation = null;
        target.tvLocation = null;
        target.rvPhoto = null;
        target.rlRect0 = null;
        target.rlRect1 = null;
        target.rlRect2 = null;
        target.ivVideoPlayer = null;
        target.ivDelete = null;
        target.ivChangeImg = null;
        target.rlVideo = null;
        target.rlLocation = null;
        target.rlTitle = null;
        target.rlWeixinGzh = null;
        target.flowLayout = null;
        target.ivPermissionIcon = null;
        target.tvPermissionTitle = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;
        target.llPermission = null;
        target.tvTipTitle = null;
        target.tvTipContent = null;
        target.llShiming = null;
        target.line = null;
        target.myscrollView = null;
        target.tvFabu = null;
        target.tvTitle = null;

        // Detaching each listener drops the anonymous object that captures the activity, so the
        // views stop calling back into it.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvSaveClickView.setOnClickListener(null);
        tvSaveClickView = null;
        ivDeleteClickView.setOnClickListener(null);
        ivDeleteClickView = null;
        ivChangeImgClickView.setOnClickListener(null);
        ivChangeImgClickView = null;
        rlLocationClickView.setOnClickListener(null);
        rlLocationClickView = null;
        rlWeixinGzhClickView.setOnClickListener(null);
        rlWeixinGzhClickView = null;
        tvPermissionButtonClickView.setOnClickListener(null);
        tvPermissionButtonClickView = null;
        tvFabuClickView.setOnClickListener(null);
        tvFabuClickView = null;
    }
}
