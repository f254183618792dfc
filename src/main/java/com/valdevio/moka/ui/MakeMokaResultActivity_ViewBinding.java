/*
 * Binds MakeMokaResultActivity's screen, all found under one root view. It covers the llMokaFirst,
 * llMokaSecond and llMokaThird layouts, a moka image, the save and title views, the llShare layout
 * with five share rows, and several other clickable entries. Twelve views forward clicks to
 * onViewClicked(View): back, the five share rows, save, tvHome, fankui, micro, ivWeixinGroup and
 * ivHomeYuepai. Each of these is kept in its own field so that unbind, after clearing all 22
 * activity fields, can remove the listener it received. unbind throws if called again.
 */
package com.valdevio.moka.ui;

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
 * Binds MakeMokaResultActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class MakeMokaResultActivity_ViewBinding implements Unbinder {
  private MakeMokaResultActivity target;

  /**
   * The field declaration order differs from the binding order; each field only has to match its
   * view, so the order carries no meaning.
   */
  private View ivBackClickView;

  private View llShareWxClickView;

  private View tvHomeClickView;

  private View llSharePyqClickView;

  private View llShareQqClickView;

  private View llShareQqcircleClickView;

  private View llShareWeiboClickView;

  private View llFankuiMokaClickView;

  private View llSaveMokaClickView;

  private View llMicroMokaClickView;

  private View ivWeixinGroupClickView;

  private View ivHomeYuepaiClickView;

  public MakeMokaResultActivity_ViewBinding(MakeMokaResultActivity target) {
    // With the decor view as root, the binding sees the whole window once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MakeMokaResultActivity_ViewBinding(final MakeMokaResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class makes this throw IllegalStateException with the quoted
    // description, aborting the rest of the constructor and leaving the fields assigned so far set
    // on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener calls doClick only while its enabled flag, shared by every
    // instance, is set, so rapid taps across any of these twelve views get through once until the
    // flag is restored on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMokaFirst is display-only and gets no listener.
    target.llMokaFirst = Utils.findRequiredViewAsType(source, R.id.ll_moka_first, "field 'llMokaFirst'", LinearLayout.class);
    // The five share rows follow one pattern: untyped lookup, typed cast into the activity field,
    // keeping the View for unbind, then attaching a listener.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    llShareWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every share row reaches the same handler, which must tell them apart by the View passed
        // in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_pyq, "field 'llSharePyq' and method 'onViewClicked'");
    target.llSharePyq = Utils.castView(view, R.id.ll_share_pyq, "field 'llSharePyq'", LinearLayout.class);
    llSharePyqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'llShareQq' and method 'onViewClicked'");
    target.llShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    llShareQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqcircle, "field 'llShareQqcircle' and method 'onViewClicked'");
    target.llShareQqcircle = Utils.castView(view, R.id.ll_share_qqcircle, "field 'llShareQqcircle'", LinearLayout.class);
    llShareQqcircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_weibo, "field 'llShareWeibo' and method 'onViewClicked'");
    target.llShareWeibo = Utils.castView(view, R.id.ll_share_weibo, "field 'llShareWeibo'", LinearLayout.class);
    llShareWeiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llShare itself gets no listener; only the five share rows do.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_save_moka, "field 'llSaveMoka' and method 'onViewClicked'");
    target.llSaveMoka = Utils.castView(view, R.id.ll_save_moka, "field 'llSaveMoka'", LinearLayout.class);
    llSaveMokaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMokaSecond = Utils.findRequiredViewAsType(source, R.id.ll_moka_second, "field 'llMokaSecond'", LinearLayout.class);
    // Typed as RelativeLayout, unlike the two LinearLayout moka views, so the view with id
    // ll_moka_third must be that class.
    target.llMokaThird = Utils.findRequiredViewAsType(source, R.id.ll_moka_third, "field 'llMokaThird'", RelativeLayout.class);
    target.ivMoka = Utils.findRequiredViewAsType(source, R.id.iv_moka, "field 'ivMoka'", ImageView.class);
    target.tvSaveMoka = Utils.findRequiredViewAsType(source, R.id.tv_save_moka, "field 'tvSaveMoka'", TextView.class);
    // tvHome is a TextView that takes clicks, unlike tvSaveMoka just above, which is display-only.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSaveMoka = Utils.findRequiredViewAsType(source, R.id.iv_save_moka, "field 'ivSaveMoka'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fankui_moka, "field 'llFankuiMoka' and method 'onViewClicked'");
    target.llFankuiMoka = Utils.castView(view, R.id.ll_fankui_moka, "field 'llFankuiMoka'", LinearLayout.class);
    llFankuiMokaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_micro_moka, "field 'llMicroMoka' and method 'onViewClicked'");
    target.llMicroMoka = Utils.castView(view, R.id.ll_micro_moka, "field 'llMicroMoka'", LinearLayout.class);
    llMicroMokaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv is display-only and gets no listener.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weixin_group, "field 'ivWeixinGroup' and method 'onViewClicked'");
    target.ivWeixinGroup = Utils.castView(view, R.id.iv_weixin_group, "field 'ivWeixinGroup'", ImageView.class);
    ivWeixinGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivYuepaiGroup is display-only, while the neighbouring ivWeixinGroup and ivHomeYuepai both
    // take clicks.
    target.ivYuepaiGroup = Utils.findRequiredViewAsType(source, R.id.iv_yuepai_group, "field 'ivYuepaiGroup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_yuepai, "field 'ivHomeYuepai' and method 'onViewClicked'");
    target.ivHomeYuepai = Utils.castView(view, R.id.iv_home_yuepai, "field 'ivHomeYuepai'", ImageView.class);
    ivHomeYuepaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeMokaResultActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 22 activity fields are nulled, including the twelve clickable ones whose listeners are
    // removed below.
    target.ivBack = null;
    target.llMokaFirst = null;
    target.llShareWx = null;
    target.llSharePyq = null;
    target.llShareQq = null;
    target.llShareQqcircle = null;
    target.llShareWeibo = null;
    target.llShare = null;
    target.llSaveMoka = null;
    target.llMokaSecond = null;
    target.llMokaThird = null;
    target.ivMoka = null;
    target.tvSaveMoka = null;
    target.tvHome = null;
    target.ivSaveMoka = null;
    target.rlTitle = null;
    target.llFankuiMoka = null;
    target.llMicroMoka = null;
    target.tv = null;
    target.ivWeixinGroup = null;
    target.ivYuepaiGroup = null;
    target.ivHomeYuepai = null;

    // Each kept view has its listener cleared before the reference is dropped; the listeners
    // capture the activity, so clearing them stops the views from holding it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llShareWxClickView.setOnClickListener(null);
    llShareWxClickView = null;
    tvHomeClickView.setOnClickListener(null);
    tvHomeClickView = null;
    llSharePyqClickView.setOnClickListener(null);
    llSharePyqClickView = null;
    llShareQqClickView.setOnClickListener(null);
    llShareQqClickView = null;
    llShareQqcircleClickView.setOnClickListener(null);
    llShareQqcircleClickView = null;
    llShareWeiboClickView.setOnClickListener(null);
    llShareWeiboClickView = null;
    llFankuiMokaClickView.setOnClickListener(null);
    llFankuiMokaClickView = null;
    llSaveMokaClickView.setOnClickListener(null);
    llSaveMokaClickView = null;
    llMicroMokaClickView.setOnClickListener(null);
    llMicroMokaClickView = null;
    ivWeixinGroupClickView.setOnClickListener(null);
    ivWeixinGroupClickView = null;
    ivHomeYuepaiClickView.setOnClickListener(null);
    ivHomeYuepaiClickView = null;
  }
}
