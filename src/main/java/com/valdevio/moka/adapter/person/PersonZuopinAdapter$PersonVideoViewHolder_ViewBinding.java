/*
 * Wires each view field of a PersonVideoViewHolder to the matching child of the inflated item
 * view, and later releases those fields. The constructor runs on the UI thread, looks up twelve
 * ids in source and writes each result straight into the holder's package-visible fields. unbind
 * drops the holder reference first and then nulls the same twelve fields, so a binding can be
 * cleared only once.
 */
package com.valdevio.moka.adapter.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

public class PersonZuopinAdapter$PersonVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; after that, null marks the binding as cleared.
   */
  private PersonZuopinAdapter.PersonVideoViewHolder target;

  @UiThread
  public PersonZuopinAdapter$PersonVideoViewHolder_ViewBinding(PersonZuopinAdapter.PersonVideoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the given class, so the item layout must contain all twelve ids with matching view
    // types.
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RoundRectLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYueduliang2 = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang2, "field 'tvYueduliang2'", TextView.class);
    target.ivMokaMore = Utils.findRequiredViewAsType(source, R.id.iv_moka_more, "field 'ivMokaMore'", ImageView.class);
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonZuopinAdapter.PersonVideoViewHolder target = this.target;
    // A second call finds target already null and throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPlayer = null;
    target.rlVideo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTag = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvYueduliang = null;
    target.tvTime = null;
    target.tvYueduliang2 = null;
    target.ivMokaMore = null;
    target.rlRect = null;
  }
}
