/*
 * Binds the views of a BusinessVerifyIdentityActivity to its fields and routes clicks on seven of
 * them to the activity's onViewClicked method, and unbind later undoes both. The two-argument
 * constructor looks up each id under the source root, checks its type and assigns it to the
 * activity. For the seven clickable views it also keeps the view in a field here and installs a
 * debouncing listener. unbind may run once: it clears the activity's fields before removing those
 * seven listeners.
 */
package com.valdevio.moka.ui.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class BusinessVerifyIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already gone.
   */
  private BusinessVerifyIdentityActivity target;

  /**
   * Seven fields like this one, one per view with a listener. unbind reads them only to detach
   * each listener.
   */
  private View view2131296849;

  private View view2131296866;

  private View view2131298154;

  private View view2131298279;

  private View view2131296841;

  private View view2131298050;

  private View view2131298051;

  public BusinessVerifyIdentityActivity_ViewBinding(BusinessVerifyIdentityActivity target) {
    // Searches the whole window through its decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessVerifyIdentityActivity_ViewBinding(final BusinessVerifyIdentityActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted description, and castView throws
    // if the view is not an ImageView. Both failures surface during binding, not at a later click.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296849 = view;
    // Each listener calls onViewClicked with the clicked view, so that single method must branch
    // on the view id. The debouncing base class ignores a repeat click delivered before the first
    // one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Input fields are only found and cast. They get no listener, so unbind only nulls their
    // fields.
    target.etBusiness = Utils.findRequiredViewAsType(source, R.id.et_business, "field 'etBusiness'", EditText.class);
    target.etBusinessCardNum = Utils.findRequiredViewAsType(source, R.id.et_business_card_num, "field 'etBusinessCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_card2, "field 'ivCard2' and method 'onViewClicked'");
    target.ivCard2 = Utils.castView(view, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etBusinessBankNum = Utils.findRequiredViewAsType(source, R.id.et_business_bank_num, "field 'etBusinessBankNum'", EditText.class);
    target.etBusinessBankAdr = Utils.findRequiredViewAsType(source, R.id.et_business_bank_adr, "field 'etBusinessBankAdr'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_aq, "field 'ivAq' and method 'onViewClicked'");
    target.ivAq = Utils.castView(view, R.id.iv_aq, "field 'ivAq'", ImageView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike ivCard2 above, ivCard1 gets no listener, so tapping it never reaches onViewClicked.
    target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view2131298154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face, "field 'tvFace' and method 'onViewClicked'");
    target.tvFace = Utils.castView(view, R.id.tv_face, "field 'tvFace'", TextView.class);
    view2131298051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.etPersonNumber = Utils.findRequiredViewAsType(source, R.id.et_person_number, "field 'etPersonNumber'", EditText.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second call hits the
    // IllegalStateException.
    BusinessVerifyIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etBusiness = null;
    target.etBusinessCardNum = null;
    target.ivCard2 = null;
    target.etBusinessBankNum = null;
    target.etBusinessBankAdr = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSubmit = null;
    target.tvTips = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.ivAq = null;
    target.ivCard1 = null;
    target.tvMoney = null;
    target.tvFace = null;
    target.etPersonName = null;
    target.etPersonNumber = null;
    target.llPerson = null;
    target.llMoney = null;

    // Detaching each listener drops that listener's reference to the activity. The view fields are
    // then cleared, so this binding holds no views either.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131298279.setOnClickListener(null);
    view2131298279 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131298154.setOnClickListener(null);
    view2131298154 = null;
    view2131298051.setOnClickListener(null);
    view2131298051 = null;
  }
}
