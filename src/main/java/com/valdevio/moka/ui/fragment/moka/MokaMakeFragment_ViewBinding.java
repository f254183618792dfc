/*
 * Connects MokaMakeFragment's view fields to the inflated layout and routes clicks on five views
 * to onViewClicked. unbind() clears those fields and removes the listeners again.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class MokaMakeFragment_ViewBinding implements Unbinder {
  private MokaMakeFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners, including rl_edit and
   * img_theme, which have no field in the fragment.
   */
  private View madouView;
  private View zhuboView;
  private View yanyuanView;
  private View editView;
  private View themeView;

  public MokaMakeFragment_ViewBinding(final MokaMakeFragment target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    // findRequiredView and castView are used separately so the same view serves both as the field
    // value and as the click target.
    view = Utils.findRequiredView(source, R.id.img_madou, "field 'imgMadou' and method 'onViewClicked'");
    target.imgMadou = Utils.castView(view, R.id.img_madou, "field 'imgMadou'", RoundCornerImageView.class);
    madouView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until a
    // re-enable posted to the main thread runs, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zhubo, "field 'imgZhubo' and method 'onViewClicked'");
    target.imgZhubo = Utils.castView(view, R.id.img_zhubo, "field 'imgZhubo'", RoundCornerImageView.class);
    zhuboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yanyuan, "field 'imgYanyuan' and method 'onViewClicked'");
    target.imgYanyuan = Utils.castView(view, R.id.img_yanyuan, "field 'imgYanyuan'", RoundCornerImageView.class);
    yanyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_edit is bound only for clicks; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_theme, "method 'onViewClicked'");
    themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MokaMakeFragment target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvShape = null;
    target.tvShoes = null;
    target.imgEdit = null;
    target.imgMadou = null;
    target.imgZhubo = null;
    target.imgYanyuan = null;

    // Removing the listeners drops the inner classes' references to the fragment, so the views no
    // longer hold on to it.
    madouView.setOnClickListener(null);
    madouView = null;
    zhuboView.setOnClickListener(null);
    zhuboView = null;
    yanyuanView.setOnClickListener(null);
    yanyuanView = null;
    editView.setOnClickListener(null);
    editView = null;
    themeView.setOnClickListener(null);
    themeView = null;
  }
}
