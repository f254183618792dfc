/*
 * Looks up the views of the type-choosing activity's layout, stores each one in the activity's
 * fields, and sends clicks on eight of them to the activity's single onViewClicked handler. The
 * constructor does all the binding in one pass, keeping its own references to the clickable views.
 * Later, unbind clears the activity's fields and detaches those listeners. Constructing binds and
 * unbind releases, and unbind works only once per instance.
 */
package com.valdevio.moka.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.RoundCornerImageView;

public class MakeMokaTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail instead of silently doing
   * nothing.
   */
  private MakeMokaTypeActivity target;

  /**
   * Each view field keeps a clickable view separately from the activity, because unbind clears the
   * activity's fields before it removes the listeners.
   */
  private View view7f090251;

  private View view7f090519;

  private View view7f090518;

  private View view7f0902b1;

  private View view7f0902b2;

  private View view7f0902b3;

  private View view7f090544;

  private View view7f09051a;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public MakeMokaTypeActivity_ViewBinding(MakeMokaTypeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Lookups go through source, so every listed id must exist under it with a compatible type. A
   * missing view or wrong class throws at once and leaves binding partly done.
   */
  public MakeMokaTypeActivity_ViewBinding(final MakeMokaTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is missing, so it names
    // the field and handler affected.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090251 = view;
    // Each listener captures the final target, so the activity stays reachable from this view
    // until unbind removes the listener. Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight handlers forward the same way, so onViewClicked must tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_make_card_self, "field 'rlMakeCardSelf' and method 'onViewClicked'");
    target.rlMakeCardSelf = Utils.castView(view, R.id.rl_make_card_self, "field 'rlMakeCardSelf'", RelativeLayout.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_make_card_other, "field 'rlMakeCardOther' and method 'onViewClicked'");
    target.rlMakeCardOther = Utils.castView(view, R.id.rl_make_card_other, "field 'rlMakeCardOther'", RelativeLayout.class);
    view7f090518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo1, "field 'ivPhoto1' and method 'onViewClicked'");
    target.ivPhoto1 = Utils.castView(view, R.id.iv_photo1, "field 'ivPhoto1'", RoundCornerImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo2, "field 'ivPhoto2' and method 'onViewClicked'");
    target.ivPhoto2 = Utils.castView(view, R.id.iv_photo2, "field 'ivPhoto2'", RoundCornerImageView.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo3, "field 'ivPhoto3' and method 'onViewClicked'");
    target.ivPhoto3 = Utils.castView(view, R.id.iv_photo3, "field 'ivPhoto3'", RoundCornerImageView.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are cast in one step and never stored here, so unbind only
    // needs to null the activity's field for them.
    target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", RoundCornerImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo4, "field 'rlPhoto4' and method 'onViewClicked'");
    target.rlPhoto4 = Utils.castView(view, R.id.rl_photo4, "field 'rlPhoto4'", RelativeLayout.class);
    view7f090544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_make_card_self1, "field 'rlMakeCardSelf1' and method 'onViewClicked'");
    target.rlMakeCardSelf1 = Utils.castView(view, R.id.rl_make_card_self1, "field 'rlMakeCardSelf1'", RelativeLayout.class);
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFmNumber = Utils.findRequiredViewAsType(source, R.id.tv_fm_number, "field 'tvFmNumber'", TextView.class);
    target.llFmNumber = Utils.findRequiredViewAsType(source, R.id.ll_fm_number, "field 'llFmNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MakeMokaTypeActivity target = this.target;
    // Reading the field into a local and nulling it first means the rest of the method works on a
    // stable reference. A repeated call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlMakeCardSelf = null;
    target.rlMakeCardOther = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.ivPhoto4 = null;
    target.rlPhoto4 = null;
    target.llPhoto = null;
    target.rlMakeCardSelf1 = null;
    target.tvFmNumber = null;
    target.llFmNumber = null;

    // Removing each listener drops the closure's hold on the activity. This relies on the
    // constructor having completed, since every view field is dereferenced without a null check.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f090544.setOnClickListener(null);
    view7f090544 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
  }
}
