/*
 * Fills and clears the view fields of a MyAddZmtHolder, in the form ButterKnife's Unbinder
 * expects. The constructor looks up each of the eight ids in the source view and casts each result
 * to its field's type. unbind then sets the same eight fields to null so the holder no longer
 * references those views.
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

public class MyAddZmtAdapter$MyAddZmtHolder_ViewBinding implements Unbinder {
  private MyAddZmtAdapter.MyAddZmtHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is absent from source or the view is not of the
   * requested type, naming the field in its message; binding stops at the first such failure.
   */
  public MyAddZmtAdapter$MyAddZmtHolder_ViewBinding(MyAddZmtAdapter.MyAddZmtHolder target,
      View source) {
    this.target = target;

    target.ivZmtLogo = Utils.findRequiredViewAsType(source, R.id.iv_zmt_logo, "field 'ivZmtLogo'", ImageView.class);
    target.tvZmtNickname = Utils.findRequiredViewAsType(source, R.id.tv_zmt_nickname, "field 'tvZmtNickname'", TextView.class);
    target.tvZmtFensnumber = Utils.findRequiredViewAsType(source, R.id.tv_zmt_fensnumber, "field 'tvZmtFensnumber'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
  }

  /**
   * Can succeed only once: the stored target is cleared before the views, so a second call finds
   * null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyAddZmtAdapter.MyAddZmtHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZmtLogo = null;
    target.tvZmtNickname = null;
    target.tvZmtFensnumber = null;
    target.ivEdit = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.rlBg = null;
    target.rlRect = null;
  }
}
