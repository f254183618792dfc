/*
 * Five required views are looked up and stored in the dialog's fields. tv_sure and iv_close are
 * the only clickable ones, and both are also kept here so unbind can detach their listeners.
 * unbind nulls every field and throws if it runs a second time.
 */
package com.valdevio.moka.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds MakeMokaConfirmDialog's views to its fields and routes the clickable ones to onViewClicked.
 */
public class MakeMokaConfirmDialog_ViewBinding implements Unbinder {
  private MakeMokaConfirmDialog target;

  private View ivCloseClickView;

  private View tvSureClickView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content view must
   * already be set or the required lookups throw.
   */
  public MakeMokaConfirmDialog_ViewBinding(MakeMokaConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeMokaConfirmDialog_ViewBinding(final MakeMokaConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    // A second tap that arrives before the first is handled is dropped; the tapped view is passed
    // on so onViewClicked can tell confirm from close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeMokaConfirmDialog target = this.target;
    // A null target means unbind already ran; clearing it next makes any further call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvSure = null;
    target.ivClose = null;

    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
