/*
 * Looks up six clickable UploadCoverActivity views, stores each in its activity field, and routes
 * every click to onViewClicked(View), which receives the clicked view to tell them apart. Each
 * lookup is mandatory and throws IllegalStateException if the id is missing or the view is not of
 * the declared class. A private reference to each clickable view is kept so unbind can detach its
 * listener; unbind clears the activity fields, drops these references and throws if called a
 * second time.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of UploadCoverActivity to its fields and click handlers; every lookup is required.
 */
public class UploadCoverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on it to reject a second call.
   */
  private UploadCoverActivity target;

  private View ivBackView;

  private View tvFinishView;

  private View llPersonView;

  private View ivPersonView;

  private View llActView;

  private View ivHomeView;

  public UploadCoverActivity_ViewBinding(UploadCoverActivity target) {
    // Uses the decor view as the search root, so this must run only after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UploadCoverActivity_ViewBinding(final UploadCoverActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing or the
    // view has the wrong class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: after one click, clicks on any debounced view are ignored until a reset posted by
    // that click runs on the main thread, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPerson and ivPerson each get their own listener, and both call the same handler with their
    // own view.
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    llPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person, "field 'ivPerson' and method 'onViewClicked'");
    target.ivPerson = Utils.castView(view, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    ivPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_act, "field 'llAct' and method 'onViewClicked'");
    target.llAct = Utils.castView(view, R.id.ll_act, "field 'llAct'", LinearLayout.class);
    llActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails fast with IllegalStateException.
    this.target = null;

    target.ivBack = null;
    target.tvFinish = null;
    target.llPerson = null;
    target.ivPerson = null;
    target.llAct = null;
    target.ivHome = null;

    // Each listener captures the activity, so leaving it attached would keep the activity
    // reachable from its views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
    ivPersonView.setOnClickListener(null);
    ivPersonView = null;
    llActView.setOnClickListener(null);
    llActView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
