/*
 * Looks up every view FeedDetailActivity uses under one root, casts each to its declared type,
 * stores it in the activity's fields, and attaches debounced click listeners that all call the
 * activity's single onViewClicked(View). The ten clickable views are also kept in this binder's
 * own fields, because unbind must reach them to detach listeners after the activity's fields have
 * been nulled. Construct once per inflated layout, then call unbind exactly once when the views
 * are torn down.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;

/**
 * Binds the views of FeedDetailActivity to its fields and click handlers; every lookup is required.
 */
public class FeedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private FeedDetailActivity target;

  /**
   * Each of these ten holds the clickable view under the same id as the matching activity field,
   * kept separately so unbind can clear listeners even though it nulls the activity's fields
   * first.
   */
  private View ivBackView;
  private View llBackView;
  private View rlPersonView;
  private View tvHomeView;
  private View tvGuanzhuView;
  private View tvContactView;
  private View rlTopPersonView;
  private View llFocusView;
  private View llZanView;
  private View llTousuView;

  /**
   * Searches the whole window via its decor view, so setContentView must already have run before
   * this is called.
   */
  public FeedDetailActivity_ViewBinding(FeedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; those listeners keep the
   * activity reachable from its views until unbind removes them.
   */
  public FeedDetailActivity_ViewBinding(final FeedDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description string, when the id is absent, so a layout missing iv_back fails here rather
    // than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Passes the clicked view through, so onViewClicked must branch on its id to tell the ten
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no handler use findRequiredViewAsType, which finds and casts in one step, and
    // the binder keeps no copy of them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing ll_back reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // rvPhoto is bound as a RecyclerView; a view of another class under rv_photo makes the cast
    // throw IllegalStateException.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvSeen = Utils.findRequiredViewAsType(source, R.id.tv_seen, "field 'tvSeen'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onViewClicked'");
    target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    // Keeping the raw view here rather than reading target.rlPerson later matters because unbind
    // nulls target.rlPerson before it clears listeners.
    rlPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The layout's views must be MyScrollView and MyJzvdStd or subclasses of them, since the cast
    // checks assignability and throws otherwise.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is bound as an ImageView, so the layout element under R.id.line must be one.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.ivFocusIcon = Utils.findRequiredViewAsType(source, R.id.iv_focus_icon, "field 'ivFocusIcon'", ImageView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top-bar avatar, name, sex, real-name and profession views have their own ids and fields,
    // distinct from the ones bound earlier, so both sets must exist in the layout.
    target.ivTopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_top_avatar, "field 'ivTopAvatar'", RoundImgView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.ivTopSex = Utils.findRequiredViewAsType(source, R.id.iv_top_sex, "field 'ivTopSex'", ImageView.class);
    target.ivTopRealname = Utils.findRequiredViewAsType(source, R.id.iv_top_realname, "field 'ivTopRealname'", ImageView.class);
    target.tvTopProfession = Utils.findRequiredViewAsType(source, R.id.tv_top_profession, "field 'tvTopProfession'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // rl_top_person gets its own listener even though it shares the handler with rl_person.
    view = Utils.findRequiredView(source, R.id.rl_top_person, "field 'rlTopPerson' and method 'onViewClicked'");
    target.rlTopPerson = Utils.castView(view, R.id.rl_top_person, "field 'rlTopPerson'", RelativeLayout.class);
    rlTopPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
    target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    llFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOtherBottom = Utils.findRequiredViewAsType(source, R.id.ll_other_bottom, "field 'llOtherBottom'", LinearLayout.class);
    // ll_tousu is the last of the ten clickable views; adding another needs a stored field, a
    // listener block here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_tousu, "field 'llTousu' and method 'onViewClicked'");
    target.llTousu = Utils.castView(view, R.id.ll_tousu, "field 'llTousu'", LinearLayout.class);
    llTousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final two are display-only and have no stored click view.
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.llSeen = Utils.findRequiredViewAsType(source, R.id.ll_seen, "field 'llSeen'", LinearLayout.class);
  }

  /**
   * Clears in a fixed order: mark the binding cleared, null all thirty-eight activity fields, then
   * detach and drop the ten listeners.
   */
  @Override
  public void unbind() {
    FeedDetailActivity target = this.target;
    // A repeat call finds target already null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null, and the activity no
    // longer points at its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.llBack = null;
    target.rlTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rvPhoto = null;
    target.tvSeen = null;
    target.tvZan = null;
    target.rlPerson = null;
    target.rlBottom = null;
    target.myscrollView = null;
    target.videoPlayer = null;
    target.ivSex = null;
    target.ivRealname = null;
    target.tvProfession = null;
    target.tvHome = null;
    target.tvGuanzhu = null;
    target.line = null;
    target.ivFocusIcon = null;
    target.tvFocus = null;
    target.ivZan = null;
    target.tvContact = null;
    target.ivTopAvatar = null;
    target.tvTopName = null;
    target.ivTopSex = null;
    target.ivTopRealname = null;
    target.tvTopProfession = null;
    target.llBottom = null;
    target.rlTopPerson = null;
    target.llFocus = null;
    target.llZan = null;
    target.llOtherBottom = null;
    target.llTousu = null;
    target.tvFabu = null;
    target.llSeen = null;

    // Setting the listener to null releases the anonymous DebouncingOnClickListener and with it
    // the captured target reference held by each view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlPersonView.setOnClickListener(null);
    rlPersonView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    rlTopPersonView.setOnClickListener(null);
    rlTopPersonView = null;
    llFocusView.setOnClickListener(null);
    llFocusView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    llTousuView.setOnClickListener(null);
    llTousuView = null;
  }
}
