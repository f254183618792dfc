/*
 * Fills the activity's view fields from one root view, casting each to its declared widget type,
 * and routes nine views to its onViewClicked through debounced listeners. Lookups run top to
 * bottom in one constructor call, so either every field is set or construction throws before the
 * activity uses them. Several click targets are containers rather than their text or image
 * children, and the contact copy views are bound without listeners. unbind() must run once; it
 * nulls every field, then removes the nine listeners through references the binding keeps itself.
 */
package com.valdevio.moka.ui.yuedan;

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
 * Binds the annotated views of YuedanBaomingActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class YuedanBaomingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() and is null afterwards, which is what the repeat-call guard
   * checks.
   */
  private YuedanBaomingActivity target;

  /**
   * One entry per view that got a listener; unbind() needs these after it has nulled the matching
   * activity fields.
   */
  private View viewIvBackClick;
  private View viewLlNotvipTipsClick;
  private View viewLlTonggaoErweimaClick;
  private View viewLlPersonClick;
  private View viewTvPermissionButtonClick;
  private View viewTvOpenClick;
  private View viewTvVipOpenClick;
  private View viewLlEditContactClick;
  private View viewIvAvatarClick;

  /**
   * Uses the decor view as the root, so lookups span the whole window and need the activity's
   * content already in place.
   */
  public YuedanBaomingActivity_ViewBinding(YuedanBaomingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An absent id or a mismatched class throws IllegalStateException with the quoted description in
   * its message. Earlier assignments and listeners stay, and no binding is returned that could
   * undo them.
   */
  public YuedanBaomingActivity_ViewBinding(final YuedanBaomingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // Debounced listener: one click disables all debounced views until a task posted to the
    // clicked view re-enables them, so rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // A LinearLayout is the click target here; a tap that no child consumes reports this container
    // as the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_notvip_tips, "field 'llNotvipTips' and method 'onViewClicked'");
    target.llNotvipTips = Utils.castView(view, R.id.ll_notvip_tips, "field 'llNotvipTips'", LinearLayout.class);
    viewLlNotvipTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotvipTips = Utils.findRequiredViewAsType(source, R.id.tv_notvip_tips, "field 'tvNotvipTips'", TextView.class);
    target.tvTonggaoHuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_hua_money, "field 'tvTonggaoHuaMoney'", TextView.class);
    target.tvTonggaoYuMoney = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_yu_money, "field 'tvTonggaoYuMoney'", TextView.class);
    // The erweima row listens on its LinearLayout container, while tvTonggaoErweima below is only
    // looked up, so the container is what the handler receives.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_erweima, "field 'llTonggaoErweima' and method 'onViewClicked'");
    target.llTonggaoErweima = Utils.castView(view, R.id.ll_tonggao_erweima, "field 'llTonggaoErweima'", LinearLayout.class);
    viewLlTonggaoErweimaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvOldePrice = Utils.findRequiredViewAsType(source, R.id.tv_olde_price, "field 'tvOldePrice'", TextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    // The person row is clickable through its LinearLayout, and ivPerson just above is only looked
    // up, so taps report llPerson.
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    viewLlPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to MyScrollView, so the layout at myscroll_view must be that class or a subclass.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.tvStatusNum = Utils.findRequiredViewAsType(source, R.id.tv_status_num, "field 'tvStatusNum'", TextView.class);
    target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
    target.tvTonggaoErweima = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima'", TextView.class);
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    // tvPermissionButton is the only clickable view among the permission widgets; the icon, title
    // and content views around it are plain lookups.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    viewTvPermissionButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRechargeBottom = Utils.findRequiredViewAsType(source, R.id.rl_recharge_bottom, "field 'rlRechargeBottom'", RelativeLayout.class);
    target.tvVipTonggaoYuMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_tonggao_yu_money, "field 'tvVipTonggaoYuMoney'", TextView.class);
    // tvOpen and tvVipOpen below get separate listeners but share the same handler, which receives
    // whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    viewTvOpenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_weixin, "field 'rlTonggaoContractWeixin'", RelativeLayout.class);
    target.tvTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin, "field 'tvTonggaoContractWeixin'", TextView.class);
    // The contact copy views are bound for reading only. This binding attaches no listener to
    // them, so taps on them do not reach onViewClicked through it.
    target.tvTonggaoContractWeixinCopy = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy'", TextView.class);
    target.llTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_weixin, "field 'llTonggaoContractWeixin'", LinearLayout.class);
    target.rlTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_phone, "field 'rlTonggaoContractPhone'", RelativeLayout.class);
    target.tvTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone, "field 'tvTonggaoContractPhone'", TextView.class);
    target.tvTonggaoContractPhoneCopy = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy'", TextView.class);
    target.llTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_phone, "field 'llTonggaoContractPhone'", LinearLayout.class);
    target.rlVipRechargeBottom = Utils.findRequiredViewAsType(source, R.id.rl_vip_recharge_bottom, "field 'rlVipRechargeBottom'", RelativeLayout.class);
    target.tvVipTonggaoHuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_tonggao_hua_money, "field 'tvVipTonggaoHuaMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_open, "field 'tvVipOpen' and method 'onViewClicked'");
    target.tvVipOpen = Utils.castView(view, R.id.tv_vip_open, "field 'tvVipOpen'", TextView.class);
    viewTvVipOpenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_name, "field 'tvTonggaoContractName'", TextView.class);
    // Bound as an EditText, so the field exposes the editable text API; after unbind() it is null.
    target.etTonggaoBaomingReason = Utils.findRequiredViewAsType(source, R.id.et_tonggao_baoming_reason, "field 'etTonggaoBaomingReason'", EditText.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    // As with the other rows, llEditContact takes the click, and tvEditContact on the next line is
    // looked up without a listener.
    view = Utils.findRequiredView(source, R.id.ll_edit_contact, "field 'llEditContact' and method 'onViewClicked'");
    target.llEditContact = Utils.castView(view, R.id.ll_edit_contact, "field 'llEditContact'", LinearLayout.class);
    viewLlEditContactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEditContact = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact, "field 'tvEditContact'", TextView.class);
    // Cast to ImageView as the class argument requires, so the view at tv_company must be an
    // ImageView or a subclass, whatever the field's prefix.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    target.ivDanbao = Utils.findRequiredViewAsType(source, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
    // ivAvatar is clickable and cast to RoundImgView, while ivAvatarVipBg just above uses the same
    // class without a listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    viewIvAvatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // Final plain lookup; a failure here happens after all nine listeners are already attached.
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
  }

  /**
   * Order matters: first mark the binding cleared, then null the activity's fields, then detach
   * the listeners through the binding's own references.
   */
  @Override
  public void unbind() {
    YuedanBaomingActivity target = this.target;
    // Repeat calls throw here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, every field this binding set reads as null, so activity code
    // running after unbind() must not touch these views.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.llNotvipTips = null;
    target.tvNotvipTips = null;
    target.tvTonggaoHuaMoney = null;
    target.tvTonggaoYuMoney = null;
    target.llTonggaoErweima = null;
    target.tvFabu = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvOldePrice = null;
    target.ivPerson = null;
    target.llPerson = null;
    target.myscrollView = null;
    target.tvStatusNum = null;
    target.rlRect3 = null;
    target.tvTonggaoErweima = null;
    target.llPermission = null;
    target.tvPermissionButton = null;
    target.rlRechargeBottom = null;
    target.tvVipTonggaoYuMoney = null;
    target.tvOpen = null;
    target.rlTonggaoContractWeixin = null;
    target.tvTonggaoContractWeixin = null;
    target.tvTonggaoContractWeixinCopy = null;
    target.llTonggaoContractWeixin = null;
    target.rlTonggaoContractPhone = null;
    target.tvTonggaoContractPhone = null;
    target.tvTonggaoContractPhoneCopy = null;
    target.llTonggaoContractPhone = null;
    target.rlVipRechargeBottom = null;
    target.tvVipTonggaoHuaMoney = null;
    target.tvVipOpen = null;
    target.tvTonggaoContractName = null;
    target.etTonggaoBaomingReason = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.rlRect2 = null;
    target.rlRect1 = null;
    target.llEditContact = null;
    target.tvEditContact = null;
    target.tvCompany = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.ivSex = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.ivAvatarVip = null;
    target.ivAvatarVipBg = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.tvNickName = null;
    target.tvOnlineTime = null;

    // Each listener captured the activity as target. Clearing the listener from its view drops
    // that link, and nulling the saved reference drops the binding's hold on the view. All nine
    // were set in the constructor, so none is null here.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewLlNotvipTipsClick.setOnClickListener(null);
    viewLlNotvipTipsClick = null;
    viewLlTonggaoErweimaClick.setOnClickListener(null);
    viewLlTonggaoErweimaClick = null;
    viewLlPersonClick.setOnClickListener(null);
    viewLlPersonClick = null;
    viewTvPermissionButtonClick.setOnClickListener(null);
    viewTvPermissionButtonClick = null;
    viewTvOpenClick.setOnClickListener(null);
    viewTvOpenClick = null;
    viewTvVipOpenClick.setOnClickListener(null);
    viewTvVipOpenClick = null;
    viewLlEditContactClick.setOnClickListener(null);
    viewLlEditContactClick = null;
    viewIvAvatarClick.setOnClickListener(null);
    viewIvAvatarClick = null;
  }
}
