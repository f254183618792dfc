/*
 * Assigns McnDetailActivity's view fields from views found by id under a root view, and attaches
 * debounced click handlers to eight of them: ivBack, ivJubao, ivShare, rlRect2, llSeenAll,
 * tvMcnRegNumMore, tvPermissionButton and tvReg. Every handler passes the tapped view to the same
 * onClick(View), so the activity must tell the sources apart from that argument. The constructor
 * binds all fields in one pass and stops with an exception at the first missing or mistyped view.
 * unbind nulls each field, detaches all eight listeners, and may be called only once.
 */
package com.valdevio.moka.ui.tonggao.mcn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.to.aboomy.pager2banner.Banner;
import com.valdevio.moka.R;
import com.valdevio.moka.company.view.FolderTextView;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundRectLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class McnDetailActivity_ViewBinding implements Unbinder {
  private McnDetailActivity target;

  /**
   * Each of these *ClickView fields holds the raw view a listener was set on, so unbind can detach
   * exactly those eight listeners even though it has already nulled the activity's own fields by
   * then.
   */
  private View ivBackClickView;

  private View ivJubaoClickView;

  private View ivShareClickView;

  private View rlRect2ClickView;

  private View llSeenAllClickView;

  private View tvMcnRegNumMoreClickView;

  private View tvPermissionButtonClickView;

  private View tvRegClickView;

  /**
   * The decor view is the search root, so the activity's content must be set before this runs, or
   * the first lookup throws.
   */
  public McnDetailActivity_ViewBinding(McnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id below; target is final because the
   * anonymous listeners call back into it.
   */
  public McnDetailActivity_ViewBinding(final McnDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found uncast, cast into the activity field, then stored in
    // its *ClickView field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debounce flag is shared by all eight listeners, so a tap on one also blocks a
    // near-simultaneous tap on another until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which is what lets a single onClick method serve all eight bound
        // views.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onClick'");
    target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
    ivJubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Custom and third-party view classes are checked the same way: if the layout declares an
    // incompatible class for one of these ids, the cast fails with an exception naming the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", RoundCornerImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyIntor = Utils.findRequiredViewAsType(source, R.id.tv_company_intor, "field 'tvCompanyIntor'", TextView.class);
    // rlRect2 is a layout rather than a button, yet it gets the same handler, so taps anywhere
    // inside it that its children do not consume reach onClick.
    view = Utils.findRequiredView(source, R.id.rl_rect2, "field 'rlRect2' and method 'onClick'");
    target.rlRect2 = Utils.castView(view, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    rlRect2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMcnTitle = Utils.findRequiredViewAsType(source, R.id.tv_mcn_title, "field 'tvMcnTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.tvCooperationMode = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_mode, "field 'tvCooperationMode'", TextView.class);
    target.llCooperationMode = Utils.findRequiredViewAsType(source, R.id.ll_cooperation_mode, "field 'llCooperationMode'", LinearLayout.class);
    target.tvGuildName = Utils.findRequiredViewAsType(source, R.id.tv_guild_name, "field 'tvGuildName'", TextView.class);
    target.llGuildName = Utils.findRequiredViewAsType(source, R.id.ll_guild_name, "field 'llGuildName'", LinearLayout.class);
    target.tvGuildPlaform = Utils.findRequiredViewAsType(source, R.id.tv_guild_plaform, "field 'tvGuildPlaform'", TextView.class);
    target.llGuildPlaform = Utils.findRequiredViewAsType(source, R.id.ll_guild_plaform, "field 'llGuildPlaform'", LinearLayout.class);
    target.tvGuildScale = Utils.findRequiredViewAsType(source, R.id.tv_guild_scale, "field 'tvGuildScale'", TextView.class);
    target.llGuildScale = Utils.findRequiredViewAsType(source, R.id.ll_guild_scale, "field 'llGuildScale'", LinearLayout.class);
    // Only the field is set for the tag layouts; no listener is attached here, so taps on
    // individual tags never reach onClick through this binding.
    target.tflTags = Utils.findRequiredViewAsType(source, R.id.tfl_tags, "field 'tflTags'", TagFlowLayout.class);
    target.tvUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
    target.tvMcnRignNumber = Utils.findRequiredViewAsType(source, R.id.tv_mcn_rign_number, "field 'tvMcnRignNumber'", TextView.class);
    target.llMcnRignNumber = Utils.findRequiredViewAsType(source, R.id.ll_mcn_rign_number, "field 'llMcnRignNumber'", LinearLayout.class);
    target.tvMcnSeenNumber = Utils.findRequiredViewAsType(source, R.id.tv_mcn_seen_number, "field 'tvMcnSeenNumber'", TextView.class);
    target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
    target.tvMcnIntor = Utils.findRequiredViewAsType(source, R.id.tv_mcn_intor, "field 'tvMcnIntor'", FolderTextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlRect4 = Utils.findRequiredViewAsType(source, R.id.rl_rect4, "field 'rlRect4'", RoundRectLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_seen_all, "field 'llSeenAll' and method 'onClick'");
    target.llSeenAll = Utils.castView(view, R.id.ll_seen_all, "field 'llSeenAll'", LinearLayout.class);
    llSeenAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMcnActor = Utils.findRequiredViewAsType(source, R.id.rv_mcn_actor, "field 'rvMcnActor'", RecyclerView.class);
    target.rlRect5 = Utils.findRequiredViewAsType(source, R.id.rl_rect5, "field 'rlRect5'", RoundRectLayout.class);
    target.tvMcnRegNum = Utils.findRequiredViewAsType(source, R.id.tv_mcn_reg_num, "field 'tvMcnRegNum'", TextView.class);
    target.llMcnRegNum = Utils.findRequiredViewAsType(source, R.id.ll_mcn_reg_num, "field 'llMcnRegNum'", LinearLayout.class);
    target.tflMcnRegNum = Utils.findRequiredViewAsType(source, R.id.tfl_mcn_reg_num, "field 'tflMcnRegNum'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mcn_reg_num_more, "field 'tvMcnRegNumMore' and method 'onClick'");
    target.tvMcnRegNumMore = Utils.castView(view, R.id.tv_mcn_reg_num_more, "field 'tvMcnRegNumMore'", TextView.class);
    tvMcnRegNumMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRect6 = Utils.findRequiredViewAsType(source, R.id.rl_rect6, "field 'rlRect6'", RoundRectLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlRect7 = Utils.findRequiredViewAsType(source, R.id.rl_rect7, "field 'rlRect7'", RoundRectLayout.class);
    // The field is typed as ScrollView, so a ScrollView subclass in the layout passes the cast,
    // but through this field only ScrollView's methods are visible.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", ScrollView.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    // Unlike the actor list binding, which binds its permission button without a listener, this
    // one routes taps on the permission button to onClick.
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onClick'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    tvPermissionButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reg, "field 'tvReg' and method 'onClick'");
    target.tvReg = Utils.castView(view, R.id.tv_reg, "field 'tvReg'", TextView.class);
    tvRegClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding runs top to bottom and stops at the first failure, so a missing id earlier in the
    // sequence throws and leaves every later field, rlBottom included, unassigned.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    McnDetailActivity target = this.target;
    // The first unbind clears target, so a second call throws here instead of touching fields and
    // listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no views through these fields, and any later use of them in
    // the activity throws a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivJubao = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.banner = null;
    target.rlRect1 = null;
    target.ivCompany = null;
    target.tvCompanyName = null;
    target.tvCompanyIntor = null;
    target.rlRect2 = null;
    target.tvMcnTitle = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvCooperationMode = null;
    target.llCooperationMode = null;
    target.tvGuildName = null;
    target.llGuildName = null;
    target.tvGuildPlaform = null;
    target.llGuildPlaform = null;
    target.tvGuildScale = null;
    target.llGuildScale = null;
    target.tflTags = null;
    target.tvUpdatetime = null;
    target.tvMcnRignNumber = null;
    target.llMcnRignNumber = null;
    target.tvMcnSeenNumber = null;
    target.rlRect3 = null;
    target.tvMcnIntor = null;
    target.rvPhoto = null;
    target.rlRect4 = null;
    target.llSeenAll = null;
    target.rvMcnActor = null;
    target.rlRect5 = null;
    target.tvMcnRegNum = null;
    target.llMcnRegNum = null;
    target.tflMcnRegNum = null;
    target.tvMcnRegNumMore = null;
    target.rlRect6 = null;
    target.tvInfo = null;
    target.rlRect7 = null;
    target.myscrollView = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llPermission = null;
    target.tvReg = null;
    target.rlBottom = null;

    // Listeners are removed through the stored views because the activity fields are already null;
    // each removal drops an anonymous listener that references the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivJubaoClickView.setOnClickListener(null);
    ivJubaoClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    rlRect2ClickView.setOnClickListener(null);
    rlRect2ClickView = null;
    llSeenAllClickView.setOnClickListener(null);
    llSeenAllClickView = null;
    tvMcnRegNumMoreClickView.setOnClickListener(null);
    tvMcnRegNumMoreClickView = null;
    tvPermissionButtonClickView.setOnClickListener(null);
    tvPermissionButtonClickView = null;
    tvRegClickView.setOnClickListener(null);
    tvRegClickView = null;
  }
}
