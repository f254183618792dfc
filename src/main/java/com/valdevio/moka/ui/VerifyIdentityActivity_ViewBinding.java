/*
 * Binds the fifteen views VerifyIdentityActivity uses. Ten clickable ones are cast, stored in the
 * activity and wired to onViewClicked(View); the other five (two EditTexts, a RecyclerView and two
 * TextViews) are only stored. Any missing id or wrong widget class aborts the constructor with
 * IllegalStateException. The ten clickable views are also kept in private fields so unbind can
 * strip their listeners, and unbind may run only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of VerifyIdentityActivity to its fields and click handlers; every lookup is required.
 */
public class VerifyIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private VerifyIdentityActivity target;

  /**
   * This and the nine view fields below exist only for unbind, which uses them to detach listeners
   * after the activity's own fields are nulled.
   */
  private View ivBackView;

  private View ivKefuView;

  private View ivCard1View;

  private View ivCard2View;

  private View ivShouchiView;

  private View ivShouchi2View;

  private View tvIdentityView;

  private View tvSubmitView;

  private View ivAq1View;

  private View ivAq2View;

  public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target) {
    // The decor view contains the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyIdentityActivity_ViewBinding(final VerifyIdentityActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View and then cast to its declared class; a
    // mismatch throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced listener: the first click blocks all debounced clicks until a posted reset runs,
    // so a burst of taps calls onViewClicked once with this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields take no click handler, so no private reference is kept for them.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    // ivCard1, ivCard2, ivShouchi and ivShouchi2 all call the same handler, so onViewClicked has
    // to branch on the passed view's id to know which one was tapped.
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
    view = Utils.findRequiredView(source, R.id.iv_shouchi, "field 'ivShouchi' and method 'onViewClicked'");
    target.ivShouchi = Utils.castView(view, R.id.iv_shouchi, "field 'ivShouchi'", ImageView.class);
    ivShouchiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouchi2, "field 'ivShouchi2' and method 'onViewClicked'");
    target.ivShouchi2 = Utils.castView(view, R.id.iv_shouchi2, "field 'ivShouchi2'", ImageView.class);
    ivShouchi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aq1, "field 'ivAq1' and method 'onViewClicked'");
    target.ivAq1 = Utils.castView(view, R.id.iv_aq1, "field 'ivAq1'", ImageView.class);
    ivAq1View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'onViewClicked'");
    target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    tvIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvPhoto, tvTips and tvId have no listener and are released only by the field clears in
    // unbind.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind sees null and throws.
    this.target = null;

    // All fifteen activity fields are nulled, including the five that never had a listener.
    target.ivBack = null;
    target.ivKefu = null;
    target.etRealName = null;
    target.etCardNum = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.ivShouchi = null;
    target.ivShouchi2 = null;
    target.ivAq1 = null;
    target.ivAq2 = null;
    target.tvIdentity = null;
    target.rvPhoto = null;
    target.tvSubmit = null;
    target.tvTips = null;
    target.tvId = null;

    // Only the ten views that got a listener here need detaching, and the order of these calls
    // does not matter.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    ivCard1View.setOnClickListener(null);
    ivCard1View = null;
    ivCard2View.setOnClickListener(null);
    ivCard2View = null;
    ivShouchiView.setOnClickListener(null);
    ivShouchiView = null;
    ivShouchi2View.setOnClickListener(null);
    ivShouchi2View = null;
    tvIdentityView.setOnClickListener(null);
    tvIdentityView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivAq1View.setOnClickListener(null);
    ivAq1View = null;
    ivAq2View.setOnClickListener(null);
    ivAq2View = null;
  }
}
