/*
 * Wires BusinessVerifyIdentityResultActivity's annotated view fields to views found under a root
 * view and routes clicks on iv_back, tv_sure, tv_edit and tv_fabu to its onViewClicked. The
 * constructor looks up each id, casts it to the field's type and stores it on the target. For the
 * four clickable views it also keeps the view and attaches a debouncing listener. unbind undoes
 * all of this: it clears the target's fields, detaches those listeners and drops its own
 * references, and it can succeed only once.
 */
package com.valdevio.moka.ui.verify;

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

public class BusinessVerifyIdentityResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to reject a second call.
   */
  private BusinessVerifyIdentityResultActivity target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners
   * after the target's fields are cleared.
   */
  private View ivBackClickView;

  private View tvSureClickView;

  private View tvEditClickView;

  private View tvFabuClickView;

  public BusinessVerifyIdentityResultActivity_ViewBinding(BusinessVerifyIdentityResultActivity target) {
    // With no root given, the activity's decor view is used, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessVerifyIdentityResultActivity_ViewBinding(final BusinessVerifyIdentityResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, using the description string to name the field
    // and method in the error. Each clickable view follows the same steps: find, cast, keep,
    // attach listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. All four handlers
    // call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etBusinessCode = Utils.findRequiredViewAsType(source, R.id.et_business_code, "field 'etBusinessCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShili = Utils.findRequiredViewAsType(source, R.id.tv_shili, "field 'tvShili'", TextView.class);
    target.rvYanzhengZiliao = Utils.findRequiredViewAsType(source, R.id.rv_yanzheng_ziliao, "field 'rvYanzhengZiliao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.rvBusinessLiucheng = Utils.findRequiredViewAsType(source, R.id.rv_business_liucheng, "field 'rvBusinessLiucheng'", RelativeLayout.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tvPermissionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing, so a repeat call finds null
    // and throws.
    BusinessVerifyIdentityResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivStatus = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.etBusinessCode = null;
    target.tvSure = null;
    target.tvShili = null;
    target.rvYanzhengZiliao = null;
    target.tvEdit = null;
    target.tv = null;
    target.tv1 = null;
    target.ll1 = null;
    target.tv2 = null;
    target.ll2 = null;
    target.tv3 = null;
    target.ll3 = null;
    target.rvBusinessLiucheng = null;
    target.imgLine = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tvPermissionTitle = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    tvFabuClickView.setOnClickListener(null);
    tvFabuClickView = null;
  }
}
