/*
 * Binds RatingPassActivity's back, rate and submit views and its scroll view to its fields, and
 * routes the three clicks to onViewClicked. The views with listeners are also kept here so that
 * unbind, callable once, can detach them after nulling the four fields.
 */
package com.valdevio.moka.ui.rate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class RatingPassActivity_ViewBinding implements Unbinder {
  private RatingPassActivity target;

  private View ivBackView;

  private View tvRateView;

  private View tvSubmitView;

  public RatingPassActivity_ViewBinding(RatingPassActivity target) {
    // The decor view serves as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RatingPassActivity_ViewBinding(final RatingPassActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if iv_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced so rapid taps, such as on tv_rate, reach onViewClicked once per main-thread cycle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rate, "field 'tvRate' and method 'onViewClicked'");
    target.tvRate = Utils.castView(view, R.id.tv_rate, "field 'tvRate'", TextView.class);
    tvRateView = view;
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    RatingPassActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRate = null;
    target.tvSubmit = null;
    target.scrollView = null;

    // Removing each listener releases the reference its anonymous class holds to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRateView.setOnClickListener(null);
    tvRateView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
