/*
 * Connects the layout with the real-name and card-number inputs to VerifyIdentityAliActivity. Each
 * id is found under the source view, cast, and written into the activity's field. Six clickable
 * views get debounced listeners that all call the activity's onViewClicked with the clicked view:
 * ivCard1, ivCard2, tvFabu, ivBack, ivAq1 and tvSubmit. Those six are also held here so unbind can
 * detach their listeners after it nulls the fields.
 */
package com.valdevio.moka.ui.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;

/**
 * Binds the views of VerifyIdentityAliActivity to its fields and click handlers; every lookup is required.
 */
public class VerifyIdentityAliActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on this.
   */
  private VerifyIdentityAliActivity target;

  /**
   * This and the five View fields after it exist only so unbind can reach the views whose
   * listeners it must remove.
   */
  private View ivCard1View;

  private View ivCard2View;

  private View tvFabuView;

  private View ivBackView;

  private View ivAq1View;

  private View tvSubmitView;

  public VerifyIdentityAliActivity_ViewBinding(VerifyIdentityAliActivity target) {
    // Uses the decor view, so it must run after setContentView; otherwise the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyIdentityAliActivity_ViewBinding(final VerifyIdentityAliActivity target, View source) {
    this.target = target;

    View view;
    // Field-only binding: a missing id or a view that is not an EditText throws
    // IllegalStateException naming 'etRealName'.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    // The raw view is fetched apart from the cast because it is also needed to attach the listener
    // and to retain for unbind.
    view = Utils.findRequiredView(source, R.id.iv_card1, "field 'ivCard1' and method 'onViewClicked'");
    target.ivCard1 = Utils.castView(view, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    ivCard1View = view;
    // The listener captures target, so it keeps the activity reachable from this view until unbind
    // replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card2, "field 'ivCard2' and method 'onViewClicked'");
    target.ivCard2 = Utils.castView(view, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    ivCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The cast checks for the project's ChildClickableReLayoutLayout, so the layout must declare
    // that class for rl_click or binding fails here.
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rlClick'", ChildClickableReLayoutLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_aq1, "field 'ivAq1' and method 'onViewClicked'");
    target.ivAq1 = Utils.castView(view, R.id.iv_aq1, "field 'ivAq1'", ImageView.class);
    ivAq1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyIdentityAliActivity target = this.target;
    // A second unbind throws here, because the first one already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fifteen assignments mirror the constructor's field writes one for one; a field added
    // there needs a matching line here.
    target.etRealName = null;
    target.etCardNum = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.rvPhoto = null;
    target.tvFabu = null;
    target.tvRealName = null;
    target.tvCardNum = null;
    target.tvTips = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.rlClick = null;
    target.ivAq1 = null;
    target.tvSubmit = null;

    // Detaching the listeners drops the captured activity from the views, which may outlive the
    // screen.
    ivCard1View.setOnClickListener(null);
    ivCard1View = null;
    ivCard2View.setOnClickListener(null);
    ivCard2View = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAq1View.setOnClickListener(null);
    ivAq1View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
