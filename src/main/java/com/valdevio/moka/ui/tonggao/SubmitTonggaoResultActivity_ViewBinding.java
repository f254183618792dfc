/*
 * Binds the activity's views by id, sends clicks on the back and submit views to onViewClicked,
 * and clears everything on unbind. The constructor looks up each required view in source and fails
 * if one is missing or has the wrong type. unbind nulls the fields and removes both click
 * listeners, and works only once.
 */
package com.valdevio.moka.ui.tonggao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

public class SubmitTonggaoResultActivity_ViewBinding implements Unbinder {
  private SubmitTonggaoResultActivity target;

  private View ivBackView;
  private View tvFabuView;

  public SubmitTonggaoResultActivity_ViewBinding(SubmitTonggaoResultActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitTonggaoResultActivity_ViewBinding(final SubmitTonggaoResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debounced listener. Once a submit passes validation in check, the activity replaces the
    // listener on tvFabu with its own, so only the back view keeps this one for the whole screen.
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
    target.etTonggaoContent = Utils.findRequiredViewAsType(source, R.id.et_tonggao_content, "field 'etTonggaoContent'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
    target.etTonggaoContentLink = Utils.findRequiredViewAsType(source, R.id.et_tonggao_content_link, "field 'etTonggaoContentLink'", EditText.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitTonggaoResultActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.etTonggaoContent = null;
    target.rvPhoto = null;
    target.rlRect = null;
    target.etTonggaoContentLink = null;
    target.rlRect1 = null;
    target.myscrollView = null;
    target.tvBottom = null;

    // Listeners are removed through the saved view references, since the activity's fields were
    // set to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
