/*
 * Binds TonggaoMessageDetailActivity's layout to twenty-six view fields, seven of which also
 * forward debounced clicks to the activity's single onViewClicked method. The constructor does all
 * lookups in order and fails with IllegalStateException at the first missing or mistyped view.
 * unbind, allowed once, nulls every field and then detaches each listener through the views saved
 * here. Since all seven listeners call one method, the view passed in is what distinguishes them.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

/**
 * Binds the views of TonggaoMessageDetailActivity to its fields and click handlers; every lookup is
 * required.
 */
public class TonggaoMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; the null is what makes a second call throw.
   */
  private TonggaoMessageDetailActivity target;

  /**
   * One entry per clickable view, kept so listeners can be removed after the activity's own fields
   * are nulled.
   */
  private View viewIvBackClick;
  private View viewLlKefuClick;
  private View viewLlTousuClick;
  private View viewRlPersonClick;
  private View viewTvAcceptClick;
  private View viewTvPhoneCopyClick;
  private View viewTvWeixinCopyClick;

  /**
   * Searches the window's decor view, so the layout must be inflated before this constructor is
   * called.
   */
  public TonggaoMessageDetailActivity_ViewBinding(TonggaoMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields assigned before a failed lookup remain set, and listeners already attached stay
   * attached, because construction simply stops at the exception.
   */
  public TonggaoMessageDetailActivity_ViewBinding(final TonggaoMessageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id; castView throws when the view is not an
    // ImageView; both messages include the description string.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // The debounced listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's target parameter, so the view holds the activity until unbind
        // detaches this listener.
        target.onViewClicked(p0);
      }
    });
    // Field-only lookups find and type-check in one call.
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The view at this id must be a RoundImgView or a subclass of it.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tgContent = Utils.findRequiredViewAsType(source, R.id.tg_content, "field 'tgContent'", TextView.class);
    target.tvTonggaoContent = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_content, "field 'tvTonggaoContent'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    // Bound as a LinearLayout; the odd field name is used as it stands by the activity.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    // Clickable views are interleaved with field-only ones; each is independent, so the order only
    // decides which failure is reported first.
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    viewTvAcceptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onViewClicked'");
    target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    viewRlPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tousu, "field 'llTousu' and method 'onViewClicked'");
    target.llTousu = Utils.castView(view, R.id.ll_tousu, "field 'llTousu'", LinearLayout.class);
    viewLlTousuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two copy buttons get their own listeners, separate from the phone and weixin rows bound
    // above, which are field-only.
    view = Utils.findRequiredView(source, R.id.tv_weixin_copy, "field 'tvWeixinCopy' and method 'onViewClicked'");
    target.tvWeixinCopy = Utils.castView(view, R.id.tv_weixin_copy, "field 'tvWeixinCopy'", TextView.class);
    viewTvWeixinCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_copy, "field 'tvPhoneCopy' and method 'onViewClicked'");
    target.tvPhoneCopy = Utils.castView(view, R.id.tv_phone_copy, "field 'tvPhoneCopy'", TextView.class);
    viewTvPhoneCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    viewLlKefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The last lookup; reaching here means all twenty-six fields are set and all seven listeners
    // attached.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    TonggaoMessageDetailActivity target = this.target;
    // Only the first call gets past this check, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-six fields lets the activity release its view references.
    target.ivBack = null;
    target.ivRealname = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvProfession = null;
    target.tvCity = null;
    target.ivAvatar = null;
    target.tvTime = null;
    target.rlTitle = null;
    target.tgContent = null;
    target.tvTonggaoContent = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.line = null;
    target.ll = null;
    target.rlWeixin = null;
    target.tvWeixin = null;
    target.tvAccept = null;
    target.tvInfo = null;
    target.rlPerson = null;
    target.llTousu = null;
    target.tvWeixinCopy = null;
    target.tvPhoneCopy = null;
    target.llKefu = null;
    target.llBottom = null;
    target.scrollView = null;

    // Detached through the saved views, because the activity fields were already nulled; removing
    // each listener also releases the activity it captured.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewLlKefuClick.setOnClickListener(null);
    viewLlKefuClick = null;
    viewLlTousuClick.setOnClickListener(null);
    viewLlTousuClick = null;
    viewRlPersonClick.setOnClickListener(null);
    viewRlPersonClick = null;
    viewTvAcceptClick.setOnClickListener(null);
    viewTvAcceptClick = null;
    viewTvPhoneCopyClick.setOnClickListener(null);
    viewTvPhoneCopyClick = null;
    viewTvWeixinCopyClick.setOnClickListener(null);
    viewTvWeixinCopyClick = null;
  }
}
