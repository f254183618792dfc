/*
 * Binds the views of CreditActivity's layout into its fields and sends clicks on four of them to
 * its onViewClicked method. The constructor looks up each id under the source view and casts it to
 * the field's widget type. For the back icon, the credit-pay text, the VIP row and the VIP text it
 * also installs a debouncing click listener and keeps the view in a private field. unbind later
 * clears the activity's fields and detaches those four listeners, and it can succeed only once per
 * binding.
 */
package com.valdevio.moka.ui.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Holds the bound activity until unbind clears it; the four View fields keep the clickable views
 * so their listeners can be removed later without a second lookup.
 */
public class CreditActivity_ViewBinding implements Unbinder {
  private CreditActivity target;

  private View view2131296849;

  private View view2131298031;

  private View view2131297325;

  private View view2131298381;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set; otherwise the required lookups find nothing and throw.
   */
  public CreditActivity_ViewBinding(CreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditActivity_ViewBinding(final CreditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296849 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap normally reaches
    // onViewClicked once; the clicked view is passed through so the activity can tell the four
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    // The credit-pay text is bound and wired the same way as the back icon: required lookup, cast
    // to TextView, kept in a field and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_credit_pay, "field 'tvCreditPay' and method 'onViewClicked'");
    target.tvCreditPay = Utils.castView(view, R.id.tv_credit_pay, "field 'tvCreditPay'", TextView.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCircle = Utils.findRequiredViewAsType(source, R.id.tv_invite_circle, "field 'tvInviteCircle'", TextView.class);
    target.llUndanbao = Utils.findRequiredViewAsType(source, R.id.ll_undanbao, "field 'llUndanbao'", LinearLayout.class);
    target.ivTitleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'ivTitleLine'", ImageView.class);
    target.llYesVip = Utils.findRequiredViewAsType(source, R.id.ll_yes_vip, "field 'llYesVip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view2131298381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotVip = Utils.findRequiredViewAsType(source, R.id.ll_not_vip, "field 'llNotVip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tvCredit = null;
    target.tvCreditPay = null;
    target.tvInviteCircle = null;
    target.llUndanbao = null;
    target.ivTitleLine = null;
    target.llYesVip = null;
    target.llVip = null;
    target.tvVip = null;
    target.llNotVip = null;

    // Listeners are removed after the fields are nulled; each stored view still holds an anonymous
    // listener that references the activity, and clearing it drops that link.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131298381.setOnClickListener(null);
    view2131298381 = null;
  }
}
