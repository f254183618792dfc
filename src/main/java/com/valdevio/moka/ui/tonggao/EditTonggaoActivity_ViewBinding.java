/*
 * Connects EditTonggaoActivity's annotated fields and its onViewClicked handler to the views of
 * its layout, and detaches them again. The constructor looks up each required view by id in
 * source, casts it to the field's type and stores it on the activity. The back, save and
 * permission buttons also get a DebouncingOnClickListener that forwards to onViewClicked, and they
 * are kept in fields so that unbind can remove those listeners. unbind nulls every field and may
 * run only once.
 */
package com.valdevio.moka.ui.tonggao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

public class EditTonggaoActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private EditTonggaoActivity target;

    /**
     * The three clickable views, kept only so that unbind can detach their listeners.
     */
    private View view7f090251;
    private View view7f090702;
    private View view7f090790;

    public EditTonggaoActivity_ViewBinding(EditTonggaoActivity target) {
        // Binds against the activity's decor view, so the content view must already be set;
        // onCreate calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    public EditTonggaoActivity_ViewBinding(final EditTonggaoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source; the description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090251 = view;
        // Debouncing drops clicks that arrive too soon after a previous one, forwarding only the
        // first to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        view7f090702 = view;
        // The activity later sets its own listener on tvFabu, which replaces this one; unbind
        // clears whichever listener is set at that point.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.tvTonggaoContent = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_content, "field 'tvTonggaoContent'", TextView.class);
        target.etTonggaoContent = Utils.findRequiredViewAsType(source, R.id.et_tonggao_content, "field 'etTonggaoContent'", EditText.class);
        target.rlRect4 = Utils.findRequiredViewAsType(source, R.id.rl_rect4, "field 'rlRect4'", RoundRectLayout.class);
        target.tvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'tvImageTitle'", TextView.class);
        target.tvImageTips = Utils.findRequiredViewAsType(source, R.id.tv_image_tips, "field 'tvImageTips'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        view7f090790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditTonggaoActivity t = this.target;
        // A second call throws, since the first call already set target to null.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.ivBack = null;
        t.tvTitle = null;
        t.tvFabu = null;
        t.rlTitle = null;
        t.line = null;
        t.tvTonggaoContent = null;
        t.etTonggaoContent = null;
        t.rlRect4 = null;
        t.tvImageTitle = null;
        t.tvImageTips = null;
        t.rvPhoto = null;
        t.rlRect5 = null;
        t.myscrollView = null;
        t.tvNotice = null;
        t.rlNotice = null;
        t.ivPermissionIcon = null;
        t.tvPermissionTitle = null;
        t.tvPermissionContent = null;
        t.tvPermissionButton = null;
        t.llPermission = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it after unbind.
        view7f090251.setOnClickListener(null);
        view7f090251 = null;

        view7f090702.setOnClickListener(null);
        view7f090702 = null;

        view7f090790.setOnClickListener(null);
        view7f090790 = null;
    }
}
