/*
 * Looks up the eight views of one zmt account row, from the logo and texts to the two layout
 * containers, and assigns them to an EditZmtItemAdapter.PhotoViewHolder; unbind drops all eight
 * references and marks the binding as cleared.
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

public class EditZmtItemAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private EditZmtItemAdapter.PhotoViewHolder target;

  public EditZmtItemAdapter$PhotoViewHolder_ViewBinding(EditZmtItemAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if source has no view with the id, or it is not of the stated
    // class, construction throws with the field name in the message, so the layout must provide
    // all eight ids.
    target.ivZmtLogo = Utils.findRequiredViewAsType(source, R.id.iv_zmt_logo, "field 'ivZmtLogo'", ImageView.class);
    target.tvZmtNickname = Utils.findRequiredViewAsType(source, R.id.tv_zmt_nickname, "field 'tvZmtNickname'", TextView.class);
    target.tvZmtFensnumber = Utils.findRequiredViewAsType(source, R.id.tv_zmt_fensnumber, "field 'tvZmtFensnumber'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
  }

  @Override
  public void unbind() {
    EditZmtItemAdapter.PhotoViewHolder target = this.target;
    // target doubles as the cleared flag; once unbind has run it is null and further calls throw.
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
