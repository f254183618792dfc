/*
 * Connects a HelpCenterActivity to the views in its layout and later disconnects them. The
 * constructor looks up each required view by id, checks its type, and stores it in a field of the
 * activity. It also gives 33 of those views a debounced click listener, and every listener
 * forwards to the single method target.onViewClicked. The 33 listened views are also kept in
 * private fields here. After that, unbind() clears the activity's fields and detaches each
 * listener. unbind() must run after construction and at most once, because a second call throws.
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

/**
 * Holds two kinds of state: the activity being bound, and the views that received listeners.
 * unbind() needs both to undo exactly what the constructor did.
 */
public class HelpCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind(), so a null value means the bindings are
   * already cleared and a later unbind() call fails.
   */
  private HelpCenterActivity target;

  /**
   * Each view7f… field holds one view that got a click listener. unbind() uses these fields to
   * detach the listeners after it has nulled the activity's own fields. Views bound without a
   * listener, such as img or rlTitle, have no field here.
   */
  private View view7f090251;

  private View view7f0904c9;

  private View view7f090674;

  private View view7f09059a;

  private View view7f09067c;

  private View view7f09051c;

  private View view7f09067d;

  private View view7f0904f1;

  private View view7f09067e;

  private View view7f0904f0;

  private View view7f09067f;

  private View view7f0904e4;

  private View view7f090680;

  private View view7f09058b;

  private View view7f090681;

  private View view7f09058c;

  private View view7f090682;

  private View view7f090540;

  private View view7f090683;

  private View view7f090565;

  private View view7f090676;

  private View view7f09059e;

  private View view7f090677;

  private View view7f0903a3;

  private View view7f090376;

  private View view7f090590;

  private View view7f090678;

  private View view7f0904d7;

  private View view7f090679;

  private View view7f090536;

  private View view7f09067a;

  private View view7f090532;

  private View view7f09067b;

  /**
   * Binds against the activity's whole window by using the decor view as the search root. The
   * layout must already be inflated into the window, because every lookup below is required and
   * throws if its id is absent.
   */
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the lookups in a fixed sequence. For each clickable view it finds the view, casts it,
   * stores it, then attaches the listener, so a failure stops binding partway through. The target
   * is final so the anonymous listeners can capture it.
   */
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    // Stored before any lookup so that the target reference is in place however far binding gets.
    this.target = target;

    // Reused for every view that needs both a field assignment and a listener, so it is only valid
    // between one lookup and the next.
    View view;
    // findRequiredView throws IllegalStateException when the id is not under source. The
    // description string names the field and method, which makes that failure message point at
    // ivBack and onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the view against ImageView.class and throws IllegalStateException on a
    // mismatch rather than letting a ClassCastException surface later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind() can remove this view's listener.
    view7f090251 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passed in is the one actually tapped, so onViewClicked has to tell views apart
        // by v itself, for example with v.getId().
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType performs the lookup and the type check in one call. It is used for
    // views that get no listener, so nothing needs storing for unbind().
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    // Each numbered group binds an icon, an arrow, a clickable row, and a clickable text view.
    // Both the row and its text view call onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv gets its own listener because setOnClickListener also makes the view clickable. A
    // clickable child takes the tap for itself, so without this listener a tap on the text would
    // not reach rlAboutUs's listener either.
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    view7f090674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.imgArrow2 = Utils.findRequiredViewAsType(source, R.id.img_arrow2, "field 'imgArrow2'", ImageView.class);
    // Same row pattern. A tap on the row delivers rlZiliao with id R.id.rl_ziliao, while a tap on
    // its text delivers tv2 with R.id.tv2.
    view = Utils.findRequiredView(source, R.id.rl_ziliao, "field 'rlZiliao' and method 'onViewClicked'");
    target.rlZiliao = Utils.castView(view, R.id.rl_ziliao, "field 'rlZiliao'", RelativeLayout.class);
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view7f09067c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlTitle is only stored. Taps on it are not forwarded to the activity.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.imgArrow3 = Utils.findRequiredViewAsType(source, R.id.img_arrow3, "field 'imgArrow3'", ImageView.class);
    // A tap on tv3 delivers tv3, so v.getId() equals R.id.tv3, not R.id.rl_makemoka. If both rows
    // and texts should act the same, onViewClicked has to group the two ids together.
    view = Utils.findRequiredView(source, R.id.rl_makemoka, "field 'rlMakemoka' and method 'onViewClicked'");
    target.rlMakemoka = Utils.castView(view, R.id.rl_makemoka, "field 'rlMakemoka'", RelativeLayout.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.imgArrow4 = Utils.findRequiredViewAsType(source, R.id.img_arrow4, "field 'imgArrow4'", ImageView.class);
    // Same four-view pattern as above, with the row typed as RelativeLayout and checked at the
    // cast.
    view = Utils.findRequiredView(source, R.id.rl_delete_moka, "field 'rlDeleteMoka' and method 'onViewClicked'");
    target.rlDeleteMoka = Utils.castView(view, R.id.rl_delete_moka, "field 'rlDeleteMoka'", RelativeLayout.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view7f09067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.imgArrow5 = Utils.findRequiredViewAsType(source, R.id.img_arrow5, "field 'imgArrow5'", ImageView.class);
    // Same pattern. Changing the row's type in the layout to something other than RelativeLayout
    // makes this cast throw when the activity binds.
    view = Utils.findRequiredView(source, R.id.rl_delete_ewm, "field 'rlDeleteEwm' and method 'onViewClicked'");
    target.rlDeleteEwm = Utils.castView(view, R.id.rl_delete_ewm, "field 'rlDeleteEwm'", RelativeLayout.class);
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    view7f09067f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.imgArrow6 = Utils.findRequiredViewAsType(source, R.id.img_arrow6, "field 'imgArrow6'", ImageView.class);
    // Same pattern, stored in rlChangeZiliao with its listener field view7f0904e4.
    view = Utils.findRequiredView(source, R.id.rl_change_ziliao, "field 'rlChangeZiliao' and method 'onViewClicked'");
    target.rlChangeZiliao = Utils.castView(view, R.id.rl_change_ziliao, "field 'rlChangeZiliao'", RelativeLayout.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    view7f090680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.imgArrow7 = Utils.findRequiredViewAsType(source, R.id.img_arrow7, "field 'imgArrow7'", ImageView.class);
    // Same pattern. Each listener is a separate instance, but all of them call the same target
    // method.
    view = Utils.findRequiredView(source, R.id.rl_work, "field 'rlWork' and method 'onViewClicked'");
    target.rlWork = Utils.castView(view, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    view7f09058b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onViewClicked'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    view7f090681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.imgArrow8 = Utils.findRequiredViewAsType(source, R.id.img_arrow8, "field 'imgArrow8'", ImageView.class);
    // Same pattern, for the rl_work_tonggao row and its tv8 text.
    view = Utils.findRequiredView(source, R.id.rl_work_tonggao, "field 'rlWorkTonggao' and method 'onViewClicked'");
    target.rlWorkTonggao = Utils.castView(view, R.id.rl_work_tonggao, "field 'rlWorkTonggao'", RelativeLayout.class);
    view7f09058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onViewClicked'");
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img9, "field 'img9'", ImageView.class);
    target.imgArrow9 = Utils.findRequiredViewAsType(source, R.id.img_arrow9, "field 'imgArrow9'", ImageView.class);
    // Same pattern. The stored field view7f090540 is the one unbind() later detaches for this row.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view7f090540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onViewClicked'");
    target.tv9 = Utils.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img10 = Utils.findRequiredViewAsType(source, R.id.img10, "field 'img10'", ImageView.class);
    target.imgArrow10 = Utils.findRequiredViewAsType(source, R.id.img_arrow10, "field 'imgArrow10'", ImageView.class);
    // Same pattern, for the rl_tonggao row and its tv10 text.
    view = Utils.findRequiredView(source, R.id.rl_tonggao, "field 'rlTonggao' and method 'onViewClicked'");
    target.rlTonggao = Utils.castView(view, R.id.rl_tonggao, "field 'rlTonggao'", RelativeLayout.class);
    view7f090565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv10, "field 'tv10' and method 'onViewClicked'");
    target.tv10 = Utils.castView(view, R.id.tv10, "field 'tv10'", TextView.class);
    view7f090676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img11 = Utils.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.imgArrow11 = Utils.findRequiredViewAsType(source, R.id.img_arrow11, "field 'imgArrow11'", ImageView.class);
    // Same pattern. This is the last group before the two LinearLayout entries.
    view = Utils.findRequiredView(source, R.id.rl_zuopin, "field 'rlZuopin' and method 'onViewClicked'");
    target.rlZuopin = Utils.castView(view, R.id.rl_zuopin, "field 'rlZuopin'", RelativeLayout.class);
    view7f09059e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv11, "field 'tv11' and method 'onViewClicked'");
    target.tv11 = Utils.castView(view, R.id.tv11, "field 'tv11'", TextView.class);
    view7f090677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llKefu and llFankui are clickable LinearLayouts with no paired text view. Each forwards to
    // onViewClicked like the rows do.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fankui, "field 'llFankui' and method 'onViewClicked'");
    target.llFankui = Utils.castView(view, R.id.ll_fankui, "field 'llFankui'", LinearLayout.class);
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with a LinearLayout type check and no listener, so a tap on it alone is not forwarded.
    target.rlKefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'rlKefu'", LinearLayout.class);
    target.img12 = Utils.findRequiredViewAsType(source, R.id.img12, "field 'img12'", ImageView.class);
    target.imgArrow12 = Utils.findRequiredViewAsType(source, R.id.img_arrow12, "field 'imgArrow12'", ImageView.class);
    // The numbered pattern resumes at 12 and continues through 15.
    view = Utils.findRequiredView(source, R.id.rl_yinis, "field 'rlYinis' and method 'onViewClicked'");
    target.rlYinis = Utils.castView(view, R.id.rl_yinis, "field 'rlYinis'", RelativeLayout.class);
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv12, "field 'tv12' and method 'onViewClicked'");
    target.tv12 = Utils.castView(view, R.id.tv12, "field 'tv12'", TextView.class);
    view7f090678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img13 = Utils.findRequiredViewAsType(source, R.id.img13, "field 'img13'", ImageView.class);
    target.imgArrow13 = Utils.findRequiredViewAsType(source, R.id.img_arrow13, "field 'imgArrow13'", ImageView.class);
    // Same pattern, for the rl_bindphone row and its tv13 text.
    view = Utils.findRequiredView(source, R.id.rl_bindphone, "field 'rlBindphone' and method 'onViewClicked'");
    target.rlBindphone = Utils.castView(view, R.id.rl_bindphone, "field 'rlBindphone'", RelativeLayout.class);
    view7f0904d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv13, "field 'tv13' and method 'onViewClicked'");
    target.tv13 = Utils.castView(view, R.id.tv13, "field 'tv13'", TextView.class);
    view7f090679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img14 = Utils.findRequiredViewAsType(source, R.id.img14, "field 'img14'", ImageView.class);
    target.imgArrow14 = Utils.findRequiredViewAsType(source, R.id.img_arrow14, "field 'imgArrow14'", ImageView.class);
    // Same pattern, for the rl_not_money row and its tv14 text.
    view = Utils.findRequiredView(source, R.id.rl_not_money, "field 'rlNotMoney' and method 'onViewClicked'");
    target.rlNotMoney = Utils.castView(view, R.id.rl_not_money, "field 'rlNotMoney'", RelativeLayout.class);
    view7f090536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv14, "field 'tv14' and method 'onViewClicked'");
    target.tv14 = Utils.castView(view, R.id.tv14, "field 'tv14'", TextView.class);
    view7f09067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img15 = Utils.findRequiredViewAsType(source, R.id.img15, "field 'img15'", ImageView.class);
    target.imgArrow15 = Utils.findRequiredViewAsType(source, R.id.img_arrow15, "field 'imgArrow15'", ImageView.class);
    // Final group. After tv15 below, all 33 listener fields are non-null, which unbind() relies
    // on.
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener attached. If construction throws before this point, some listener fields stay
    // null.
    view = Utils.findRequiredView(source, R.id.tv15, "field 'tv15' and method 'onViewClicked'");
    target.tv15 = Utils.castView(view, R.id.tv15, "field 'tv15'", TextView.class);
    view7f09067b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled immediately while the clearing below still
    // reaches the activity.
    HelpCenterActivity target = this.target;
    // Makes a second unbind() call fail instead of silently passing. A call made after a partially
    // failed construction would not reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so even if a later step throws, another unbind() call will be
    // rejected.
    this.target = null;

    // After this block, every view field on the activity that the constructor set is null.
    // Activity code that reads, for example, tv15 after unbind() sees null.
    target.ivBack = null;
    target.img = null;
    target.imgArrow = null;
    target.rlAboutUs = null;
    target.tv = null;
    target.img2 = null;
    target.imgArrow2 = null;
    target.rlZiliao = null;
    target.tv2 = null;
    target.rlTitle = null;
    target.img3 = null;
    target.imgArrow3 = null;
    target.rlMakemoka = null;
    target.tv3 = null;
    target.img4 = null;
    target.imgArrow4 = null;
    target.rlDeleteMoka = null;
    target.tv4 = null;
    target.img5 = null;
    target.imgArrow5 = null;
    target.rlDeleteEwm = null;
    target.tv5 = null;
    target.img6 = null;
    target.imgArrow6 = null;
    target.rlChangeZiliao = null;
    target.tv6 = null;
    target.img7 = null;
    target.imgArrow7 = null;
    target.rlWork = null;
    target.tv7 = null;
    target.img8 = null;
    target.imgArrow8 = null;
    target.rlWorkTonggao = null;
    target.tv8 = null;
    target.img9 = null;
    target.imgArrow9 = null;
    target.rlPhone = null;
    target.tv9 = null;
    target.img10 = null;
    target.imgArrow10 = null;
    target.rlTonggao = null;
    target.tv10 = null;
    target.img11 = null;
    target.imgArrow11 = null;
    target.rlZuopin = null;
    target.tv11 = null;
    target.llKefu = null;
    target.llFankui = null;
    target.rlKefu = null;
    target.img12 = null;
    target.imgArrow12 = null;
    target.rlYinis = null;
    target.tv12 = null;
    target.img13 = null;
    target.imgArrow13 = null;
    target.rlBindphone = null;
    target.tv13 = null;
    target.img14 = null;
    target.imgArrow14 = null;
    target.rlNotMoney = null;
    target.tv14 = null;
    target.img15 = null;
    target.imgArrow15 = null;
    target.rlMoney = null;
    target.tv15 = null;

    // Each anonymous listener captured the final target, so a view that outlives the activity
    // would keep the activity reachable. Clearing the listener breaks that reference, and nulling
    // the field releases the view held here. These calls assume construction completed; a null
    // field would raise NullPointerException.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
    view7f090674.setOnClickListener(null);
    view7f090674 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
    view7f09067c.setOnClickListener(null);
    view7f09067c = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f09067e.setOnClickListener(null);
    view7f09067e = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f09067f.setOnClickListener(null);
    view7f09067f = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
    view7f090681.setOnClickListener(null);
    view7f090681 = null;
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f090682.setOnClickListener(null);
    view7f090682 = null;
    view7f090540.setOnClickListener(null);
    view7f090540 = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
    view7f090565.setOnClickListener(null);
    view7f090565 = null;
    view7f090676.setOnClickListener(null);
    view7f090676 = null;
    view7f09059e.setOnClickListener(null);
    view7f09059e = null;
    view7f090677.setOnClickListener(null);
    view7f090677 = null;
    // llKefu and llFankui are detached in the same way as the rows, since they were given
    // listeners too.
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f090679.setOnClickListener(null);
    view7f090679 = null;
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f09067a.setOnClickListener(null);
    view7f09067a = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    // Last of the 33 detach-and-clear pairs, matching the last listener the constructor attached.
    view7f09067b.setOnClickListener(null);
    view7f09067b = null;
  }
}
