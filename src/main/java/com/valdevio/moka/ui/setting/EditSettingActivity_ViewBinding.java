/*
 * Looks up the views of an EditSettingActivity's layout, stores them in the activity's fields, and
 * sends clicks from ten of them to the activity's one onViewClicked(View) method. unbind() undoes
 * all of this. The constructor does every lookup against one root view, so the layout must already
 * be inflated under that root. A missing id or a view of the wrong class makes ButterKnife's Utils
 * throw rather than leave a field null. The clickable views are also kept in private fields of
 * this object, which lets unbind() detach their listeners after the activity's fields are cleared;
 * unbind() works once and a second call throws.
 */
package com.valdevio.moka.ui.setting;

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
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

public class EditSettingActivity_ViewBinding implements Unbinder {
  private EditSettingActivity target;

  /**
   * These ten references exist only for unbind(). They are the same view objects as the matching
   * activity fields, held here so their listeners can still be removed after the activity fields
   * are nulled.
   */
  private View rlAvatarView;
  private View rlSexView;
  private View rlBirthView;
  private View rlIdentityView;
  private View rlAreaView;
  private View rlPhoneView;
  private View etJianjieView;
  private View rlBgView;
  private View tvFabuView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so it finds any view added with
   * setContentView. Calling it before the content view is set makes the first required lookup fail
   * and throw.
   */
  public EditSettingActivity_ViewBinding(EditSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, and each error text names its field (and handler), so a layout
   * mismatch is reported by name. target is final so the anonymous listeners can capture it.
   */
  public EditSettingActivity_ViewBinding(final EditSettingActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    // A clickable view is fetched as a plain View first and then cast, because the uncast View is
    // what gets stored for listener removal. The message names both the field and onViewClicked,
    // since both bindings depend on this id.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    // ButterKnife's debouncing listener drops any click that arrives before the main thread has
    // run the re-enable step queued by the previous click, so a fast double tap runs onViewClicked
    // once. Every listener forwards the tapped view, and the activity branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
    target.rlBirth = Utils.castView(view, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onViewClicked'");
    target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    rlIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_jianjie, "field 'etJianjie' and method 'onViewClicked'");
    // The view is cast to TextView, so any TextView subclass under this id passes. It is clickable
    // like the row containers and goes to the same handler.
    target.etJianjie = Utils.castView(view, R.id.et_jianjie, "field 'etJianjie'", TextView.class);
    etJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivBgPhoto = Utils.findRequiredViewAsType(source, R.id.iv_bg_photo, "field 'ivBgPhoto'", RoundCornerImageView.class);
    target.llInfor = Utils.findRequiredViewAsType(source, R.id.ll_infor, "field 'llInfor'", LinearLayout.class);
    target.llBgPhoto = Utils.findRequiredViewAsType(source, R.id.ll_bg_photo, "field 'llBgPhoto'", LinearLayout.class);
    target.tvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bg, "field 'rlBg' and method 'onViewClicked'");
    target.rlBg = Utils.castView(view, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    rlBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArea0 = Utils.findRequiredViewAsType(source, R.id.tv_area0, "field 'tvArea0'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The back arrow uses the same shared handler as the rows, so the clickable views are told
    // apart only inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSexArrow = Utils.findRequiredViewAsType(source, R.id.iv_sex_arrow, "field 'ivSexArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a repeated unbind() hits
    // the null check and throws "Bindings already cleared." without touching any views again.
    EditSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a layout that is being torn
    // down. Any later use of these fields in the activity gets null.
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.etName = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvBirthday = null;
    target.rlBirth = null;
    target.tvIdentity = null;
    target.rlIdentity = null;
    target.tvArea = null;
    target.rlArea = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.etWx = null;
    target.rlWx = null;
    target.etJianjie = null;
    target.llRoot = null;
    target.ivBgPhoto = null;
    target.llInfor = null;
    target.llBgPhoto = null;
    target.tvBg = null;
    target.rlBg = null;
    target.tvName = null;
    target.tvArea0 = null;
    target.tvWx = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.ivBack = null;
    target.ivSexArrow = null;

    // Each anonymous listener captured target, so a view that outlived the activity would keep the
    // activity reachable unless its listener is removed. The view reference is dropped right
    // after.
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
    rlIdentityView.setOnClickListener(null);
    rlIdentityView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    etJianjieView.setOnClickListener(null);
    etJianjieView = null;
    rlBgView.setOnClickListener(null);
    rlBgView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
