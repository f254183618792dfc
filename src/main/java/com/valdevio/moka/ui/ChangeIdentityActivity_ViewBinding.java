/*
 * Finds four views under a root view and stores them in ChangeIdentityActivity's fields: a back
 * text, a back image, an info text and a change-identity text. Clicks on all of them except the
 * info text go to the activity's onViewClicked, which receives the clicked view, so one handler
 * serves all three. The constructor does all the binding at once. unbind reverses it by nulling
 * the fields and detaching the listeners, and it may run only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of ChangeIdentityActivity to its fields and click handlers; every lookup is required.
 */
public class ChangeIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how a repeated unbind
   * is detected.
   */
  private ChangeIdentityActivity target;

  /**
   * Clickable views are also held here so that unbind can still reach them to remove listeners
   * after the activity's own fields are nulled.
   */
  private View tvBackView;

  private View ivBackView;

  private View tvChangeIdentityView;

  public ChangeIdentityActivity_ViewBinding(ChangeIdentityActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeIdentityActivity_ViewBinding(final ChangeIdentityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Each anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_identity, "field 'tvChangeIdentity' and method 'onViewClicked'");
    target.tvChangeIdentity = Utils.castView(view, R.id.tv_change_identity, "field 'tvChangeIdentity'", TextView.class);
    tvChangeIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeIdentityActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.ivBack = null;
    target.tvInfo = null;
    target.tvChangeIdentity = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChangeIdentityView.setOnClickListener(null);
    tvChangeIdentityView = null;
  }
}
