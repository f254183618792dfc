/*
 * Binds ReleaseDynamicActivity's editor, photo list, location row, tip block and scroll container
 * to its fields. It routes clicks on the save, confirm, location and back views to one
 * onViewClicked method. Lookups run in the order shown, and the first missing or wrongly typed
 * view stops construction. unbind, allowed once, nulls the fields and then detaches the four
 * listeners.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of ReleaseDynamicActivity to its fields and click handlers; every lookup is required.
 */
public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private ReleaseDynamicActivity target;

  /**
   * These four fields let unbind reach the clickable views after it has nulled the activity's own
   * references to them.
   */
  private View tvSaveView;
  private View ivSureView;
  private View llLocationView;
  private View ivBackView;

  /**
   * Resolves views from the window's decor view, so it works only once the content view is in
   * place.
   */
  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
    this.target = target;

    // If this or any later required lookup throws, the fields and listeners set before it remain
    // and no binding exists to undo them.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Debounced, so a second tap before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view through, and one handler serves all four sources.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'onViewClicked'");
    target.ivSure = Utils.castView(view, R.id.iv_sure, "field 'ivSure'", ImageView.class);
    ivSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The click listener sits on the whole location row rather than on the tvLocation text inside
    // it.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    // Bound without a listener; unbind only nulls the field.
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ReleaseDynamicActivity target = this.target;
    // Rejects a second call before it can dereference listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.rvPhoto = null;
    target.tvSave = null;
    target.ivSure = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.ivBack = null;
    target.tvTipContent = null;
    target.tvTipTitle = null;
    target.llShiming = null;
    target.myscrollView = null;

    // Each listener holds target through its captured parameter, so detaching it drops the view's
    // reference to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivSureView.setOnClickListener(null);
    ivSureView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
