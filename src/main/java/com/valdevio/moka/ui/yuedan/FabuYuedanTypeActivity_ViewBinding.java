/*
 * Binds FabuYuedanTypeActivity's view fields to the views with matching IDs and wires the back
 * icon to onViewClicked through a debouncing click listener. The search root is either the
 * window's decor view or a view passed in. unbind nulls those fields, removes the click listener
 * and throws if called a second time.
 */
package com.valdevio.moka.ui.yuedan;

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

public class FabuYuedanTypeActivity_ViewBinding implements Unbinder {
  private FabuYuedanTypeActivity target;

  private View ivBackView;

  public FabuYuedanTypeActivity_ViewBinding(FabuYuedanTypeActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so this must
    // run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FabuYuedanTypeActivity_ViewBinding(final FabuYuedanTypeActivity target, View source) {
    this.target = target;

    // Fails with the quoted description if the view is absent or not of the expected type, rather
    // than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the click listener from the same view later.
    ivBackView = view;
    // Drops repeated clicks that arrive in quick succession, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvTonggaoType = Utils.findRequiredViewAsType(source, R.id.rv_tonggao_type, "field 'rvTonggaoType'", RecyclerView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    FabuYuedanTypeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.rvTonggaoType = null;
    target.tvFabu = null;
    target.myscrollView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
