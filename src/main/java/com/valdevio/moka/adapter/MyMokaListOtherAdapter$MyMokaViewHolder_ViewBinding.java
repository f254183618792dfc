/*
 * Looks up five child views of one item view by id, checks each against its expected widget class
 * and stores them in the holder's fields; unbind clears the fields and the stored holder, and
 * throws if called a second time.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MyMokaListOtherAdapter$MyMokaViewHolder_ViewBinding implements Unbinder {
  private MyMokaListOtherAdapter.MyMokaViewHolder target;

  public MyMokaListOtherAdapter$MyMokaViewHolder_ViewBinding(
      MyMokaListOtherAdapter.MyMokaViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view's
    // class differs.
    target.ivMoka = Utils.findRequiredViewAsType(source, R.id.iv_moka, "field 'ivMoka'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyMokaListOtherAdapter.MyMokaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoka = null;
    target.tvDelete = null;
    target.tvDownload = null;
    target.tvShare = null;
    target.line = null;
  }
}
