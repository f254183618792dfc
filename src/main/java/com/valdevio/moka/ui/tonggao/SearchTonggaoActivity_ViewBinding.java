/*
 * Connects the annotated fields of SearchTonggaoActivity to views found under a root view and
 * wires the delete and cancel clicks to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup is required, so a missing id or a view of
 * the wrong type fails at construction with the field description. unbind reverses all of this and
 * may run only once.
 */
package com.valdevio.moka.ui.tonggao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;

public class SearchTonggaoActivity_ViewBinding implements Unbinder {
  private SearchTonggaoActivity target;

  /**
   * Kept so that unbind can remove the click listeners it attached.
   */
  private View ivDeleteClickView;
  private View tvCancleClickView;

  @UiThread
  public SearchTonggaoActivity_ViewBinding(SearchTonggaoActivity target) {
        // Searches the whole window, so every bound id must be present in the layout that was set.
        this(target, target.getWindow().getDecorView());
      }

  @UiThread
  public SearchTonggaoActivity_ViewBinding(final SearchTonggaoActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the id is missing or the view has
    // another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // Found and cast in two steps because this one view needs both a field and a click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding each one to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                  target.onViewClicked(p0);
                            }
            });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                  target.onViewClicked(p0);
                            }
            });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.homeTab1 = Utils.findRequiredViewAsType(source, R.id.home_tab1, "field 'homeTab1'", RelativeLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
      }

  @Override
  @CallSuper
  public void unbind() {
    SearchTonggaoActivity target = this.target;
        // A second call throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llSearch = null;
    target.ivDelete = null;
    target.tvCancle = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.homeTab1 = null;
    target.vpMain = null;

    // Removing the listeners stops the views from holding the activity through their anonymous
    // listeners.
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
  }
}
