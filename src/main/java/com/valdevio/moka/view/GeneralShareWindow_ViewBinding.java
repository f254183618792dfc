/*
 * Connects a GeneralShareWindow to its inflated layout. The constructor looks up each required
 * view by id and assigns it to the window's package-private field. For the eight clickable views
 * it also installs a debouncing listener that forwards to onViewClicked. It keeps its own
 * reference to each clickable view so that unbind can detach those listeners later. unbind may run
 * only once; afterwards the window's view fields are null and the binder holds no target.
 */
package com.valdevio.moka.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class GeneralShareWindow_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private GeneralShareWindow target;

  /**
   * Each of the eight View fields holds one clickable view so unbind can remove its listener. In
   * declaration order they are cancel, edit, wx, pyq, weibo, qq, qqcircle and copy.
   */
  private View view7f0906c5;

  private View view7f0906fb;

  private View view7f0903f0;

  private View view7f0903ec;

  private View view7f0903ef;

  private View view7f0903ed;

  private View view7f0903ee;

  private View view7f0903eb;

  public GeneralShareWindow_ViewBinding(GeneralShareWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it, so a different widget
    // type in the layout fails here rather than at first use.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0906c5 = view;
    // The debouncing listener filters rapid repeated clicks across all such listeners, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f0906fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    view7f0903f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_pyq, "field 'llSharePyq' and method 'onViewClicked'");
    target.llSharePyq = Utils.castView(view, R.id.ll_share_pyq, "field 'llSharePyq'", LinearLayout.class);
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_weibo, "field 'llShareWeibo' and method 'onViewClicked'");
    target.llShareWeibo = Utils.castView(view, R.id.ll_share_weibo, "field 'llShareWeibo'", LinearLayout.class);
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This image has no click handler, so it is looked up and cast in one call and needs no saved
    // reference.
    target.ivHomeYuepai = Utils.findRequiredViewAsType(source, R.id.iv_home_yuepai, "field 'ivHomeYuepai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'llShareQq' and method 'onViewClicked'");
    target.llShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqcircle, "field 'llShareQqcircle' and method 'onViewClicked'");
    target.llShareQqcircle = Utils.castView(view, R.id.ll_share_qqcircle, "field 'llShareQqcircle'", LinearLayout.class);
    view7f0903ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_copy, "field 'llShareCopy' and method 'onViewClicked'");
    target.llShareCopy = Utils.castView(view, R.id.ll_share_copy, "field 'llShareCopy'", LinearLayout.class);
    view7f0903eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GeneralShareWindow target = this.target;
    // A second call throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the window's references into the view tree.
    target.tvCancel = null;
    target.tvEdit = null;
    target.llShareWx = null;
    target.llSharePyq = null;
    target.llShareWeibo = null;
    target.ivHomeYuepai = null;
    target.llShareQq = null;
    target.llShareQqcircle = null;
    target.ivVideo = null;
    target.llShareCopy = null;

    // Listeners are removed through the saved references because the window's own fields were
    // nulled above.
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;
    view7f0906fb.setOnClickListener(null);
    view7f0906fb = null;
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
    view7f0903eb.setOnClickListener(null);
    view7f0903eb = null;
  }
}
