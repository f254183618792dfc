/*
 * Connects the annotated fields of SeleteTonggaoTypeActivity to views found under a root view and
 * wires the back and report icons to onViewClicked. The one-argument constructor searches the
 * activity window's decor view. Every lookup is required, so a missing id or a view of the wrong
 * type fails at construction with the field description. unbind nulls each field, removes both
 * click listeners and may run only once.
 */
package com.valdevio.moka.ui.tonggao;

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

public class SeleteTonggaoTypeActivity_ViewBinding implements Unbinder {
  private SeleteTonggaoTypeActivity target;

  /**
   * Held so unbind can detach the listeners it attached.
   */
  private View ivBackClickView;
  private View ivJubaoClickView;

  @UiThread
  public SeleteTonggaoTypeActivity_ViewBinding(SeleteTonggaoTypeActivity target) {
        // Uses the whole window as the search root, so every bound id must be in the layout set in
        // onCreate.
        this(target, target.getWindow().getDecorView());
      }

  @UiThread
  public SeleteTonggaoTypeActivity_ViewBinding(final SeleteTonggaoTypeActivity target, View source) {
    this.target = target;

    View view;
        // Fetched as a plain view first because it needs both a field and a click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
        // Rapid repeat clicks are filtered before each one is forwarded to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                  target.onViewClicked(p0);
                            }
            });
        // A plain field lookup, checked for type, with no click wiring.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onViewClicked'");
    target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
    ivJubaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                  target.onViewClicked(p0);
                            }
            });
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvTonggaoHotType = Utils.findRequiredViewAsType(source, R.id.rv_tonggao_hot_type, "field 'rvTonggaoHotType'", RecyclerView.class);
    target.rvTonggaoType = Utils.findRequiredViewAsType(source, R.id.rv_tonggao_type, "field 'rvTonggaoType'", RecyclerView.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
      }

  @Override
  @CallSuper
  public void unbind() {
    SeleteTonggaoTypeActivity target = this.target;
        // Clearing target first makes any second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivJubao = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.rvTonggaoHotType = null;
    target.rvTonggaoType = null;
    target.myscrollView = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivJubaoClickView.setOnClickListener(null);
    ivJubaoClickView = null;
  }
}
