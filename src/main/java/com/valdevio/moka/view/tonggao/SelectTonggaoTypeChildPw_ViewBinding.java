/*
 * Looks up the type-choice popup's title, cancel icon, list and container views and assigns them
 * to its fields. It also wires a debounced click on the cancel icon to onViewClicked. A lookup
 * fails at once if a view id is absent or the view has another type. unbind reverses this exactly
 * once, clearing the fields and the cancel icon's listener.
 */
package com.valdevio.moka.view.tonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SelectTonggaoTypeChildPw_ViewBinding implements Unbinder {
  private SelectTonggaoTypeChildPw target;

  private View ivCancleClickView;

  public SelectTonggaoTypeChildPw_ViewBinding(SelectTonggaoTypeChildPw target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onViewClicked'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    ivCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because only the cancel icon triggers this handler.
        target.onViewClicked();
      }
    });
    target.rvTonggaoTypeChild = Utils.findRequiredViewAsType(source, R.id.rv_tonggao_type_child, "field 'rvTonggaoTypeChild'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectTonggaoTypeChildPw target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCancle = null;
    target.rvTonggaoTypeChild = null;
    target.contentView = null;

    ivCancleClickView.setOnClickListener(null);
    ivCancleClickView = null;
  }
}
