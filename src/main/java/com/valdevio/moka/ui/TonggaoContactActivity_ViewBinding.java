/*
 * Wires TonggaoContactActivity's inflated layout to its view fields. Four views are bound both to
 * a field and to a debounced click listener, and thirteen more only to a field. The constructor
 * runs the lookups in order and stops at the first missing or mistyped view. unbind nulls all
 * seventeen fields and detaches the four listeners. Each listener forwards to the same
 * onViewClicked, passing the clicked view as its only distinguishing input.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

/**
 * Binds the views of TonggaoContactActivity to its fields and click handlers; every lookup is
 * required.
 */
public class TonggaoContactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private TonggaoContactActivity target;

  /**
   * The saved click views are separate from the activity's fields, so unbind can still reach them
   * to remove listeners after those fields are nulled.
   */
  private View viewIvBackClick;
  private View viewIvEditContactClick;
  private View viewTvSubmitClick;
  private View viewTvSaveClick;

  public TonggaoContactActivity_ViewBinding(TonggaoContactActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TonggaoContactActivity_ViewBinding(final TonggaoContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when no
    // view has the id. castView throws likewise when the view is not an ImageView. Fields assigned
    // before a failure stay set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, and that shared flag also covers the other bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's target parameter, not the field, so
        // the view keeps the activity reachable until unbind removes this listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_contact, "field 'ivEditContact' and method 'onViewClicked'");
    target.ivEditContact = Utils.castView(view, R.id.iv_edit_contact, "field 'ivEditContact'", ImageView.class);
    viewIvEditContactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and type-checked in one call; the view at this id
    // must be a RoundImgView or a subclass of it, or the check throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", ScrollView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Bound after the field-only views, but each lookup is independent, so the order only decides
    // which failure is reported first.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpend = Utils.findRequiredViewAsType(source, R.id.tv_spend, "field 'tvSpend'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TonggaoContactActivity target = this.target;
    // Only the first call succeeds, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to this layout's views.
    target.ivBack = null;
    target.ivEditContact = null;
    target.tvSave = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvTipTitle = null;
    target.llShiming = null;
    target.tvIdentity = null;
    target.ivGender = null;
    target.tvCity = null;
    target.tvPhone = null;
    target.tvWeixin = null;
    target.myscrollView = null;
    target.etContent = null;
    target.tvSubmit = null;
    target.tvSpend = null;
    target.tvInfo = null;

    // Removing each listener releases the activity it captured; the saved views are then cleared,
    // so this object holds nothing afterwards.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewIvEditContactClick.setOnClickListener(null);
    viewIvEditContactClick = null;
    viewTvSubmitClick.setOnClickListener(null);
    viewTvSubmitClick = null;
    viewTvSaveClick.setOnClickListener(null);
    viewTvSaveClick = null;
  }
}
