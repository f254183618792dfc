/*
 * Connects an activity's laid-out views to its fields and sends clicks on fifteen of them to one
 * handler. Construction looks up each id under a root view, casts the result to the widget type
 * named in the call and assigns it to the target's field. It fails fast if an id is absent or the
 * view has another type. For each clickable view it keeps a private reference and installs a
 * debouncing listener that passes the clicked view to target.onViewClicked. unbind must run at
 * most once, after a construction that finished: it nulls the fields it set, then detaches each
 * stored listener and forgets that view.
 */
package com.valdevio.moka.ui.tonggao;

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
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.SwitchButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FabuTonggaoHongrenActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private FabuTonggaoHongrenActivity target;

  /**
   * Each field of this kind holds one of the fifteen views that got a click listener. It is kept
   * only so unbind can remove that listener later. Views bound without a listener are not
   * remembered anywhere in this class.
   */
  private View view7f090251;

  private View view7f090702;

  private View view7f09058a;

  private View view7f09041d;

  private View view7f09037f;

  private View view7f09041b;

  private View view7f09041a;

  private View view7f09040e;

  private View view7f09080b;

  private View view7f090402;

  private View view7f090401;

  private View view7f090790;

  private View view7f090422;

  private View view7f090421;

  private View view7f090407;

  /**
   * Binds against the activity window's decor view, so every id below is searched for across the
   * whole window hierarchy. Call this only after the content view is set; otherwise the first
   * lookup, the back icon, throws IllegalStateException.
   */
  public FabuTonggaoHongrenActivity_ViewBinding(FabuTonggaoHongrenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. They stop at the first missing id or wrong type with an
   * IllegalStateException naming the field. Fields and listeners assigned before that point stay
   * in place, and since the constructor throws, the caller never gets an Unbinder to clear them.
   */
  public FabuTonggaoHongrenActivity_ViewBinding(final FabuTonggaoHongrenActivity target, View source) {
    this.target = target;

    // Scratch variable for the clickable views. Each is first found untyped so that the same
    // instance can be cast into the target's field and also stored here for unbind.
    View view;
    // The quoted description only appears in the exception message when the id is missing from
    // source. Editing it changes the diagnostics, not the behaviour.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, for example if
    // the layout puts a TextView at this id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored before the listener is attached. unbind calls setOnClickListener(null) through this
    // field, so without this assignment unbind would hit a NullPointerException here.
    view7f090251 = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable for the last
    // accepted click has run on the main thread. That gate is static and shared by every such
    // listener. So a fast tap on the back icon followed by the publish text forwards only the
    // first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method, so the handler can tell the
        // fifteen views apart only through the View it receives. target here is the final
        // constructor parameter, not the field. It therefore stays referenced by the listener
        // after unbind clears the field, until the listener itself is removed.
        target.onViewClicked(v);
      }
    });
    // Views bound this way get no listener and no stored reference. findRequiredViewAsType does
    // the same lookup and cast as the two-step form above, in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The publish text is clickable in its own right, unlike the title text above it, which is
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin_gzh, "field 'rlWeixinGzh' and method 'onViewClicked'");
    target.rlWeixinGzh = Utils.castView(view, R.id.rl_weixin_gzh, "field 'rlWeixinGzh'", RelativeLayout.class);
    view7f09058a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Input fields such as this one are only bound here. Reading or checking what the user types
    // is left to the activity.
    target.etTonggaoTitle = Utils.findRequiredViewAsType(source, R.id.et_tonggao_title, "field 'etTonggaoTitle'", EditText.class);
    target.tvTonggaoPingtai = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_pingtai, "field 'tvTonggaoPingtai'", TextView.class);
    // The whole platform row is the click target; the text and icon for the platform are bound
    // separately without listeners.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_pingtai, "field 'llTonggaoPingtai' and method 'onViewClicked'");
    target.llTonggaoPingtai = Utils.castView(view, R.id.ll_tonggao_pingtai, "field 'llTonggaoPingtai'", LinearLayout.class);
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTonggaoPingtai = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_pingtai, "field 'rlTonggaoPingtai'", RelativeLayout.class);
    // Custom view classes are checked with a plain class cast. A subclass placed at this id in the
    // layout passes, but any unrelated widget type fails at bind time.
    target.rlRect0 = Utils.findRequiredViewAsType(source, R.id.rl_rect0, "field 'rlRect0'", RoundRectLayout.class);
    target.etTonggaoMode = Utils.findRequiredViewAsType(source, R.id.et_tonggao_mode, "field 'etTonggaoMode'", EditText.class);
    target.rlTonggaoMode = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_mode, "field 'rlTonggaoMode'", RelativeLayout.class);
    // The SwitchButton is only bound; nothing here listens for its toggles.
    target.sbTonggaoModeVisible = Utils.findRequiredViewAsType(source, R.id.sb_tonggao_mode_visible, "field 'sbTonggaoModeVisible'", SwitchButton.class);
    target.rlTonggaoModeVisible = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_mode_visible, "field 'rlTonggaoModeVisible'", RelativeLayout.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    // The TagFlowLayout is only bound here, and its tags and selection listener are not set up in
    // this class. If the layout puts an ordinary container at this id, the cast throws.
    target.flTonggaoRewardType = Utils.findRequiredViewAsType(source, R.id.fl_tonggao_reward_type, "field 'flTonggaoRewardType'", TagFlowLayout.class);
    target.llTonggaoReward = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_reward, "field 'llTonggaoReward'", LinearLayout.class);
    target.tvGetMoneyEding = Utils.findRequiredViewAsType(source, R.id.tv_get_money_eding, "field 'tvGetMoneyEding'", TextView.class);
    target.ivGetMoneyEding = Utils.findRequiredViewAsType(source, R.id.iv_get_money_eding, "field 'ivGetMoneyEding'", ImageView.class);
    // Within the money block only this row gets a listener. The single-amount and range inputs
    // that follow are bound without one.
    view = Utils.findRequiredView(source, R.id.ll_get_money_eding, "field 'llGetMoneyEding' and method 'onViewClicked'");
    target.llGetMoneyEding = Utils.castView(view, R.id.ll_get_money_eding, "field 'llGetMoneyEding'", LinearLayout.class);
    view7f09037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The single amount and the start and end of the range are separate EditTexts, each bound
    // together with its own containing LinearLayout.
    target.etGetMoneySingle = Utils.findRequiredViewAsType(source, R.id.et_get_money_single, "field 'etGetMoneySingle'", EditText.class);
    target.llGetMoneySingle = Utils.findRequiredViewAsType(source, R.id.ll_get_money_single, "field 'llGetMoneySingle'", LinearLayout.class);
    target.etGetMoneyMultStart = Utils.findRequiredViewAsType(source, R.id.et_get_money_mult_start, "field 'etGetMoneyMultStart'", EditText.class);
    target.llGetMoneyMultStart = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult_start, "field 'llGetMoneyMultStart'", LinearLayout.class);
    target.etGetMoneyMultEnd = Utils.findRequiredViewAsType(source, R.id.et_get_money_mult_end, "field 'etGetMoneyMultEnd'", EditText.class);
    target.llGetMoneyMultEnd = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult_end, "field 'llGetMoneyMultEnd'", LinearLayout.class);
    target.llGetMoneyMult = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult, "field 'llGetMoneyMult'", LinearLayout.class);
    target.llGetMoneyDanwei = Utils.findRequiredViewAsType(source, R.id.ll_get_money_danwei, "field 'llGetMoneyDanwei'", LinearLayout.class);
    target.rlGetMoney = Utils.findRequiredViewAsType(source, R.id.rl_get_money, "field 'rlGetMoney'", RelativeLayout.class);
    target.etTonggaoRewardProduct = Utils.findRequiredViewAsType(source, R.id.et_tonggao_reward_product, "field 'etTonggaoRewardProduct'", EditText.class);
    target.rlTonggaoRewardProduct = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_reward_product, "field 'rlTonggaoRewardProduct'", RelativeLayout.class);
    // This unit TextView sits beside the product-value input. Like it, it is bound without a
    // listener.
    target.tvTonggaoRewardProductValueDanwei = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_reward_product_value_danwei, "field 'tvTonggaoRewardProductValueDanwei'", TextView.class);
    target.etTonggaoRewardProductValue = Utils.findRequiredViewAsType(source, R.id.et_tonggao_reward_product_value, "field 'etTonggaoRewardProductValue'", EditText.class);
    target.rlTonggaoRewardProductValue = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_reward_product_value, "field 'rlTonggaoRewardProductValue'", RelativeLayout.class);
    target.etTonggaoPersonNumber = Utils.findRequiredViewAsType(source, R.id.et_tonggao_person_number, "field 'etTonggaoPersonNumber'", EditText.class);
    target.rlTonggaoPersonNumber = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_person_number, "field 'rlTonggaoPersonNumber'", RelativeLayout.class);
    target.tvTonggaoOfferYes = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_offer_yes, "field 'tvTonggaoOfferYes'", TextView.class);
    target.ivTonggaoOfferYes = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_offer_yes, "field 'ivTonggaoOfferYes'", ImageView.class);
    // The yes row and the no row for the offer choice each get their own listener, but both call
    // the same handler. The text and icon inside each row carry no listener; only the row is
    // wired.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_offer_yes, "field 'llTonggaoOfferYes' and method 'onViewClicked'");
    target.llTonggaoOfferYes = Utils.castView(view, R.id.ll_tonggao_offer_yes, "field 'llTonggaoOfferYes'", LinearLayout.class);
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTonggaoOfferNo = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_offer_no, "field 'tvTonggaoOfferNo'", TextView.class);
    target.ivTonggaoOfferNo = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_offer_no, "field 'ivTonggaoOfferNo'", ImageView.class);
    // This is the second half of the offer pair. It is bound exactly like the yes row above, with
    // a separate stored field so unbind can detach it on its own.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_offer_no, "field 'llTonggaoOfferNo' and method 'onViewClicked'");
    target.llTonggaoOfferNo = Utils.castView(view, R.id.ll_tonggao_offer_no, "field 'llTonggaoOfferNo'", LinearLayout.class);
    view7f09041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTonggaoOffer = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_offer, "field 'rlTonggaoOffer'", RelativeLayout.class);
    target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    target.tvTonggaoFansNumberAll = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_fans_number_all, "field 'tvTonggaoFansNumberAll'", TextView.class);
    target.ivTonggaoFansNumberAll = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_fans_number_all, "field 'ivTonggaoFansNumberAll'", ImageView.class);
    // Same pattern as the offer rows: the row takes the click, and its text and icon are bound
    // separately. The start and end fan-count inputs after it get no listener.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_fans_number_all, "field 'llTonggaoFansNumberAll' and method 'onViewClicked'");
    target.llTonggaoFansNumberAll = Utils.castView(view, R.id.ll_tonggao_fans_number_all, "field 'llTonggaoFansNumberAll'", LinearLayout.class);
    view7f09040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTonggaoFansNumberStart = Utils.findRequiredViewAsType(source, R.id.et_tonggao_fans_number_start, "field 'etTonggaoFansNumberStart'", EditText.class);
    target.llTonggaoFansNumberStart = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_fans_number_start, "field 'llTonggaoFansNumberStart'", LinearLayout.class);
    target.etTonggaoFansNumberEnd = Utils.findRequiredViewAsType(source, R.id.et_tonggao_fans_number_end, "field 'etTonggaoFansNumberEnd'", EditText.class);
    target.llTonggaoFansNumberEnd = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_fans_number_end, "field 'llTonggaoFansNumberEnd'", LinearLayout.class);
    target.llTonggaoFansNumber = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_fans_number, "field 'llTonggaoFansNumber'", LinearLayout.class);
    target.llTonggaoFansNumberDanwei = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_fans_number_danwei, "field 'llTonggaoFansNumberDanwei'", LinearLayout.class);
    target.rlTonggaoFansNumber = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_fans_number, "field 'rlTonggaoFansNumber'", RelativeLayout.class);
    // Here the TextView itself takes the click, not an enclosing row. rlTonggaoCloseData, bound
    // just after it, gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_tonggao_close_data, "field 'tvTonggaoCloseData' and method 'onViewClicked'");
    target.tvTonggaoCloseData = Utils.castView(view, R.id.tv_tonggao_close_data, "field 'tvTonggaoCloseData'", TextView.class);
    view7f09080b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTonggaoCloseData = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_close_data, "field 'rlTonggaoCloseData'", RelativeLayout.class);
    target.tvTonggaoAddressYes = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_address_yes, "field 'tvTonggaoAddressYes'", TextView.class);
    target.ivTonggaoAddressYes = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_address_yes, "field 'ivTonggaoAddressYes'", ImageView.class);
    // The address yes and no rows repeat the offer pattern: two row listeners with the same
    // handler and separate stored fields.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_address_yes, "field 'llTonggaoAddressYes' and method 'onViewClicked'");
    target.llTonggaoAddressYes = Utils.castView(view, R.id.ll_tonggao_address_yes, "field 'llTonggaoAddressYes'", LinearLayout.class);
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTonggaoAddressNo = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_address_no, "field 'tvTonggaoAddressNo'", TextView.class);
    target.ivTonggaoAddressNo = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_address_no, "field 'ivTonggaoAddressNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tonggao_address_no, "field 'llTonggaoAddressNo' and method 'onViewClicked'");
    target.llTonggaoAddressNo = Utils.castView(view, R.id.ll_tonggao_address_no, "field 'llTonggaoAddressNo'", LinearLayout.class);
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTonggaoAddress = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_address, "field 'rlTonggaoAddress'", RelativeLayout.class);
    target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
    target.etTonggaoContent = Utils.findRequiredViewAsType(source, R.id.et_tonggao_content, "field 'etTonggaoContent'", EditText.class);
    target.rlRect4 = Utils.findRequiredViewAsType(source, R.id.rl_rect4, "field 'rlRect4'", RoundRectLayout.class);
    // The RecyclerView is only bound. Nothing in this class gives it an adapter or layout manager,
    // and it shows nothing until those are set.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
    // MyScrollView must be the exact class at this id, or a subclass of it, for the cast to
    // succeed.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    // The permission block has one clickable view, this button. The icon, title and content views
    // around it are bound without listeners.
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
    target.ivTonggaoPingtai = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_pingtai, "field 'ivTonggaoPingtai'", ImageView.class);
    target.tvTonggaoLongTime = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_long_time, "field 'tvTonggaoLongTime'", TextView.class);
    target.ivTonggaoTime = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_time, "field 'ivTonggaoTime'", ImageView.class);
    // The time row takes the click, while the long-time text, the time icon and the arrow icon are
    // bound plainly.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_time, "field 'llTonggaoTime' and method 'onViewClicked'");
    target.llTonggaoTime = Utils.castView(view, R.id.ll_tonggao_time, "field 'llTonggaoTime'", LinearLayout.class);
    view7f090422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTonggaoTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_time_arrow, "field 'ivTonggaoTimeArrow'", ImageView.class);
    target.tvImageTips = Utils.findRequiredViewAsType(source, R.id.tv_image_tips, "field 'tvImageTips'", TextView.class);
    target.tvTonggaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_title, "field 'tvTonggaoTitle'", TextView.class);
    target.llZhongcao = Utils.findRequiredViewAsType(source, R.id.ll_zhongcao, "field 'llZhongcao'", LinearLayout.class);
    target.etTonggaoShopName = Utils.findRequiredViewAsType(source, R.id.et_tonggao_shop_name, "field 'etTonggaoShopName'", EditText.class);
    target.rlTonggaoShopName = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_shop_name, "field 'rlTonggaoShopName'", RelativeLayout.class);
    target.tvTonggaoShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_shop_address, "field 'tvTonggaoShopAddress'", TextView.class);
    // The field name starts with ll, but the cast here is to RelativeLayout. So the target's field
    // must accept a RelativeLayout, and putting a LinearLayout at this id in the layout would make
    // the cast throw.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_shop_address, "field 'llTonggaoShopAddress' and method 'onViewClicked'");
    target.llTonggaoShopAddress = Utils.castView(view, R.id.ll_tonggao_shop_address, "field 'llTonggaoShopAddress'", RelativeLayout.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTonggaoShopAddress = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_shop_address, "field 'rlTonggaoShopAddress'", RelativeLayout.class);
    target.etTonggaoShopNumber = Utils.findRequiredViewAsType(source, R.id.et_tonggao_shop_number, "field 'etTonggaoShopNumber'", EditText.class);
    target.rlTonggaoShopNumber = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_shop_number, "field 'rlTonggaoShopNumber'", RelativeLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.tvTonggaoContent = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_content, "field 'tvTonggaoContent'", TextView.class);
    target.tvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'tvImageTitle'", TextView.class);
    // The cast is to ImageView despite the tv prefix on the field name, so the view at this id
    // must be an ImageView.
    target.tvTonggaoShopAddressArrow = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_shop_address_arrow, "field 'tvTonggaoShopAddressArrow'", ImageView.class);
    target.ivTonggaoContractYes = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_contract_yes, "field 'ivTonggaoContractYes'", ImageView.class);
    target.tvTonggaoContractYes = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_yes, "field 'tvTonggaoContractYes'", TextView.class);
    // Only the contract row is wired; the icon and text above it have no listener. This is the
    // fifteenth and last view stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_contract, "field 'llTonggaoContract' and method 'onViewClicked'");
    target.llTonggaoContract = Utils.castView(view, R.id.ll_tonggao_contract, "field 'llTonggaoContract'", LinearLayout.class);
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If it throws, all earlier fields and all fifteen listeners are already set.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  /**
   * Releases the bindings once: it nulls the activity's fields, then detaches the fifteen
   * listeners and drops the stored views. A second call throws IllegalStateException instead of
   * doing nothing, because the first call cleared target.
   */
  @Override
  public void unbind() {
    // Copying to a local before clearing the field lets the rest of the method keep using the
    // activity after this.target is null.
    FabuTonggaoHongrenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step. If a later step threw, a retry would fail the already-cleared
    // check instead of repeating part of the work.
    this.target = null;

    // After these assignments, activity code that reads any of these fields gets null. View access
    // after unbinding therefore fails with a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.rlWeixinGzh = null;
    target.etTonggaoTitle = null;
    target.tvTonggaoPingtai = null;
    target.llTonggaoPingtai = null;
    target.rlTonggaoPingtai = null;
    target.rlRect0 = null;
    target.etTonggaoMode = null;
    target.rlTonggaoMode = null;
    target.sbTonggaoModeVisible = null;
    target.rlTonggaoModeVisible = null;
    target.rlRect1 = null;
    target.flTonggaoRewardType = null;
    target.llTonggaoReward = null;
    target.tvGetMoneyEding = null;
    target.ivGetMoneyEding = null;
    target.llGetMoneyEding = null;
    target.etGetMoneySingle = null;
    target.llGetMoneySingle = null;
    target.etGetMoneyMultStart = null;
    target.llGetMoneyMultStart = null;
    target.etGetMoneyMultEnd = null;
    target.llGetMoneyMultEnd = null;
    target.llGetMoneyMult = null;
    target.llGetMoneyDanwei = null;
    target.rlGetMoney = null;
    target.etTonggaoRewardProduct = null;
    target.rlTonggaoRewardProduct = null;
    target.tvTonggaoRewardProductValueDanwei = null;
    target.etTonggaoRewardProductValue = null;
    target.rlTonggaoRewardProductValue = null;
    target.etTonggaoPersonNumber = null;
    target.rlTonggaoPersonNumber = null;
    target.tvTonggaoOfferYes = null;
    target.ivTonggaoOfferYes = null;
    target.llTonggaoOfferYes = null;
    target.tvTonggaoOfferNo = null;
    target.ivTonggaoOfferNo = null;
    target.llTonggaoOfferNo = null;
    target.rlTonggaoOffer = null;
    target.rlRect2 = null;
    target.tvTonggaoFansNumberAll = null;
    target.ivTonggaoFansNumberAll = null;
    target.llTonggaoFansNumberAll = null;
    target.etTonggaoFansNumberStart = null;
    target.llTonggaoFansNumberStart = null;
    target.etTonggaoFansNumberEnd = null;
    target.llTonggaoFansNumberEnd = null;
    target.llTonggaoFansNumber = null;
    target.llTonggaoFansNumberDanwei = null;
    target.rlTonggaoFansNumber = null;
    target.tvTonggaoCloseData = null;
    target.rlTonggaoCloseData = null;
    target.tvTonggaoAddressYes = null;
    target.ivTonggaoAddressYes = null;
    target.llTonggaoAddressYes = null;
    target.tvTonggaoAddressNo = null;
    target.ivTonggaoAddressNo = null;
    target.llTonggaoAddressNo = null;
    target.rlTonggaoAddress = null;
    target.rlRect3 = null;
    target.etTonggaoContent = null;
    target.rlRect4 = null;
    target.rvPhoto = null;
    target.rlRect5 = null;
    target.myscrollView = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llPermission = null;
    target.ivTonggaoPingtai = null;
    target.tvTonggaoLongTime = null;
    target.ivTonggaoTime = null;
    target.llTonggaoTime = null;
    target.ivTonggaoTimeArrow = null;
    target.tvImageTips = null;
    target.tvTonggaoTitle = null;
    target.llZhongcao = null;
    target.etTonggaoShopName = null;
    target.rlTonggaoShopName = null;
    target.tvTonggaoShopAddress = null;
    target.llTonggaoShopAddress = null;
    target.rlTonggaoShopAddress = null;
    target.etTonggaoShopNumber = null;
    target.rlTonggaoShopNumber = null;
    target.llShop = null;
    target.tvTonggaoContent = null;
    target.tvImageTitle = null;
    target.tvTonggaoShopAddressArrow = null;
    target.ivTonggaoContractYes = null;
    target.tvTonggaoContractYes = null;
    target.llTonggaoContract = null;
    target.line = null;

    // Listeners are removed only from the fifteen stored views, because only they received one.
    // Removing each listener drops the anonymous object holding the captured target parameter, so
    // the views no longer keep the activity reachable through it.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
    view7f09040e.setOnClickListener(null);
    view7f09040e = null;
    view7f09080b.setOnClickListener(null);
    view7f09080b = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
    view7f090790.setOnClickListener(null);
    view7f090790 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    // The last stored view is cleared. After this the binding holds no references, and it cannot
    // be reused because target is already null.
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
  }
}
