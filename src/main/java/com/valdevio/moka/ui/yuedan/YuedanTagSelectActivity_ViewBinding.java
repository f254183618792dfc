/*
 * Connects the tag-selection layout to YuedanTagSelectActivity. The constructor finds four views
 * by id under a root view and assigns them to the activity's fields. It gives the back arrow and
 * the sure button debounced listeners that call onViewClicked. unbind() nulls the fields and
 * removes both listeners, and it throws if called a second time.
 */
package com.valdevio.moka.ui.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of YuedanTagSelectActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class YuedanTagSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). Its null state is the "already cleared" check.
   */
  private YuedanTagSelectActivity target;

  private View viewIvBackClick;
  private View viewTvSureClick;

  public YuedanTagSelectActivity_ViewBinding(YuedanTagSelectActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YuedanTagSelectActivity_ViewBinding(final YuedanTagSelectActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id reports which
    // binding failed.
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
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuedanTagSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.flowLayout = null;
    target.tvSure = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewTvSureClick.setOnClickListener(null);
    viewTvSureClick = null;
  }
}
