/*
 * Connects TagActivity's back icon, title, tag flow layout and save text to its fields from the
 * given root view, and sends taps on the back icon and save text to onViewClicked(View); unbind
 * reverses this once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of TagActivity to its fields and click handlers; every lookup is required.
 */
public class TagActivity_ViewBinding implements Unbinder {
  private TagActivity target;

  /**
   * The two clickable views, held so unbind can detach their listeners.
   */
  private View viewIvBackClick;
  private View viewTvSaveClick;

  /**
   * Searches the activity's decor view, so the layout must be set already.
   */
  public TagActivity_ViewBinding(TagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TagActivity_ViewBinding(final TagActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The flow layout must be a TagFlowLayout, or the typed lookup throws.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSaveClick = view;
    // Same handler as the back icon, told apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TagActivity target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.flowLayout = null;
    target.tvSave = null;

    // Done after the fields are nulled, using the views kept here.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewTvSaveClick.setOnClickListener(null);
    viewTvSaveClick = null;
  }
}
