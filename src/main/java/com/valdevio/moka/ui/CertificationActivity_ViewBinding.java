/*
 * Connects the views of CertificationActivity's layout to its fields and click handler, and later
 * disconnects them. The constructor looks each view up by ID in the source view, casts it to the
 * field type and assigns it to the target. The back button and the two badges also get a listener
 * that forwards to onViewClicked. Those three views are kept in fields so unbind can detach their
 * listeners after nulling every target field. unbind works once only, because it clears target and
 * a second call throws.
 */
package com.valdevio.moka.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.ivBack.
   */
  private View ivBackView;

  private View imgPersonView;

  private View imgBusinessView;

  @UiThread
  public CertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout, so a missing view fails at bind
    // time rather than later as a null field. The description string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run onViewClicked twice and start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_person, "field 'imgPerson' and method 'onViewClicked'");
    target.imgPerson = Utils.castView(view, R.id.img_person, "field 'imgPerson'", ImageView.class);
    imgPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_business, "field 'imgBusiness' and method 'onViewClicked'");
    target.imgBusiness = Utils.castView(view, R.id.img_business, "field 'imgBusiness'", ImageView.class);
    imgBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call; a view of the wrong type throws
    // here.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv23, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'tv24'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv33, "field 'tv33'", TextView.class);
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv34, "field 'tv34'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.imgPerson = null;
    target.imgBusiness = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv24 = null;
    target.tvNotice = null;
    target.img = null;
    target.tv = null;
    target.ll0 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.tv34 = null;
    target.ll3 = null;
    target.rl = null;

    // Removing the listeners stops these views from keeping the target reachable through the
    // forwarding listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgPersonView.setOnClickListener(null);
    imgPersonView = null;
    imgBusinessView.setOnClickListener(null);
    imgBusinessView = null;

    // Cleared last, so the guard above rejects any further call.
    this.target = null;
  }
}
