/*
 * Binds the eleven views of a works-list video row by id into a
 * MyWorksListAdapter.MyVideoViewHolder: a player image, a RoundRectLayout container, and the
 * title, content, tag, time, tvYueduliang, status and settings views, which share their ids with
 * the photo row. unbind sets every field and the holder reference to null and throws
 * IllegalStateException if called again.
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
import com.valdevio.moka.view.RoundRectLayout;

public class MyWorksListAdapter$MyVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null after unbind, which is how a second call is detected.
   */
  private MyWorksListAdapter.MyVideoViewHolder target;

  @UiThread
  public MyWorksListAdapter$MyVideoViewHolder_ViewBinding(MyWorksListAdapter.MyVideoViewHolder target,
      View source) {
    this.target = target;

    // The player view must be an ImageView at iv_video_player or this lookup throws.
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
    // The video container must be a RoundRectLayout, unlike the RelativeLayout container of the
    // photo row.
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RoundRectLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // All three tag ids are required here too, so the video layout must include each of them.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYueduliang = Utils.findRequiredViewAsType(source, R.id.tv_yueduliang, "field 'tvYueduliang'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Settings image shares the iv_settings id with the photo row.
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorksListAdapter.MyVideoViewHolder target = this.target;
    // Throws if bindings were already cleared, so unbind succeeds only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are set to null so the holder stops holding views after unbind.
    target.ivVideoPlayer = null;
    target.rlVideo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTag = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTime = null;
    target.tvYueduliang = null;
    target.tvStatus = null;
    target.ivSettings = null;
  }
}
