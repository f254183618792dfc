/*
 * Binds the verification layout with name, card-number, card-image and photo views to
 * VerifyIdentityOtherActivity. Each id is resolved under the source view and cast to the field's
 * type before it is stored in the activity. The nine clickable views get debouncing listeners that
 * all end in onViewClicked, and they are retained here so unbind can later strip those listeners.
 * unbind first takes and nulls the target, then clears the activity's fields, then the listeners,
 * so the whole binding can be undone only once.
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
 * Binds the views of VerifyIdentityOtherActivity to its fields and click handlers; every lookup is required.
 */
public class VerifyIdentityOtherActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is what makes a repeated unbind throw instead of running twice.
   */
  private VerifyIdentityOtherActivity target;

  /**
   * Retained only for unbind, like every other View field here; the activity's own fields cannot
   * be used then because unbind has already nulled them.
   */
  private View ivBackView;

  private View tvFabuView;

  private View ivCard1View;

  private View ivCard2View;

  private View ivSczjCardView;

  private View ivScztCardView;

  private View tvSubmitView;

  private View ivAqView;

  private View ivAq2View;

  public VerifyIdentityOtherActivity_ViewBinding(VerifyIdentityOtherActivity target) {
    // Resolves against the decor view, so the activity must call setContentView first or the first
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyIdentityOtherActivity_ViewBinding(final VerifyIdentityOtherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // missing, and castView throws when the view is not an ImageView. In both cases the
    // constructor stops with the fields bound so far already written.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each debounced listener drops quick repeat clicks and passes the clicked view. The shared
    // onViewClicked receives views such as ivBack, tvFabu or tvSubmit and must tell them apart
    // from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use the combined find-and-cast call and are not retained, since
    // no listener has to be removed later.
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
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_card1, "field 'ivCard1' and method 'onViewClicked'");
    target.ivCard1 = Utils.castView(view, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    ivCard1View = view;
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
    // ivSczjCard and ivScztCard follow the card images' pattern: found, cast, retained, and routed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_sczj_card, "field 'ivSczjCard' and method 'onViewClicked'");
    target.ivSczjCard = Utils.castView(view, R.id.iv_sczj_card, "field 'ivSczjCard'", ImageView.class);
    ivSczjCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sczt_card, "field 'ivScztCard' and method 'onViewClicked'");
    target.ivScztCard = Utils.castView(view, R.id.iv_sczt_card, "field 'ivScztCard'", ImageView.class);
    ivScztCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires the project's ChildClickableReLayoutLayout, so rl_click must be declared
    // with that class in the layout.
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rlClick'", ChildClickableReLayoutLayout.class);
    target.tvWriteId = Utils.findRequiredViewAsType(source, R.id.tv_write_id, "field 'tvWriteId'", TextView.class);
    // ivAq and ivAq2 are separate click targets, each with its own retained view and listener,
    // both routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_aq, "field 'ivAq' and method 'onViewClicked'");
    target.ivAq = Utils.castView(view, R.id.iv_aq, "field 'ivAq'", ImageView.class);
    ivAqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aq2, "field 'ivAq2' and method 'onViewClicked'");
    target.ivAq2 = Utils.castView(view, R.id.iv_aq2, "field 'ivAq2'", ImageView.class);
    ivAq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyIdentityOtherActivity target = this.target;
    // Guards against a second unbind: the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nineteen nulls match the constructor's field assignments; keeping the two lists in
    // step is what lets the activity release every view.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tvRealName = null;
    target.etRealName = null;
    target.tvCardNum = null;
    target.etCardNum = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.ivSczjCard = null;
    target.ivScztCard = null;
    target.rvPhoto = null;
    target.tvTips = null;
    target.tvSubmit = null;
    target.rlClick = null;
    target.tvWriteId = null;
    target.ivAq = null;
    target.ivAq2 = null;

    // Removing the listeners breaks the link from each view back to the activity held by the
    // captured target, and nulling the retained fields lets this binder drop the views too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    ivCard1View.setOnClickListener(null);
    ivCard1View = null;
    ivCard2View.setOnClickListener(null);
    ivCard2View = null;
    ivSczjCardView.setOnClickListener(null);
    ivSczjCardView = null;
    ivScztCardView.setOnClickListener(null);
    ivScztCardView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivAqView.setOnClickListener(null);
    ivAqView = null;
    ivAq2View.setOnClickListener(null);
    ivAq2View = null;
  }
}
