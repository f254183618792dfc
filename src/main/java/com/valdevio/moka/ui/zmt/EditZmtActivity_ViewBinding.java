package com.valdevio.moka.ui.zmt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

/**
 * Connects EditZmtActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id and stores it in the activity's field. It also
 * sends clicks on the back icon and the add row to onViewClicked, and unbind later reverses all of
 * this.
 */
public class EditZmtActivity_ViewBinding implements Unbinder {
  private EditZmtActivity target;

  private View ivBackView;

  private View rlAddZmtView;

  @UiThread
  public EditZmtActivity_ViewBinding(EditZmtActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditZmtActivity_ViewBinding(final EditZmtActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id makes binding fail, and the error quotes the field and
    // method names given here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    ivBackView = view;
    // The debouncing listener suppresses a rapid second click, so the handler runs once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rvZmt = Utils.findRequiredViewAsType(source, R.id.rv_zmt, "field 'rvZmt'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_zmt, "field 'rlAddZmt' and method 'onViewClicked'");
    target.rlAddZmt = Utils.castView(view, R.id.rl_add_zmt, "field 'rlAddZmt'", RoundRectLayout.class);
    rlAddZmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditZmtActivity target = this.target;
    // Unbinding twice is an error: target is nulled on the first call, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvTip = null;
    target.rvZmt = null;
    target.rlAddZmt = null;
    target.scrollView = null;

    // Removing the listeners stops these views from calling into the finished activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAddZmtView.setOnClickListener(null);
    rlAddZmtView = null;
  }
}
