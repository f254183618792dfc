/*
 * Binds DataEditOtherMokaActivity's editing screen from a root view into the activity's fields.
 * These are a title bar with back image, title and tv_fabu text, a name label and input, and five
 * tappable rows for sex, birthday, height, weight and shape, and shoes, each paired with its value
 * text. The back image and the five rows send clicks to the activity's onViewClicked with the
 * clicked view. The constructor binds all nineteen fields and seven listeners; unbind clears them
 * once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds DataEditOtherMokaActivity's views to its fields and routes the clickable ones to onViewClicked.
 */
public class DataEditOtherMokaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state is what makes a second unbind throw.
   */
  private DataEditOtherMokaActivity target;

  /**
   * Holds the raw back view so its listener can be removed during unbind; the five row holders
   * below serve the same role.
   */
  private View ivBackClickView;

  private View rlSexClickView;

  private View rlBirthClickView;

  private View rlHeightClickView;

  private View rlWeightClickView;

  private View rlShapeClickView;

  private View rlShoesClickView;

  public DataEditOtherMokaActivity_ViewBinding(DataEditOtherMokaActivity target) {
    // Binds from the window's decor view, so it must be called after setContentView, or iv_back is
    // not found and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  public DataEditOtherMokaActivity_ViewBinding(final DataEditOtherMokaActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click source, so the activity receives back taps in
    // onViewClicked and can also change the image through ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle and tvFabu are bound as text fields without listeners, so no tap on them is routed
    // to the activity from here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // ll_root and rl_title are both cast to RelativeLayout, so the layout must use that class or a
    // subclass for those ids, or castView throws at bind time.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Both a name label and a name input are bound, so the activity can show one or the other
    // without a separate lookup.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Each tappable row is bound as a RelativeLayout field and a click source, and its value text
    // is bound next to it as a TextView; for example, a tap on rl_sex calls onViewClicked, and the
    // activity can then write the choice into tvSex.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
    target.rlBirth = Utils.castView(view, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    rlBirthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // Height and weight rows are bound before their two value texts; the order changes only which
    // missing view is reported first, since lookups stop at the first failure.
    view = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onViewClicked'");
    target.rlHeight = Utils.castView(view, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    rlHeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onViewClicked'");
    target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    rlWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shape, "field 'rlShape' and method 'onViewClicked'");
    target.rlShape = Utils.castView(view, R.id.rl_shape, "field 'rlShape'", RelativeLayout.class);
    rlShapeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shoes, "field 'rlShoes' and method 'onViewClicked'");
    target.rlShoes = Utils.castView(view, R.id.rl_shoes, "field 'rlShoes'", RelativeLayout.class);
    rlShoesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; this binding attaches no listener to a submit or save view, and tvFabu
    // stays a plain field.
    target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
  }

  @Override
  public void unbind() {
    DataEditOtherMokaActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 19 fields the constructor assigned, so the activity holds no view references after
    // unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.llRoot = null;
    target.tvName = null;
    target.etName = null;
    target.rlSex = null;
    target.tvSex = null;
    target.rlBirth = null;
    target.tvBirthday = null;
    target.rlHeight = null;
    target.rlWeight = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.rlShape = null;
    target.tvShape = null;
    target.rlShoes = null;
    target.tvShoes = null;

    // Removes the seven listeners, which each captured the activity, then drops the holders.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlSexClickView.setOnClickListener(null);
    rlSexClickView = null;
    rlBirthClickView.setOnClickListener(null);
    rlBirthClickView = null;
    rlHeightClickView.setOnClickListener(null);
    rlHeightClickView = null;
    rlWeightClickView.setOnClickListener(null);
    rlWeightClickView = null;
    rlShapeClickView.setOnClickListener(null);
    rlShapeClickView = null;
    rlShoesClickView.setOnClickListener(null);
    rlShoesClickView = null;
  }
}
