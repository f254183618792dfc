/*
 * Looks up the views of FabuTonggaoContactActivity's layout by id under a root view, casts each to
 * its widget type and stores it in the activity field of the same name. It then attaches a click
 * listener to the views with ids iv_back, tv_fabu and rl_phone, each forwarding to the activity's
 * onViewClicked(View). unbind reverses this: it clears the fields and detaches the three
 * listeners, and it may run only once per instance.
 */
package com.valdevio.moka.ui.tonggao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.SwitchButton;

public class FabuTonggaoContactActivity_ViewBinding implements Unbinder {
  private FabuTonggaoContactActivity target;

  /**
   * Only the clickable views are kept, because unbind needs them to remove their listeners; views
   * with no listener need no reference here.
   */
  private View ivBackClick;
  private View tvFabuClick;
  private View rlPhoneClick;

  /**
   * Searches the window's decor view, so it must run after the content layout is set; otherwise
   * the first required lookup, iv_back, throws.
   */
  public FabuTonggaoContactActivity_ViewBinding(FabuTonggaoContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FabuTonggaoContactActivity_ViewBinding(final FabuTonggaoContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the description string when the id is
    // missing, and castView throws if the view is not an ImageView, so a layout mismatch fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // All three listeners call the same onViewClicked(View) with the tapped view, so that method
    // must branch on it, e.g. on v.getId(). The debouncing base drops further clicks on any
    // debounced view until a re-enable task it posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.scPhone = Utils.findRequiredViewAsType(source, R.id.sc_phone, "field 'scPhone'", SwitchButton.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.scWeixinNumber = Utils.findRequiredViewAsType(source, R.id.sc_weixin_number, "field 'scWeixinNumber'", SwitchButton.class);
    target.etWeixinNumber = Utils.findRequiredViewAsType(source, R.id.et_weixin_number, "field 'etWeixinNumber'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlRect1 = Utils.findRequiredViewAsType(source, R.id.rl_rect1, "field 'rlRect1'", RoundRectLayout.class);
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.tvNameRate = Utils.findRequiredViewAsType(source, R.id.tv_name_rate, "field 'tvNameRate'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.tvPhoneRate = Utils.findRequiredViewAsType(source, R.id.tv_phone_rate, "field 'tvPhoneRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeixinIdRate = Utils.findRequiredViewAsType(source, R.id.tv_weixin_id_rate, "field 'tvWeixinIdRate'", TextView.class);
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    FabuTonggaoContactActivity target = this.target;
    // A second unbind call throws here, because the first call nulls this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so activity code that runs later must not
    // assume they are set.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.rlTitle = null;
    target.scPhone = null;
    target.tvPhone = null;
    target.scWeixinNumber = null;
    target.etWeixinNumber = null;
    target.rvPhoto = null;
    target.rlRect1 = null;
    target.myscrollView = null;
    target.tvNameRate = null;
    target.etContactName = null;
    target.tvPhoneRate = null;
    target.rlPhone = null;
    target.tvWeixinIdRate = null;
    target.rlWeixin = null;
    target.tvNotice = null;

    // Each anonymous listener captures target, so a view keeping its listener would keep the
    // activity reachable.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvFabuClick.setOnClickListener(null);
    tvFabuClick = null;
    rlPhoneClick.setOnClickListener(null);
    rlPhoneClick = null;
  }
}
