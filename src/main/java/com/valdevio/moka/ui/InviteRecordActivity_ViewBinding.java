/*
 * Looks up the back image, the invite count text, the list and the swipe-refresh container under
 * one root view, stores them on InviteRecordActivity, and sends clicks on the back image to its
 * no-argument onViewClicked. The constructor must run after the layout is in place, because each
 * lookup throws when its id is absent or the view has the wrong class. unbind reverses every
 * assignment, detaches the one listener, and can succeed only once.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of InviteRecordActivity to its fields and click handlers; every lookup is required.
 */
public class InviteRecordActivity_ViewBinding implements Unbinder {
  private InviteRecordActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view that received it.
   */
  private View ivBackView;

  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other screens, the handler takes no View argument, since only one view is
        // wired.
        target.onViewClicked();
      }
    });
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InviteRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvInviteCount = null;
    target.rvMain = null;
    target.slMain = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
