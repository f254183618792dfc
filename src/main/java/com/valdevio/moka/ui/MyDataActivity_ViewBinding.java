/*
 * Binds seven views: the back image and six LinearLayout rows. Each is stored in the activity's
 * field and given a click listener that forwards to the shared onViewClicked(View). Every view is
 * also held here so unbind() can detach all seven listeners after clearing the activity's fields.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of MyDataActivity to its fields and click handlers; every lookup is required.
 */
public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  /**
   * One reference per clickable view; unbind() removes each listener through it and then drops it.
   */
  private View ivBackView;

  private View llDataView;

  private View llMokaView;

  private View llContactView;

  private View llExpirenceView;

  private View llPhotoView;

  private View llVideoView;

  /**
   * The root is the window's decor view, so the layout must already be set when this runs.
   */
  public MyDataActivity_ViewBinding(MyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing. Because the lookups run in order, a
    // missing row leaves the views before it already bound and listening.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All seven listeners call the same method, so the activity tells the rows apart by view id.
    // Debouncing lets only the first of several quick clicks across these views through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "field 'llData' and method 'onViewClicked'");
    // castView throws when the view under ll_data is not a LinearLayout; the row fields below
    // carry the same type requirement.
    target.llData = Utils.castView(view, R.id.ll_data, "field 'llData'", LinearLayout.class);
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moka, "field 'llMoka' and method 'onViewClicked'");
    target.llMoka = Utils.castView(view, R.id.ll_moka, "field 'llMoka'", LinearLayout.class);
    llMokaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expirence, "field 'llExpirence' and method 'onViewClicked'");
    target.llExpirence = Utils.castView(view, R.id.ll_expirence, "field 'llExpirence'", LinearLayout.class);
    llExpirenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first, making any later unbind() throw.
    MyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llData = null;
    target.llMoka = null;
    target.llContact = null;
    target.llExpirence = null;
    target.llPhoto = null;
    target.llVideo = null;

    // Listeners capture the activity, so removing them stops views that outlive this binding from
    // holding it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDataView.setOnClickListener(null);
    llDataView = null;
    llMokaView.setOnClickListener(null);
    llMokaView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llExpirenceView.setOnClickListener(null);
    llExpirenceView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
  }
}
