/*
 * Wires the release popup's layout into MainReleasePopupWindow. Fourteen required views are looked
 * up in the source view and stored in the popup's fields. Eight of them get a debounced click
 * listener that forwards the tapped view to the popup's single onViewClicked. Those eight are also
 * kept here because unbind has to strip their listeners. Binding fails fast if the layout lacks
 * any id or gives it another type, and unbind can run only once.
 */
package com.valdevio.moka.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;

/**
 * Binds MainReleasePopupWindow's views to its fields and routes the clickable ones to onViewClicked.
 */
public class MainReleasePopupWindow_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it and uses the null to reject a second call.
   */
  private MainReleasePopupWindow target;

  /**
   * The eight clickable views, held only so unbind can remove their listeners; the popup's own
   * fields are separate references that unbind nulls on its own.
   */
  private View llSendMokaClickView;
  private View rlFabuWorkClickView;
  private View rlFabuTonggaoClickView;
  private View rlFabuYuedanClickView;
  private View rlMakeMokaClickView;
  private View rlCloseClickView;
  private View llPersonUnloginClickView;
  private View llPersonClickView;

  /**
   * Each lookup throws if source lacks the id, and the cast variants throw on a wrong view type,
   * so every id here must exist in the layout the popup uses.
   */
  public MainReleasePopupWindow_ViewBinding(final MainReleasePopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_send_moka, "field 'llSendMoka' and method 'onViewClicked'");
    target.llSendMoka = Utils.castView(view, R.id.ll_send_moka, "field 'llSendMoka'", LinearLayout.class);
    llSendMokaClickView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one is
    // handled, and passes the tapped view so onViewClicked can tell the eight views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivClose gets no listener of its own; the clickable close target bound here is rl_close.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fabu_work, "field 'rlFabuWork' and method 'onViewClicked'");
    target.rlFabuWork = Utils.castView(view, R.id.rl_fabu_work, "field 'rlFabuWork'", RelativeLayout.class);
    rlFabuWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_tonggao, "field 'rlFabuTonggao' and method 'onViewClicked'");
    target.rlFabuTonggao = Utils.castView(view, R.id.rl_fabu_tonggao, "field 'rlFabuTonggao'", RelativeLayout.class);
    rlFabuTonggaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_yuedan, "field 'rlFabuYuedan' and method 'onViewClicked'");
    target.rlFabuYuedan = Utils.castView(view, R.id.rl_fabu_yuedan, "field 'rlFabuYuedan'", RelativeLayout.class);
    rlFabuYuedanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_make_moka, "field 'rlMakeMoka' and method 'onViewClicked'");
    target.rlMakeMoka = Utils.castView(view, R.id.rl_make_moka, "field 'rlMakeMoka'", RelativeLayout.class);
    rlMakeMokaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the project's RoundImgView, so the view at iv_avatar must be that type or a subclass
    // of it, or binding throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.llAboutFabu = Utils.findRequiredViewAsType(source, R.id.ll_about_fabu, "field 'llAboutFabu'", LinearLayout.class);
    target.llAboutOther = Utils.findRequiredViewAsType(source, R.id.ll_about_other, "field 'llAboutOther'", LinearLayout.class);
    // Both llPerson and llPersonUnlogin are required, so the layout has to contain both ids.
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    llPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_unlogin, "field 'llPersonUnlogin' and method 'onViewClicked'");
    target.llPersonUnlogin = Utils.castView(view, R.id.ll_person_unlogin, "field 'llPersonUnlogin'", LinearLayout.class);
    llPersonUnloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainReleasePopupWindow target = this.target;
    // Reading and then clearing the target first means a repeat call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to the views; the listeners live on the
    // views themselves, so they are removed separately through the references kept here.
    target.llSendMoka = null;
    target.ivClose = null;
    target.rlClose = null;
    target.contentView = null;
    target.rlFabuWork = null;
    target.rlFabuTonggao = null;
    target.rlFabuYuedan = null;
    target.rlMakeMoka = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.llAboutFabu = null;
    target.llAboutOther = null;
    target.llPerson = null;
    target.llPersonUnlogin = null;

    llSendMokaClickView.setOnClickListener(null);
    llSendMokaClickView = null;
    rlFabuWorkClickView.setOnClickListener(null);
    rlFabuWorkClickView = null;
    rlFabuTonggaoClickView.setOnClickListener(null);
    rlFabuTonggaoClickView = null;
    rlFabuYuedanClickView.setOnClickListener(null);
    rlFabuYuedanClickView = null;
    rlMakeMokaClickView.setOnClickListener(null);
    rlMakeMokaClickView = null;
    rlCloseClickView.setOnClickListener(null);
    rlCloseClickView = null;
    llPersonUnloginClickView.setOnClickListener(null);
    llPersonUnloginClickView = null;
    llPersonClickView.setOnClickListener(null);
    llPersonClickView = null;
  }
}
