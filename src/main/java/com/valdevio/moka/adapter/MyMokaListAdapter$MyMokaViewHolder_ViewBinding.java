/*
 * Assigns the image, delete and download views of a MyMokaListAdapter.MyMokaViewHolder from its
 * row layout, and nulls them again in unbind. The constructor throws, naming the field, if an id
 * is missing or has the wrong type. A second unbind throws because target is already null.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class MyMokaListAdapter$MyMokaViewHolder_ViewBinding implements Unbinder {
  private MyMokaListAdapter.MyMokaViewHolder target;

  @UiThread
  public MyMokaListAdapter$MyMokaViewHolder_ViewBinding(MyMokaListAdapter.MyMokaViewHolder target,
      View source) {
    this.target = target;

    target.ivMoka = Utils.findRequiredViewAsType(source, R.id.iv_moka, "field 'ivMoka'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMokaListAdapter.MyMokaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoka = null;
    target.tvDelete = null;
    target.tvDownload = null;
  }
}
