/*
 * Connects the views of PersonHomeBaseDateFragment's layout to its fields when ButterKnife binds
 * that fragment, and detaches them again on unbind. The constructor looks up each id in the given
 * source view, checks its class and assigns it to the matching field; unbind nulls the same fields
 * so the fragment keeps no reference to the views afterwards. Every lookup is required, so the
 * layout must contain all these ids with these view classes.
 */
package com.valdevio.moka.ui.fragment.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonHomeBaseDateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private PersonHomeBaseDateFragment target;

  /**
   * source is the root view searched for each id; the fragment must declare every field assigned
   * here with a compatible type.
   */
  public PersonHomeBaseDateFragment_ViewBinding(PersonHomeBaseDateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or holds a view of
    // another class, naming the field from its description string, so a layout edit that drops or
    // retypes one of these views fails at bind time.
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
    // Most sections follow one pattern: a RelativeLayout whose id starts with rl_, the view
    // holding its content, and an ImageView whose id starts with line_; changing a type here must
    // match both the layout and the fragment's field.
    target.rlZmtFans = Utils.findRequiredViewAsType(source, R.id.rl_zmt_fans, "field 'rlZmtFans'", RelativeLayout.class);
    // Several rv_ ids are bound as TagFlowLayout despite the prefix; only rv_person_photo and
    // rv_information are RecyclerViews.
    target.rvZmtFans = Utils.findRequiredViewAsType(source, R.id.rv_zmt_fans, "field 'rvZmtFans'", TagFlowLayout.class);
    target.lineZmtFans = Utils.findRequiredViewAsType(source, R.id.line_zmt_fans, "field 'lineZmtFans'", ImageView.class);
    target.rlInfor = Utils.findRequiredViewAsType(source, R.id.rl_infor, "field 'rlInfor'", RelativeLayout.class);
    target.tvInfor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'tvInfor'", TextView.class);
    target.lineInfor = Utils.findRequiredViewAsType(source, R.id.line_infor, "field 'lineInfor'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    // video_player is bound as MyJzvdStd, so the layout must declare that class or a subclass of
    // it.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
    target.lineVideo = Utils.findRequiredViewAsType(source, R.id.line_video, "field 'lineVideo'", ImageView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.rvPersonPhoto = Utils.findRequiredViewAsType(source, R.id.rv_person_photo, "field 'rvPersonPhoto'", RecyclerView.class);
    target.linePersonPhoto = Utils.findRequiredViewAsType(source, R.id.line_person_photo, "field 'linePersonPhoto'", ImageView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    target.rvIdentityPhoto = Utils.findRequiredViewAsType(source, R.id.rv_identity_photo, "field 'rvIdentityPhoto'", TagFlowLayout.class);
    target.lineIdentity = Utils.findRequiredViewAsType(source, R.id.line_identity, "field 'lineIdentity'", ImageView.class);
    target.rlOrderReport = Utils.findRequiredViewAsType(source, R.id.rl_order_report, "field 'rlOrderReport'", RelativeLayout.class);
    target.rvOrderReportList = Utils.findRequiredViewAsType(source, R.id.rv_order_report_list, "field 'rvOrderReportList'", TagFlowLayout.class);
    target.lineOrderReport = Utils.findRequiredViewAsType(source, R.id.line_order_report, "field 'lineOrderReport'", ImageView.class);
    target.rlStyle = Utils.findRequiredViewAsType(source, R.id.rl_style, "field 'rlStyle'", RelativeLayout.class);
    target.rvStyleList = Utils.findRequiredViewAsType(source, R.id.rv_style_list, "field 'rvStyleList'", TagFlowLayout.class);
    target.lineStyle = Utils.findRequiredViewAsType(source, R.id.line_style, "field 'lineStyle'", ImageView.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
    target.rvInformation = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'rvInformation'", RecyclerView.class);
    // rl_image is a LinearLayout, unlike the RelativeLayout rows above it.
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", LinearLayout.class);
    target.ivPermissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'ivPermissionIcon'", ImageView.class);
    target.tvPermissionContent = Utils.findRequiredViewAsType(source, R.id.tv_permission_content, "field 'tvPermissionContent'", TextView.class);
    target.tvPermissionButton = Utils.findRequiredViewAsType(source, R.id.tv_permission_button, "field 'tvPermissionButton'", TextView.class);
    target.llNoItem = Utils.findRequiredViewAsType(source, R.id.ll_no_item, "field 'llNoItem'", LinearLayout.class);
    // Two NestedScrollViews are bound, scroll_view and scroll_view_no_item, along with ll_no_item
    // and the permission icon, text and button.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.scrollViewNoItem = Utils.findRequiredViewAsType(source, R.id.scroll_view_no_item, "field 'scrollViewNoItem'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PersonHomeBaseDateFragment target = this.target;
    // Clearing target before the fields means a second call sees null and throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled here, in the same order, so none keeps a view
    // after unbind.
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvShape = null;
    target.tvShoes = null;
    target.rlZmtFans = null;
    target.rvZmtFans = null;
    target.lineZmtFans = null;
    target.rlInfor = null;
    target.tvInfor = null;
    target.lineInfor = null;
    target.rlVideo = null;
    target.videoPlayer = null;
    target.lineVideo = null;
    target.rlPhoto = null;
    target.rvPersonPhoto = null;
    target.linePersonPhoto = null;
    target.rlIdentity = null;
    target.rvIdentityPhoto = null;
    target.lineIdentity = null;
    target.rlOrderReport = null;
    target.rvOrderReportList = null;
    target.lineOrderReport = null;
    target.rlStyle = null;
    target.rvStyleList = null;
    target.lineStyle = null;
    target.rlInformation = null;
    target.rvInformation = null;
    target.rlImage = null;
    target.ivPermissionIcon = null;
    target.tvPermissionContent = null;
    target.tvPermissionButton = null;
    target.llNoItem = null;
    target.scrollView = null;
    target.scrollViewNoItem = null;
  }
}
