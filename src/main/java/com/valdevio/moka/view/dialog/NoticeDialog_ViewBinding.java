/*
 * Binds NoticeDialog's animation view, open text and close icon from the given source view. Taps
 * on the open text and the close icon go through debounced listeners to onViewClicked. unbind()
 * clears the three fields and the two listeners, and it may run only once per instance.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valdevio.moka.R;

public class NoticeDialog_ViewBinding implements Unbinder {
  private NoticeDialog target;

  private View tvOpenView;
  private View ivCloseView;

  public NoticeDialog_ViewBinding(NoticeDialog target) {
    // The decor view is used so the lookup covers everything setContentView inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
    this.target = target;

    View view;
    // The animation view only gets a field; it has no click handler.
    target.lavNotice = Utils.findRequiredViewAsType(source, R.id.lav_notice, "field 'lavNotice'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled a posted
    // reset, so a quick double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final NoticeDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavNotice = null;
    target.tvOpen = null;
    target.ivClose = null;

    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
