/*
 * Binds the views of a conversation screen's layout into the fields of a ConversationFragment and
 * wires its click handling. The constructor looks up each view by resource id in the given source
 * view, casts it to the field's declared type and assigns it to the fragment. Eight of those views
 * also get a debounced click listener that forwards to the fragment's single onViewClicked method.
 * The same eight views are kept in this object's own fields. That lets unbind detach their
 * listeners after it has nulled every fragment field. unbind is meant to run once per binding, and
 * a second call throws.
 */
package com.valdevio.moka.tencentyun.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;

public class ConversationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its "already cleared"
   * marker.
   */
  private ConversationFragment target;

  /**
   * These private copies of the clickable views exist because unbind nulls the fragment's fields
   * before removing listeners. Without them, the listeners could no longer be reached at that
   * point.
   */
  private View llZanMessageView;
  private View llFangkeMessageView;
  private View llTonggaoMessageView;
  private View llJisuMessageView;
  private View itemLeftView;
  private View tvPermissionButtonView;
  private View rlWeixinGzhView;
  private View ivAddWxgroupView;

  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the raw View long enough to cast
    // it, store it and attach its listener.
    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has another type. The quoted description is used in that exception's message, so it should
    // match the field name.
    target.ivZanMessage = Utils.findRequiredViewAsType(source, R.id.iv_zan_message, "field 'ivZanMessage'", ImageView.class);
    target.tvZanDot = Utils.findRequiredViewAsType(source, R.id.tv_zan_dot, "field 'tvZanDot'", TextView.class);
    target.ivZanDot = Utils.findRequiredViewAsType(source, R.id.iv_zan_dot, "field 'ivZanDot'", ImageView.class);
    // Clickable views are looked up and cast in two steps, unlike plain fields, because the uncast
    // View is also stored and given a listener. The description names both the field and the
    // handler for the error message.
    view = Utils.findRequiredView(source, R.id.ll_zan_message, "field 'llZanMessage' and method 'onViewClicked'");
    target.llZanMessage = Utils.castView(view, R.id.ll_zan_message, "field 'llZanMessage'", LinearLayout.class);
    llZanMessageView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable has run on the main thread. This stops a quick double tap from calling the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here routes to this same method, so the fragment must tell them
        // apart by the clicked view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.ivFangkeMessage = Utils.findRequiredViewAsType(source, R.id.iv_fangke_message, "field 'ivFangkeMessage'", ImageView.class);
    target.tvFangkeDot = Utils.findRequiredViewAsType(source, R.id.tv_fangke_dot, "field 'tvFangkeDot'", TextView.class);
    target.ivFangkeDot = Utils.findRequiredViewAsType(source, R.id.iv_fangke_dot, "field 'ivFangkeDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fangke_message, "field 'llFangkeMessage' and method 'onViewClicked'");
    target.llFangkeMessage = Utils.castView(view, R.id.ll_fangke_message, "field 'llFangkeMessage'", LinearLayout.class);
    llFangkeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTonggaoMessage = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_message, "field 'ivTonggaoMessage'", ImageView.class);
    target.tvTonggaoDot = Utils.findRequiredViewAsType(source, R.id.tv_tonggao_dot, "field 'tvTonggaoDot'", TextView.class);
    target.ivTonggaoDot = Utils.findRequiredViewAsType(source, R.id.iv_tonggao_dot, "field 'ivTonggaoDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tonggao_message, "field 'llTonggaoMessage' and method 'onViewClicked'");
    target.llTonggaoMessage = Utils.castView(view, R.id.ll_tonggao_message, "field 'llTonggaoMessage'", LinearLayout.class);
    llTonggaoMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJisuMessage = Utils.findRequiredViewAsType(source, R.id.iv_jisu_message, "field 'ivJisuMessage'", ImageView.class);
    target.tvJisuDot = Utils.findRequiredViewAsType(source, R.id.tv_jisu_dot, "field 'tvJisuDot'", TextView.class);
    target.ivJisuDot = Utils.findRequiredViewAsType(source, R.id.iv_jisu_dot, "field 'ivJisuDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jisu_message, "field 'llJisuMessage' and method 'onViewClicked'");
    target.llJisuMessage = Utils.castView(view, R.id.ll_jisu_message, "field 'llJisuMessage'", LinearLayout.class);
    llJisuMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to conversationLastMsg the views are bound without listeners. They only need to be
    // reachable from the fragment's fields.
    target.llRect = Utils.findRequiredViewAsType(source, R.id.ll_rect, "field 'llRect'", LinearLayout.class);
    target.conversationIcon = Utils.findRequiredViewAsType(source, R.id.conversation_icon, "field 'conversationIcon'", ImageView.class);
    target.tvSysDot = Utils.findRequiredViewAsType(source, R.id.tv_sys_dot, "field 'tvSysDot'", TextView.class);
    target.ivSysDot = Utils.findRequiredViewAsType(source, R.id.iv_sys_dot, "field 'ivSysDot'", ImageView.class);
    target.conversationTitle = Utils.findRequiredViewAsType(source, R.id.conversation_title, "field 'conversationTitle'", TextView.class);
    target.conversationTime = Utils.findRequiredViewAsType(source, R.id.conversation_time, "field 'conversationTime'", TextView.class);
    target.conversationLastMsg = Utils.findRequiredViewAsType(source, R.id.conversation_last_msg, "field 'conversationLastMsg'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.item_left, "field 'itemLeft' and method 'onViewClicked'");
    target.itemLeft = Utils.castView(view, R.id.item_left, "field 'itemLeft'", LinearLayout.class);
    itemLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The expected type is the IM UI kit's ConversationLayout. A layout whose element with this id
    // has a different class makes binding fail here rather than later.
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_permission_button, "field 'tvPermissionButton' and method 'onViewClicked'");
    target.tvPermissionButton = Utils.castView(view, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    tvPermissionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    // MyScrollView is the app's own view class, so the cast succeeds only if the layout declares
    // that class for this id.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin_gzh, "field 'rlWeixinGzh' and method 'onViewClicked'");
    target.rlWeixinGzh = Utils.castView(view, R.id.rl_weixin_gzh, "field 'rlWeixinGzh'", RelativeLayout.class);
    rlWeixinGzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like viewLine, this field is bound as a plain View with no type check.
    target.lineAddWwgroup = Utils.findRequiredView(source, R.id.line_add_wwgroup, "field 'lineAddWwgroup'");
    view = Utils.findRequiredView(source, R.id.iv_add_wxgroup, "field 'ivAddWxgroup' and method 'onViewClicked'");
    target.ivAddWxgroup = Utils.castView(view, R.id.iv_add_wxgroup, "field 'ivAddWxgroup'", ImageView.class);
    ivAddWxgroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still null its fields.
    ConversationFragment target = this.target;
    // Guards against a second unbind. A second call would otherwise reach listener fields that
    // were already set to null and fail less clearly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before any other work, so a later call hits the guard
    // above.
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment no longer references views
    // from a layout that is being torn down. A field added to the constructor needs a matching
    // line here.
    target.ivZanMessage = null;
    target.tvZanDot = null;
    target.ivZanDot = null;
    target.llZanMessage = null;
    target.ivFangkeMessage = null;
    target.tvFangkeDot = null;
    target.ivFangkeDot = null;
    target.llFangkeMessage = null;
    target.ivTonggaoMessage = null;
    target.tvTonggaoDot = null;
    target.ivTonggaoDot = null;
    target.llTonggaoMessage = null;
    target.ivJisuMessage = null;
    target.tvJisuDot = null;
    target.ivJisuDot = null;
    target.llJisuMessage = null;
    target.llRect = null;
    target.conversationIcon = null;
    target.tvSysDot = null;
    target.ivSysDot = null;
    target.conversationTitle = null;
    target.conversationTime = null;
    target.conversationLastMsg = null;
    target.viewLine = null;
    target.itemLeft = null;
    target.conversationLayout = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
    target.myscrollView = null;
    target.rlWeixinGzh = null;
    target.lineAddWwgroup = null;
    target.ivAddWxgroup = null;

    // Each listener is removed before its view reference is dropped. The listeners are anonymous
    // classes that capture target, so a view left with its listener would keep the fragment
    // reachable.
    llZanMessageView.setOnClickListener(null);
    llZanMessageView = null;
    llFangkeMessageView.setOnClickListener(null);
    llFangkeMessageView = null;
    llTonggaoMessageView.setOnClickListener(null);
    llTonggaoMessageView = null;
    llJisuMessageView.setOnClickListener(null);
    llJisuMessageView = null;
    itemLeftView.setOnClickListener(null);
    itemLeftView = null;
    tvPermissionButtonView.setOnClickListener(null);
    tvPermissionButtonView = null;
    rlWeixinGzhView.setOnClickListener(null);
    rlWeixinGzhView = null;
    // The last of the eight clickable views is handled here. It mirrors the constructor's order so
    // that each saved view has both its listener and its reference cleared.
    ivAddWxgroupView.setOnClickListener(null);
    ivAddWxgroupView = null;
  }
}
