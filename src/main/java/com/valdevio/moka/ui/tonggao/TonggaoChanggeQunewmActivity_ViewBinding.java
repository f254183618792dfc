/*
 * Binds TonggaoChanggeQunewmActivity's view fields and click handling to a view tree using
 * ButterKnife's helpers. The constructor looks up each view by id, checks its type and assigns it
 * to the activity's field. Three of those views (back icon, publish text and notice title) get
 * debounced click listeners that all call the activity's onViewClicked with the clicked view.
 * unbind clears those fields and listeners, and it may run only once for each binding.
 */
package com.valdevio.moka.ui.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

public class TonggaoChanggeQunewmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here marks the binding as already cleared.
   */
  private TonggaoChanggeQunewmActivity target;

  /**
   * Keeps the clickable views so that unbind can detach their listeners after the activity's own
   * fields have been nulled.
   */
  private View ivBackView;
  private View tvFabuView;
  private View tvTonggaoTitleView;

  public TonggaoChanggeQunewmActivity_ViewBinding(TonggaoChanggeQunewmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TonggaoChanggeQunewmActivity_ViewBinding(final TonggaoChanggeQunewmActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree; the description names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view is also checked against ImageView before it is assigned.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Filters rapid repeated clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three listeners share this one handler and pass the clicked view, so the activity
        // tells the sources apart by that view.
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
    view = Utils.findRequiredView(source, R.id.tv_tonggao_title, "field 'tvTonggaoTitle' and method 'onViewClicked'");
    target.tvTonggaoTitle = Utils.castView(view, R.id.tv_tonggao_title, "field 'tvTonggaoTitle'", TextView.class);
    tvTonggaoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvQunPhoto = Utils.findRequiredViewAsType(source, R.id.rv_qun_photo, "field 'rvQunPhoto'", RecyclerView.class);
    target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    TonggaoChanggeQunewmActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tvTonggaoTitle = null;
    target.rvQunPhoto = null;
    target.rlRect2 = null;
    target.myscrollView = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer hold on to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    tvTonggaoTitleView.setOnClickListener(null);
    tvTonggaoTitleView = null;
  }
}
