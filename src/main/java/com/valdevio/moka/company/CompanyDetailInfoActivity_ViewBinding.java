/*
 * Binds the views of CompanyDetailInfoActivity by looking each one up by resource id under a
 * source view, casting it to its declared type and storing it in the activity's field. Five of
 * them (back, jubao, intro edit, photo edit and bottom bar) also get a debouncing click listener
 * that forwards to the activity's onViewClicked. Those five views are kept in fields of this
 * object so unbind can later detach their listeners. unbind nulls every field it set and can run
 * only once per binding; a second call throws.
 */
package com.valdevio.moka.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.valdevio.moka.R;
import com.valdevio.moka.company.view.FolderTextView;
import com.valdevio.moka.view.ObservableScrollView;
import com.valdevio.moka.view.RoundCornerImageView;

public class CompanyDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private CompanyDetailInfoActivity target;

  /**
   * These five hold the views that got a click listener, so unbind can remove each listener even
   * after the activity's own fields are nulled.
   */
  private View ivBackClickView;
  private View ivJubaoClickView;
  private View rlIntorEditClickView;
  private View rlPhotoEditClickView;
  private View llBottomClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public CompanyDetailInfoActivity_ViewBinding(CompanyDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source or the view has a different class;
   * the description string passed with it names the field, and the method where there is one, for
   * that error message.
   */
  public CompanyDetailInfoActivity_ViewBinding(final CompanyDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are fetched in two steps, find then cast, keeping the plain View for the
    // listener field here and the typed view for the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled; all five listeners pass the clicked view to the same onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the single-call typed lookup and are only stored on the
    // activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onViewClicked'");
    target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
    ivJubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyBase = Utils.findRequiredViewAsType(source, R.id.tv_company_base, "field 'tvCompanyBase'", TextView.class);
    target.ivLogoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_logo_photo, "field 'ivLogoPhoto'", RoundCornerImageView.class);
    target.tvIntorEdit = Utils.findRequiredViewAsType(source, R.id.tv_intor_edit, "field 'tvIntorEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intor_edit, "field 'rlIntorEdit' and method 'onViewClicked'");
    target.rlIntorEdit = Utils.castView(view, R.id.rl_intor_edit, "field 'rlIntorEdit'", RelativeLayout.class);
    rlIntorEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntor = Utils.findRequiredViewAsType(source, R.id.tv_intor, "field 'tvIntor'", FolderTextView.class);
    target.tvPhotoEdit = Utils.findRequiredViewAsType(source, R.id.tv_photo_edit, "field 'tvPhotoEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo_edit, "field 'rlPhotoEdit' and method 'onViewClicked'");
    target.rlPhotoEdit = Utils.castView(view, R.id.rl_photo_edit, "field 'rlPhotoEdit'", RelativeLayout.class);
    rlPhotoEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlGongshang = Utils.findRequiredViewAsType(source, R.id.rl_gongshang, "field 'rlGongshang'", RelativeLayout.class);
    target.tvQuancheng = Utils.findRequiredViewAsType(source, R.id.tv_quancheng, "field 'tvQuancheng'", TextView.class);
    target.llQuancheng = Utils.findRequiredViewAsType(source, R.id.ll_quancheng, "field 'llQuancheng'", LinearLayout.class);
    target.tvFaren = Utils.findRequiredViewAsType(source, R.id.tv_faren, "field 'tvFaren'", TextView.class);
    target.llFaren = Utils.findRequiredViewAsType(source, R.id.ll_faren, "field 'llFaren'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llGongshang = Utils.findRequiredViewAsType(source, R.id.ll_gongshang, "field 'llGongshang'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ObservableScrollView.class);
    target.tvTonggaoNum = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_num, "field 'tvTonggaoNum'", TextView.class);
    target.rvTonggao = Utils.findRequiredViewAsType(source, R.id.rv_tonggao, "field 'rvTonggao'", RecyclerView.class);
    target.bossBottomSheet = Utils.findRequiredViewAsType(source, R.id.boss_bottom_sheet, "field 'bossBottomSheet'", FrameLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSeenBottom = Utils.findRequiredViewAsType(source, R.id.ll_seen_bottom, "field 'llSeenBottom'", LinearLayout.class);
    target.blurview = Utils.findRequiredViewAsType(source, R.id.blurview, "field 'blurview'", RealtimeBlurView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivDefautBg = Utils.findRequiredViewAsType(source, R.id.iv_defaut_bg, "field 'ivDefautBg'", ImageView.class);
    target.rlCompanyBaseData = Utils.findRequiredViewAsType(source, R.id.rl_company_base_data, "field 'rlCompanyBaseData'", RelativeLayout.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.ivTitleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'ivTitleLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the rest of the method keep using the
    // activity while the binding already counts as released.
    CompanyDetailInfoActivity target = this.target;
    // Guards against a second unbind; without it the listener fields, already null, would throw a
    // NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree, so code that runs
    // after unbind must not touch them.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivJubao = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.tvCompanyName = null;
    target.tvCompanyBase = null;
    target.ivLogoPhoto = null;
    target.tvIntorEdit = null;
    target.rlIntorEdit = null;
    target.tvIntor = null;
    target.tvPhotoEdit = null;
    target.rlPhotoEdit = null;
    target.rvPhoto = null;
    target.rlGongshang = null;
    target.tvQuancheng = null;
    target.llQuancheng = null;
    target.tvFaren = null;
    target.llFaren = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.llGongshang = null;
    target.contentView = null;
    target.tvTonggaoNum = null;
    target.rvTonggao = null;
    target.bossBottomSheet = null;
    target.rlPhoto = null;
    target.llBottom = null;
    target.llSeenBottom = null;
    target.blurview = null;
    target.ivBg = null;
    target.ivDefautBg = null;
    target.rlCompanyBaseData = null;
    target.flMain = null;
    target.ivTitleLine = null;

    // Removing each listener detaches the anonymous class that captures target, so a view that
    // outlives this binding no longer keeps the activity reachable; the view field is then nulled
    // as well.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivJubaoClickView.setOnClickListener(null);
    ivJubaoClickView = null;
    rlIntorEditClickView.setOnClickListener(null);
    rlIntorEditClickView = null;
    rlPhotoEditClickView.setOnClickListener(null);
    rlPhotoEditClickView = null;
    llBottomClickView.setOnClickListener(null);
    llBottomClickView = null;
  }
}
