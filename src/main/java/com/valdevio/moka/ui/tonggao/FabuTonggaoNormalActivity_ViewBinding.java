/*
 * Binds FabuTonggaoNormalActivity's annotated fields to views found under the activity's decor
 * view or a given root. The back, publish and panel buttons are wired to the activity's
 * onViewClicked through debouncing listeners. Those three views are kept in fields so that unbind
 * can remove their listeners. unbind also nulls every bound field on the target, and it can
 * succeed only once.
 */
package com.valdevio.moka.ui.tonggao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FabuTonggaoNormalActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private FabuTonggaoNormalActivity target;

    /**
     * Clickable views are held only so unbind can detach their listeners.
     */
    private View view_iv_back;

    private View view_tv_fabu;

    private View view_tv_permission_button;

    public FabuTonggaoNormalActivity_ViewBinding(FabuTonggaoNormalActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FabuTonggaoNormalActivity_ViewBinding(final FabuTonggaoNormalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view_iv_back = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
        // clicking, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in a single step, which throws if
        // the id is missing or the type is wrong.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        view_tv_fabu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", ScrollView.class);
        target.etTonggaoTitle = Utils.findRequiredViewAsType(source, R.id.et_tonggao_title, "field 'etTonggaoTitle'", EditText.class);
        target.flTonggaoIdentity = Utils.findRequiredViewAsType(source, R.id.fl_tonggao_identity, "field 'flTonggaoIdentity'", TagFlowLayout.class);
        target.flTonggaoSex = Utils.findRequiredViewAsType(source, R.id.fl_tonggao_sex, "field 'flTonggaoSex'", TagFlowLayout.class);
        target.etGetMoneySingle = Utils.findRequiredViewAsType(source, R.id.et_get_money_single, "field 'etGetMoneySingle'", EditText.class);
        target.etTonggaoContent = Utils.findRequiredViewAsType(source, R.id.et_tonggao_content, "field 'etTonggaoContent'", EditText.class);
        target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
        target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
        target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
        target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
        target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
        view_tv_permission_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FabuTonggaoNormalActivity target = this.target;
        // A second unbind fails fast instead of working on a target that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvFabu = null;
        target.myscrollView = null;
        target.etTonggaoTitle = null;
        target.flTonggaoIdentity = null;
        target.flTonggaoSex = null;
        target.etGetMoneySingle = null;
        target.etTonggaoContent = null;
        target.llPermission = null;
        target.ivPermissionIcon = null;
        target.tvPermissionTitle = null;
        target.tvPermissionContent = null;
        target.tvPermissionButton = null;

        // Removing the listeners cuts the path from these views back to the target through the
        // anonymous listeners.
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
        view_tv_fabu.setOnClickListener(null);
        view_tv_fabu = null;
        view_tv_permission_button.setOnClickListener(null);
        view_tv_permission_button = null;
    }
}
