/*
 * Wires NoticeSafeDialog's six view fields from a source view. It attaches debounced click
 * listeners to the confirm text and the toggle row, both forwarding to onViewClicked. The title,
 * content, icon and link text only get fields. unbind() nulls all six fields, removes both
 * listeners and drops its own target, so it cannot run twice.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class NoticeSafeDialog_ViewBinding implements Unbinder {
  private NoticeSafeDialog target;

  private View tvNotNoticeSureView;
  private View llNotNoticeButtonView;

  public NoticeSafeDialog_ViewBinding(NoticeSafeDialog target) {
    // This form searches the dialog window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeSafeDialog_ViewBinding(final NoticeSafeDialog target, View source) {
    this.target = target;

    View view;
    target.tvNotNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_not_notice_title, "field 'tvNotNoticeTitle'", TextView.class);
    target.tvNotNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_not_notice_content, "field 'tvNotNoticeContent'", TextView.class);
    // The View behind each clickable id is kept in a field here, because unbind() needs it to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_not_notice_sure, "field 'tvNotNoticeSure' and method 'onViewClicked'");
    target.tvNotNoticeSure = Utils.castView(view, R.id.tv_not_notice_sure, "field 'tvNotNoticeSure'", TextView.class);
    tvNotNoticeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon is looked up only so the toggle handler can swap its image.
    target.ivNotNoticeButton = Utils.findRequiredViewAsType(source, R.id.iv_not_notice_button, "field 'ivNotNoticeButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_not_notice_button, "field 'llNotNoticeButton' and method 'onViewClicked'");
    target.llNotNoticeButton = Utils.castView(view, R.id.ll_not_notice_button, "field 'llNotNoticeButton'", LinearLayout.class);
    llNotNoticeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onCreate appends the span to this view after bind returns, so it must be found here.
    target.tvNotNoticeContentMore = Utils.findRequiredViewAsType(source, R.id.tv_not_notice_content_more, "field 'tvNotNoticeContentMore'", TextView.class);
  }

  @Override
  public void unbind() {
    final NoticeSafeDialog target = this.target;
    // Throws if unbind was already called on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotNoticeTitle = null;
    target.tvNotNoticeContent = null;
    target.tvNotNoticeSure = null;
    target.ivNotNoticeButton = null;
    target.llNotNoticeButton = null;
    target.tvNotNoticeContentMore = null;

    tvNotNoticeSureView.setOnClickListener(null);
    tvNotNoticeSureView = null;
    llNotNoticeButtonView.setOnClickListener(null);
    llNotNoticeButtonView = null;
  }
}
