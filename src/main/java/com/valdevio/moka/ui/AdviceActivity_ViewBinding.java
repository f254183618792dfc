/*
 * Connects AdviceActivity's layout to its fields. The constructor looks up each view by id and
 * casts it to the field's type. For the four clickable views, it also installs a debouncing
 * listener that calls target.onViewClicked. Those four views are kept here so unbind can remove
 * their listeners after nulling every field on the activity.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds the views of AdviceActivity to its fields and click handlers; every lookup is required.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  private View llWentiView;

  private View llGongnengView;

  private View tvFabuView;

  private View ivBackView;

  /**
   * The one-argument form searches the activity's whole window through its decor view, so the
   * content view must already be set.
   */
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this text, if the id is absent;
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_wenti, "field 'llWenti' and method 'onViewClicked'");
    target.llWenti = Utils.castView(view, R.id.ll_wenti, "field 'llWenti'", LinearLayout.class);
    llWentiView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gongneng, "field 'llGongneng' and method 'onViewClicked'");
    target.llGongneng = Utils.castView(view, R.id.ll_gongneng, "field 'llGongneng'", LinearLayout.class);
    llGongnengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not stored in this
    // class.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWenti = Utils.findRequiredViewAsType(source, R.id.iv_wenti, "field 'ivWenti'", ImageView.class);
    target.ivGongneng = Utils.findRequiredViewAsType(source, R.id.iv_gongneng, "field 'ivGongneng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdviceActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw here, rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, so the activity keeps no view references after
    // unbind.
    target.llWenti = null;
    target.llGongneng = null;
    target.etContent = null;
    target.rvPhoto = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvFabu = null;
    target.ivWenti = null;
    target.ivGongneng = null;
    target.ivBack = null;

    // Removing the listeners also drops the references to the activity that the anonymous
    // listeners hold.
    llWentiView.setOnClickListener(null);
    llWentiView = null;
    llGongnengView.setOnClickListener(null);
    llGongnengView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
