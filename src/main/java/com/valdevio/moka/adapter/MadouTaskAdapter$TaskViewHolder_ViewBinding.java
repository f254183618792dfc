/*
 * Fills the seven view fields of a task row on a MadouTaskAdapter.TaskViewHolder from the row
 * view. unbind clears all of them together with the holder reference, and a second call throws.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MadouTaskAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  private MadouTaskAdapter.TaskViewHolder target;

  public MadouTaskAdapter$TaskViewHolder_ViewBinding(MadouTaskAdapter.TaskViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    // line and bottomLine are both bound here, and the adapter switches between them on award
    // rows.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    MadouTaskAdapter.TaskViewHolder target = this.target;
    // Throws on a repeated unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.tvContent = null;
    target.tvButton = null;
    target.tvFinish = null;
    target.line = null;
    target.bottomLine = null;
  }
}
