/*
 * Wires the child views of a GzhViewHolder row to the holder's fields and later clears them. The
 * constructor looks up each child of the row view by id and casts it to the field's type, failing
 * if the layout lacks one. It keeps the holder so that unbind can null those same fields. unbind
 * must come after the constructor and may succeed only once.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

public class SysMessageItemAdapter$GzhViewHolder_ViewBinding implements Unbinder {
  private SysMessageItemAdapter.GzhViewHolder target;

  public SysMessageItemAdapter$GzhViewHolder_ViewBinding(SysMessageItemAdapter.GzhViewHolder target,
      View source) {
    // The holder is stored first so unbind can reach exactly the fields set below.
    this.target = target;

    target.ivGzh = Utils.findRequiredViewAsType(source, R.id.iv_gzh, "field 'ivGzh'", ImageView.class);
    target.tvSysContent = Utils.findRequiredViewAsType(source, R.id.tv_sys_content, "field 'tvSysContent'", TextView.class);
    target.tvSysTime = Utils.findRequiredViewAsType(source, R.id.tv_sys_time, "field 'tvSysTime'", TextView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
  }

  @Override
  public void unbind() {
    SysMessageItemAdapter.GzhViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared a single
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGzh = null;
    target.tvSysContent = null;
    target.tvSysTime = null;
    target.ivNew = null;
    target.rlRect = null;
  }
}
