/*
 * Finds the views of the yuedan detail screen under a given root view, checks each one's type, and
 * stores it into the matching field of YuedanDetailActivity. Fifteen of those views also get a
 * click handler, and every handler forwards the clicked view to the activity's single
 * onViewClicked method. The constructor must run after the content view exists, because each
 * lookup is required and fails when the id is absent or the view has the wrong class. unbind
 * undoes the work in a fixed order: it clears the activity's fields first, then removes the
 * fifteen handlers through views kept in this object, and it can run only once.
 */
package com.valdevio.moka.ui.yuedan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.valdevio.moka.view.RoundRectLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class YuedanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set in the constructor and set to null at the start of
   * unbind, which is how a second unbind call is detected and rejected.
   */
  private YuedanDetailActivity target;

  /**
   * This field and the fourteen like it keep each view that received a click handler, because
   * unbind clears the activity's own fields first and still needs these views afterwards to remove
   * the handlers.
   */
  private View ivBackView;

  private View ivJubaoView;

  private View ivShareView;

  private View ivPersonView;

  private View ivVerifyView;

  private View ivDanbaoView;

  private View rlRect1View;

  private View rlVideoView;

  private View tvYuedanBaomingNumMoreView;

  private View tvPermissionButtonView;

  private View ivBottomShareView;

  private View lavBottomCollectView;

  private View ivBottomCollectView;

  private View tvChartView;

  private View tvBaomingView;

  /**
   * Uses the window's decor view as the search root. This only works after the activity has called
   * setContentView; called earlier, the first required lookup fails and no field gets bound.
   */
  public YuedanDetailActivity_ViewBinding(YuedanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it, and those captures
   * keep the activity reachable from its views until unbind removes the listeners.
   */
  public YuedanDetailActivity_ViewBinding(final YuedanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted description
    // names both the field and the click method, so the error says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so a type change in the layout breaks
    // binding here, at screen creation, rather than at first use of the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept apart from target.ivBack so unbind can still reach the view and detach its listener
    // after that field has been nulled.
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks on this or any other debounced view until
    // the main thread re-enables it after the current click, so two taps in quick succession
    // produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all fifteen clickable views, so the clicked view is passed on
        // unchanged as the only way the activity can tell which one fired.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that need no click handler, so nothing extra is stored for them in this object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onViewClicked'");
    target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
    ivJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // Same pattern as above: a required lookup, a typed store into the activity, a kept reference
    // for unbind, and a debounced handler forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_person, "field 'ivPerson' and method 'onViewClicked'");
    target.ivPerson = Utils.castView(view, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    ivPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onViewClicked'");
    target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    ivVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_danbao, "field 'ivDanbao' and method 'onViewClicked'");
    target.ivDanbao = Utils.castView(view, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    ivDanbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvStatusNum = Utils.findRequiredViewAsType(source, R.id.tv_status_num, "field 'tvStatusNum'", TextView.class);
    // A RoundRectLayout container is made clickable like the icons, so a tap anywhere on that
    // block reaches onViewClicked unless a clickable child consumes it first.
    view = Utils.findRequiredView(source, R.id.rl_rect1, "field 'rlRect1' and method 'onViewClicked'");
    target.rlRect1 = Utils.castView(view, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    rlRect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuedanTitle = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_title, "field 'tvYuedanTitle'", TextView.class);
    target.tvYuedanMoney = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_money, "field 'tvYuedanMoney'", TextView.class);
    target.tvYuedanArea = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_area, "field 'tvYuedanArea'", TextView.class);
    target.tvYuedanTime = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_time, "field 'tvYuedanTime'", TextView.class);
    target.llYuedanTime = Utils.findRequiredViewAsType(source, R.id.ll_yuedan_time, "field 'llYuedanTime'", LinearLayout.class);
    target.tvYuedanLocation = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_location, "field 'tvYuedanLocation'", TextView.class);
    target.llYuedanLocation = Utils.findRequiredViewAsType(source, R.id.ll_yuedan_location, "field 'llYuedanLocation'", LinearLayout.class);
    target.tvYuedanTags = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_tags, "field 'tvYuedanTags'", TextView.class);
    target.tflYuedanTags = Utils.findRequiredViewAsType(source, R.id.tfl_yuedan_tags, "field 'tflYuedanTags'", TagFlowLayout.class);
    target.llYuedanTags = Utils.findRequiredViewAsType(source, R.id.ll_yuedan_tags, "field 'llYuedanTags'", LinearLayout.class);
    target.tvYuedanUpdataTime = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_updata_time, "field 'tvYuedanUpdataTime'", TextView.class);
    target.tvYuedanSeenNum = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_seen_num, "field 'tvYuedanSeenNum'", TextView.class);
    target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    target.tvTonggaoContent = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_content, "field 'tvTonggaoContent'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
    // The video block gets its own handler, separate from ivVideoPlayer inside it, which is only
    // stored and has no listener of its own here.
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RoundRectLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
    target.tvYuedanBaomingNum = Utils.findRequiredViewAsType(source, R.id.tv_yuedan_baoming_num, "field 'tvYuedanBaomingNum'", TextView.class);
    target.tflYuedanBaomingNum = Utils.findRequiredViewAsType(source, R.id.tfl_yuedan_baoming_num, "field 'tflYuedanBaomingNum'", TagFlowLayout.class);
    // The "more" text next to the tag flow is clickable, while the tag flow itself is only stored
    // and receives no handler from this object.
    view = Utils.findRequiredView(source, R.id.tv_yuedan_baoming_num_more, "field 'tvYuedanBaomingNumMore' and method 'onViewClicked'");
    target.tvYuedanBaomingNumMore = Utils.castView(view, R.id.tv_yuedan_baoming_num_more, "field 'tvYuedanBaomingNumMore'", TextView.class);
    tvYuedanBaomingNumMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRect4 = Utils.findRequiredViewAsType(source, R.id.rl_rect4, "field 'rlRect4'", RoundRectLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlRect7 = Utils.findRequiredViewAsType(source, R.id.rl_rect7, "field 'rlRect7'", RoundRectLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    // The permission button inside llPermission is the only clickable part of that group; the
    // icon, title and content views are bound for display only.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    tvPermissionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_share, "field 'ivBottomShare' and method 'onViewClicked'");
    target.ivBottomShare = Utils.castView(view, R.id.iv_bottom_share, "field 'ivBottomShare'", ImageView.class);
    ivBottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The animated and the static collect views each get a handler, so a tap on either one
    // produces an onViewClicked call with a different view object.
    view = Utils.findRequiredView(source, R.id.lav_bottom_collect, "field 'lavBottomCollect' and method 'onViewClicked'");
    target.lavBottomCollect = Utils.castView(view, R.id.lav_bottom_collect, "field 'lavBottomCollect'", LottieAnimationView.class);
    lavBottomCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_collect, "field 'ivBottomCollect' and method 'onViewClicked'");
    target.ivBottomCollect = Utils.castView(view, R.id.iv_bottom_collect, "field 'ivBottomCollect'", ImageView.class);
    ivBottomCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the top ivJubao, this view is only stored and gets no handler, so unbind has nothing
    // to detach from it.
    target.ivBottomJubao = Utils.findRequiredViewAsType(source, R.id.iv_bottom_jubao, "field 'ivBottomJubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_chart, "field 'tvChart' and method 'onViewClicked'");
    target.tvChart = Utils.castView(view, R.id.tv_chart, "field 'tvChart'", TextView.class);
    tvChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the fifteen handler bindings; every view bound after this point is display-only.
    view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tvBaoming' and method 'onViewClicked'");
    target.tvBaoming = Utils.castView(view, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
    tvBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local and nulling it before any clearing means a repeated unbind
    // call sees null and throws IllegalStateException instead of running again.
    YuedanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so any use of a bound view through the
    // activity after unbind fails at once with a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivJubao = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.ivPerson = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.tvCompany = null;
    target.tvIdentity = null;
    target.llPerson = null;
    target.tvStatusNum = null;
    target.rlRect1 = null;
    target.tvYuedanTitle = null;
    target.tvYuedanMoney = null;
    target.tvYuedanArea = null;
    target.tvYuedanTime = null;
    target.llYuedanTime = null;
    target.tvYuedanLocation = null;
    target.llYuedanLocation = null;
    target.tvYuedanTags = null;
    target.tflYuedanTags = null;
    target.llYuedanTags = null;
    target.tvYuedanUpdataTime = null;
    target.tvYuedanSeenNum = null;
    target.rlRect2 = null;
    target.tvTonggaoContent = null;
    target.rvPhoto = null;
    target.rlPhoto = null;
    target.ivVideoPlayer = null;
    target.rlVideo = null;
    target.rlRect3 = null;
    target.tvYuedanBaomingNum = null;
    target.tflYuedanBaomingNum = null;
    target.tvYuedanBaomingNumMore = null;
    target.rlRect4 = null;
    target.tvInfo = null;
    target.rlRect7 = null;
    target.myscrollView = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llPermission = null;
    target.ivBottomShare = null;
    target.lavBottomCollect = null;
    target.ivBottomCollect = null;
    target.ivBottomJubao = null;
    target.tvChart = null;
    target.tvBaoming = null;
    target.rlBottom = null;
    target.tvCity = null;
    target.ivAvatarVipBg = null;
    target.ivAvatarVip = null;
    target.rlAvatar = null;
    target.tvOnlineTime = null;

    // Removing each listener drops that listener's captured reference to the activity. These view
    // fields are non-null here only because the constructor finished setting all fifteen of them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivJubaoView.setOnClickListener(null);
    ivJubaoView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivPersonView.setOnClickListener(null);
    ivPersonView = null;
    ivVerifyView.setOnClickListener(null);
    ivVerifyView = null;
    ivDanbaoView.setOnClickListener(null);
    ivDanbaoView = null;
    rlRect1View.setOnClickListener(null);
    rlRect1View = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    tvYuedanBaomingNumMoreView.setOnClickListener(null);
    tvYuedanBaomingNumMoreView = null;
    tvPermissionButtonView.setOnClickListener(null);
    tvPermissionButtonView = null;
    ivBottomShareView.setOnClickListener(null);
    ivBottomShareView = null;
    lavBottomCollectView.setOnClickListener(null);
    lavBottomCollectView = null;
    ivBottomCollectView.setOnClickListener(null);
    ivBottomCollectView = null;
    tvChartView.setOnClickListener(null);
    tvChartView = null;
    tvBaomingView.setOnClickListener(null);
    tvBaomingView = null;
  }
}
