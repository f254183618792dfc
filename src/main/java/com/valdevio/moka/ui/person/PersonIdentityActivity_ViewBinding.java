/*
 * Binds the views of a PersonIdentityActivity to its fields and routes clicks on the back icon and
 * the tv_fabu text to its onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each id under the source view and casts it to the field's type. It keeps the two clickable views
 * in its own fields so their listeners can be removed later. unbind may run once after
 * construction: it nulls every bound field on the target and detaches both listeners.
 */
package com.valdevio.moka.ui.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonIdentityActivity_ViewBinding implements Unbinder {
  private PersonIdentityActivity target;

  private View ivBackView;

  private View tvFabuView;

  public PersonIdentityActivity_ViewBinding(PersonIdentityActivity target) {
    // With no source given, lookups start at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonIdentityActivity_ViewBinding(final PersonIdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method in this text when the id is
    // absent, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until its re-enable runs on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.llIdentityTips = Utils.findRequiredViewAsType(source, R.id.ll_identity_tips, "field 'llIdentityTips'", LinearLayout.class);
    target.rvPersonIdentity = Utils.findRequiredViewAsType(source, R.id.rv_person_identity, "field 'rvPersonIdentity'", RecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flow_layout1, "field 'flowLayout1'", TagFlowLayout.class);
    target.tvIdentityTips = Utils.findRequiredViewAsType(source, R.id.tv_identity_tips, "field 'tvIdentityTips'", TextView.class);
    target.tvIdentityDone = Utils.findRequiredViewAsType(source, R.id.tv_identity_done, "field 'tvIdentityDone'", TextView.class);
    target.llIdentityDone = Utils.findRequiredViewAsType(source, R.id.ll_identity_done, "field 'llIdentityDone'", LinearLayout.class);
    target.llIdentityDoneLine = Utils.findRequiredViewAsType(source, R.id.ll_identity_done_line, "field 'llIdentityDoneLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonIdentityActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.llIdentityTips = null;
    target.rvPersonIdentity = null;
    target.flowLayout = null;
    target.flowLayout1 = null;
    target.tvIdentityTips = null;
    target.tvIdentityDone = null;
    target.llIdentityDone = null;
    target.llIdentityDoneLine = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
