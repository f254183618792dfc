/*
 * Looks up every view the activity's fields need inside one root view, casts each to its declared
 * widget type and stores it on the activity. Twelve of those views are wired to the activity's
 * single onViewClicked handler through debounced listeners. The constructor does all of this in
 * one pass, so the view fields are ready as soon as it returns. The binding keeps its own
 * references to the activity and to each clickable view. unbind() uses those references to null
 * the activity's fields and strip the listeners, and it may run only once per binding.
 */
package com.valdevio.moka.ui.yuedan;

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
import com.valdevio.moka.view.RoundRectLayout;

/**
 * Binds the annotated views of RecieveYuedanDetailActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class RecieveYuedanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() tells that the
   * bindings were already released.
   */
  private RecieveYuedanDetailActivity target;

  /**
   * The twelve views that got a click listener. They are held here rather than read back from the
   * activity because unbind() nulls the activity's fields before it detaches the listeners, and it
   * still needs these references.
   */
  private View viewIvBackClick;
  private View viewIvVerifyClick;
  private View viewIvDanbaoClick;
  private View viewTvAcceptClick;
  private View viewIvShareClick;
  private View viewIvJubaoClick;
  private View viewRlRect1Click;
  private View viewTvPermissionButtonClick;
  private View viewTvTonggaoContractNameCopyClick;
  private View viewTvTonggaoContractPhoneCopyClick;
  private View viewTvTonggaoContractWeixinCopyClick;
  private View viewTvTonggaoErweimaClick;

  /**
   * Binds against the window's decor view, so an id anywhere in the window is found. The
   * activity's content must already be in place, or the first required lookup (iv_back) fails with
   * an IllegalStateException.
   */
  public RecieveYuedanDetailActivity_ViewBinding(RecieveYuedanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in a fixed order against source. A missing id, or a view of the wrong class,
   * throws IllegalStateException with the quoted description in its message. Fields and listeners
   * assigned before that point stay in place, and no binding object is returned, so nothing can
   * later unbind them.
   */
  public RecieveYuedanDetailActivity_ViewBinding(final RecieveYuedanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take three steps: find the raw view, cast it to the field's type, then
    // attach the listener. Casting before attaching means a wrong type fails before any listener
    // is set on that view. The description names both the field and onViewClicked, so an error
    // message points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved for unbind(), which still needs this view after the activity's ivBack has been nulled.
    viewIvBackClick = view;
    // The debouncing base class disables clicks for every debounced view at once and re-enables
    // them from a task posted to the clicked view. A quick double tap, or taps on two of these
    // buttons before that task runs, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener. The clicked view is
        // passed on, so the one handler receives the specific source among the twelve.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks use the combined find-and-cast call. The class argument must match
    // the field's declared type, or the cast fails at runtime.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onViewClicked'");
    target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    viewIvVerifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_danbao, "field 'ivDanbao' and method 'onViewClicked'");
    target.ivDanbao = Utils.castView(view, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    viewIvDanbaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an ImageView: the class argument, not the field's prefix, decides what the layout
    // must hold. The view at tv_company must be an ImageView or a subclass.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tgContent = Utils.findRequiredViewAsType(source, R.id.tg_content, "field 'tgContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    viewTvAcceptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onViewClicked'");
    target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
    viewIvJubaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_rect1, "field 'rlRect1' and method 'onViewClicked'");
    // A RoundRectLayout container is itself the click target. A tap that no child consumes reports
    // this layout as the clicked view.
    target.rlRect1 = Utils.castView(view, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    viewRlRect1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    viewTvPermissionButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
    target.tvStatusNum = Utils.findRequiredViewAsType(source, R.id.tv_status_num, "field 'tvStatusNum'", TextView.class);
    target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
    target.tvTonggaoContent = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_content, "field 'tvTonggaoContent'", TextView.class);
    target.llTonggaoContent = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_content, "field 'llTonggaoContent'", LinearLayout.class);
    target.tvTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_name, "field 'tvTonggaoContractName'", TextView.class);
    // Each of the three copy views (name, phone, weixin) gets its own listener, but all three feed
    // the same onViewClicked, which receives the specific copy view that was tapped.
    view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_name_copy, "field 'tvTonggaoContractNameCopy' and method 'onViewClicked'");
    target.tvTonggaoContractNameCopy = Utils.castView(view, R.id.tv_tonggao_contract_name_copy, "field 'tvTonggaoContractNameCopy'", TextView.class);
    viewTvTonggaoContractNameCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_name, "field 'llTonggaoContractName'", LinearLayout.class);
    target.tvTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone, "field 'tvTonggaoContractPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy' and method 'onViewClicked'");
    target.tvTonggaoContractPhoneCopy = Utils.castView(view, R.id.tv_tonggao_contract_phone_copy, "field 'tvTonggaoContractPhoneCopy'", TextView.class);
    viewTvTonggaoContractPhoneCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_phone, "field 'llTonggaoContractPhone'", LinearLayout.class);
    target.tvTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin, "field 'tvTonggaoContractWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy' and method 'onViewClicked'");
    target.tvTonggaoContractWeixinCopy = Utils.castView(view, R.id.tv_tonggao_contract_weixin_copy, "field 'tvTonggaoContractWeixinCopy'", TextView.class);
    viewTvTonggaoContractWeixinCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_weixin, "field 'llTonggaoContractWeixin'", LinearLayout.class);
    // The erweima text view is the clickable one here; its enclosing llTonggaoErweima below is
    // looked up without a listener.
    view = Utils.findRequiredView(source, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima' and method 'onViewClicked'");
    target.tvTonggaoErweima = Utils.castView(view, R.id.tv_tonggao_erweima, "field 'tvTonggaoErweima'", TextView.class);
    viewTvTonggaoErweimaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTonggaoErweima = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_erweima, "field 'llTonggaoErweima'", LinearLayout.class);
    // The three contact rows close the constructor with plain lookups. A missing one still aborts
    // the binding, even though every click listener has already been attached by then.
    target.rlTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_name, "field 'rlTonggaoContractName'", RelativeLayout.class);
    target.rlTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_weixin, "field 'rlTonggaoContractWeixin'", RelativeLayout.class);
    target.rlTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_contract_phone, "field 'rlTonggaoContractPhone'", RelativeLayout.class);
  }

  /**
   * Releases in a fixed order: mark the binding cleared, null every view field on the activity,
   * then remove each listener and drop the binding's own view references.
   */
  @Override
  public void unbind() {
    RecieveYuedanDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on the local copy is the only path to the activity and any later
    // call hits the guard above.
    this.target = null;

    // Nulling these fields drops the activity's references to the views of its window. Any
    // activity code that touches these fields after unbind() sees null.
    target.ivBack = null;
    target.ivAvatar = null;
    target.ivAvatarVip = null;
    target.ivSex = null;
    target.ivPerson = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.tvNickName = null;
    target.llPerson = null;
    target.tvCity = null;
    target.tvInfo = null;
    target.tgContent = null;
    target.tvTime = null;
    target.tvAccept = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.scrollView = null;
    target.ivShare = null;
    target.ivJubao = null;
    target.llInfo = null;
    target.rlRect1 = null;
    target.llBottom = null;
    target.rlAvatar = null;
    target.tvOnlineTime = null;
    target.tvIdentity = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llPermission = null;
    target.ivAvatarVipBg = null;
    target.tvStatusNum = null;
    target.rlRect5 = null;
    target.tvTonggaoContent = null;
    target.llTonggaoContent = null;
    target.tvTonggaoContractName = null;
    target.tvTonggaoContractNameCopy = null;
    target.llTonggaoContractName = null;
    target.tvTonggaoContractPhone = null;
    target.tvTonggaoContractPhoneCopy = null;
    target.llTonggaoContractPhone = null;
    target.tvTonggaoContractWeixin = null;
    target.tvTonggaoContractWeixinCopy = null;
    target.llTonggaoContractWeixin = null;
    target.tvTonggaoErweima = null;
    target.llTonggaoErweima = null;
    target.rlTonggaoContractName = null;
    target.rlTonggaoContractWeixin = null;
    target.rlTonggaoContractPhone = null;

    // Each listener holds the activity through its captured target, and each view holds its
    // listener. Setting the listener to null breaks that view-to-activity link, and the saved view
    // reference is then dropped too. None of these fields can be null here, because the
    // constructor either set all twelve or threw.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewIvVerifyClick.setOnClickListener(null);
    viewIvVerifyClick = null;
    viewIvDanbaoClick.setOnClickListener(null);
    viewIvDanbaoClick = null;
    viewTvAcceptClick.setOnClickListener(null);
    viewTvAcceptClick = null;
    viewIvShareClick.setOnClickListener(null);
    viewIvShareClick = null;
    viewIvJubaoClick.setOnClickListener(null);
    viewIvJubaoClick = null;
    viewRlRect1Click.setOnClickListener(null);
    viewRlRect1Click = null;
    viewTvPermissionButtonClick.setOnClickListener(null);
    viewTvPermissionButtonClick = null;
    viewTvTonggaoContractNameCopyClick.setOnClickListener(null);
    viewTvTonggaoContractNameCopyClick = null;
    viewTvTonggaoContractPhoneCopyClick.setOnClickListener(null);
    viewTvTonggaoContractPhoneCopyClick = null;
    viewTvTonggaoContractWeixinCopyClick.setOnClickListener(null);
    viewTvTonggaoContractWeixinCopyClick = null;
    viewTvTonggaoErweimaClick.setOnClickListener(null);
    viewTvTonggaoErweimaClick = null;
  }
}
