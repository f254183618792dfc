/*
 * Connects SubmitTonggaoPingjiaActivity to its inflated layout: the constructor looks up each view
 * by id, casts it, stores it in the activity's field, and gives six views a click listener that
 * forwards to onViewClicked. Those six views are also kept in this object's own fields, so unbind
 * can take their listeners off after the activity's fields are cleared. unbind may run only once;
 * a second call throws.
 */
package com.valdevio.moka.ui.tonggao;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SubmitTonggaoPingjiaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which is how a repeated unbind is
   * detected.
   */
  private SubmitTonggaoPingjiaActivity target;

  /**
   * Holds iv_back so unbind can remove its listener; the view fields below do the same for tv_fabu
   * and the four face layouts.
   */
  private View view2131296849;

  private View view2131298050;

  private View view2131297135;

  private View view2131297137;

  private View view2131297138;

  private View view2131297136;

  public SubmitTonggaoPingjiaActivity_ViewBinding(SubmitTonggaoPingjiaActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitTonggaoPingjiaActivity_ViewBinding(final SubmitTonggaoPingjiaActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent, and castView
    // throws if the view is not an ImageView, so binding stops at the first missing or mistyped
    // view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296849 = view;
    // ButterKnife's debouncing listener ignores a click arriving right after another, then passes
    // the view to onViewClicked, which chooses its case by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept in this
    // object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view2131298050 = view;
    // This listener on tv_fabu is the one check() replaces with an empty listener, so after a
    // submit onViewClicked no longer gets that view unless the submit was refused or failed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.ivFaceBad = Utils.findRequiredViewAsType(source, R.id.iv_face_bad, "field 'ivFaceBad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_face_bad, "field 'llFaceBad' and method 'onViewClicked'");
    target.llFaceBad = Utils.castView(view, R.id.ll_face_bad, "field 'llFaceBad'", LinearLayout.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFaceNormal = Utils.findRequiredViewAsType(source, R.id.iv_face_normal, "field 'ivFaceNormal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_face_normal, "field 'llFaceNormal' and method 'onViewClicked'");
    target.llFaceNormal = Utils.castView(view, R.id.ll_face_normal, "field 'llFaceNormal'", LinearLayout.class);
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFaceSmile = Utils.findRequiredViewAsType(source, R.id.iv_face_smile, "field 'ivFaceSmile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_face_smile, "field 'llFaceSmile' and method 'onViewClicked'");
    target.llFaceSmile = Utils.castView(view, R.id.ll_face_smile, "field 'llFaceSmile'", LinearLayout.class);
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flTonggaoPingjia = Utils.findRequiredViewAsType(source, R.id.fl_tonggao_pingjia, "field 'flTonggaoPingjia'", TagFlowLayout.class);
    target.etTonggaoContent = Utils.findRequiredViewAsType(source, R.id.et_tonggao_content, "field 'etTonggaoContent'", EditText.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.ivFaceBest = Utils.findRequiredViewAsType(source, R.id.iv_face_best, "field 'ivFaceBest'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_face_best, "field 'llFaceBest' and method 'onViewClicked'");
    target.llFaceBest = Utils.castView(view, R.id.ll_face_best, "field 'llFaceBest'", LinearLayout.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitTonggaoPingjiaActivity target = this.target;
    // Reading target and then nulling it means a second unbind finds null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.tvTitle1 = null;
    target.ivFaceBad = null;
    target.llFaceBad = null;
    target.ivFaceNormal = null;
    target.llFaceNormal = null;
    target.ivFaceSmile = null;
    target.llFaceSmile = null;
    target.flTonggaoPingjia = null;
    target.etTonggaoContent = null;
    target.rlRect1 = null;
    target.myscrollView = null;
    target.ivFaceBest = null;
    target.llFaceBest = null;

    // Clearing through the stored view removes whatever listener is current, including the empty
    // one check() sets on tv_fabu or the one bindFabuClick sets.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
  }
}
