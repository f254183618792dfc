/*
 * Looks up the views of a WorkContactActivity layout, stores each one in a field of the activity,
 * and attaches click listeners to ten of them, all of which forward to the activity's single
 * onViewClicked(View) method. The constructor does all the binding in one pass, and any missing or
 * wrongly typed view throws right away, before the activity uses any field. The view fields of
 * this class keep only the clickable views, so unbind() can detach their listeners later. unbind()
 * reverses the binding by nulling the activity's fields and clearing those listeners, and it may
 * run only once per instance.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the returned instance and calls unbind()
 * when the views are no longer needed.
 */
public class WorkContactActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); a null here is how a second
   * unbind() call is detected.
   */
  private WorkContactActivity target;

  /**
   * This and the nine fields below each hold one view that got a click listener, kept only so
   * unbind() can set its listener back to null.
   */
  private View view7f090251;

  private View view7f090790;

  private View view7f09024d;

  private View view7f0903c6;

  private View view7f090425;

  private View view7f090361;

  private View view7f090815;

  private View view7f0903c2;

  private View view7f090787;

  private View view7f09084e;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  public WorkContactActivity_ViewBinding(WorkContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains the ids, and declares target final because every anonymous
   * click listener below captures it.
   */
  public WorkContactActivity_ViewBinding(final WorkContactActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which must keep its untyped lookup so it
    // can go both into a typed field and into the view7f field below.
    View view;
    // findRequiredView throws IllegalStateException naming this description string if the id is
    // absent under source, so a layout missing the back button fails here rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView.class and throws with the field description
    // if the type does not match.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved before the listener is attached so unbind() can reach the same view even after
    // target.ivBack has been nulled.
    view7f090251 = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap reaches onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked must tell the ten clickable views apart
        // by their id; this listener and the nine below share that one method.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    // Same find, cast, store and listen sequence as the back button; any view bound through
    // onViewClicked also gets a view7f field.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    view7f090790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    // RoundImgView, RoundRectLayout and MyScrollView are app view classes, so the layout must
    // declare these ids with those classes or the cast check throws.
    target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // A LinearLayout container is made clickable here, so a tap anywhere in that row calls
    // onViewClicked with the container view, not with the child that was touched.
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    view7f0903c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tousu, "field 'llTousu' and method 'onViewClicked'");
    target.llTousu = Utils.castView(view, R.id.ll_tousu, "field 'llTousu'", LinearLayout.class);
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTonggaoPerson = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person, "field 'rlTonggaoPerson'", RelativeLayout.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_change_message, "field 'llChangeMessage' and method 'onViewClicked'");
    target.llChangeMessage = Utils.castView(view, R.id.ll_change_message, "field 'llChangeMessage'", LinearLayout.class);
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_name, "field 'tvTonggaoContractName'", TextView.class);
    target.tvTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin, "field 'tvTonggaoContractWeixin'", TextView.class);
    target.llTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_weixin, "field 'llTonggaoContractWeixin'", LinearLayout.class);
    target.tvTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone, "field 'tvTonggaoContractPhone'", TextView.class);
    target.llTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_phone, "field 'llTonggaoContractPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima' and method 'onViewClicked'");
    target.tvTonggaoErweima = Utils.castView(view, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima'", TextView.class);
    view7f090815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTonggaoErweima = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_erweima, "field 'llTonggaoErweima'", LinearLayout.class);
    target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
    // The scroll container is bound like any other field; only the layout decides which of the
    // views above are inside it.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.tvTonggaoHuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_hua_money, "field 'tvTonggaoHuaMoney'", TextView.class);
    target.tvNotvipTips = Utils.findRequiredViewAsType(source, R.id.tv_notvip_tips, "field 'tvNotvipTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notvip_tips, "field 'llNotvipTips' and method 'onViewClicked'");
    target.llNotvipTips = Utils.castView(view, R.id.ll_notvip_tips, "field 'llNotvipTips'", LinearLayout.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTonggaoYuMoney = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_yu_money, "field 'tvTonggaoYuMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view7f090787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recharge bars and the VIP recharge bars are bound at the same time; which one is shown
    // is left to the activity.
    target.rlRechargeBottom = Utils.findRequiredViewAsType(source, R.id.rl_recharge_bottom, "field 'rlRechargeBottom'", RelativeLayout.class);
    target.tvVipTonggaoHuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_tonggao_hua_money, "field 'tvVipTonggaoHuaMoney'", TextView.class);
    target.tvOldePrice = Utils.findRequiredViewAsType(source, R.id.tv_olde_price, "field 'tvOldePrice'", TextView.class);
    target.tvVipTonggaoYuMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_tonggao_yu_money, "field 'tvVipTonggaoYuMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_open, "field 'tvVipOpen' and method 'onViewClicked'");
    target.tvVipOpen = Utils.castView(view, R.id.tv_vip_open, "field 'tvVipOpen'", TextView.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlVipRechargeBottom = Utils.findRequiredViewAsType(source, R.id.rl_vip_recharge_bottom, "field 'rlVipRechargeBottom'", RelativeLayout.class);
    // Last lookup; if every lookup above succeeds, all target fields are non-null when the
    // constructor returns.
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
  }

  /**
   * Must be called at most once per binding instance; calling it again throws instead of silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    // Reads into a local before clearing the field, so the rest of the method still works on the
    // activity after this.target is null.
    WorkContactActivity target = this.target;
    // A second call finds target null and throws, because the view7f fields below would already be
    // null and would cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, the binding is already marked as used.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer holds the views
    // through these fields once unbind returns.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tvInfo = null;
    target.llNotice = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llPermission = null;
    target.ivAvatarVipBg = null;
    target.ivAvatar = null;
    target.ivAvatarVip = null;
    target.rlAvatar = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.ivPerson = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.llPerson = null;
    target.llTousu = null;
    target.rlTonggaoPerson = null;
    target.rlRect1 = null;
    target.etContent = null;
    target.rlRect2 = null;
    target.llChangeMessage = null;
    target.tvTonggaoContractName = null;
    target.tvTonggaoContractWeixin = null;
    target.llTonggaoContractWeixin = null;
    target.tvTonggaoContractPhone = null;
    target.llTonggaoContractPhone = null;
    target.tvTonggaoErweima = null;
    target.llTonggaoErweima = null;
    target.rlRect5 = null;
    target.myscrollView = null;
    target.tvTonggaoHuaMoney = null;
    target.tvNotvipTips = null;
    target.llNotvipTips = null;
    target.tvTonggaoYuMoney = null;
    target.tvOpen = null;
    target.rlRechargeBottom = null;
    target.tvVipTonggaoHuaMoney = null;
    target.tvOldePrice = null;
    target.tvVipTonggaoYuMoney = null;
    target.tvVipOpen = null;
    target.rlVipRechargeBottom = null;
    target.tvOnlineTime = null;

    // Each anonymous listener captures target, so leaving it attached would let the view keep the
    // activity reachable; removing it breaks that link, and clicks after unbind no longer reach
    // onViewClicked.
    view7f090251.setOnClickListener(null);
    // Nulled after its listener is cleared, because the field is the only way this class can reach
    // the view.
    view7f090251 = null;
    view7f090790.setOnClickListener(null);
    view7f090790 = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    view7f090815.setOnClickListener(null);
    view7f090815 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f090787.setOnClickListener(null);
    view7f090787 = null;
    // The last pair handles the tenth clickable view; when unbind returns, this instance holds no
    // view and no activity.
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
  }
}
