/*
 * Connects EditCompanyBaseDataCommonActivity's view fields to views found under a root view, and
 * routes taps on the back and tv_fabu views to target.onViewClicked. All lookups happen in the
 * constructor, and a missing id or wrong view type fails right there. unbind clears every field
 * and both click listeners, and may run only once.
 */
package com.valdevio.moka.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.company.tag.FilterLayout;
import com.valdevio.moka.view.MyScrollView;

/**
 * Binds the views of EditCompanyBaseDataCommonActivity to its fields and click handlers; every lookup is required.
 */
public class EditCompanyBaseDataCommonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private EditCompanyBaseDataCommonActivity target;

  /**
   * Kept only so unbind can remove the click listener again.
   */
  private View ivBackView;

  private View tvFabuView;

  public EditCompanyBaseDataCommonActivity_ViewBinding(EditCompanyBaseDataCommonActivity target) {
    // With no root given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditCompanyBaseDataCommonActivity_ViewBinding(final EditCompanyBaseDataCommonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops repeated taps that come in quick succession before
    // forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCompanyTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_top_title, "field 'tvCompanyTopTitle'", TextView.class);
    target.tvCompanyTopContent = Utils.findRequiredViewAsType(source, R.id.tv_company_top_content, "field 'tvCompanyTopContent'", TextView.class);
    target.llCompanyTop = Utils.findRequiredViewAsType(source, R.id.ll_company_top, "field 'llCompanyTop'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.filterList = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filterList'", FilterLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after the target field itself is set to
    // null.
    EditCompanyBaseDataCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tvCompanyTopTitle = null;
    target.tvCompanyTopContent = null;
    target.llCompanyTop = null;
    target.rvMain = null;
    target.filterList = null;
    target.myscrollView = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
