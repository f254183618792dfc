/*
 * Looks up every view of FabuTonggaoTogetherActivity's layout by id under a root view, casts it
 * and stores it in the activity field of the same name. Eleven of these views also get a debounced
 * click listener, and each listener forwards to the activity's single onViewClicked(View) method.
 * Lookups run in sequence and stop at the first missing id or wrong type with an
 * IllegalStateException, which leaves later fields unset. The clickable views are also held here
 * so that unbind can detach their listeners after it clears all of the activity's view fields, and
 * unbind works once per instance.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class FabuTonggaoTogetherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null as its already-cleared
   * marker.
   */
  private FabuTonggaoTogetherActivity target;

  /**
   * One field per view that gets a listener in the constructor, in the same order they are bound.
   * A new clickable view needs a field here, a listener in the constructor and a matching pair of
   * lines in unbind, or its listener stays attached after unbind.
   */
  private View ivBackClick;
  private View tvFabuClick;
  private View rlWeixinGzhClick;
  private View tvTonggaoAreaClick;
  private View llTonggaoAreaClick;
  private View rlMoneyTypeClick;
  private View llGetMoneyQujianClick;
  private View llGetMoneyDanweiClick;
  private View llTonggaoGiftYesClick;
  private View llTonggaoGiftNoClick;
  private View tvPermissionButtonClick;

  /**
   * Binds against the window's decor view, so call it after setContentView; all lookups are
   * required, and an absent layout makes the first one, iv_back, throw.
   */
  public FabuTonggaoTogetherActivity_ViewBinding(FabuTonggaoTogetherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source, so source must contain the whole layout, including views
   * such as rv_photo and fl_tonggao_reward_type.
   */
  public FabuTonggaoTogetherActivity_ViewBinding(final FabuTonggaoTogetherActivity target,
      View source) {
    this.target = target;

    View view;
    // Pattern for clickable views: one findRequiredView whose description names both the field and
    // onViewClicked so an error names both, a castView to the field type, the view stored for
    // unbind, then the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // Each listener passes the tapped view unchanged, so a tap on rl_money_type reaches
    // onViewClicked with v.getId() equal to R.id.rl_money_type, and that method must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener get a single findRequiredViewAsType call, which does the lookup and
    // the cast together and throws IllegalStateException on a missing id or a type mismatch.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin_gzh, "field 'rlWeixinGzh' and method 'onViewClicked'");
    target.rlWeixinGzh = Utils.castView(view, R.id.rl_weixin_gzh, "field 'rlWeixinGzh'", RelativeLayout.class);
    rlWeixinGzhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_tonggao_area and ll_tonggao_area both get listeners, and each arrives at onViewClicked
    // with its own view. If one of them sits inside the other, the inner one becomes clickable and
    // consumes its taps, so the outer listener fires only for taps outside it.
    view = Utils.findRequiredView(source, R.id.tv_tonggao_area, "field 'tvTonggaoArea' and method 'onViewClicked'");
    target.tvTonggaoArea = Utils.castView(view, R.id.tv_tonggao_area, "field 'tvTonggaoArea'", TextView.class);
    tvTonggaoAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTonggaoLongArea = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_long_area, "field 'tvTonggaoLongArea'", TextView.class);
    target.ivTonggaoArea = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_area, "field 'ivTonggaoArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tonggao_area, "field 'llTonggaoArea' and method 'onViewClicked'");
    target.llTonggaoArea = Utils.castView(view, R.id.ll_tonggao_area, "field 'llTonggaoArea'", LinearLayout.class);
    llTonggaoAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTonggaoAreaArrow = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_area_arrow, "field 'ivTonggaoAreaArrow'", ImageView.class);
    target.rlTonggaoArea = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_area, "field 'rlTonggaoArea'", RelativeLayout.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_money_type, "field 'rlMoneyType' and method 'onViewClicked'");
    target.rlMoneyType = Utils.castView(view, R.id.rl_money_type, "field 'rlMoneyType'", RelativeLayout.class);
    rlMoneyTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGetMoneyQujian = Utils.findRequiredViewAsType(source, R.id.tv_get_money_qujian, "field 'tvGetMoneyQujian'", TextView.class);
    target.ivGetMoneyQujian = Utils.findRequiredViewAsType(source, R.id.iv_get_money_qujian, "field 'ivGetMoneyQujian'", ImageView.class);
    // Only the ll_get_money_qujian and ll_get_money_danwei rows are clickable here. The single and
    // range EditTexts and their LinearLayout wrappers bound between them are only stored, so any
    // change to them happens through these fields in the activity.
    view = Utils.findRequiredView(source, R.id.ll_get_money_qujian, "field 'llGetMoneyQujian' and method 'onViewClicked'");
    target.llGetMoneyQujian = Utils.castView(view, R.id.ll_get_money_qujian, "field 'llGetMoneyQujian'", LinearLayout.class);
    llGetMoneyQujianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGetMoneySingle = Utils.findRequiredViewAsType(source, R.id.et_get_money_single, "field 'etGetMoneySingle'", EditText.class);
    target.llGetMoneySingle = Utils.findRequiredViewAsType(source, R.id.ll_get_money_single, "field 'llGetMoneySingle'", LinearLayout.class);
    target.etGetMoneyMultStart = Utils.findRequiredViewAsType(source, R.id.et_get_money_mult_start, "field 'etGetMoneyMultStart'", EditText.class);
    target.llGetMoneyMultStart = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult_start, "field 'llGetMoneyMultStart'", LinearLayout.class);
    target.etGetMoneyMultEnd = Utils.findRequiredViewAsType(source, R.id.et_get_money_mult_end, "field 'etGetMoneyMultEnd'", EditText.class);
    target.llGetMoneyMultEnd = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult_end, "field 'llGetMoneyMultEnd'", LinearLayout.class);
    target.llGetMoneyMult = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult, "field 'llGetMoneyMult'", LinearLayout.class);
    target.tvGetMoneyDanwei = Utils.findRequiredViewAsType(source, R.id.tv_get_money_danwei, "field 'tvGetMoneyDanwei'", TextView.class);
    target.ivGetMoneyDanwei = Utils.findRequiredViewAsType(source, R.id.iv_get_money_danwei, "field 'ivGetMoneyDanwei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_money_danwei, "field 'llGetMoneyDanwei' and method 'onViewClicked'");
    target.llGetMoneyDanwei = Utils.castView(view, R.id.ll_get_money_danwei, "field 'llGetMoneyDanwei'", LinearLayout.class);
    llGetMoneyDanweiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlGetMoney = Utils.findRequiredViewAsType(source, R.id.rl_get_money, "field 'rlGetMoney'", RelativeLayout.class);
    target.tvTonggaoGiftYes = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_gift_yes, "field 'tvTonggaoGiftYes'", TextView.class);
    target.ivTonggaoGiftYes = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_gift_yes, "field 'ivTonggaoGiftYes'", ImageView.class);
    // The gift_yes and gift_no rows are bound as separate TextView, ImageView and LinearLayout
    // triples with their own listeners, and nothing in this binding links the two.
    view = Utils.findRequiredView(source, R.id.ll_tonggao_gift_yes, "field 'llTonggaoGiftYes' and method 'onViewClicked'");
    target.llTonggaoGiftYes = Utils.castView(view, R.id.ll_tonggao_gift_yes, "field 'llTonggaoGiftYes'", LinearLayout.class);
    llTonggaoGiftYesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTonggaoGiftNo = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_gift_no, "field 'tvTonggaoGiftNo'", TextView.class);
    target.ivTonggaoGiftNo = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_gift_no, "field 'ivTonggaoGiftNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tonggao_gift_no, "field 'llTonggaoGiftNo' and method 'onViewClicked'");
    target.llTonggaoGiftNo = Utils.castView(view, R.id.ll_tonggao_gift_no, "field 'llTonggaoGiftNo'", LinearLayout.class);
    llTonggaoGiftNoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTonggaoGift = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_gift, "field 'rlTonggaoGift'", RelativeLayout.class);
    target.etTonggaoRewardProduct = Utils.findRequiredViewAsType(source, R.id.et_tonggao_reward_product, "field 'etTonggaoRewardProduct'", EditText.class);
    target.rlTonggaoRewardProduct = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_reward_product, "field 'rlTonggaoRewardProduct'", RelativeLayout.class);
    target.etTonggaoRewardProductValue = Utils.findRequiredViewAsType(source, R.id.et_tonggao_reward_product_value, "field 'etTonggaoRewardProductValue'", EditText.class);
    target.tvTonggaoRewardProductValueDanwei = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_reward_product_value_danwei, "field 'tvTonggaoRewardProductValueDanwei'", TextView.class);
    target.rlTonggaoRewardProductValue = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_reward_product_value, "field 'rlTonggaoRewardProductValue'", RelativeLayout.class);
    // rlRect0, rlRect4 and rlRect5 must be the project's RoundRectLayout, since the cast checks
    // that class; a layout that uses another view type at these ids fails at bind time.
    target.rlRect0 = Utils.findRequiredViewAsType(source, R.id.rl_rect0, "field 'rlRect0'", RoundRectLayout.class);
    target.tvTonggaoContent = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_content, "field 'tvTonggaoContent'", TextView.class);
    target.etTonggaoContent = Utils.findRequiredViewAsType(source, R.id.et_tonggao_content, "field 'etTonggaoContent'", EditText.class);
    target.rlRect4 = Utils.findRequiredViewAsType(source, R.id.rl_rect4, "field 'rlRect4'", RoundRectLayout.class);
    target.tvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'tvImageTitle'", TextView.class);
    target.tvImageTips = Utils.findRequiredViewAsType(source, R.id.tv_image_tips, "field 'tvImageTips'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    // tv_permission_button is the last clickable view bound here, and its listener is the last one
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    tvPermissionButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    // TagFlowLayout comes from a third-party flow-layout library; the cast accepts only that class
    // or a subclass at this id.
    target.flTonggaoRewardType = Utils.findRequiredViewAsType(source, R.id.fl_tonggao_reward_type, "field 'flTonggaoRewardType'", TagFlowLayout.class);
    target.llTonggaoSex = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_sex, "field 'llTonggaoSex'", LinearLayout.class);
    target.rlTonggaoSex = Utils.findRequiredViewAsType(source, R.id.rl_tonggao_sex, "field 'rlTonggaoSex'", RelativeLayout.class);
    // This is the last lookup, so finishing the constructor means every id was found with a
    // matching type.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    FabuTonggaoTogetherActivity target = this.target;
    // A repeated unbind call fails here, because the first call sets this.target to null on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so afterwards the activity's view fields read null
    // and any later access from the activity, such as a pending callback, has to expect that.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.rlWeixinGzh = null;
    target.tvTonggaoArea = null;
    target.tvTonggaoLongArea = null;
    target.ivTonggaoArea = null;
    target.llTonggaoArea = null;
    target.ivTonggaoAreaArrow = null;
    target.rlTonggaoArea = null;
    target.tvMoneyType = null;
    target.rlMoneyType = null;
    target.tvGetMoneyQujian = null;
    target.ivGetMoneyQujian = null;
    target.llGetMoneyQujian = null;
    target.etGetMoneySingle = null;
    target.llGetMoneySingle = null;
    target.etGetMoneyMultStart = null;
    target.llGetMoneyMultStart = null;
    target.etGetMoneyMultEnd = null;
    target.llGetMoneyMultEnd = null;
    target.llGetMoneyMult = null;
    target.tvGetMoneyDanwei = null;
    target.ivGetMoneyDanwei = null;
    target.llGetMoneyDanwei = null;
    target.rlGetMoney = null;
    target.tvTonggaoGiftYes = null;
    target.ivTonggaoGiftYes = null;
    target.llTonggaoGiftYes = null;
    target.tvTonggaoGiftNo = null;
    target.ivTonggaoGiftNo = null;
    target.llTonggaoGiftNo = null;
    target.rlTonggaoGift = null;
    target.etTonggaoRewardProduct = null;
    target.rlTonggaoRewardProduct = null;
    target.etTonggaoRewardProductValue = null;
    target.tvTonggaoRewardProductValueDanwei = null;
    target.rlTonggaoRewardProductValue = null;
    target.rlRect0 = null;
    target.tvTonggaoContent = null;
    target.etTonggaoContent = null;
    target.rlRect4 = null;
    target.tvImageTitle = null;
    target.tvImageTips = null;
    target.rvPhoto = null;
    target.rlRect5 = null;
    target.myscrollView = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llPermission = null;
    target.flTonggaoRewardType = null;
    target.llTonggaoSex = null;
    target.rlTonggaoSex = null;
    target.line = null;

    // Each listener is removed before its field is dropped; the anonymous listeners hold target,
    // so a view left with its listener would keep the activity reachable.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvFabuClick.setOnClickListener(null);
    tvFabuClick = null;
    rlWeixinGzhClick.setOnClickListener(null);
    rlWeixinGzhClick = null;
    tvTonggaoAreaClick.setOnClickListener(null);
    tvTonggaoAreaClick = null;
    llTonggaoAreaClick.setOnClickListener(null);
    llTonggaoAreaClick = null;
    rlMoneyTypeClick.setOnClickListener(null);
    rlMoneyTypeClick = null;
    llGetMoneyQujianClick.setOnClickListener(null);
    llGetMoneyQujianClick = null;
    llGetMoneyDanweiClick.setOnClickListener(null);
    llGetMoneyDanweiClick = null;
    llTonggaoGiftYesClick.setOnClickListener(null);
    llTonggaoGiftYesClick = null;
    llTonggaoGiftNoClick.setOnClickListener(null);
    llTonggaoGiftNoClick = null;
    tvPermissionButtonClick.setOnClickListener(null);
    tvPermissionButtonClick = null;
  }
}
