/*
 * Fills ReportActivity's view fields from its layout and routes clicks from the back icon and the
 * tvFabu view to onViewClicked. Every other bound view, from the avatar and user details to the
 * flow layout, photo list and text input, is only looked up and cast. Binding stops with an
 * exception at the first missing or mistyped view. unbind() works once: it resets the 18 bound
 * fields and removes both listeners.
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
import com.valdevio.moka.view.RoundImgView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the annotated views of ReportActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and a later call detects that and throws.
   */
  private ReportActivity target;

  /**
   * Only the two clickable views are kept, since unbind() needs them to remove their listeners.
   */
  private View viewIvBackClick;
  private View viewTvFabuClick;

  /**
   * Uses the decor view as root, so the activity's layout must already be set or the lookups fail.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners can capture it and forward each click with the
   * clicked view.
   */
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back, or one that is not an ImageView, throws an IllegalStateException naming
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    viewTvFabuClick = view;
    // tvFabu shares onViewClicked with the back icon, so the handler must tell them apart by the
    // view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks here; each must exist at its id with the type given, and
    // iv_avatar must be a RoundImgView.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The view at flow_layout must be the library's TagFlowLayout.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // The check comes before any clearing, so a repeated unbind() fails without touching the
    // already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code running after unbind() must not use
    // them.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.rlAvatar = null;
    target.ivAvatar = null;
    target.ivAvatarVip = null;
    target.tvName = null;
    target.ivGender = null;
    target.tvProfession = null;
    target.tvCity = null;
    target.rlPerson = null;
    target.llUser = null;
    target.tvReason = null;
    target.flowLayout = null;
    target.rvPhoto = null;
    target.etContent = null;
    target.rlType = null;

    // Removing the two listeners drops the objects that capture the activity, so the back and
    // tvFabu views no longer call it.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewTvFabuClick.setOnClickListener(null);
    viewTvFabuClick = null;
  }
}
