/*
 * Looks up the six child views of a moka list row by resource id and stores them in the matching
 * fields of a MyMokaListMyAdapter.MyMokaViewHolder, then on unbind sets those fields and its own
 * holder reference to null. The constructor fills the fields once, and unbind can succeed only
 * once after that.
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

public class MyMokaListMyAdapter$MyMokaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind call is detected.
   */
  private MyMokaListMyAdapter.MyMokaViewHolder target;

  @UiThread
  public MyMokaListMyAdapter$MyMokaViewHolder_ViewBinding(MyMokaListMyAdapter.MyMokaViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the row layout must hold all six ids with these types.
    target.ivMoka = Utils.findRequiredViewAsType(source, R.id.iv_moka, "field 'ivMoka'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSettingHome = Utils.findRequiredViewAsType(source, R.id.tv_setting_home, "field 'tvSettingHome'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMokaListMyAdapter.MyMokaViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind stop here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoka = null;
    target.tvDelete = null;
    target.tvSettingHome = null;
    target.tvDownload = null;
    target.tvShare = null;
    target.line = null;
  }
}
