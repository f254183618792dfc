/*
 * Fills EditAddressActivity's fields for the title bar, the contact name, phone and address views,
 * tvSchool, tvCompany and tvHome, the SwitchButton, the MyScrollView and two RoundRectLayout
 * views. Clicks on seven views go to onViewClicked with the clicked view. One of those,
 * rl_contact_address_simple, gets a listener but no field, so it is reached only through the
 * click. unbind() nulls the activity's fields, then detaches each listener, and throws if run
 * twice.
 */
package com.valdevio.moka.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.SwitchButton;

/**
 * Binds the views of EditAddressActivity to its fields and click handlers; every lookup is required.
 */
public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the null check there relies on it.
   */
  private EditAddressActivity target;

  /**
   * Each *View field keeps a clicked view so unbind() can clear its listener; the activity's own
   * fields are nulled before these are used.
   */
  private View ivBackView;

  private View tvFabuView;

  private View tvSchoolView;

  private View tvCompanyView;

  private View tvHomeView;

  private View tvDeleteAddressView;

  private View rlContactAddressSimpleView;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Searches from the window's decor view, so the activity's content has to be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back throws IllegalStateException with this description, naming both the field
    // and the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounce listener lets one click through and drops further ones until it re-enables
    // itself on the next main-loop pass, so a double tap on iv_back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings: findRequiredViewAsType finds and type-checks in one call and attaches
    // nothing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.tvContactAddressSimple = Utils.findRequiredViewAsType(source, R.id.tv_contact_address_simple, "field 'tvContactAddressSimple'", TextView.class);
    target.etContactAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_contact_address_detail, "field 'etContactAddressDetail'", EditText.class);
    // tv_school, tv_company and tv_home share the one handler with the other views; p0 is the only
    // way onViewClicked can tell which was tapped.
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switch_defauled is bound without a listener; this binding attaches nothing to it.
    target.switchDefauled = Utils.findRequiredViewAsType(source, R.id.switch_defauled, "field 'switchDefauled'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onViewClicked'");
    target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
    tvDeleteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    // The description names only the method, because this view has no field on the activity; the
    // reference kept in rlContactAddressSimpleView is the only one this class holds.
    view = Utils.findRequiredView(source, R.id.rl_contact_address_simple, "method 'onViewClicked'");
    rlContactAddressSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Nulling target right after the check makes a second unbind() throw rather than call
    // setOnClickListener on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // rl_contact_address_simple has no activity field, so only the sixteen fields set in the
    // constructor are cleared here.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.tvContactAddressSimple = null;
    target.etContactAddressDetail = null;
    target.tvSchool = null;
    target.tvCompany = null;
    target.tvHome = null;
    target.switchDefauled = null;
    target.tvDeleteAddress = null;
    target.scrollView = null;
    target.rlRect1 = null;
    target.rlRect2 = null;

    // Detaching each listener drops the anonymous listener and its captured reference to the
    // activity before the stored view is released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvDeleteAddressView.setOnClickListener(null);
    tvDeleteAddressView = null;
    rlContactAddressSimpleView.setOnClickListener(null);
    rlContactAddressSimpleView = null;
  }
}
