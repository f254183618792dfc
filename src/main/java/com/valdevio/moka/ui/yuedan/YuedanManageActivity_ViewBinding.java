/*
 * Wires the manage screen's layout to YuedanManageActivity. The constructor looks up eight views
 * by id under a root view and assigns them to the activity's fields. It also gives the back arrow
 * and the submit text debounced click listeners, and both forward to the activity's onViewClicked.
 * The binder keeps the activity and the two clickable views so that unbind() can null the fields
 * and detach the listeners. It must be built after the content view is set, and unbind() can run
 * only once.
 */
package com.valdevio.moka.ui.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import com.valdevio.moka.R;

/**
 * Binds the annotated views of YuedanManageActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class YuedanManageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value marks the bindings as released,
   * so a second unbind() throws.
   */
  private YuedanManageActivity target;

  /**
   * Kept only so unbind() can remove its click listener, because the matching field on the
   * activity is nulled first.
   */
  private View viewIvBackClick;
  private View viewTvSubmitClick;

  public YuedanManageActivity_ViewBinding(YuedanManageActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public YuedanManageActivity_ViewBinding(final YuedanManageActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the lookup throws with this description instead of returning null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks. This keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", RelativeLayout.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuedanManageActivity target = this.target;
    // The local copy is taken first so the fields can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.vpMain = null;
    target.rlBottom1 = null;
    target.tvFabu = null;
    target.tvSubmit = null;

    // Detaching the listeners drops the reference to the activity that the views hold through the
    // anonymous classes.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewTvSubmitClick.setOnClickListener(null);
    viewTvSubmitClick = null;
  }
}
