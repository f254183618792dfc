/*
 * Connects the views of ChangeWxActivity's layout to its fields, looking each one up by id inside
 * a source view and casting it to the field's type. The back icon and the change row also get
 * debouncing click listeners that forward to onViewClicked, and both views are kept so their
 * listeners can be detached later. unbind clears every bound field and may run once; a second call
 * throws IllegalStateException.
 */
package com.valdevio.moka.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class ChangeWxActivity_ViewBinding implements Unbinder {
  private ChangeWxActivity target;

  private View view2131296849;

  private View view2131297507;

  public ChangeWxActivity_ViewBinding(ChangeWxActivity target) {
    // Using the window's decor view as the root means every lookup searches the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeWxActivity_ViewBinding(final ChangeWxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can remove this view's listener.
    view2131296849 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvWxNickname = Utils.findRequiredViewAsType(source, R.id.tv_wx_nickname, "field 'tvWxNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_wx, "field 'rlChangeWx' and method 'onViewClicked'");
    target.rlChangeWx = Utils.castView(view, R.id.rl_change_wx, "field 'rlChangeWx'", RelativeLayout.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeWxActivity target = this.target;
    // Guards against a second unbind, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvWxNickname = null;
    target.rlChangeWx = null;
    target.tvChange = null;
    target.ivChange = null;
    target.tvFabu = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
  }
}
