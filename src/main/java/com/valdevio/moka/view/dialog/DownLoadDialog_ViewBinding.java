/*
 * Binds and clears DownLoadDialog's progress TextView for ButterKnife: the one-argument
 * constructor searches the dialog window's decor view, findRequiredViewAsType fails if
 * R.id.tv_progress is missing or not a TextView, and unbind nulls the field and throws when called
 * twice.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class DownLoadDialog_ViewBinding implements Unbinder {
  private DownLoadDialog target;

  public DownLoadDialog_ViewBinding(DownLoadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadDialog_ViewBinding(DownLoadDialog target, View source) {
    this.target = target;

    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    DownLoadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
  }
}
