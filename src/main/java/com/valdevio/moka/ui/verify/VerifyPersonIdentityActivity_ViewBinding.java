/*
 * Wires the identity-verification layout into the fields of VerifyPersonIdentityActivity and
 * routes clicks on seven of those views to its single onViewClicked method, which therefore has to
 * tell them apart by view id. The constructor runs every lookup once against a root view. unbind
 * reverses this by nulling the activity's fields and detaching the listeners, and it may be called
 * only once. The seven clicked views are also kept here, because unbind still needs them after the
 * activity's own fields are cleared.
 */
package com.valdevio.moka.ui.verify;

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

/**
 * Binds the views of VerifyPersonIdentityActivity to its fields and click handlers; every lookup is required.
 */
public class VerifyPersonIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which also marks the bindings as already cleared.
   */
  private VerifyPersonIdentityActivity target;

  /**
   * Each of these seven fields holds a view that got a click listener, so unbind can detach it
   * later.
   */
  private View ivBackView;

  private View llIdentityExampleView;

  private View rlSelectIdentityView;

  private View tvSubmitView;

  private View tvCompanyStatusButtonView;

  private View tvPermissionButtonView;

  private View tvFabuView;

  /**
   * Activity form: searches the whole window through its decor view, so the layout must already be
   * inflated or the first required lookup throws.
   */
  public VerifyPersonIdentityActivity_ViewBinding(VerifyPersonIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPersonIdentityActivity_ViewBinding(final VerifyPersonIdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the declared type; a throw here leaves fields set by earlier lookups in place.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a further click that arrives before the library re-enables
    // clicks on the main thread, so two quick taps usually produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step; the quoted description
    // only feeds the exception message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvIdentityTitle = Utils.findRequiredViewAsType(source, R.id.tv_identity_title, "field 'tvIdentityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_identity_example, "field 'llIdentityExample' and method 'onViewClicked'");
    target.llIdentityExample = Utils.castView(view, R.id.ll_identity_example, "field 'llIdentityExample'", LinearLayout.class);
    llIdentityExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_select_identity, "field 'rlSelectIdentity' and method 'onViewClicked'");
    target.rlSelectIdentity = Utils.castView(view, R.id.rl_select_identity, "field 'rlSelectIdentity'", RelativeLayout.class);
    rlSelectIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit, the company-status button, the permission button and tvFabu also report to
    // onViewClicked; a new clickable view needs a listener here plus a matching holder field and
    // unbind lines below.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company-status and permission groups are bound as plain containers and texts; only their
    // buttons get listeners.
    target.llCompanyStatus = Utils.findRequiredViewAsType(source, R.id.ll_company_status, "field 'llCompanyStatus'", LinearLayout.class);
    target.tvCompanyStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_status_title, "field 'tvCompanyStatusTitle'", TextView.class);
    target.tvCompanyStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_company_status_content, "field 'tvCompanyStatusContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_status_button, "field 'tvCompanyStatusButton' and method 'onViewClicked'");
    target.tvCompanyStatusButton = Utils.castView(view, R.id.tv_company_status_button, "field 'tvCompanyStatusButton'", TextView.class);
    tvCompanyStatusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    tvPermissionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myscrollView must be the app's MyScrollView class, not just any scroll view, or castView
    // throws.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyPersonIdentityActivity target = this.target;
    // A second unbind fails fast here instead of running again on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 bound fields are nulled so the activity no longer points at views of a layout that is
    // being torn down.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvIdentityTitle = null;
    target.llIdentityExample = null;
    target.rvPhoto = null;
    target.etTitle = null;
    target.rlSelectIdentity = null;
    target.tvSubmit = null;
    target.llCompanyStatus = null;
    target.tvCompanyStatusTitle = null;
    target.tvCompanyStatusContent = null;
    target.tvCompanyStatusButton = null;
    target.llPermission = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.tvFabu = null;
    target.myscrollView = null;
    target.tvIdentity = null;

    // Listeners are removed because each anonymous listener captures target, so a view that
    // outlives unbind would otherwise keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llIdentityExampleView.setOnClickListener(null);
    llIdentityExampleView = null;
    rlSelectIdentityView.setOnClickListener(null);
    rlSelectIdentityView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCompanyStatusButtonView.setOnClickListener(null);
    tvCompanyStatusButtonView = null;
    tvPermissionButtonView.setOnClickListener(null);
    tvPermissionButtonView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
