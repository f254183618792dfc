/*
 * Connects AddAddressActivity's fields to views in its layout and sends clicks on the back icon
 * and the add-address row to onViewClicked. The constructor looks up each view by id and casts it
 * to the field's type, and unbind reverses every step.
 */
package com.valdevio.moka.ui.address;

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

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View ivBackView;
  private View rlAddAddressView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // binding time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // posted by the first click, so a fast double tap on the add row opens EditAddressActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RoundRectLayout.class);
    rlAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call to unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.rvAddress = null;
    target.rlAddAddress = null;
    target.scrollView = null;

    // Removing the listeners drops their references to the activity, which the views would
    // otherwise keep.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAddAddressView.setOnClickListener(null);
    rlAddAddressView = null;
  }
}
