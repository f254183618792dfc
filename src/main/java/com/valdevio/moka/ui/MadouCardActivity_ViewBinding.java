/*
 * Finds MadouCardActivity's profile texts and images and six clickable views under one root view,
 * and assigns them all to the activity's fields. Clicks on the six clickable views go to a single
 * onViewClicked(View), which tells them apart by the View it receives. Each clickable view is also
 * kept in a field of this binder so unbind can remove its listener later. The constructor expects
 * the layout to be inflated first, unbind expects the constructor to have finished, and a second
 * unbind throws.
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
 * Binds MadouCardActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class MadouCardActivity_ViewBinding implements Unbinder {
  private MadouCardActivity target;

  /**
   * One field per click-wired view; unbind sets each listener to null so the view no longer holds
   * the listener and, through it, the activity.
   */
  private View rlModouClickView;

  private View rlZhuboClickView;

  private View rlYanyuanClickView;

  private View rlThemeClickView;

  private View rlEditClickView;

  private View ivBackClickView;

  public MadouCardActivity_ViewBinding(MadouCardActivity target) {
    // Searches from the window's decor view, which covers the whole content hierarchy, so this
    // works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MadouCardActivity_ViewBinding(final MadouCardActivity target, View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of another class, makes the lookup throw
    // an IllegalStateException that names the field, so the layout and the activity's field types
    // must match.
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Click-wired views are found untyped first so the same View object can be kept for unbind,
    // then cast for the activity's typed field.
    view = Utils.findRequiredView(source, R.id.rl_modou, "field 'rlModou' and method 'onViewClicked'");
    target.rlModou = Utils.castView(view, R.id.rl_modou, "field 'rlModou'", RelativeLayout.class);
    rlModouClickView = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set and
    // restores the flag on a later main-thread post, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity can branch on it; each of the six
        // listeners makes the same call.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhubo, "field 'rlZhubo' and method 'onViewClicked'");
    target.rlZhubo = Utils.castView(view, R.id.rl_zhubo, "field 'rlZhubo'", RelativeLayout.class);
    rlZhuboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yanyuan, "field 'rlYanyuan' and method 'onViewClicked'");
    target.rlYanyuan = Utils.castView(view, R.id.rl_yanyuan, "field 'rlYanyuan'", RelativeLayout.class);
    rlYanyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_theme, "field 'rlTheme' and method 'onViewClicked'");
    target.rlTheme = Utils.castView(view, R.id.rl_theme, "field 'rlTheme'", RelativeLayout.class);
    rlThemeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMokaOnline sits among the clickable rows in lookup order but is bound for display only and
    // gets no listener.
    target.llMokaOnline = Utils.findRequiredViewAsType(source, R.id.ll_moka_online, "field 'llMokaOnline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    rlEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MadouCardActivity target = this.target;
    // Reading and then nulling target first means a second call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object lives
    // on.
    target.imgEdit = null;
    target.tvWeight = null;
    target.tvHeight = null;
    target.tvShoes = null;
    target.tvShape = null;
    target.tvType = null;
    target.imgHead = null;
    target.tvName = null;
    target.rlModou = null;
    target.rlZhubo = null;
    target.rlYanyuan = null;
    target.rlTheme = null;
    target.llMokaOnline = null;
    target.rlEdit = null;
    target.ivBack = null;

    // Each kept view loses its listener before its reference is dropped; dropping the reference
    // first would leave no way to detach it.
    rlModouClickView.setOnClickListener(null);
    rlModouClickView = null;
    rlZhuboClickView.setOnClickListener(null);
    rlZhuboClickView = null;
    rlYanyuanClickView.setOnClickListener(null);
    rlYanyuanClickView = null;
    rlThemeClickView.setOnClickListener(null);
    rlThemeClickView = null;
    rlEditClickView.setOnClickListener(null);
    rlEditClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
