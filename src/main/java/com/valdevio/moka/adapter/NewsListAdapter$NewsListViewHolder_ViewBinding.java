/*
 * Wires a news row holder's five view fields to the views found by id in the given source view,
 * and clears them again on unbind. Each lookup fails at construction if its view is missing or has
 * the wrong type.
 */
package com.valdevio.moka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

public class NewsListAdapter$NewsListViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.NewsListViewHolder target;

  public NewsListAdapter$NewsListViewHolder_ViewBinding(NewsListAdapter.NewsListViewHolder target,
      View source) {
    this.target = target;

    target.ivGzh = Utils.findRequiredViewAsType(source, R.id.iv_gzh, "field 'ivGzh'", ImageView.class);
    target.tvSysContent = Utils.findRequiredViewAsType(source, R.id.tv_sys_content, "field 'tvSysContent'", TextView.class);
    target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.NewsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds it null and throws the
    // state exception instead of clearing twice.
    this.target = null;

    target.ivGzh = null;
    target.tvSysContent = null;
    target.tvYueduliang = null;
    target.tvTime = null;
    target.rlRect = null;
  }
}
