/*
 * Binds MainActivity's layout, all looked up under one root view. It covers a FrameLayout
 * container, four groups each made of a LottieAnimationView, a TextView and a clickable
 * LinearLayout, and the clickable llFabu with its ivFabu image. It also binds the ivDot and tvDot
 * pair, rlMainYindao with the clickable ivSure, and the llTab and rlMian layouts. Six views, the
 * five LinearLayout entries and ivSure, forward clicks to onViewClicked(View). The constructor
 * needs an inflated layout, and unbind clears the fields, removes the six listeners, and can
 * succeed only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valdevio.moka.R;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;

/**
 * Binds MainActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Six fields, one per click-wired view, held so unbind can reach the same views and clear their
   * listeners.
   */
  private View llHomeClickView;
  private View llActorClickView;
  private View llMessageClickView;
  private View llPersonClickView;
  private View llFabuClickView;
  private View ivSureClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Entry point for activities: searches the decor view so views anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent or the view is another class, so a layout that drops any of these ids fails at bind
    // time rather than later.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    // Typed as LottieAnimationView, so the layout must declare that class or a subclass for the
    // cast to succeed.
    target.lavHome = Utils.findRequiredViewAsType(source, R.id.lav_home, "field 'lavHome'", LottieAnimationView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // ivSure is looked up before rlMainYindao; each lookup searches the same root, so lookup order
    // does not change the result.
    view = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'onViewClicked'");
    target.ivSure = Utils.castView(view, R.id.iv_sure, "field 'ivSure'", ImageView.class);
    ivSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so one handler can serve all six click sources.
        target.onViewClicked(p0);
      }
    });
    target.rlMainYindao = Utils.findRequiredViewAsType(source, R.id.rl_main_yindao, "field 'rlMainYindao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lavActor = Utils.findRequiredViewAsType(source, R.id.lav_actor, "field 'lavActor'", LottieAnimationView.class);
    target.tvActor = Utils.findRequiredViewAsType(source, R.id.tv_actor, "field 'tvActor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_actor, "field 'llActor' and method 'onViewClicked'");
    target.llActor = Utils.castView(view, R.id.ll_actor, "field 'llActor'", LinearLayout.class);
    llActorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lavMessage = Utils.findRequiredViewAsType(source, R.id.lav_message, "field 'lavMessage'", LottieAnimationView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // ivDot and tvDot are display-only; in this group only llMessage, bound below, takes clicks.
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lavPerson = Utils.findRequiredViewAsType(source, R.id.lav_person, "field 'lavPerson'", LottieAnimationView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    llPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFabu takes clicks, but ivFabu, bound later, gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_fabu, "field 'llFabu' and method 'onViewClicked'");
    target.llFabu = Utils.castView(view, R.id.ll_fabu, "field 'llFabu'", LinearLayout.class);
    llFabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", RelativeLayout.class);
    target.ivFabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'ivFabu'", ImageView.class);
    // rlMian must be declared in the layout as the app's ChildClickableReLayoutLayout for the cast
    // to pass.
    target.rlMian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rlMian'", ChildClickableReLayoutLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The first call nulls target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.fragment = null;
    target.lavHome = null;
    target.tvHome = null;
    target.ivSure = null;
    target.rlMainYindao = null;
    target.llHome = null;
    target.lavActor = null;
    target.tvActor = null;
    target.llActor = null;
    target.lavMessage = null;
    target.tvMessage = null;
    target.ivDot = null;
    target.tvDot = null;
    target.llMessage = null;
    target.lavPerson = null;
    target.tvPerson = null;
    target.llPerson = null;
    target.llFabu = null;
    target.llTab = null;
    target.ivFabu = null;
    target.rlMian = null;

    // Removing the listeners needs all six kept fields to be non-null, which holds only if the
    // constructor finished.
    llHomeClickView.setOnClickListener(null);
    llHomeClickView = null;
    llActorClickView.setOnClickListener(null);
    llActorClickView = null;
    llMessageClickView.setOnClickListener(null);
    llMessageClickView = null;
    llPersonClickView.setOnClickListener(null);
    llPersonClickView = null;
    llFabuClickView.setOnClickListener(null);
    llFabuClickView = null;
    ivSureClickView.setOnClickListener(null);
    ivSureClickView = null;
  }
}
