/*
 * Binds TonggaoBaomingAllListActivity's seven view fields, including a SlidingTabLayout and a
 * ViewPager. It sends clicks on the back icon and on tv_fabu to the activity's onViewClicked. Each
 * lookup throws if the id is missing or the view class differs. unbind clears the fields and then
 * the two listeners, and a repeated call throws.
 */
package com.valdevio.moka.ui.tonggao;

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

public class TonggaoBaomingAllListActivity_ViewBinding implements Unbinder {
  private TonggaoBaomingAllListActivity target;

  /**
   * Kept only so that unbind can detach the two listeners.
   */
  private View ivBackClickView;
  private View tvFabuClickView;

  /**
   * Uses the decor view as root, so the content view must be set before binding.
   */
  public TonggaoBaomingAllListActivity_ViewBinding(TonggaoBaomingAllListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TonggaoBaomingAllListActivity_ViewBinding(final TonggaoBaomingAllListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here tv_fabu takes clicks, while the MyRegTonggaoMessageActivity and TonggaoBaomingActivity
    // binders bind it as a plain field.
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tabLayout and vpMain must be SlidingTabLayout and ViewPager, or subclasses, under these ids,
    // or the class check throws.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tvTonggaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_title, "field 'tvTonggaoTitle'", TextView.class);
  }

  /**
   * Copying and nulling target first turns a second unbind into an IllegalStateException.
   */
  @Override
  public void unbind() {
    TonggaoBaomingAllListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.vpMain = null;
    target.tvTonggaoTitle = null;

    // Removing the listeners drops each view's captured reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvFabuClickView.setOnClickListener(null);
    tvFabuClickView = null;
  }
}
