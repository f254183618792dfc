/*
 * Binds ActorDetailActivity's annotated fields to views found by id under a root view, using
 * ButterKnife's helpers. Only the back icon gets a click listener, and it calls the activity's
 * onClick. unbind nulls every bound field, detaches that listener and throws if it is called a
 * second time.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.to.aboomy.pager2banner.Banner;
import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundRectLayout;

public class ActorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ActorDetailActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View ivBackView;

  public ActorDetailActivity_ViewBinding(ActorDetailActivity target) {
    // Searches the whole window, so the activity must already have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ActorDetailActivity_ViewBinding(final ActorDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when iv_back is absent; the description names both the field and the click method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so rapid repeated taps are filtered before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivJubao = Utils.findRequiredViewAsType(source, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The lookup checks that the view at R.id.banner is a Banner before it is assigned.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvIntor = Utils.findRequiredViewAsType(source, R.id.tv_intor, "field 'tvIntor'", TextView.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
    target.tvActorSeenNumber = Utils.findRequiredViewAsType(source, R.id.tv_actor_seen_number, "field 'tvActorSeenNumber'", TextView.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    // myscroll_view is bound as a plain ScrollView, so the layout's view must be of that type.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ActorDetailActivity target = this.target;
    // Clears the target first, so a failure or a later call cannot reuse this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivJubao = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.banner = null;
    target.tvIntor = null;
    target.tvUpdatetime = null;
    target.tvActorSeenNumber = null;
    target.rlRect1 = null;
    target.myscrollView = null;

    // Detaching the listener drops the anonymous class that captured the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
