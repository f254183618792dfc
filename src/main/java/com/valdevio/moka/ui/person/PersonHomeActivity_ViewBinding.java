/*
 * Looks up views of a PersonHomeActivity layout by id, stores each one in a field of the activity,
 * and sends clicks on twelve of them to the activity's single onViewClicked method. The
 * constructor does every lookup and listener hookup in one pass over the given root view. Each
 * clickable view is also kept in a private field of this binder so that unbind can detach its
 * listener later. unbind undoes the work: it clears the target, nulls every activity field, then
 * removes the listeners and drops the held views. It works once per binder, and a second call
 * throws.
 */
package com.valdevio.moka.ui.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundImgView;

public class PersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PersonHomeActivity target;

  /**
   * These twelve fields each hold one clickable view found in the constructor, so unbind can call
   * setOnClickListener(null) on it without looking the view up again.
   */
  private View view2131230884;

  private View view2131231143;

  private View view2131230867;

  private View view2131230825;

  private View view2131231253;

  private View view2131231032;

  private View view2131230843;

  private View view2131230980;

  private View view2131231345;

  private View view2131231338;

  private View view2131230879;

  private View view2131230877;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole window.
   * The activity's content view must already be set, or the first required lookup throws.
   */
  public PersonHomeActivity_ViewBinding(PersonHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls
   * target.onViewClicked directly, not through this.target.
   */
  public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is found untyped with
    // findRequiredView and checked against the expected class by castView, then kept in a binder
    // field and given a listener.
    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivTopTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_top_title1, "field 'ivTopTitle1'", ImageView.class);
    target.ivGuanzhuAdd = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu_add, "field 'ivGuanzhuAdd'", ImageView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    // The description string only feeds the exception message that is thrown when the id is
    // missing or the view has the wrong type. It names both the field and the click method so the
    // message points at the right declaration.
    view = Utils.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onViewClicked'");
    target.llGuanzhu = Utils.castView(view, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    view2131230884 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. v is the
    // clicked view, so one onViewClicked can tell all twelve sources apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // Despite its name, tvCompany is requested as an ImageView. The layout must hold an ImageView
    // at R.id.tv_company, or this lookup throws.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.tvCompanyText = Utils.findRequiredViewAsType(source, R.id.tv_company_text, "field 'tvCompanyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view2131231143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivIntorMore and tvIntor are plain fields. Clicks inside the intro row reach the handler
    // through the llIntor container wired just below.
    target.ivIntorMore = Utils.findRequiredViewAsType(source, R.id.iv_intor_more, "field 'ivIntorMore'", ImageView.class);
    target.tvIntor = Utils.findRequiredViewAsType(source, R.id.tv_intor, "field 'tvIntor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_intor, "field 'llIntor' and method 'onViewClicked'");
    target.llIntor = Utils.castView(view, R.id.ll_intor, "field 'llIntor'", RelativeLayout.class);
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tvRenqi'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.llPersonRect = Utils.findRequiredViewAsType(source, R.id.ll_person_rect, "field 'llPersonRect'", LinearLayout.class);
    // RoundImgView is the app's own view class, and the view at R.id.iv_avatar must be that class
    // or a subclass of it for the type check to pass.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivJubao, and ivBottomJubao further down, get no click listener from this binder. They are
    // only stored as fields.
    target.ivJubao = Utils.findRequiredViewAsType(source, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field is named CollapsingToolbarLayout, the same as its type. The class literal argument
    // still refers to the imported androidx type.
    target.CollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.CollapsingToolbarLayout, "field 'CollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.homeTab1 = Utils.findRequiredViewAsType(source, R.id.home_tab1, "field 'homeTab1'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.clPersonCenter = Utils.findRequiredViewAsType(source, R.id.cl_person_center, "field 'clPersonCenter'", CoordinatorLayout.class);
    target.llSeenBottom = Utils.findRequiredViewAsType(source, R.id.ll_seen_bottom, "field 'llSeenBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_share, "field 'ivBottomShare' and method 'onViewClicked'");
    target.ivBottomShare = Utils.castView(view, R.id.iv_bottom_share, "field 'ivBottomShare'", ImageView.class);
    view2131231032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lavBottomZan, a LottieAnimationView, and ivBottomZan below both go to onViewClicked. The
    // handler has to separate them by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.lav_bottom_zan, "field 'lavBottomZan' and method 'onViewClicked'");
    target.lavBottomZan = Utils.castView(view, R.id.lav_bottom_zan, "field 'lavBottomZan'", LottieAnimationView.class);
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_zan, "field 'ivBottomZan' and method 'onViewClicked'");
    target.ivBottomZan = Utils.castView(view, R.id.iv_bottom_zan, "field 'ivBottomZan'", ImageView.class);
    view2131231338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain field with no listener, like ivJubao.
    target.ivBottomJubao = Utils.findRequiredViewAsType(source, R.id.iv_bottom_jubao, "field 'ivBottomJubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jisu, "field 'tvJisu' and method 'onViewClicked'");
    target.tvJisu = Utils.castView(view, R.id.tv_jisu, "field 'tvJisu'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chart, "field 'tvChart' and method 'onViewClicked'");
    target.tvChart = Utils.castView(view, R.id.tv_chart, "field 'tvChart'", TextView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivTitleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'ivTitleLine'", ImageView.class);
    // ivVerify and ivDanbao are hooked up last, while their binder fields are declared earlier.
    // Order does not matter, because each lookup is independent and unbind releases them by field
    // name.
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onViewClicked'");
    target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_danbao, "field 'ivDanbao' and method 'onViewClicked'");
    target.ivDanbao = Utils.castView(view, R.id.iv_danbao, "field 'ivDanbao'", ImageView.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivAvatarVipBg reuses the RoundImgView type check. The two avatar images and tvOnlineTime are
    // display-only fields.
    target.ivAvatarVipBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip_bg, "field 'ivAvatarVipBg'", RoundImgView.class);
    target.ivAvatarVip = Utils.findRequiredViewAsType(source, R.id.iv_avatar_vip, "field 'ivAvatarVip'", ImageView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
  }

  /**
   * Must be called at most once, after construction has finished. The constructor either sets all
   * twelve view fields or throws before returning, so no binder exists with some of them unset.
   * That is why the listener removals below need no null checks.
   */
  @Override
  public void unbind() {
    PersonHomeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a call that re-enters during teardown hits
    // the check above.
    this.target = null;

    // Nulling every field lets the activity drop its references to the view hierarchy. After this,
    // any activity code that reads one of these fields gets null.
    target.ivCover = null;
    target.ivTopTitle1 = null;
    target.ivGuanzhuAdd = null;
    target.tvGuanzhu = null;
    target.llGuanzhu = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvCompany = null;
    target.tvIdentity = null;
    target.tvCity = null;
    target.llPerson = null;
    target.tvCompanyText = null;
    target.llCompany = null;
    target.ivIntorMore = null;
    target.tvIntor = null;
    target.llIntor = null;
    target.tvRenqi = null;
    target.tvFans = null;
    target.tvZan = null;
    target.llPersonRect = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivJubao = null;
    target.ivShare = null;
    target.llRight = null;
    target.toolbar = null;
    target.CollapsingToolbarLayout = null;
    target.tabLayout = null;
    target.homeTab1 = null;
    target.appBarLayout = null;
    target.vpMain = null;
    target.clPersonCenter = null;
    target.llSeenBottom = null;
    target.ivBottomShare = null;
    target.lavBottomZan = null;
    target.ivBottomZan = null;
    target.ivBottomJubao = null;
    target.tvJisu = null;
    target.tvChart = null;
    target.rlBottom = null;
    target.ivTitleLine = null;
    target.ivVerify = null;
    target.ivDanbao = null;
    target.ivAvatarVipBg = null;
    target.ivAvatarVip = null;
    target.tvOnlineTime = null;

    // Each listener holds the captured target, so a view that outlives this call would still keep
    // the activity reachable. Clearing the listener breaks that link, and nulling the field lets
    // the binder release the view.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131231143.setOnClickListener(null);
    view2131231143 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
