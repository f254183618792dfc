/*
 * Binds the nine annotated fields of CreditResultActivity to views in its layout and wires the
 * credit-pay text and the back icon to its onViewClicked. Each lookup throws if the id is missing
 * or the view has another type. The two clickable views are kept in fields so unbind can detach
 * their listeners.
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

public class CreditResultActivity_ViewBinding implements Unbinder {
  private CreditResultActivity target;

  private View view2131298031;

  private View view2131296849;

  /**
   * Uses the activity window's decor view as the lookup root, so setContentView must come first.
   */
  public CreditResultActivity_ViewBinding(CreditResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditResultActivity_ViewBinding(final CreditResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit_pay, "field 'tvCreditPay' and method 'onViewClicked'");
    target.tvCreditPay = Utils.castView(view, R.id.tv_credit_pay, "field 'tvCreditPay'", TextView.class);
    view2131298031 = view;
    // Both clickable views go to the one onViewClicked, which tells them apart by id; debouncing
    // drops rapid repeat taps so a double tap does not start the dialog flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCircle = Utils.findRequiredViewAsType(source, R.id.tv_invite_circle, "field 'tvInviteCircle'", TextView.class);
    target.llUndanbao = Utils.findRequiredViewAsType(source, R.id.ll_undanbao, "field 'llUndanbao'", LinearLayout.class);
    target.ivTitleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'ivTitleLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreditResultActivity target = this.target;
    // Unbinding twice throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCredit = null;
    target.tvCreditPay = null;
    target.tvInviteCircle = null;
    target.llUndanbao = null;
    target.ivTitleLine = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;

    // Removing the listeners breaks the reference from each view back to the activity through its
    // anonymous listener.
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
