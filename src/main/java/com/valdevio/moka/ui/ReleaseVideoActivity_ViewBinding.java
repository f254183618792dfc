/*
 * Connects ReleaseVideoActivity's layout to its fields: each id is found under a root view, cast
 * to the field's type, and assigned to the activity. Five of those views also forward clicks to
 * onViewClicked. The constructor must run after the layout is set, and any missing or mistyped
 * view makes it throw. unbind() may run once; it clears seven activity fields and removes the five
 * listeners.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;

/**
 * Binds the views of ReleaseVideoActivity to its fields and click handlers; every lookup is required.
 */
public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind(), which makes any further unbind() call throw.
   */
  private ReleaseVideoActivity target;

  /**
   * Views kept only so that unbind() can remove their click listeners; the video player and text
   * input have none and are not stored here.
   */
  private View ivBackView;
  private View tvSubmitView;
  private View tvType1View;
  private View tvType2View;
  private View tvType3View;

  /**
   * Takes the decor view as the root, so the content view must already be set when this runs.
   */
  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or has the wrong type, an IllegalStateException names
    // the field, so a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks are debounced, so a double tap arriving before clicks are re-enabled on the main
    // thread reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at video_player must be a MyJzvdStd or the cast fails; it gets no listener here.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
    // tvType1 to tvType3 share onViewClicked with back and submit, so the handler must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type3, "field 'tvType3' and method 'onViewClicked'");
    target.tvType3 = Utils.castView(view, R.id.tv_type3, "field 'tvType3'", TextView.class);
    tvType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ReleaseVideoActivity target = this.target;
    // A second unbind() fails here before it can reach the listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSubmit = null;
    target.videoPlayer = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.etContent = null;

    // Removing each listener drops the anonymous object that captures the activity, so the views
    // stop forwarding clicks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvType3View.setOnClickListener(null);
    tvType3View = null;
  }
}
