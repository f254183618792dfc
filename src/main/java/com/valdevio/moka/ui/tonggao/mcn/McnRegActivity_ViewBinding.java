/*
 * Binds the views of a McnRegActivity to its fields and wires four of them to its onClick method,
 * and unbind later undoes both. The two-argument constructor looks up each required view by id
 * under a root view, checks it against the field's declared type and stores it on the activity.
 * The four clickable views are also kept in this object's own fields. unbind may be called once
 * after construction: it clears the activity's view fields and removes the four listeners, so
 * neither side keeps the other reachable.
 */
package com.valdevio.moka.ui.tonggao.mcn;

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
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

public class McnRegActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private McnRegActivity target;

  /**
   * Each of these four fields holds one view that received a click listener. The view is kept only
   * so unbind can remove that listener again.
   */
  private View view2131296849;

  private View view2131297570;

  private View view2131298192;

  private View view2131297969;

  /**
   * Uses the activity window's decor view as the search root, so every id must exist somewhere in
   * the window's content; the real work happens in the two-argument constructor.
   */
  public McnRegActivity_ViewBinding(McnRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public McnRegActivity_ViewBinding(final McnRegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the quoted text names the
    // field and method in that error. castView then checks the type, so a layout that swaps the
    // ImageView for another widget fails here, not at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296849 = view;
    // The debouncing listener drops a second click that arrives before the first is handled. It
    // passes the view to the activity's shared onClick, which must tell the four views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one step and need no field here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMcnTitle = Utils.findRequiredViewAsType(source, R.id.tv_mcn_title, "field 'tvMcnTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.etTonggaoBaomingReason = Utils.findRequiredViewAsType(source, R.id.et_tonggao_baoming_reason, "field 'etTonggaoBaomingReason'", EditText.class);
    target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.llMineContact = Utils.findRequiredViewAsType(source, R.id.ll_mine_contact, "field 'llMineContact'", LinearLayout.class);
    target.tvTonggaoContractName = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_name, "field 'tvTonggaoContractName'", TextView.class);
    target.tvTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_weixin, "field 'tvTonggaoContractWeixin'", TextView.class);
    target.llTonggaoContractWeixin = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_weixin, "field 'llTonggaoContractWeixin'", LinearLayout.class);
    target.tvTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_contract_phone, "field 'tvTonggaoContractPhone'", TextView.class);
    target.llTonggaoContractPhone = Utils.findRequiredViewAsType(source, R.id.ll_tonggao_contract_phone, "field 'llTonggaoContractPhone'", LinearLayout.class);
    // Same pattern as the back button: the view is kept for unbind and its clicks are routed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.rl_mine_contact, "field 'rlMineContact' and method 'onClick'");
    target.rlMineContact = Utils.castView(view, R.id.rl_mine_contact, "field 'rlMineContact'", RelativeLayout.class);
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlRect3 = Utils.findRequiredViewAsType(source, R.id.rl_rect3, "field 'rlRect3'", RoundRectLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_baoming_sure, "field 'tvBaomingSure' and method 'onClick'");
    target.tvBaomingSure = Utils.castView(view, R.id.tv_baoming_sure, "field 'tvBaomingSure'", TextView.class);
    view2131297969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onClick'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    view2131298192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes any later unbind throw
    // IllegalStateException instead of running twice.
    McnRegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views the activity holds, so the activity must not
    // touch them after this.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tvMcnTitle = null;
    target.tvTitle1 = null;
    target.etTonggaoBaomingReason = null;
    target.rlRect2 = null;
    target.tvTitle2 = null;
    target.llMineContact = null;
    target.tvTonggaoContractName = null;
    target.tvTonggaoContractWeixin = null;
    target.llTonggaoContractWeixin = null;
    target.tvTonggaoContractPhone = null;
    target.llTonggaoContractPhone = null;
    target.rlMineContact = null;
    target.rlRect3 = null;
    target.tvInfo = null;
    target.myscrollView = null;
    target.tvBaomingSure = null;
    target.rlBottom = null;
    target.ivPermissionIcon = null;
    target.tvPermissionTitle = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llPermission = null;

    // The listeners are anonymous classes that capture the activity, so each is detached before
    // the view reference is dropped. This relies on all four view fields being set, which holds
    // once the constructor has finished.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131298192.setOnClickListener(null);
    view2131298192 = null;
  }
}
