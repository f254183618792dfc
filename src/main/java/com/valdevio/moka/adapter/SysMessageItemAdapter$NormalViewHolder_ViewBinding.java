/*
 * Binds the seven child views of a NormalViewHolder row to its fields and releases them on unbind.
 * The constructor resolves each id inside the row view and casts it to the field's declared type.
 * unbind reads the stored holder, then clears its own reference before touching the fields, so a
 * repeated call throws instead of running twice. It then nulls every field the constructor set.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

public class SysMessageItemAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private SysMessageItemAdapter.NormalViewHolder target;

  public SysMessageItemAdapter$NormalViewHolder_ViewBinding(
      SysMessageItemAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // tv_sys_time, tv_sys_content, iv_new and rl_rect are also required by the Gzh row binding, so
    // both row layouts must define those ids.
    target.tvSysTitle = Utils.findRequiredViewAsType(source, R.id.tv_sys_title, "field 'tvSysTitle'", TextView.class);
    target.tvSysTime = Utils.findRequiredViewAsType(source, R.id.tv_sys_time, "field 'tvSysTime'", TextView.class);
    target.tvSysContent = Utils.findRequiredViewAsType(source, R.id.tv_sys_content, "field 'tvSysContent'", TextView.class);
    target.tvSysStatus = Utils.findRequiredViewAsType(source, R.id.tv_sys_status, "field 'tvSysStatus'", TextView.class);
    target.rlSysStatus = Utils.findRequiredViewAsType(source, R.id.rl_sys_status, "field 'rlSysStatus'", RelativeLayout.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
  }

  @Override
  public void unbind() {
    SysMessageItemAdapter.NormalViewHolder target = this.target;
    // Clearing target before nulling the fields means the holder is released even though its views
    // are dropped one by one below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSysTitle = null;
    target.tvSysTime = null;
    target.tvSysContent = null;
    target.tvSysStatus = null;
    target.rlSysStatus = null;
    target.ivNew = null;
    target.rlRect = null;
  }
}
