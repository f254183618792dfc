/*
 * Connects a record row's three text views and its divider image to a
 * MadouRecordAdapter.RecordViewHolder by id. unbind later nulls them along with the holder
 * reference.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MadouRecordAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private MadouRecordAdapter.RecordViewHolder target;

  /**
   * Each view must exist in source with the expected type, otherwise the lookup throws.
   */
  public MadouRecordAdapter$RecordViewHolder_ViewBinding(MadouRecordAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    MadouRecordAdapter.RecordViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.tvCount = null;
    target.line = null;
  }
}
