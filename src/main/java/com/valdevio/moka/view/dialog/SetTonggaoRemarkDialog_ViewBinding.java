/*
 * Binds SetTonggaoRemarkDialog's title, cancel icon, remark input, submit text and two container
 * layouts. The cancel icon, submit text and white_contentView container forward clicks to the
 * dialog's onViewClicked. Every id is required, so binding must follow setContentView with a
 * layout that contains all six. unbind nulls the six dialog fields and removes the three listeners
 * through the View references kept here.
 */
package com.valdevio.moka.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

public class SetTonggaoRemarkDialog_ViewBinding implements Unbinder {
  private SetTonggaoRemarkDialog target;

  private View ivCancleView;

  private View tvSubmitView;

  /**
   * This binding's own reference, kept for unbind. It holds the same view as the dialog's
   * whiteContentView field but is a separate field.
   */
  private View whiteContentView;

  public SetTonggaoRemarkDialog_ViewBinding(SetTonggaoRemarkDialog target) {
    // Ids are searched for under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetTonggaoRemarkDialog_ViewBinding(final SetTonggaoRemarkDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onViewClicked'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    ivCancleView = view;
    // All three listeners forward the clicked view, so the dialog branches on its id. Debouncing
    // drops a second tap that arrives before the first is handled, which keeps submit from firing
    // twice in a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remark input and the outer contentView take no clicks, so only their fields are set.
    target.etTonggaoRemark = Utils.findRequiredViewAsType(source, R.id.et_tonggao_remark, "field 'etTonggaoRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.white_contentView, "field 'whiteContentView' and method 'onViewClicked'");
    target.whiteContentView = Utils.castView(view, R.id.white_contentView, "field 'whiteContentView'", LinearLayout.class);
    // This assigns the binding's field, not the dialog's, since the dialog's field was set just
    // above.
    whiteContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetTonggaoRemarkDialog target = this.target;
    // target is cleared first, so a repeated unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCancle = null;
    target.etTonggaoRemark = null;
    target.tvSubmit = null;
    target.contentView = null;
    target.whiteContentView = null;

    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    whiteContentView.setOnClickListener(null);
    whiteContentView = null;
  }
}
