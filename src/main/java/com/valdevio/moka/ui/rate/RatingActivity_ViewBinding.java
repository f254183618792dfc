/*
 * Connects RatingActivity's fields to the views under a source view and sends clicks on the back
 * icon, the save text and the state-panel button to its onViewClicked. The constructor resolves
 * each id in turn and keeps the three clickable views in its own fields. unbind may be called only
 * once: it nulls all nine bound fields on the activity and detaches those three listeners.
 */
package com.valdevio.moka.ui.rate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class RatingActivity_ViewBinding implements Unbinder {
  private RatingActivity target;

  private View ivBackView;

  private View tvSaveView;

  private View tvStateSubmitView;

  public RatingActivity_ViewBinding(RatingActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RatingActivity_ViewBinding(final RatingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with this text naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing ignores a second click that arrives before the main thread re-enables clicks,
    // which keeps a double tap on save from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_state_icon, "field 'ivStateIcon'", ImageView.class);
    target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'tvStateTitle'", TextView.class);
    target.tvStateContent = Utils.findRequiredViewAsType(source, R.id.tv_state_content, "field 'tvStateContent'", TextView.class);
    // tv_state_submit is both a field and a click target, so it is resolved as a plain view first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_state_submit, "field 'tvStateSubmit' and method 'onViewClicked'");
    target.tvStateSubmit = Utils.castView(view, R.id.tv_state_submit, "field 'tvStateSubmit'", TextView.class);
    tvStateSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RatingActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSave = null;
    target.rvPhoto = null;
    target.scrollView = null;
    target.ivStateIcon = null;
    target.tvStateTitle = null;
    target.tvStateContent = null;
    target.tvStateSubmit = null;
    target.llState = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvStateSubmitView.setOnClickListener(null);
    tvStateSubmitView = null;
  }
}
