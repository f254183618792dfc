/*
 * Binds every view field of SaveZmtActivity from its layout and routes ten clickable views to the
 * activity's single onViewClicked(View) handler. The constructor looks up each view by resource
 * id, casts it to the field's declared type and stores it on the target. For each clickable view
 * it also keeps its own reference and attaches a debouncing listener. unbind() reverses this: it
 * nulls the activity's fields, then detaches the ten listeners through the references kept here,
 * and refuses to run a second time.
 */
package com.valdevio.moka.ui.zmt;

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

/**
 * Implements Unbinder, so the activity can hold the returned instance and call unbind() once its
 * views should no longer be referenced.
 */
public class SaveZmtActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here to mean the
   * bindings were already cleared.
   */
  private SaveZmtActivity target;

  /**
   * Each clickable view is kept here as well as on the target because unbind() nulls the target's
   * fields before it detaches listeners. Without these references the listeners, which capture the
   * activity, could not be removed.
   */
  private View ivBackClickView;
  private View tvFabuClickView;
  private View tvNewDataClickView;
  private View llHelpClickView;
  private View tvCopyClickView;
  private View llOpenStoreYesClickView;
  private View llOpenStoreNoClickView;
  private View llFirstPriceClickView;
  private View llSecondPriceClickView;
  private View tvDeleteAddressClickView;

  /**
   * Convenience path for an activity: the decor view is the root of the whole window, so every id
   * lookup searches the full content hierarchy.
   */
  public SaveZmtActivity_ViewBinding(SaveZmtActivity target) {
    // getWindow() only has a populated decor view after the content view is set, so this must run
    // after setContentView or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous listener below captures it to forward
   * clicks.
   */
  public SaveZmtActivity_ViewBinding(final SaveZmtActivity target, View source) {
    this.target = target;

    // Reused scratch variable holding the raw View for each clickable binding before it is cast
    // and stored.
    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the same descriptive text
    // if the layout declares a different type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored before the listener is set, so unbind() can later detach exactly the listener
    // attached here.
    ivBackClickView = view;
    // DebouncingOnClickListener turns a click into doClick and ignores a further click that
    // arrives too quickly after the first, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views call this same method with the clicked view, so the activity has
        // to tell the clicks apart by v.getId(). Adding a new clickable view therefore also needs
        // a matching case there.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which combines the lookup and the
    // type check in one call and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivZmt = Utils.findRequiredViewAsType(source, R.id.iv_zmt, "field 'ivZmt'", ImageView.class);
    target.tvZmtTitle = Utils.findRequiredViewAsType(source, R.id.tv_zmt_title, "field 'tvZmtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_data, "field 'tvNewData' and method 'onViewClicked'");
    target.tvNewData = Utils.castView(view, R.id.tv_new_data, "field 'tvNewData'", TextView.class);
    tvNewDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUrlTitle = Utils.findRequiredViewAsType(source, R.id.tv_url_title, "field 'tvUrlTitle'", TextView.class);
    target.llUrlTitle = Utils.findRequiredViewAsType(source, R.id.ll_url_title, "field 'llUrlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    llHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EditText fields bound from here on are only found and stored; reading or validating
    // their text is left to the activity.
    target.etUrlCopy = Utils.findRequiredViewAsType(source, R.id.et_url_copy, "field 'etUrlCopy'", EditText.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etFansNumber = Utils.findRequiredViewAsType(source, R.id.et_fans_number, "field 'etFansNumber'", EditText.class);
    target.ivFanLine = Utils.findRequiredViewAsType(source, R.id.iv_fan_line, "field 'ivFanLine'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.etZansNumber = Utils.findRequiredViewAsType(source, R.id.et_zans_number, "field 'etZansNumber'", EditText.class);
    target.rlZan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rlZan'", RelativeLayout.class);
    // RoundRectLayout and MyScrollView are project view classes, so the type check here depends on
    // the layout declaring those exact classes or their subclasses.
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    target.tvOpenStore = Utils.findRequiredViewAsType(source, R.id.tv_open_store, "field 'tvOpenStore'", TextView.class);
    target.tvOpenStoreYes = Utils.findRequiredViewAsType(source, R.id.tv_open_store_yes, "field 'tvOpenStoreYes'", TextView.class);
    target.ivOpenStoreYes = Utils.findRequiredViewAsType(source, R.id.iv_open_store_yes, "field 'ivOpenStoreYes'", ImageView.class);
    // The yes and no containers for the open-store choice are bound as separate clickables, and
    // both report to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.ll_open_store_yes, "field 'llOpenStoreYes' and method 'onViewClicked'");
    target.llOpenStoreYes = Utils.castView(view, R.id.ll_open_store_yes, "field 'llOpenStoreYes'", LinearLayout.class);
    llOpenStoreYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOpenStoreNo = Utils.findRequiredViewAsType(source, R.id.tv_open_store_no, "field 'tvOpenStoreNo'", TextView.class);
    target.ivOpenStoreNo = Utils.findRequiredViewAsType(source, R.id.iv_open_store_no, "field 'ivOpenStoreNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_store_no, "field 'llOpenStoreNo' and method 'onViewClicked'");
    target.llOpenStoreNo = Utils.castView(view, R.id.ll_open_store_no, "field 'llOpenStoreNo'", LinearLayout.class);
    llOpenStoreNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlOpenStore = Utils.findRequiredViewAsType(source, R.id.rl_open_store, "field 'rlOpenStore'", RelativeLayout.class);
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_first_price, "field 'tvFirstPrice'", TextView.class);
    target.tvFirstPriceBargain = Utils.findRequiredViewAsType(source, R.id.tv_first_price_bargain, "field 'tvFirstPriceBargain'", TextView.class);
    target.ivFirstPriceBargain = Utils.findRequiredViewAsType(source, R.id.iv_first_price_bargain, "field 'ivFirstPriceBargain'", ImageView.class);
    // The first and second price rows follow the same pattern: only the LinearLayout row is
    // clickable, while its label, icon, input and unit views are plain bindings.
    view = Utils.findRequiredView(source, R.id.ll_first_price, "field 'llFirstPrice' and method 'onViewClicked'");
    target.llFirstPrice = Utils.castView(view, R.id.ll_first_price, "field 'llFirstPrice'", LinearLayout.class);
    llFirstPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFirstPriceBargain = Utils.findRequiredViewAsType(source, R.id.et_first_price_bargain, "field 'etFirstPriceBargain'", EditText.class);
    target.tvFirstPriceBargainDanwei = Utils.findRequiredViewAsType(source, R.id.tv_first_price_bargain_danwei, "field 'tvFirstPriceBargainDanwei'", TextView.class);
    target.rlFirstPrice = Utils.findRequiredViewAsType(source, R.id.rl_first_price, "field 'rlFirstPrice'", RelativeLayout.class);
    target.tvSecondPrice = Utils.findRequiredViewAsType(source, R.id.tv_second_price, "field 'tvSecondPrice'", TextView.class);
    target.tvSecondPriceBargain = Utils.findRequiredViewAsType(source, R.id.tv_second_price_bargain, "field 'tvSecondPriceBargain'", TextView.class);
    target.ivSecondPriceBargain = Utils.findRequiredViewAsType(source, R.id.iv_second_price_bargain, "field 'ivSecondPriceBargain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_second_price, "field 'llSecondPrice' and method 'onViewClicked'");
    target.llSecondPrice = Utils.castView(view, R.id.ll_second_price, "field 'llSecondPrice'", LinearLayout.class);
    llSecondPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSecondPriceBargain = Utils.findRequiredViewAsType(source, R.id.et_second_price_bargain, "field 'etSecondPriceBargain'", EditText.class);
    target.tvSecondPriceBargainDanwei = Utils.findRequiredViewAsType(source, R.id.tv_second_price_bargain_danwei, "field 'tvSecondPriceBargainDanwei'", TextView.class);
    target.rlSecondPrice = Utils.findRequiredViewAsType(source, R.id.rl_second_price, "field 'rlSecondPrice'", RelativeLayout.class);
    // TagFlowLayout comes from the external flow layout library and is bound like any other view;
    // filling it with tags happens elsewhere.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.rlZmtField = Utils.findRequiredViewAsType(source, R.id.rl_zmt_field, "field 'rlZmtField'", RelativeLayout.class);
    target.rlRect2 = Utils.findRequiredViewAsType(source, R.id.rl_rect2, "field 'rlRect2'", RoundRectLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onViewClicked'");
    target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
    tvDeleteAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    // This is the last lookup, so any missing or mistyped id throws before the constructor
    // returns. The activity is then left with whatever fields were assigned before the failure.
    target.llZhantie = Utils.findRequiredViewAsType(source, R.id.ll_zhantie, "field 'llZhantie'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding, after which the activity's view fields are null and
   * its handlers no longer receive clicks.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the fields can be cleared through it after this.target
    // itself has been set to null.
    SaveZmtActivity target = this.target;
    // A second call throws here, before any field is touched. Without this check the click-view
    // references below, already null, would raise a NullPointerException instead of this clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above is already set even if a later step throws.
    this.target = null;

    // Every field that the constructor assigned on the target is set back to null here, which is
    // 47 fields, so the activity no longer keeps views from its layout reachable through them.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.ivZmt = null;
    target.tvZmtTitle = null;
    target.tvNewData = null;
    target.tvUrlTitle = null;
    target.llUrlTitle = null;
    target.llHelp = null;
    target.tvCopy = null;
    target.etUrlCopy = null;
    target.etNickName = null;
    target.etFansNumber = null;
    target.ivFanLine = null;
    target.tvZan = null;
    target.etZansNumber = null;
    target.rlZan = null;
    target.rlRect1 = null;
    target.tvOpenStore = null;
    target.tvOpenStoreYes = null;
    target.ivOpenStoreYes = null;
    target.llOpenStoreYes = null;
    target.tvOpenStoreNo = null;
    target.ivOpenStoreNo = null;
    target.llOpenStoreNo = null;
    target.rlOpenStore = null;
    target.tvFirstPrice = null;
    target.tvFirstPriceBargain = null;
    target.ivFirstPriceBargain = null;
    target.llFirstPrice = null;
    target.etFirstPriceBargain = null;
    target.tvFirstPriceBargainDanwei = null;
    target.rlFirstPrice = null;
    target.tvSecondPrice = null;
    target.tvSecondPriceBargain = null;
    target.ivSecondPriceBargain = null;
    target.llSecondPrice = null;
    target.etSecondPriceBargain = null;
    target.tvSecondPriceBargainDanwei = null;
    target.rlSecondPrice = null;
    target.flowLayout = null;
    target.rlZmtField = null;
    target.rlRect2 = null;
    target.tvDeleteAddress = null;
    target.myscrollView = null;
    target.llZhantie = null;

    // Listeners are removed only after the target's fields are cleared, which works because these
    // references are independent of them. Removing each listener releases the anonymous object
    // that captured the activity, so the views no longer reference it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvFabuClickView.setOnClickListener(null);
    tvFabuClickView = null;
    tvNewDataClickView.setOnClickListener(null);
    tvNewDataClickView = null;
    llHelpClickView.setOnClickListener(null);
    llHelpClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    llOpenStoreYesClickView.setOnClickListener(null);
    llOpenStoreYesClickView = null;
    llOpenStoreNoClickView.setOnClickListener(null);
    llOpenStoreNoClickView = null;
    llFirstPriceClickView.setOnClickListener(null);
    llFirstPriceClickView = null;
    llSecondPriceClickView.setOnClickListener(null);
    llSecondPriceClickView = null;
    tvDeleteAddressClickView.setOnClickListener(null);
    // After this line the binding holds no view or activity references, and any later call to
    // unbind() fails at the null check above.
    tvDeleteAddressClickView = null;
  }
}
