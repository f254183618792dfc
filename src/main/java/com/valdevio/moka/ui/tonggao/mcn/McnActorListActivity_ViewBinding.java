/*
 * Assigns McnActorListActivity's view fields from views found by id under a root view, and gives
 * the back button a debounced click handler that calls the activity's no-argument onClick. The
 * constructor binds everything in one pass. unbind reverses it by nulling each field and detaching
 * the listener, and it may run only once per binding.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class McnActorListActivity_ViewBinding implements Unbinder {
  private McnActorListActivity target;

  /**
   * The back button as first found, kept uncast so unbind can still reach it and remove its
   * listener after the activity's ivBack field is nulled.
   */
  private View ivBackClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set,
   * or the first lookup throws.
   */
  public McnActorListActivity_ViewBinding(McnActorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public McnActorListActivity_ViewBinding(final McnActorListActivity target, View source) {
    this.target = target;

    // Each lookup searches under source and throws if the id is missing or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // After one click, this ignores further clicks until the main thread runs the re-enable task
    // it posts, so a fast double tap calls onClick once.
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
  }

  @Override
  public void unbind() {
    McnActorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
    target.rvMain = null;
    target.slMain = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivJubao = null;
    target.ivShare = null;
    target.rlTitle = null;

    // Clearing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps the activity reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
