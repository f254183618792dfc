/*
 * Connects HowGetUrlActivity's annotated fields and its click handler to views found by id. The
 * constructor stores each required view and routes clicks on the back icon and the
 * customer-service icon to onViewClicked. unbind clears the fields and listeners so nothing keeps
 * pointing at the finished activity.
 */
package com.valdevio.moka.ui.zmt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MySettingScrollView;

public class HowGetUrlActivity_ViewBinding implements Unbinder {
  private HowGetUrlActivity target;

  private View ivBackView;

  private View ivKefuView;

  @UiThread
  public HowGetUrlActivity_ViewBinding(HowGetUrlActivity target) {
    // Binds against the decor view, so setContentView must already have run, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HowGetUrlActivity_ViewBinding(final HowGetUrlActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails binding if the id is absent from the layout, and the error names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: rapid repeat taps on back trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MySettingScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowGetUrlActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivKefu = null;
    target.rlTitle = null;
    target.image = null;
    target.scrollView = null;

    // The saved view references exist only so these listeners can be detached here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
  }
}
