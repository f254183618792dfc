/*
 * Binds ReleaseTonggaoActivity's layout to the activity's fields and wires nine clickable views to
 * its one handler, onViewClicked. The constructor walks the ids in one fixed sequence. Each lookup
 * either stores a found and correctly typed view or throws, so a finished constructor means every
 * field is set. Each clickable view is kept in a private field so that unbind() can later detach
 * its listener. unbind() sets 31 activity fields back to null and removes the nine listeners. It
 * works only once, because it clears the target reference first and checks it on entry.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;

/**
 * Binds the views of ReleaseTonggaoActivity to its fields and click handlers; every lookup is
 * required.
 */
public class ReleaseTonggaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, null once unbind() has run; its view fields are assigned directly,
   * so they must be visible from this package.
   */
  private ReleaseTonggaoActivity target;

  /**
   * Each of these nine fields holds a view whose listener calls back into the activity; unbind()
   * reads them to remove those listeners, so every one must be set before unbind() can succeed.
   */
  private View viewIvBackClick;
  private View viewRlLocationClick;
  private View viewIvSureClick;
  private View viewRlLeixingClick;
  private View viewRlYirenClick;
  private View viewRlTimeClick;
  private View viewLlShiliClick;
  private View viewTvSaveClick;
  private View viewTvSureClick;

  /**
   * Binds against the decor view, so this constructor belongs after the activity has set its
   * content view.
   */
  public ReleaseTonggaoActivity_ViewBinding(ReleaseTonggaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so a view missing from the layout, or of a type other than the
   * field's, throws and leaves later fields unbound.
   */
  public ReleaseTonggaoActivity_ViewBinding(final ReleaseTonggaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of the typed lookup because the untyped view is needed for
    // the click listener as well as for the cast field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tip, photo list and text-entry views below are for display and input only, so they are
    // found and cast in one call and get no listener.
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvTipContent'", TextView.class);
    target.llShiming = Utils.findRequiredViewAsType(source, R.id.ll_shiming, "field 'llShiming'", LinearLayout.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // llShili is both a field and a click source, so the view is looked up once and used for the
    // cast and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_shili, "field 'llShili' and method 'onViewClicked'");
    target.llShili = Utils.castView(view, R.id.ll_shili, "field 'llShili'", LinearLayout.class);
    viewLlShiliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The time row is the clickable area while tvTime and imgTime inside it are bound without
    // listeners; any click there reaches onViewClicked with the row itself.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
    target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    viewRlTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    // The same pattern as the time row: the location row takes the click and the icon below is
    // display only.
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    viewRlLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.tvTonggao = Utils.findRequiredViewAsType(source, R.id.tv_tonggao, "field 'tvTonggao'", TextView.class);
    // The rlLeixing and rlYiren rows each take a click, while the icons and text views bound next
    // to them do not.
    view = Utils.findRequiredView(source, R.id.rl_leixing, "field 'rlLeixing' and method 'onViewClicked'");
    target.rlLeixing = Utils.castView(view, R.id.rl_leixing, "field 'rlLeixing'", RelativeLayout.class);
    viewRlLeixingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLeixing = Utils.findRequiredViewAsType(source, R.id.img_leixing, "field 'imgLeixing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_yiren, "field 'rlYiren' and method 'onViewClicked'");
    target.rlYiren = Utils.castView(view, R.id.rl_yiren, "field 'rlYiren'", RelativeLayout.class);
    viewRlYirenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgYiren = Utils.findRequiredViewAsType(source, R.id.img_yiren, "field 'imgYiren'", ImageView.class);
    target.tvYiren = Utils.findRequiredViewAsType(source, R.id.tv_yiren, "field 'tvYiren'", TextView.class);
    target.etRenshu = Utils.findRequiredViewAsType(source, R.id.et_renshu, "field 'etRenshu'", EditText.class);
    target.imgRenshu = Utils.findRequiredViewAsType(source, R.id.img_renshu, "field 'imgRenshu'", ImageView.class);
    target.etYusuan = Utils.findRequiredViewAsType(source, R.id.et_yusuan, "field 'etYusuan'", EditText.class);
    target.imgYuesuan = Utils.findRequiredViewAsType(source, R.id.img_yuesuan, "field 'imgYuesuan'", ImageView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.imgMiaoshu = Utils.findRequiredViewAsType(source, R.id.img_miaoshu, "field 'imgMiaoshu'", ImageView.class);
    // The view at myscroll_view must be a MyScrollView; a plain ScrollView there fails the cast
    // and stops binding.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    // ivSure and tvSure both forward to onViewClicked, so the activity gets two separate click
    // sources for its confirm step.
    view = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'onViewClicked'");
    target.ivSure = Utils.castView(view, R.id.iv_sure, "field 'ivSure'", ImageView.class);
    viewIvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is used so the fields can still be cleared after this.target is set to null.
    ReleaseTonggaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before any other work, so a second call throws at the check
    // above.
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind(); the activity must
    // not touch them after this point.
    target.ivBack = null;
    target.tvSave = null;
    target.tvTipTitle = null;
    target.tvTipContent = null;
    target.llShiming = null;
    target.rvPhoto = null;
    target.etContent = null;
    target.etTime = null;
    target.tvLocation = null;
    target.llShili = null;
    target.rlTitle = null;
    target.rlTime = null;
    target.tvTime = null;
    target.imgTime = null;
    target.rlLocation = null;
    target.imgLocation = null;
    target.tvTonggao = null;
    target.rlLeixing = null;
    target.imgLeixing = null;
    target.rlYiren = null;
    target.imgYiren = null;
    target.tvYiren = null;
    target.etRenshu = null;
    target.imgRenshu = null;
    target.etYusuan = null;
    target.imgYuesuan = null;
    target.etLocation = null;
    target.imgMiaoshu = null;
    target.myscrollView = null;
    target.ivSure = null;
    target.tvSure = null;

    // Each listener is removed and its view reference dropped; this would throw a
    // NullPointerException on a second pass, which the target check prevents.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewRlLocationClick.setOnClickListener(null);
    viewRlLocationClick = null;
    viewIvSureClick.setOnClickListener(null);
    viewIvSureClick = null;
    viewRlLeixingClick.setOnClickListener(null);
    viewRlLeixingClick = null;
    viewRlYirenClick.setOnClickListener(null);
    viewRlYirenClick = null;
    viewRlTimeClick.setOnClickListener(null);
    viewRlTimeClick = null;
    viewLlShiliClick.setOnClickListener(null);
    viewLlShiliClick = null;
    viewTvSaveClick.setOnClickListener(null);
    viewTvSaveClick = null;
    viewTvSureClick.setOnClickListener(null);
    viewTvSureClick = null;
  }
}
