/*
 * Looks up 43 views from a root view, stores them in FabuYuedanActivity's fields, and attaches
 * debounced listeners to eleven of them, all forwarding to the activity's one onViewClicked
 * method. Those eleven views are also kept in this object so that unbind can detach their
 * listeners after the activity's fields have been nulled. Construction must happen after the
 * layout exists, and unbind may run exactly once; a second call throws.
 */
package com.valdevio.moka.ui.yuedan;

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

/**
 * Binds the annotated views of FabuYuedanActivity to its fields and routes their clicks;
 * unbind() releases them.
 */
public class FabuYuedanActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null and later uses that null to reject repeat
   * calls.
   */
  private FabuYuedanActivity target;

  /**
   * One entry per view given a click listener, holding the view itself rather than the activity
   * field, since unbind nulls the field first.
   */
  private View viewIvBackClick;
  private View viewIvDeleteClick;
  private View viewIvChangeImgClick;
  private View viewRlTonggaoTypeClick;
  private View viewRlMoneyTypeClick;
  private View viewRlAreaTypeClick;
  private View viewRlWeixinGzhClick;
  private View viewTvFabuClick;
  private View viewLlGetMoneyQujianClick;
  private View viewLlGetMoneyDanweiClick;
  private View viewTvPermissionButtonClick;

  /**
   * Uses the activity's decor view as the search root, so every id below must be reachable from
   * the window's view tree.
   */
  public FabuYuedanActivity_ViewBinding(FabuYuedanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public FabuYuedanActivity_ViewBinding(final FabuYuedanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or wrong view class throws at once with the quoted field name
    // in the message, and fields assigned before the failure keep their values.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // Debounced: a tap arriving before the library re-enables clicks on the main thread is
    // dropped, so a double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title views are bound for the activity's own use and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_img, "field 'ivChangeImg' and method 'onViewClicked'");
    // ivChangeImg is cast to TextView despite its prefix, so the layout element must be a TextView
    // or a subclass.
    target.ivChangeImg = Utils.castView(view, R.id.iv_change_img, "field 'ivChangeImg'", TextView.class);
    viewIvChangeImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo list, video player image and video container are plain bindings; the video
    // container must be the app's RoundRectLayout.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RoundRectLayout.class);
    target.tvTonggaoType = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_type, "field 'tvTonggaoType'", TextView.class);
    // The listener sits on the row container rlTonggaoType; the TextView bound just above gets
    // none, so taps reach onViewClicked with the row's id.
    view = Utils.findRequiredView(source, R.id.rl_tonggao_type, "field 'rlTonggaoType' and method 'onViewClicked'");
    target.rlTonggaoType = Utils.castView(view, R.id.rl_tonggao_type, "field 'rlTonggaoType'", RelativeLayout.class);
    viewRlTonggaoTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Time and location are free-text EditTexts; the RoundRectLayout fields between them are bound
    // without listeners.
    target.rlRect = Utils.findRequiredViewAsType(source, R.id.rl_rect, "field 'rlRect'", RoundRectLayout.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    // Money type and area type follow the same row-plus-text pattern as the type row above.
    view = Utils.findRequiredView(source, R.id.rl_money_type, "field 'rlMoneyType' and method 'onViewClicked'");
    target.rlMoneyType = Utils.castView(view, R.id.rl_money_type, "field 'rlMoneyType'", RelativeLayout.class);
    viewRlMoneyTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAreaType = Utils.findRequiredViewAsType(source, R.id.tv_area_type, "field 'tvAreaType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area_type, "field 'rlAreaType' and method 'onViewClicked'");
    target.rlAreaType = Utils.castView(view, R.id.rl_area_type, "field 'rlAreaType'", RelativeLayout.class);
    viewRlAreaTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlWeixinGzh has a listener but no companion text field in this binding.
    view = Utils.findRequiredView(source, R.id.rl_weixin_gzh, "field 'rlWeixinGzh' and method 'onViewClicked'");
    target.rlWeixinGzh = Utils.castView(view, R.id.rl_weixin_gzh, "field 'rlWeixinGzh'", RelativeLayout.class);
    viewRlWeixinGzhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line must be an ImageView in the layout or castView throws.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    // tvFabu is one of the eleven routed views; onViewClicked must handle its id along with the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    viewTvFabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two selector rows, llGetMoneyQujian and llGetMoneyDanwei, each pair an icon and a text with
    // a tappable container, and only the container receives the listener.
    target.ivGetMoneyQujian = Utils.findRequiredViewAsType(source, R.id.iv_get_money_qujian, "field 'ivGetMoneyQujian'", ImageView.class);
    target.tvGetMoneyQujian = Utils.findRequiredViewAsType(source, R.id.tv_get_money_qujian, "field 'tvGetMoneyQujian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_money_qujian, "field 'llGetMoneyQujian' and method 'onViewClicked'");
    target.llGetMoneyQujian = Utils.castView(view, R.id.ll_get_money_qujian, "field 'llGetMoneyQujian'", LinearLayout.class);
    viewLlGetMoneyQujianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGetMoneyDanwei = Utils.findRequiredViewAsType(source, R.id.tv_get_money_danwei, "field 'tvGetMoneyDanwei'", TextView.class);
    target.ivGetMoneyDanwei = Utils.findRequiredViewAsType(source, R.id.iv_get_money_danwei, "field 'ivGetMoneyDanwei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_money_danwei, "field 'llGetMoneyDanwei' and method 'onViewClicked'");
    target.llGetMoneyDanwei = Utils.castView(view, R.id.ll_get_money_danwei, "field 'llGetMoneyDanwei'", LinearLayout.class);
    viewLlGetMoneyDanweiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The single-amount input, the start and end inputs and their containers are bound without
    // listeners, so only the activity's own code reacts to them.
    target.etGetMoneySingle = Utils.findRequiredViewAsType(source, R.id.et_get_money_single, "field 'etGetMoneySingle'", EditText.class);
    target.llGetMoneySingle = Utils.findRequiredViewAsType(source, R.id.ll_get_money_single, "field 'llGetMoneySingle'", LinearLayout.class);
    target.etGetMoneyMultStart = Utils.findRequiredViewAsType(source, R.id.et_get_money_mult_start, "field 'etGetMoneyMultStart'", EditText.class);
    target.llGetMoneyMultStart = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult_start, "field 'llGetMoneyMultStart'", LinearLayout.class);
    target.etGetMoneyMultEnd = Utils.findRequiredViewAsType(source, R.id.et_get_money_mult_end, "field 'etGetMoneyMultEnd'", EditText.class);
    target.llGetMoneyMultEnd = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult_end, "field 'llGetMoneyMultEnd'", LinearLayout.class);
    target.llGetMoneyMult = Utils.findRequiredViewAsType(source, R.id.ll_get_money_mult, "field 'llGetMoneyMult'", LinearLayout.class);
    // rlGetMoney and myscrollView are containers; myscrollView must be the app's MyScrollView
    // class.
    target.rlGetMoney = Utils.findRequiredViewAsType(source, R.id.rl_get_money, "field 'rlGetMoney'", RelativeLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    // The permission button is the last routed view; the permission title, content and icon after
    // it are plain bindings.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    viewTvPermissionButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    // etContent is the last lookup, so a missing et_content id fails only after every other field
    // and all eleven listeners are in place.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    FabuYuedanActivity target = this.target;
    // Reading target into a local first lets the method clear this.target before touching any
    // field, so a second call hits this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 43 fields set in the constructor is nulled; a field added to the constructor
    // needs a matching line here or the activity keeps holding that view.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivDelete = null;
    target.ivChangeImg = null;
    target.rvPhoto = null;
    target.ivVideoPlayer = null;
    target.rlVideo = null;
    target.tvTonggaoType = null;
    target.rlTonggaoType = null;
    target.rlRect = null;
    target.etTime = null;
    target.rlRect1 = null;
    target.etLocation = null;
    target.rlRect3 = null;
    target.tvMoneyType = null;
    target.rlMoneyType = null;
    target.tvAreaType = null;
    target.rlAreaType = null;
    target.rlWeixinGzh = null;
    target.line = null;
    target.tvFabu = null;
    target.ivGetMoneyQujian = null;
    target.tvGetMoneyQujian = null;
    target.llGetMoneyQujian = null;
    target.tvGetMoneyDanwei = null;
    target.ivGetMoneyDanwei = null;
    target.llGetMoneyDanwei = null;
    target.etGetMoneySingle = null;
    target.llGetMoneySingle = null;
    target.etGetMoneyMultStart = null;
    target.llGetMoneyMultStart = null;
    target.etGetMoneyMultEnd = null;
    target.llGetMoneyMultEnd = null;
    target.llGetMoneyMult = null;
    target.rlGetMoney = null;
    target.myscrollView = null;
    target.llPermission = null;
    target.tvPermissionButton = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.ivPermissionIcon = null;
    target.etContent = null;

    // Detaching the listeners matters because each one captures target; without this a retained
    // view would keep the activity reachable.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewIvDeleteClick.setOnClickListener(null);
    viewIvDeleteClick = null;
    viewIvChangeImgClick.setOnClickListener(null);
    viewIvChangeImgClick = null;
    viewRlTonggaoTypeClick.setOnClickListener(null);
    viewRlTonggaoTypeClick = null;
    viewRlMoneyTypeClick.setOnClickListener(null);
    viewRlMoneyTypeClick = null;
    viewRlAreaTypeClick.setOnClickListener(null);
    viewRlAreaTypeClick = null;
    viewRlWeixinGzhClick.setOnClickListener(null);
    viewRlWeixinGzhClick = null;
    viewTvFabuClick.setOnClickListener(null);
    viewTvFabuClick = null;
    viewLlGetMoneyQujianClick.setOnClickListener(null);
    viewLlGetMoneyQujianClick = null;
    viewLlGetMoneyDanweiClick.setOnClickListener(null);
    viewLlGetMoneyDanweiClick = null;
    // The permission button is detached last; once all holders are nulled, this object holds no
    // references to the layout.
    viewTvPermissionButtonClick.setOnClickListener(null);
    viewTvPermissionButtonClick = null;
  }
}
